/*
 * Stand-in for ShareSDK's text message (SMS) platform, which is not rebuilt here: only its name.
 */
package cn.sharesdk.system.text;

/**
 * The text message (SMS) platform; Platform.getName() of it is NAME.
 */
public class ShortMessage {
    public static final String NAME = "ShortMessage";
}
