/*
 * Holds one reply under a post and lets it be passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must handle the seven strings in a single order.
 * CREATOR rebuilds an instance from a parcel and sizes arrays for the platform. Because
 * writeString accepts null, an absent field such as answerName comes back as null after the round
 * trip.
 */
package com.syronix.entity.moments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 帖子的一条回复（community/publishDetailed 的 commentList 项）：回复人、被回复人、内容和时间。
 */
public class PostDetailsItemBean implements Parcelable {
    private String memberId;//回复人id
    private String memberAvatar;//回复人头像
    private String memberName;//回复人昵称
    private String answerName;//被回复人昵称，没有时为 null
    private String comment;//回复内容
    private String commentTime;
    private String createTime;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getAnswerName() {
        return answerName;
    }

    public String getComment() {
        return comment;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public PostDetailsItemBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * silently swaps values: for example, memberAvatar would land in memberId.
     */
    protected PostDetailsItemBean(Parcel in) {
        this.memberId = in.readString();
        this.memberAvatar = in.readString();
        this.memberName = in.readString();
        this.answerName = in.readString();
        this.comment = in.readString();
        this.commentTime = in.readString();
        this.createTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 与 PostDetailsItemBean(Parcel) 的读取顺序一致
        dest.writeString(this.memberId);
        dest.writeString(this.memberAvatar);
        dest.writeString(this.memberName);
        dest.writeString(this.answerName);
        dest.writeString(this.comment);
        dest.writeString(this.commentTime);
        dest.writeString(this.createTime);
    }

    /**
     * newArray lets the platform allocate typed arrays when a list or array of replies is
     * unparceled.
     */
    public static final Creator<PostDetailsItemBean> CREATOR = new Creator<PostDetailsItemBean>() {
        public PostDetailsItemBean createFromParcel(Parcel source) {
            return new PostDetailsItemBean(source);
        }

        public PostDetailsItemBean[] newArray(int size) {
            return new PostDetailsItemBean[size];
        }
    };
}
