/*
 * Density conversions used by the wheel widgets.
 */
package com.syronix.view.wheel;

import android.content.Context;

/**
 * 滚轮用到的尺寸换算。
 */
public class Utils {

    /**
     * dp 转为像素（四舍五入）。
     */
    public static int dipToPx(Context context, int dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel; 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
