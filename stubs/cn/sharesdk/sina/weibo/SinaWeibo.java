/*
 * Stand-in for ShareSDK's Sina Weibo platform, which is not rebuilt here: only its name.
 */
package cn.sharesdk.sina.weibo;

/**
 * The Sina Weibo platform; Platform.getName() of it is NAME.
 */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
