/*
 * Drops repeated item clicks before they reach onNoDoubleItmeClick. A click on a view with a
 * different id passes at once, while a click on the same id passes only after more than
 * MIN_CLICK_DELAY_TIME ms.
 */
package com.syronix.util;

import android.view.View;

import com.syronix.recyclerview.OnItemClick;

import java.util.Calendar;

public abstract class PerfectonItemClick implements OnItemClick {
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private int id = -1;

    @Override
    public void onItemClick(View v, int position) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Only the last id and time are kept, and the position is not compared. For example, with
        // the same id at 0, 800 and 1200 ms, the click at 800 is dropped and the one at 1200
        // passes.
        int mId = v.getId();
        if (id != mId) {
            id = mId;
            lastClickTime = currentTime;
            onNoDoubleItmeClick(v, position);
        } else {
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDoubleItmeClick(v, position);
            }
        }
    }

    protected abstract void onNoDoubleItmeClick(View v, int position);

}
