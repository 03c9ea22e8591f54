/*
 * Blank check for strings.
 */
package com.syronix.util;

/**
 * 字符串工具。
 */
public class AbStrUtil {

    /**
     * null、""或只有空白时为true
     */
    public static boolean isEmpty(String str) {
        // trim strips only characters up to U+0020, so a full-width space counts as content.
        return str == null || str.trim().length() == 0;
    }
}
