/*
 * Plain data holder for one calendar grid cell, filled through setters and read through getters
 * with no checks or derived values.
 */
package com.syronix.view;

/**
 * 日历中的一天：年、月（1-12）、日（-1 为空白格）、是否可选和 "yyyy-MM-dd" 形式的日期。
 */
public class CalendarEntity {
    private int year;
    /**
     * Months here are 1-based, while DataUtils takes 0-based months, so add or subtract 1 when
     * passing a month between them.
     */
    private int month;
    private int day;
    private boolean checked;
    /**
     * Stored as given; nothing here keeps it in step with year, month and day.
     */
    private String time;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
