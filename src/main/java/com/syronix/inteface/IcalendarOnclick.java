/*
 * Callback whose single method receives the clicked date as a String.
 */
package com.syronix.inteface;

/**
 * 日历点击日期回调
 */
public interface IcalendarOnclick {
    public void getOnclickDate(String date);
}
