/*
 * Holds what is needed to share a post: image URLs, the text and the link, all read-only.
 * getCommentImages returns the stored array itself, so changes a caller makes to it alter this
 * object.
 */
package com.syronix.entity.account;

/**
 * 分享内容（community/shareLike）：帖子的图片、文字和分享链接。
 */
public class ShardLike {

    /**
     * commentImages : ["http://images.example/1.png"]
     * comment : 帖子内容
     * url : 分享链接
     */
    private String[] commentImages;
    private String comment;
    private String url;

    public String[] getCommentImages() {
        return commentImages;
    }

    public String getComment() {
        return comment;
    }

    public String getUrl() {
        return url;
    }
}
