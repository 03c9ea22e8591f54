/*
 * Connects ConfirmInvestmentActivity's ten bound fields to views found by id in the source: seven
 * text views, the amount input, the confirm button and the info layout. Only the confirm button
 * gets a listener, which forwards taps to target.click. unbind nulls every field so the activity
 * no longer references the views.
 */
package com.syronix.activity.homes.financial;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class ConfirmInvestmentActivity$$ViewBinder<T extends com.syronix.activity.homes.financial.ConfirmInvestmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup; findRequiredView fails with the given description when an id
    // is missing from the layout, and castView fails when the found view's type does not match the
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.confirm_investment_tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.confirm_investment_tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.confirm_investment_tv_earnings, "field 'tvEarnings'");
    target.tvEarnings = finder.castView(view, R.id.confirm_investment_tv_earnings, "field 'tvEarnings'");
    view = finder.findRequiredView(source, R.id.confirm_investment_tv_apr, "field 'tvApr'");
    target.tvApr = finder.castView(view, R.id.confirm_investment_tv_apr, "field 'tvApr'");
    view = finder.findRequiredView(source, R.id.confirm_investment_tv_limit, "field 'tvLimit'");
    target.tvLimit = finder.castView(view, R.id.confirm_investment_tv_limit, "field 'tvLimit'");
    view = finder.findRequiredView(source, R.id.confirm_investment_tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.confirm_investment_tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.confirm_investment_tv_remaining, "field 'tvRemaining'");
    target.tvRemaining = finder.castView(view, R.id.confirm_investment_tv_remaining, "field 'tvRemaining'");
    view = finder.findRequiredView(source, R.id.confirm_investment_tv_remaining_money, "field 'tvRemainingMoney'");
    target.tvRemainingMoney = finder.castView(view, R.id.confirm_investment_tv_remaining_money, "field 'tvRemainingMoney'");
    view = finder.findRequiredView(source, R.id.confirm_investment_et, "field 'confirmInvestmentEt'");
    target.confirmInvestmentEt = finder.castView(view, R.id.confirm_investment_et, "field 'confirmInvestmentEt'");
    view = finder.findRequiredView(source, R.id.confirm_investment_bt, "field 'btConfirm' and method 'click'");
    target.btConfirm = finder.castView(view, R.id.confirm_investment_bt, "field 'btConfirm'");
    // The listener is attached while view still points at the confirm button, before view is
    // reassigned below; placing this after the next lookup would attach it to the info layout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_investment_linear_info, "field 'confirmInvestmentLinearInfo'");
    target.confirmInvestmentLinearInfo = finder.castView(view, R.id.confirm_investment_linear_info, "field 'confirmInvestmentLinearInfo'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, click compares the tapped view against a null btConfirm, so it does nothing.
    target.tvBalance = null;
    target.tvEarnings = null;
    target.tvApr = null;
    target.tvLimit = null;
    target.tvTime = null;
    target.tvRemaining = null;
    target.tvRemainingMoney = null;
    target.confirmInvestmentEt = null;
    target.btConfirm = null;
    target.confirmInvestmentLinearInfo = null;
  }
}
