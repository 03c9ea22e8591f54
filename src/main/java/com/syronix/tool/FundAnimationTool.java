/*
 * Builds shared horizontal slide animations kept in static fields, each lasting 500 ms. A caller
 * must run the matching init method before reading these fields, because they stay null until
 * then. Calling an init method again replaces the earlier objects.
 */
package com.syronix.tool;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Description:动画类
 */

public class FundAnimationTool {
    /**
     * 控制控件左右滑动
     */
    public static Animation right_showAnimation;
    public static Animation right_disAnimation;
    public static Animation left_showAnimation;
    public static Animation left_disAnimation;
    public static void initAnimation() {
        // Moves the view from its place to one full own width left (0 to -1.0 of self).
        left_showAnimation=new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF,-1.0f,
                Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f);
        left_showAnimation.setDuration(500);

        // Runs the opposite way: it starts one own width to the left and ends at the view's
        // original position.
        left_disAnimation=new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,-1.0f,Animation.RELATIVE_TO_SELF,0.0f,
                Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f);
        left_disAnimation.setDuration(500);
    }

    /**
     * moveToCenter is a fraction of the parent's width, so 0.5 shifts the view left by half the
     * parent.
     */
    public static void initAniMation(float moveToCenter) {
        right_showAnimation=new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_PARENT,-moveToCenter,
                Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f);
        right_showAnimation.setDuration(500);

        // Starts at the shifted position and returns to 0, undoing right_showAnimation.
        right_disAnimation=new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,-moveToCenter,Animation.RELATIVE_TO_PARENT,0.0f,
                Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f);
        right_disAnimation.setDuration(500);

    }
}
