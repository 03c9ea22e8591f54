/*
 * Wires MyPurseActivity's bound fields to views found in the given source, and sends clicks on the
 * three wallet rows to the activity's single onClick. bind looks up each id with findRequiredView
 * and casts it into the matching field. For the income, recharge and withdrawal rows it also adds
 * a DebouncingOnClickListener that passes the clicked view on. unbind nulls the same five fields,
 * so the activity no longer holds views after teardown.
 */
package com.syronix.activity.account.managers.myPurse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class MyPurseActivity$$ViewBinder<T extends MyPurseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the given description, when an id is absent from the layout,
    // so every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_my_purse_account_balance, "field 'tvMyPurseAccountBalance'");
    target.tvMyPurseAccountBalance = finder.castView(view, R.id.tv_my_purse_account_balance, "field 'tvMyPurseAccountBalance'");
    view = finder.findRequiredView(source, R.id.ll_income_detail, "field 'llIncomeDetail' and method 'onClick'");
    target.llIncomeDetail = finder.castView(view, R.id.ll_income_detail, "field 'llIncomeDetail'");
    // All three listeners call the same onClick, which tells the rows apart by view id. The
    // debouncing base class drops clicks that arrive in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_balance_recharge, "field 'llBalanceRecharge' and method 'onClick'");
    target.llBalanceRecharge = finder.castView(view, R.id.ll_balance_recharge, "field 'llBalanceRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_withdrawal_card, "field 'llWithdrawalCard' and method 'onClick'");
    target.llWithdrawalCard = finder.castView(view, R.id.ll_withdrawal_card, "field 'llWithdrawalCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.tvMyPurseAccountBalance = null;
    target.llIncomeDetail = null;
    target.llBalanceRecharge = null;
    target.llWithdrawalCard = null;
  }
}
