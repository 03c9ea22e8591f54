/*
 * Connects CheckDetailsActivity's eleven view fields to the views with matching ids in source, and
 * sets them back to null in unbind. Each lookup is followed by a cast to the field's declared
 * type. The total-money row and the repayment button also get click listeners. Both listeners call
 * the same click method, which tells them apart by the view it receives.
 */
package com.syronix.activity.homes.staging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class CheckDetailsActivity$$ViewBinder<T extends com.syronix.activity.homes.staging.CheckDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every id is required: findRequiredView throws with the quoted description when an id is
     * missing from the layout. castView throws the same way when the view has another type, so
     * layout and fields must match.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup; overwriting it after a listener is attached does no
        // harm, because the listener captures target, not view.
        View view;
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.check_detail_tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.check_detail_tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.check_detail_tv_repayment_time, "field 'tvRepaymentTime'");
        target.tvRepaymentTime = (TextView) finder.castView(view, R.id.check_detail_tv_repayment_time, "field 'tvRepaymentTime'");
        view = (View) finder.findRequiredView(source, R.id.check_detail_tv_total_money1, "field 'tvTotalMoney1'");
        target.tvTotalMoney1 = (TextView) finder.castView(view, R.id.check_detail_tv_total_money1, "field 'tvTotalMoney1'");
        view = (View) finder.findRequiredView(source, R.id.check_detail_tv_total_money, "field 'tvTotalMoney'");
        target.tvTotalMoney = (TextView) finder.castView(view, R.id.check_detail_tv_total_money, "field 'tvTotalMoney'");
        view = (View) finder.findRequiredView(source, R.id.check_detail_view_total_money, "field 'checkDetailViewTotalMoney'");
        // This field is declared as a plain View, so it is stored without a cast.
        target.checkDetailViewTotalMoney = view;
        view = (View) finder.findRequiredView(source, R.id.check_detail_tv_repay_money1, "field 'tvRepayMoney1'");
        target.tvRepayMoney1 = (TextView) finder.castView(view, R.id.check_detail_tv_repay_money1, "field 'tvRepayMoney1'");
        view = (View) finder.findRequiredView(source, R.id.check_detail_tv_repay_money, "field 'tvRepayMoney'");
        target.tvRepayMoney = (TextView) finder.castView(view, R.id.check_detail_tv_repay_money, "field 'tvRepayMoney'");
        // The description names both the field and the click method because this view is used for
        // both.
        view = (View) finder.findRequiredView(source, R.id.check_detail_relative_total_money, "field 'relativeTotalMoney' and method 'click'");
        target.relativeTotalMoney = (RelativeLayout) finder.castView(view, R.id.check_detail_relative_total_money, "field 'relativeTotalMoney'");
        // Taps that arrive too quickly after another are dropped; the rest pass the tapped view to
        // target.click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_detail_recycler, "field 'recycler'");
        target.recycler = (RecyclerView) finder.castView(view, R.id.check_detail_recycler, "field 'recycler'");
        view = (View) finder.findRequiredView(source, R.id.check_detail_bt_repayment, "field 'btRepayment' and method 'click'");
        target.btRepayment = (Button) finder.castView(view, R.id.check_detail_bt_repayment, "field 'btRepayment'");
        // Same forwarding as the total-money row; click checks which view it received to choose
        // the screen to open.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clears exactly the eleven fields assigned in bind, releasing the view references once the
     * activity unbinds.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.tvTitle = null;
        target.tvRepaymentTime = null;
        target.tvTotalMoney1 = null;
        target.tvTotalMoney = null;
        target.checkDetailViewTotalMoney = null;
        target.tvRepayMoney1 = null;
        target.tvRepayMoney = null;
        target.relativeTotalMoney = null;
        target.recycler = null;
        target.btRepayment = null;
    }
}
