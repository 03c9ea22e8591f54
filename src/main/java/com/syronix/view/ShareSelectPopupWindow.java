/*
 * Full-width popup offering eight share targets inflated from a layout. Every target uses the one
 * click listener passed to the constructor, so that listener tells the targets apart by view id.
 * The popup takes focus and uses its own animation style and an empty ColorDrawable background.
 */
package com.syronix.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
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
    /**
     * These fields are only used in the constructor to attach the listener.
     */
    private LinearLayout WXfriend, WXfriendcircle, qq, sms, sinaweibo, qqspace, email, copy;

    public ShareSelectPopupWindow(Activity context, View.OnClickListener itemlistener) {
        super(context);
        // Inflated without a parent, so the popup's own width and height settings below decide its
        // size rather than the layout root's attributes.
        mMenuView = LayoutInflater.from(context).inflate(R.layout.popup_share_select, null);
        WXfriend = (LinearLayout) mMenuView.findViewById(R.id.WXfriend);
        WXfriendcircle = (LinearLayout) mMenuView.findViewById(R.id.WXfriendcircle);
        qq = (LinearLayout) mMenuView.findViewById(R.id.qq);
        sms = (LinearLayout) mMenuView.findViewById(R.id.sms);
        sinaweibo = (LinearLayout) mMenuView.findViewById(R.id.sinaweibo);
        qqspace = (LinearLayout) mMenuView.findViewById(R.id.qqspace);
        email = (LinearLayout) mMenuView.findViewById(R.id.email);
        copy = (LinearLayout) mMenuView.findViewById(R.id.copy);

        // The same listener instance is shared by all eight items; nothing here dismisses the
        // popup, so closing it after a choice happens outside this class.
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
