/*
 * Turns a playback time in milliseconds into a zero-padded minutes:seconds string for the player.
 */
package com.syronix.activity.videoplay.utils;

import java.util.Locale;

/**
 * 播放时间格式化
 */
public class TimerUtil {

    /**
     * 毫秒转成 "分:秒"，如 65000 -> "01:05"
     */
    public static String stringForTime(int timeMs) {
        // Integer division drops the leftover milliseconds, and minutes are never folded into
        // hours, so 3725000 ms gives "62:05". Locale.US keeps the digits ASCII.
        int totalSeconds = timeMs / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
