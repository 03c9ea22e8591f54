/*
 * Stand-in for ShareSDK's WeChat friends (also WeChat sign-in) platform, which is not rebuilt here: only its name.
 */
package cn.sharesdk.wechat.friends;

/**
 * The WeChat friends (also WeChat sign-in) platform; Platform.getName() of it is NAME.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
