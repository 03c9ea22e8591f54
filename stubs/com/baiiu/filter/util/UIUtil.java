// Stand-in for the baiiu filter library (com.baiiu.filter): its size helper.
package com.baiiu.filter.util;

import android.content.Context;

/**
 * 尺寸换算工具
 */
public class UIUtil {

    /**
     * dp 转 px
     */
    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
