/*
 * Connects the commission screen's fields to its layout. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target. It also wires both row
 * layouts to the target's single onClick. unbind clears the same eight fields, so the target stops
 * holding the views once they are released.
 */
package com.syronix.activity.account.managers.myCommission;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class MyCommissionActivity$$ViewBinder<T extends MyCommissionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a layout without this id fails binding with an error that
        // quotes the description string, rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // The divider is stored as a plain View, so it needs no cast step.
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.tv_my_accumulative_integral, "field 'tvMyAccumulativeIntegral'");
        target.tvMyAccumulativeIntegral = (TextView) finder.castView(view, R.id.tv_my_accumulative_integral, "field 'tvMyAccumulativeIntegral'");
        view = finder.findRequiredView(source, R.id.my_tv_commission, "field 'myTvCommission'");
        target.myTvCommission = (TextView) finder.castView(view, R.id.my_tv_commission, "field 'myTvCommission'");
        view = finder.findRequiredView(source, R.id.ll_my_commssion, "field 'llMyCommssion' and method 'onClick'");
        target.llMyCommssion = (LinearLayout) finder.castView(view, R.id.ll_my_commssion, "field 'llMyCommssion'");
        // The debouncing listener drops a repeat click that arrives while an earlier one is still
        // being handled, so a fast double tap forwards only one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both rows forward to the same onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_friend_lower_level, "field 'llMyFriendLowerLevel' and method 'onClick'");
        target.llMyFriendLowerLevel = (LinearLayout) finder.castView(view, R.id.ll_my_friend_lower_level, "field 'llMyFriendLowerLevel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_commission_order, "field 'tvCommissionOrder'");
        target.tvCommissionOrder = (TextView) finder.castView(view, R.id.tv_commission_order, "field 'tvCommissionOrder'");
        view = finder.findRequiredView(source, R.id.tv_friend_lower_level, "field 'tvFriendLowerLevel'");
        target.tvFriendLowerLevel = (TextView) finder.castView(view, R.id.tv_friend_lower_level, "field 'tvFriendLowerLevel'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.viewLine = null;
        target.tvMyAccumulativeIntegral = null;
        target.myTvCommission = null;
        target.llMyCommssion = null;
        target.llMyFriendLowerLevel = null;
        target.tvCommissionOrder = null;
        target.tvFriendLowerLevel = null;
    }
}
