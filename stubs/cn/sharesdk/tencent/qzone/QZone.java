/*
 * Stand-in for ShareSDK's QZone (also QQ sign-in) platform, which is not rebuilt here: only its name.
 */
package cn.sharesdk.tencent.qzone;

/**
 * The QZone (also QQ sign-in) platform; Platform.getName() of it is NAME.
 */
public class QZone {
    public static final String NAME = "QZone";
}
