/*
 * Abstract click listener that drops rapid repeat clicks and passes accepted ones to
 * onNoDoubleClick, which subclasses implement in place of onClick.
 */
package com.syronix.util;

import android.view.View;

import java.util.Calendar;

/**
 * 防止重复点击的OnClickListener：同一view id在1000毫秒内的再次点击被忽略，点击另一个id立即生效。
 */
public abstract class PerfectClickListener implements View.OnClickListener {
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    /**
     * Id of the last accepted view. Together with lastClickTime 0, it lets the very first click
     * always pass.
     */
    private int id = -1;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int mId = v.getId();
        if (id != mId) {
            id = mId;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        } else {
            // The test is strictly greater, so a repeat exactly 1000 ms later is still dropped; a
            // dropped click does not restart the timer.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            }
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
