/*
 * Stand-in for ShareSDK (share and third-party sign-in), which is not rebuilt here. It talks to no
 * platform and no network; sign-in through it is refused.
 */
package cn.sharesdk.framework;

import android.content.Context;

/**
 * Entry point of the share stand-in: hands out platform objects by name.
 */
public class ShareSDK {

    /** Nothing to set up: the stand-in holds no app keys and opens no connection. */
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    public static void stopSDK() {
    }
}
