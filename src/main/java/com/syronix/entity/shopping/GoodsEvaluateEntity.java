/*
 * Holds one product review with its text, time, reviewer id, name and avatar, product id and name,
 * and a list of image strings, so it can be passed between Android components. Each string getter
 * returns "" instead of null, while the image list getter returns the raw list. writeToParcel
 * writes the eight strings and then the list. The Parcel constructor reads them back in the same
 * order, and CREATOR calls that constructor.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GoodsEvaluateEntity implements Parcelable {


    private String gevalId;//商品评论id
    private String gevalGoodsid;//商品id
    private String gevalGoodsname;//商品名字
    /**
     * Unlike the Object-typed reviewer id in GoodsDetailEvaluateEntity, this one is a plain
     * string.
     */
    private String gevalFrommemberid;//评论人id
    private String gevalFrommembername;//评论人名字
    private String gevalContent;//评论内容
    private String createTime;//评论时间
    private String memberAvatar;//评论人头像
    /**
     * An ArrayList rather than a List, so it matches the ArrayList type of the read-back call in
     * the Parcel constructor without conversion.
     */
    private ArrayList<String> commentImages;


    public GoodsEvaluateEntity() {
    }

    /**
     * Takes all nine values in field order; any of them may be null, since the getters cover null
     * strings.
     */
    public GoodsEvaluateEntity(String gevalId, String gevalGoodsid, String gevalGoodsname, String gevalFrommemberid, String gevalFrommembername, String gevalContent, String createTime, String memberAvatar, ArrayList<String> commentImages) {
        this.gevalId = gevalId;
        this.gevalGoodsid = gevalGoodsid;
        this.gevalGoodsname = gevalGoodsname;
        this.gevalFrommemberid = gevalFrommemberid;
        this.gevalFrommembername = gevalFrommembername;
        this.gevalContent = gevalContent;
        this.createTime = createTime;
        this.memberAvatar = memberAvatar;
        this.commentImages = commentImages;
    }

    public String getGevalId() {
        // A null id reads as "", so list adapters can bind it without a null check; the field
        // itself is unchanged.
        return gevalId == null ? "" : gevalId;
    }

    public void setGevalId(String gevalId) {
        this.gevalId = gevalId;
    }

    public String getGevalGoodsid() {
        return gevalGoodsid == null ? "" : gevalGoodsid;
    }

    public void setGevalGoodsid(String gevalGoodsid) {
        this.gevalGoodsid = gevalGoodsid;
    }

    public String getGevalGoodsname() {
        return gevalGoodsname == null ? "" : gevalGoodsname;
    }

    public void setGevalGoodsname(String gevalGoodsname) {
        this.gevalGoodsname = gevalGoodsname;
    }

    public String getGevalFrommemberid() {
        // Same "" default as the other string getters, so an absent reviewer id and an empty one
        // look alike to callers.
        return gevalFrommemberid == null ? "" : gevalFrommemberid;
    }

    public void setGevalFrommemberid(String gevalFrommemberid) {
        this.gevalFrommemberid = gevalFrommemberid;
    }

    public String getGevalFrommembername() {
        return gevalFrommembername == null ? "" : gevalFrommembername;
    }

    public void setGevalFrommembername(String gevalFrommembername) {
        this.gevalFrommembername = gevalFrommembername;
    }

    public String getGevalContent() {
        return gevalContent == null ? "" : gevalContent;
    }

    public void setGevalContent(String gevalContent) {
        this.gevalContent = gevalContent;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemberAvatar() {
        // Returns "" when unset, so image loaders receive an empty string rather than null.
        return memberAvatar == null ? "" : memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public ArrayList<String> getCommentImages() {
        // No default is applied here: this can be null, and it returns the same list the entity
        // holds.
        return commentImages;
    }

    public void setCommentImages(ArrayList<String> commentImages) {
        this.commentImages = commentImages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must mirror the reads in the Parcel constructor, since values are matched
        // by position only.
        dest.writeString(this.gevalId);
        dest.writeString(this.gevalGoodsid);
        dest.writeString(this.gevalGoodsname);
        dest.writeString(this.gevalFrommemberid);
        dest.writeString(this.gevalFrommembername);
        dest.writeString(this.gevalContent);
        dest.writeString(this.createTime);
        dest.writeString(this.memberAvatar);
        // The list is written last, so it is also read last.
        dest.writeStringList(this.commentImages);
    }

    protected GoodsEvaluateEntity(Parcel in) {
        this.gevalId = in.readString();
        this.gevalGoodsid = in.readString();
        this.gevalGoodsname = in.readString();
        this.gevalFrommemberid = in.readString();
        this.gevalFrommembername = in.readString();
        this.gevalContent = in.readString();
        this.createTime = in.readString();
        this.memberAvatar = in.readString();
        // Rebuilt as a new ArrayList of strings, so after a round trip the list is not the
        // instance that was set.
        this.commentImages = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name to recreate reviews from a Parcel.
     */
    public static final Creator<GoodsEvaluateEntity> CREATOR = new Creator<GoodsEvaluateEntity>() {
        @Override
        public GoodsEvaluateEntity createFromParcel(Parcel source) {
            return new GoodsEvaluateEntity(source);
        }

        @Override
        public GoodsEvaluateEntity[] newArray(int size) {
            return new GoodsEvaluateEntity[size];
        }
    };
}
