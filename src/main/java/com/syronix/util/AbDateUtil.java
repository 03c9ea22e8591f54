/*
 * Turns a server time string, either epoch milliseconds or a seconds-precision timestamp, into a
 * minute-precision display string.
 */
package com.syronix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化。
 */
public class AbDateUtil {

    /**
     * 服务器时间（"yyyy-MM-dd HH:mm:ss"，或毫秒数）显示为"yyyy-MM-dd HH:mm"；无法解析时原样返回
     */
    public static String formatDateTime(String time) {
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // All-digit input is read as epoch milliseconds; more digits than a long can hold throw
        // NumberFormatException.
        if (time.matches("\\d+")) {
            return out.format(new Date(Long.parseLong(time)));
        }
        try {
            return out.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
