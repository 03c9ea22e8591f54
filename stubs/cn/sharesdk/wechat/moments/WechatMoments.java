/*
 * Stand-in for ShareSDK's WeChat Moments platform, which is not rebuilt here: only its name.
 */
package cn.sharesdk.wechat.moments;

/**
 * The WeChat Moments platform; Platform.getName() of it is NAME.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
