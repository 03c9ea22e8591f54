/*
 * Maps a gravity to a slide animation resource for showing or hiding picker views.
 */
package com.syronix.view.pickerView.utils;

import android.view.Gravity;

import com.syronix.R;

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    /**
     * 获取进入或退出动画
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        // Only Gravity.BOTTOM has animations; every other gravity falls through to INVALID (-1).
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        }
        return INVALID;
    }
}
