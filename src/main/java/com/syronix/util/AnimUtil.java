/*
 * Fades a view in or out with a 300 ms alpha animation, setting its final visibility before the
 * animation starts.
 */
package com.syronix.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * 渐显渐隐（如回到顶部按钮）：已处于目标状态时不再重复动画。
 */
public class AnimUtil {

    private static final long DURATION = 300;

    public static void viewAlphaIn(View view) {
        // Returning early stops a repeated call from restarting the fade from fully transparent.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    public static void viewAlphaOut(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A GONE view takes no layout space from this point on, so neighbouring views move as soon
        // as the fade-out begins.
        view.setVisibility(View.GONE);
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
