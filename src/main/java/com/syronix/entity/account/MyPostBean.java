/*
 * Describes one of the member's own posts. Only the like count and the member's own like flag can
 * be changed after loading, so the item can be updated in place when a like is toggled.
 */
package com.syronix.entity.account;

/**
 * 我的帖子的一条（me/myPublish 的 myPublishList 项）
 */
public class MyPostBean {
    private String commentId;
    private String memberAvatar;
    private String memberName;
    private String comment;
    private String[] commentImages;
    private String createTime;
    private String laudNumber;//点赞数
    private String commentNumber;//评论数
    private String myLaud;//"1" 已点赞，"0" 未点赞

    public String getCommentId() {
        return commentId;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getComment() {
        return comment;
    }

    public String[] getCommentImages() {
        return commentImages;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLaudNumber() {
        return laudNumber;
    }

    /**
     * The count is stored as text, so a caller that adds one must parse it and format it again,
     * for example "5" becomes "6".
     */
    public void setLaudNumber(String laudNumber) {
        this.laudNumber = laudNumber;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public String getMyLaud() {
        return myLaud;
    }

    /**
     * Change this together with setLaudNumber so that the flag and the count agree, for example
     * "0" becomes "1" while "5" becomes "6".
     */
    public void setMyLaud(String myLaud) {
        this.myLaud = myLaud;
    }
}
