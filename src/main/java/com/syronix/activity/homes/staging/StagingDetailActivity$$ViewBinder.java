/*
 * Fills the eleven view fields of a StagingDetailActivity from its layout and connects two of them
 * to the activity's click method. bind finds each id in source with findRequiredView, casts the
 * view to the field's type with castView, and stores it. The detail row and the confirm button
 * also get a DebouncingOnClickListener that passes the tapped view to target.click. unbind sets
 * the same eleven fields back to null.
 */
package com.syronix.activity.homes.staging;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class StagingDetailActivity$$ViewBinder<T extends StagingDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of another type makes the lookup fail, and the error message includes
    // the quoted field name. The layout therefore has to contain every id listed here.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.staging_detail_tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.staging_detail_tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.staging_detail_tv_repayment_time, "field 'tvRepaymentTime'");
    target.tvRepaymentTime = finder.castView(view, R.id.staging_detail_tv_repayment_time, "field 'tvRepaymentTime'");
    view = finder.findRequiredView(source, R.id.staging_detail_tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.staging_detail_tv_details, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.staging_detail_tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.staging_detail_tv_total_money, "field 'tvTotalMoney'");
    // The row is stored and also made clickable. click tells the row apart from the button by
    // comparing the tapped view with stagingDetailRelative, so the row needs both this field and
    // its listener.
    view = finder.findRequiredView(source, R.id.staging_detail_relative, "field 'stagingDetailRelative' and method 'click'");
    target.stagingDetailRelative = finder.castView(view, R.id.staging_detail_relative, "field 'stagingDetailRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.staging_detail_tv_shopping_name, "field 'tvShoppingName'");
    target.tvShoppingName = finder.castView(view, R.id.staging_detail_tv_shopping_name, "field 'tvShoppingName'");
    view = finder.findRequiredView(source, R.id.staging_detail_tv_payment_method, "field 'tvPaymentMethod'");
    target.tvPaymentMethod = finder.castView(view, R.id.staging_detail_tv_payment_method, "field 'tvPaymentMethod'");
    view = finder.findRequiredView(source, R.id.staging_detail_tv_order_money, "field 'tvOrderMoney'");
    target.tvOrderMoney = finder.castView(view, R.id.staging_detail_tv_order_money, "field 'tvOrderMoney'");
    view = finder.findRequiredView(source, R.id.staging_detail_tv_deal_time, "field 'tvDealTime'");
    target.tvDealTime = finder.castView(view, R.id.staging_detail_tv_deal_time, "field 'tvDealTime'");
    // btConfirm is bound even on screens that later hide it. initTitle only changes its
    // visibility.
    view = finder.findRequiredView(source, R.id.staging_detail_bt_confirm, "field 'btConfirm' and method 'click'");
    target.btConfirm = finder.castView(view, R.id.staging_detail_bt_confirm, "field 'btConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Releases all eleven views, so the activity no longer holds references to them.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvTitle = null;
    target.tvRepaymentTime = null;
    target.tvDetails = null;
    target.tvTotalMoney = null;
    target.stagingDetailRelative = null;
    target.tvShoppingName = null;
    target.tvPaymentMethod = null;
    target.tvOrderMoney = null;
    target.tvDealTime = null;
    target.btConfirm = null;
  }
}
