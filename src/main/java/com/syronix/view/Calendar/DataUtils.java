/*
 * Month arithmetic on a cleared java.util.Calendar: how many days a month has and which weekday
 * its first day falls on.
 */
package com.syronix.view.Calendar;

import java.util.Calendar;

/**
 * 日历计算，月份与 java.util.Calendar 一样从 0 开始（0 = 一月）。
 */
public class DataUtils {

    /**
     * 某年某月的天数
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time and fields, so only the year, the month and day 1 decide
        // the result.
        calendar.clear();
        calendar.set(year, month, 1);
        // getActualMaximum follows leap years, e.g. month 1 gives 29 in a leap year and 28
        // otherwise.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某年某月第一天是星期几：1 = 星期日 … 7 = 星期六
     */
    public static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
