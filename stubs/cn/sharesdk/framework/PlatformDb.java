/*
 * Stand-in for ShareSDK's PlatformDb (a platform's stored sign-in), which is not rebuilt here.
 * Sign-in is refused, so it never holds a token or a user.
 */
package cn.sharesdk.framework;

/**
 * The sign-in a platform holds: always none in the stand-in.
 */
public class PlatformDb {

    public String getToken() {
        return null;
    }

    public String getUserName() {
        return null;
    }
}
