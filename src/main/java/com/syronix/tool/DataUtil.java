/*
 * Turns a count of seconds into fixed-width clock text or into a day-hour-minute-second string.
 */
package com.syronix.tool;

/**
 * 倒计时的时长格式化，参数为秒数。
 */
public class DataUtil {

    /**
     * 如3723秒得"01:02:03"，小时可超过24
     */
    public static String formatDuring5(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * 如90123秒得"1天01时02分03秒"
     */
    public static String formatDuring6(int seconds) {
        int days = seconds / 86400;
        int hours = seconds % 86400 / 3600;
        // seconds % 3600 gives the same minutes as taking them from the day remainder, since a day
        // is a whole number of hours.
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        return String.format("%d天%02d时%02d分%02d秒", days, hours, minutes, secs);
    }
}
