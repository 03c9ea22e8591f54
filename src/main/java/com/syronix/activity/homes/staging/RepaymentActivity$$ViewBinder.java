/*
 * Connects RepaymentActivity's title, amount text and confirm button to its fields, and sends
 * clicks on the confirm button to click. unbind sets all three fields back to null.
 */
package com.syronix.activity.homes.staging;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class RepaymentActivity$$ViewBinder<T extends RepaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.repayment_tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.repayment_tv_money, "field 'tvMoney'");
    // A single lookup fills the btConfirm field and also becomes the view that receives the click
    // listener.
    view = finder.findRequiredView(source, R.id.repayment_bt_confirm, "field 'btConfirm' and method 'click'");
    target.btConfirm = finder.castView(view, R.id.repayment_bt_confirm, "field 'btConfirm'");
    // The debouncing listener drops rapid repeat taps, so one tap on confirm leads to a single
    // call to target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * This clears exactly the three fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvMoney = null;
    target.btConfirm = null;
  }
}
