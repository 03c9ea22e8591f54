/*
 * Stand-in for ShareSDK's QQ platform, which is not rebuilt here: only its name.
 */
package cn.sharesdk.tencent.qq;

/**
 * The QQ platform; Platform.getName() of it is NAME.
 */
public class QQ {
    public static final String NAME = "QQ";
}
