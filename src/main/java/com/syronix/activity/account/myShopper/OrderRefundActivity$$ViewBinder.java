/*
 * Connects the refund detail screen to its layout: bind finds each required view by id and stores
 * it in one of sixteen fields, and unbind clears the same sixteen fields. The fields are nine text
 * views (amount, account, apply and transfer times, four step labels, remark), four step icons and
 * three plain views placed between the icons. Every view is required, so a layout lacking any of
 * these ids fails during bind.
 */
package com.syronix.activity.account.myShopper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class OrderRefundActivity$$ViewBinder<T extends OrderRefundActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a field description, which is used to name the field when a required view
     * is missing or has the wrong type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same local view is reused for each lookup, and each result is cast to the field's
        // declared type before it is assigned.
        view = (View) finder.findRequiredView(source, R.id.order_refund_tv_money, "field 'tvMoney'");
        target.tvMoney = (TextView) finder.castView(view, R.id.order_refund_tv_money, "field 'tvMoney'");
        view = (View) finder.findRequiredView(source, R.id.order_refund_tv_return_account, "field 'tvReturnAccount'");
        target.tvReturnAccount = (TextView) finder.castView(view, R.id.order_refund_tv_return_account, "field 'tvReturnAccount'");
        view = (View) finder.findRequiredView(source, R.id.order_refund_tv_apply_time, "field 'tvApplyTime'");
        target.tvApplyTime = (TextView) finder.castView(view, R.id.order_refund_tv_apply_time, "field 'tvApplyTime'");
        view = (View) finder.findRequiredView(source, R.id.order_refund_tv_account_time, "field 'tvAccountTime'");
        target.tvAccountTime = (TextView) finder.castView(view, R.id.order_refund_tv_account_time, "field 'tvAccountTime'");
        // The four step labels tvFirst to tvFour are bound here in order; the activity later
        // places them into a list in that same order.
        view = (View) finder.findRequiredView(source, R.id.order_refund_tv_first, "field 'tvFirst'");
        target.tvFirst = (TextView) finder.castView(view, R.id.order_refund_tv_first, "field 'tvFirst'");
        view = (View) finder.findRequiredView(source, R.id.order_refund_tv_second, "field 'tvSecond'");
        target.tvSecond = (TextView) finder.castView(view, R.id.order_refund_tv_second, "field 'tvSecond'");
        view = (View) finder.findRequiredView(source, R.id.order_refund_tv_three, "field 'tvThree'");
        target.tvThree = (TextView) finder.castView(view, R.id.order_refund_tv_three, "field 'tvThree'");
        view = (View) finder.findRequiredView(source, R.id.order_refund_tv_four, "field 'tvFour'");
        target.tvFour = (TextView) finder.castView(view, R.id.order_refund_tv_four, "field 'tvFour'");
        // Step icons and connectors alternate in the layout ids: icon one, connector one, icon
        // two, connector two, icon three, connector three, icon four.
        view = (View) finder.findRequiredView(source, R.id.order_refund_iv_first, "field 'ivFirst'");
        target.ivFirst = (ImageView) finder.castView(view, R.id.order_refund_iv_first, "field 'ivFirst'");
        view = (View) finder.findRequiredView(source, R.id.order_refund_view_first, "field 'viewFirst'");
        // The connector fields are plain View, so no cast is needed and the found view is stored
        // directly.
        target.viewFirst = view;
        view = (View) finder.findRequiredView(source, R.id.order_refund_iv_second, "field 'ivSecond'");
        target.ivSecond = (ImageView) finder.castView(view, R.id.order_refund_iv_second, "field 'ivSecond'");
        view = (View) finder.findRequiredView(source, R.id.order_refund_view_second, "field 'viewSecond'");
        target.viewSecond = view;
        view = (View) finder.findRequiredView(source, R.id.order_refund_iv_three, "field 'ivThree'");
        target.ivThree = (ImageView) finder.castView(view, R.id.order_refund_iv_three, "field 'ivThree'");
        view = (View) finder.findRequiredView(source, R.id.order_refund_view_three, "field 'viewThree'");
        target.viewThree = view;
        view = (View) finder.findRequiredView(source, R.id.order_refund_iv_four, "field 'ivFour'");
        target.ivFour = (ImageView) finder.castView(view, R.id.order_refund_iv_four, "field 'ivFour'");
        // The remark field name keeps its layout-derived form, unlike the shorter names of the
        // other fields.
        view = (View) finder.findRequiredView(source, R.id.order_refund_tv_remark, "field 'orderRefundTvRemark'");
        target.orderRefundTvRemark = (TextView) finder.castView(view, R.id.order_refund_tv_remark, "field 'orderRefundTvRemark'");
    }

    /**
     * unbind nulls every field that bind set, in the same order, so the activity stops referring
     * to its views.
     */
    @Override
    public void unbind(T target) {
        target.tvMoney = null;
        target.tvReturnAccount = null;
        target.tvApplyTime = null;
        target.tvAccountTime = null;
        target.tvFirst = null;
        target.tvSecond = null;
        target.tvThree = null;
        target.tvFour = null;
        target.ivFirst = null;
        target.viewFirst = null;
        target.ivSecond = null;
        target.viewSecond = null;
        target.ivThree = null;
        target.viewThree = null;
        target.ivFour = null;
        target.orderRefundTvRemark = null;
    }
}
