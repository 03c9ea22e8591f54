/*
 * Keeps the last Toast in a static field so that showToast can cancel it before showing the next
 * one.
 */
package com.syronix.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具：新的提示替换正在显示的提示，不排队。
 */
public class AbToastUtil {

    private static Toast mToast;

    public static void showToast(Context context, String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        // The application context keeps the static field from holding on to an Activity.
        mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
