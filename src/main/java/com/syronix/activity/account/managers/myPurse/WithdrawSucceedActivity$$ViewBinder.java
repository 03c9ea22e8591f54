/*
 * Connects each annotated view field of WithdrawSucceedActivity to its widget and later clears
 * those fields again. ButterKnife.bind(this) in the activity reaches bind, which finds each id
 * under source and casts the view to the field's declared type. ButterKnife.unbind reaches unbind,
 * which nulls the same seven fields.
 */
package com.syronix.activity.account.managers.myPurse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class WithdrawSucceedActivity$$ViewBinder<T extends WithdrawSucceedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * every listed id must exist in activity_withdraw_succeed before binding. castView reports the
   * same description if the widget's type does not fit the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_entry_money, "field 'tvWithdrawEntryMoney'");
    target.tvWithdrawEntryMoney = finder.castView(view, R.id.tv_withdraw_entry_money, "field 'tvWithdrawEntryMoney'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_details_type, "field 'tvWithdrawDetailsType'");
    target.tvWithdrawDetailsType = finder.castView(view, R.id.tv_withdraw_details_type, "field 'tvWithdrawDetailsType'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_time, "field 'tvWithdrawTime'");
    target.tvWithdrawTime = finder.castView(view, R.id.tv_withdraw_time, "field 'tvWithdrawTime'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_transaction_number, "field 'tvWithdrawTransactionNumber'");
    target.tvWithdrawTransactionNumber = finder.castView(view, R.id.tv_withdraw_transaction_number, "field 'tvWithdrawTransactionNumber'");
    view = finder.findRequiredView(source, R.id.tv_withdraws_account_balance, "field 'tvWithdrawsAccountBalance'");
    target.tvWithdrawsAccountBalance = finder.castView(view, R.id.tv_withdraws_account_balance, "field 'tvWithdrawsAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_data, "field 'tvWithdrawData'");
    target.tvWithdrawData = finder.castView(view, R.id.tv_withdraw_data, "field 'tvWithdrawData'");
  }

  /**
   * Nulls every field that bind sets, so the activity stops holding its views; the list must stay
   * in step with bind.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvWithdrawEntryMoney = null;
    target.tvWithdrawDetailsType = null;
    target.tvWithdrawTime = null;
    target.tvWithdrawTransactionNumber = null;
    target.tvWithdrawsAccountBalance = null;
    target.tvWithdrawData = null;
  }
}
