/*
 * Holds one community message as read-only text, with a sender, the content, images and the post
 * it belongs to. Each field has only a getter, so a field that was never filled reads back as
 * null.
 */
package com.syronix.entity.account;

/**
 * 社区消息的一条（me/messageCommunity 的 messageList 项）：发消息的人、内容、图片和所属帖子。
 */
public class CommunityNewsList {
    private String commentId;//所属帖子id
    private String memberName;
    private String memberAvatar;
    private String comment;
    private String[] commentImages;
    private String messageTime;
    private String messageType;//消息类型，"3" 不显示文字

    public String getCommentId() {
        return commentId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns the stored array itself, not a copy, so edits made by a caller show up in this
     * entry.
     */
    public String[] getCommentImages() {
        return commentImages;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getMessageType() {
        return messageType;
    }
}
