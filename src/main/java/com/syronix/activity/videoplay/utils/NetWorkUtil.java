/*
 * Lets the player check for a network through the app-wide Tool.isNetworkAvailable, returning its
 * answer unchanged.
 */
package com.syronix.activity.videoplay.utils;

import android.content.Context;

import com.syronix.tool.Tool;

/**
 * 播放器用的网络判断
 */
public class NetWorkUtil {

    /**
     * 当前是否有可用网络
     */
    public static boolean isNetWorkEnable(Context context) {
        return Tool.isNetworkAvailable(context);
    }
}
