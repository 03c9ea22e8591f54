/*
 * Holds a member profile of twelve strings and makes it Parcelable, so Android can flatten it into
 * a Parcel and rebuild it. writeToParcel and the protected Parcel constructor must handle the
 * fields in the same order, because a Parcel stores values by position, not by name. CREATOR is
 * the entry point Android uses to call that constructor when reading. The getters and setters are
 * plain accessors with no checks.
 */
package com.syronix.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable requires describeContents, writeToParcel and a static CREATOR field. All three are
 * defined below and must stay consistent with the field list.
 */
public class Member implements Parcelable {
    /**
     * realNameAuthentication : 1
     * storeGradeName : 美享会员
     * gradeImg : group2/M00/00/09/CpXygFemxjqAc6isAAAQKnH7UUI18.png
     * gradeImg2 : group2/M00/00/09/CpXygFemyHaAbZvHAAAOjlWIJDw31.png
     * storeCollect : 41
     * grade : 3
     * signature : set.
     * ensure : 2
     * grade2 : 0
     */

    private String realNameAuthentication;
    /**
     * Every field is a String, including counts and grades, so writeString and readString cover
     * all of them. A numeric type added later would need the matching Parcel write and read calls
     * instead.
     */
    private String storeGradeName;
    private String nickname;
    private String gradeImg;
    private String gradeImg2;
    private String storeCollect;
    private String grade;
    private String type;
    private String avatar;
    private String signature;
    private String ensure;
    private String grade2;

    public String getRealNameAuthentication() {
        return realNameAuthentication;
    }

    public void setRealNameAuthentication(String realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public String getStoreGradeName() {
        return storeGradeName;
    }

    public void setStoreGradeName(String storeGradeName) {
        this.storeGradeName = storeGradeName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGradeImg() {
        return gradeImg;
    }

    public void setGradeImg(String gradeImg) {
        this.gradeImg = gradeImg;
    }

    public String getGradeImg2() {
        return gradeImg2;
    }

    public void setGradeImg2(String gradeImg2) {
        this.gradeImg2 = gradeImg2;
    }

    public String getStoreCollect() {
        return storeCollect;
    }

    public void setStoreCollect(String storeCollect) {
        this.storeCollect = storeCollect;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getEnsure() {
        return ensure;
    }

    public void setEnsure(String ensure) {
        this.ensure = ensure;
    }

    public String getGrade2() {
        return grade2;
    }

    public void setGrade2(String grade2) {
        this.grade2 = grade2;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special content flag is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve fields in a fixed order. Adding a field means writing it here and reading
     * it in the Parcel constructor at the same position. Otherwise every later field is read into
     * the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realNameAuthentication);
        dest.writeString(this.storeGradeName);
        dest.writeString(this.nickname);
        dest.writeString(this.gradeImg);
        dest.writeString(this.gradeImg2);
        dest.writeString(this.storeCollect);
        dest.writeString(this.grade);
        dest.writeString(this.type);
        dest.writeString(this.avatar);
        dest.writeString(this.signature);
        dest.writeString(this.ensure);
        dest.writeString(this.grade2);
    }

    /**
     * Declared explicitly because defining the Parcel constructor removes the implicit default
     * one. Without it, new Member() would not compile.
     */
    public Member() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. If nickname and
     * gradeImg were swapped here, each would silently receive the other's value, since both are
     * strings and no error is raised.
     */
    protected Member(Parcel in) {
        this.realNameAuthentication = in.readString();
        this.storeGradeName = in.readString();
        this.nickname = in.readString();
        this.gradeImg = in.readString();
        this.gradeImg2 = in.readString();
        this.storeCollect = in.readString();
        this.grade = in.readString();
        this.type = in.readString();
        this.avatar = in.readString();
        this.signature = in.readString();
        this.ensure = in.readString();
        this.grade2 = in.readString();
    }

    /**
     * Android finds this field by its name, CREATOR, when unparcelling, so it must stay public,
     * static and named as is.
     */
    public static final Parcelable.Creator<Member> CREATOR = new Parcelable.Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel source) {
            return new Member(source);
        }

        // Returns an array of the requested size with every slot null. Android fills it when
        // reading Member arrays from a Parcel.
        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    /**
     * Includes all twelve fields, so this output contains nickname, avatar and signature whenever
     * it is logged.
     */
    @Override
    public String toString() {
        return "Member{" +
                "realNameAuthentication='" + realNameAuthentication + '\'' +
                ", storeGradeName='" + storeGradeName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", gradeImg='" + gradeImg + '\'' +
                ", gradeImg2='" + gradeImg2 + '\'' +
                ", storeCollect='" + storeCollect + '\'' +
                ", grade='" + grade + '\'' +
                ", type='" + type + '\'' +
                ", avatar='" + avatar + '\'' +
                ", signature='" + signature + '\'' +
                ", ensure='" + ensure + '\'' +
                ", grade2='" + grade2 + '\'' +
                '}';
    }
}
