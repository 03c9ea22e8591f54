/*
 * Stand-in for the RongCloud chat Message, which is not rebuilt here. See io.rong.imkit.RongIM.
 */
package io.rong.imlib.model;

/**
 * One chat message: who sent it and what it holds.
 */
public class Message {
    private final String senderUserId;
    private final MessageContent content;

    public Message(String senderUserId, MessageContent content) {
        this.senderUserId = senderUserId;
        this.content = content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }
}
