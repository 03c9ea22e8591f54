/*
 * Connects SettleStagingActivity's title, repayment amount, commission text and confirm button to
 * its fields, and sends confirm clicks to click. bind casts each view to the type of its field and
 * throws if an id is missing. The confirm button's view is looked up once and serves as both the
 * field value and the click source. unbind sets all four fields back to null.
 */
package com.syronix.activity.homes.staging;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class SettleStagingActivity$$ViewBinder<T extends SettleStagingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.settle_staging_tv_repayment_money, "field 'tvRepaymentMoney'");
    target.tvRepaymentMoney = finder.castView(view, R.id.settle_staging_tv_repayment_money, "field 'tvRepaymentMoney'");
    view = finder.findRequiredView(source, R.id.settle_staging_tv_commission, "field 'tvCommission'");
    target.tvCommission = finder.castView(view, R.id.settle_staging_tv_commission, "field 'tvCommission'");
    // The message names both the field and the click method, since this single lookup serves both.
    view = finder.findRequiredView(source, R.id.settle_bt_confirm, "field 'btConfirm' and method 'click'");
    target.btConfirm = finder.castView(view, R.id.settle_bt_confirm, "field 'btConfirm'");
    // Rapid repeat taps are dropped by the debouncing listener, so a quick double tap reaches
    // target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * This clears exactly the four fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvRepaymentMoney = null;
    target.tvCommission = null;
    target.btConfirm = null;
  }
}
