/*
 * Binds MakeMoneysActivity's agreement checkbox, agreement row, open button and title view, and
 * routes clicks on the row and the button to the activity's onClick. Every lookup is required, so
 * a layout missing one of these ids fails during bind.
 */
package com.syronix.activity.account.managers.myCommission;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class MakeMoneysActivity$$ViewBinder<T extends MakeMoneysActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ck_set_moneys, "field 'ckSetMoneys'");
    target.ckSetMoneys = (CheckBox) finder.castView(view, R.id.ck_set_moneys, "field 'ckSetMoneys'");
    view = finder.findRequiredView(source, R.id.ll_moneys_agreement, "field 'llMoneysAgreement' and method 'onClick'");
    target.llMoneysAgreement = (LinearLayout) finder.castView(view, R.id.ll_moneys_agreement, "field 'llMoneysAgreement'");
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap on the row does not open the agreement page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button shares the same onClick as the row, and the activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
    target.btnOpen = (Button) finder.castView(view, R.id.btn_open, "field 'btnOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_money, "field 'tvTitleMoney'");
    target.tvTitleMoney = (TitleView) finder.castView(view, R.id.tv_title_money, "field 'tvTitleMoney'");
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.ckSetMoneys = null;
    target.llMoneysAgreement = null;
    target.btnOpen = null;
    target.tvTitleMoney = null;
  }
}
