/*
 * Stand-in for the RongCloud chat TextMessage, which is not rebuilt here.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * A text chat message.
 */
public class TextMessage extends MessageContent {
    private final String content;

    public TextMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
