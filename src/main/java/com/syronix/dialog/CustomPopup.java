/*
 * Shows a popup of wrap-content width and caller-given height, with a caller-supplied content view
 * and background drawable, and dims the host activity's window while it is open. The constructor
 * lowers the activity window's alpha and adds the dim flag. The dismiss listener registered there
 * restores both, using the layout params object held in lp.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.syronix.R;

/**
 * popupWindow的基类，主要用于随屏幕亮度变换
 */
public class CustomPopup extends PopupWindow {
    /**
     * Kept as a field so the dismiss listener edits the same attributes object the constructor
     * changed.
     */
    private WindowManager.LayoutParams lp;

    public CustomPopup(Context context,
                       final Activity mActivity, View parentView, int height, int mipmap) {
        //加载popupWindow布局
        setContentView(parentView);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置高度
        setHeight(height);
        //设置可获取焦点
        setFocusable(true);
        //点击外部显示popupWindow消失
        setOutsideTouchable(true);
        //设置popupWindows打开时候背景变暗
        lp = mActivity.getWindow().getAttributes();
        // Window alpha below 1 makes the whole activity window partly transparent while the popup
        // shows; the listener below sets it back to 1.
        lp.alpha = 0.93f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
        mActivity.getWindow().setWindowAnimations(R.style.alert_dialog_anim_style);
        //设置popupWindow的背景图
        setBackgroundDrawable(ContextCompat.getDrawable(context, mipmap));
        //更新popupwindow状态
        update();
        //popupwindow消失监听
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                //popupWindow消失后背景恢复正常
                lp.alpha = 1f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        });
        // This replaces the window animation set a few lines above, so the activity window ends up
        // with popup_anim_style.
        mActivity.getWindow().setWindowAnimations(R.style.popup_anim_style);
        setAnimationStyle(R.style.alert_dialog_anim_style);
    }

}
