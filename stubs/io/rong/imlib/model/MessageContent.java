/*
 * Stand-in for the RongCloud chat MessageContent, which is not rebuilt here.
 */
package io.rong.imlib.model;

/**
 * What a chat message holds (text, picture, ...).
 */
public abstract class MessageContent {
}
