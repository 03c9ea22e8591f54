/*
 * Carries one entry's text, author details, image URLs, counters, the viewer's own flags and video
 * metadata, all as strings except the image array, and lets Android pass it between components as
 * a Parcelable. writeToParcel flattens the fifteen fields in a fixed sequence. The Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence.
 */
package com.syronix.entity.moments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class MomentsAttentionList implements Parcelable {

    private String comment;
    private String commentId;
    private String memberId;
    private String memberAvatar;
    private String memberName;
    /**
     * The getter and setter hand over the same array reference, so a change made through one is
     * seen by the other.
     */
    private String[] commentImages;
    private String createTime;
    /**
     * Counts arrive and stay as strings, such as "12", so any arithmetic or comparison needs
     * parsing by the caller.
     */
    private String laudNumber;
    private String commentNumber;
    private String myLaud;
    private String myConcern;
    private String videoUrl;
    private String videoImg;
    /**
     * Video dimensions are strings too; an aspect ratio needs both parsed first, so "1280" and
     * "720" give 1280/720.
     */
    private String videoWidth;
    private String videoHigh;


    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String[] getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(String[] commentImages) {
        this.commentImages = commentImages;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLaudNumber() {
        return laudNumber;
    }

    public void setLaudNumber(String laudNumber) {
        this.laudNumber = laudNumber;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMyConcern() {
        return myConcern;
    }

    public void setMyConcern(String myConcern) {
        this.myConcern = myConcern;
    }

    public String getMyLaud() {
        return myLaud;
    }

    public void setMyLaud(String myLaud) {
        this.myLaud = myLaud;
    }

    @Override
    public String toString() {
        // Renders eleven fields and leaves out the four video fields; super.toString() appends
        // Object's class-name-and-hash form, because the class extends Object directly.
        return "MomentsAttentionList{" +
                "comment='" + comment + '\'' +
                ", commentId='" + commentId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", memberAvatar='" + memberAvatar + '\'' +
                ", memberName='" + memberName + '\'' +
                ", commentImages=" + Arrays.toString(commentImages) +
                ", createTime='" + createTime + '\'' +
                ", laudNumber='" + laudNumber + '\'' +
                ", commentNumber='" + commentNumber + '\'' +
                ", myLaud='" + myLaud + '\'' +
                ", myConcern='" + myConcern + '\'' +
                "} " + super.toString();
    }

    @Override
    public int describeContents() {
        // Zero signals that the flattened form holds no file descriptors, since only strings and a
        // string array are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. A field added here must be read at the same position in
        // the Parcel constructor, or every later read shifts onto the wrong value.
        dest.writeString(this.commentId);
        dest.writeString(this.memberId);
        dest.writeString(this.memberAvatar);
        dest.writeString(this.memberName);
        dest.writeString(this.comment);
        // writeStringArray records the length before the elements so that the reading side can
        // size its new array.
        dest.writeStringArray(this.commentImages);
        dest.writeString(this.createTime);
        dest.writeString(this.laudNumber);
        dest.writeString(this.commentNumber);
        dest.writeString(this.myLaud);
        dest.writeString(this.myConcern);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoImg);
        dest.writeString(this.videoWidth);
        dest.writeString(this.videoHigh);
    }

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public MomentsAttentionList() {

        }

        /**
         * Must mirror writeToParcel exactly: one read per write, in the same sequence, starting
         * with commentId and ending with videoHigh.
         */
        protected MomentsAttentionList(Parcel in){
            this.commentId = in.readString();
            this.memberId = in.readString();
            this.memberAvatar = in.readString();
            this.memberName = in.readString();
            this.comment = in.readString();
            // Builds a fresh array at the same position as the writeStringArray call rather than
            // reusing commentImages.
            this.commentImages = in.createStringArray();
            this.createTime = in.readString();
            this.laudNumber = in.readString();
            this.commentNumber = in.readString();
            this.myLaud = in.readString();
            this.myConcern = in.readString();
            this.videoUrl = in.readString();
            this.videoImg = in.readString();
            this.videoWidth = in.readString();
            this.videoHigh = in.readString();
        }

    /**
     * Android rebuilds instances through a public static field with exactly this name;
     * createFromParcel delegates to the protected constructor and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<MomentsAttentionList> CREATOR = new Creator<MomentsAttentionList>() {
        public MomentsAttentionList createFromParcel(Parcel source) {
            return new MomentsAttentionList(source);
        }

        public MomentsAttentionList[] newArray(int size) {
            return new MomentsAttentionList[size];
        }
    };

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getVideoHigh() {
        return videoHigh;
    }

    public void setVideoHigh(String videoHigh) {
        this.videoHigh = videoHigh;
    }
}
