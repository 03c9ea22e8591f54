/*
 * Converts dp to pixels for the player by passing the same context and value to
 * DensityUtil.dip2px.
 */
package com.syronix.activity.videoplay.utils;

import android.content.Context;

import com.syronix.util.DensityUtil;

/**
 * 播放器用的屏幕尺寸换算
 */
public class ScreenUtil {

    public static int dip2px(Context context, int dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}
