package com.syronix.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.syronix.R;

/**
 * 自定义分享PopupWindow
 *
 */

public class ShareSelectPopupWindow extends PopupWindow {

    private View mMenuView;
    private LinearLayout WXfriend, WXfriendcircle, qq, sms, sinaweibo, qqspace, email, copy;

    /**
     * One listener serves all eight share entries, so it has to tell them apart by the clicked
     * view.
     */
    public ShareSelectPopupWindow(Activity context, View.OnClickListener itemlistener) {
        super(context);

        WXfriend.setOnClickListener(itemlistener);
        WXfriendcircle.setOnClickListener(itemlistener);
        qq.setOnClickListener(itemlistener);
        sms.setOnClickListener(itemlistener);
        sinaweibo.setOnClickListener(itemlistener);
        qqspace.setOnClickListener(itemlistener);
        email.setOnClickListener(itemlistener);
        copy.setOnClickListener(itemlistener);
        //设置ShareSelectPopupWindow的View
        this.setContentView(mMenuView);
        //设置ShareSelectPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置ShareSelectPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置ShareSelectPopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(false);
        //设置ShareSelectPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.popupAnimation);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        //设置ShareSelectPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

}
