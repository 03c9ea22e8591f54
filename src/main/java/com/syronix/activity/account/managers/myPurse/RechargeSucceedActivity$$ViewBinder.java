/*
 * Connects the views of RechargeSucceedActivity's layout to its seven view fields, and later
 * clears them. bind looks up each id in source through the finder and casts the view to the
 * field's declared type. The quoted description goes into the error ButterKnife raises when a view
 * is missing or has the wrong type, so a layout without any one of these ids stops the whole bind.
 * unbind nulls the same seven fields so that the activity stops holding its views.
 */
package com.syronix.activity.account.managers.myPurse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class RechargeSucceedActivity$$ViewBinder<T extends RechargeSucceedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.repay_success, "field 'repaySuccess'");
    target.repaySuccess = finder.castView(view, R.id.repay_success, "field 'repaySuccess'");
    view = finder.findRequiredView(source, R.id.tv_recharge_entry_money, "field 'tvRechargeEntryMoney'");
    target.tvRechargeEntryMoney = finder.castView(view, R.id.tv_recharge_entry_money, "field 'tvRechargeEntryMoney'");
    view = finder.findRequiredView(source, R.id.tv_recharge_details_type, "field 'tvRechargeDetailsType'");
    target.tvRechargeDetailsType = finder.castView(view, R.id.tv_recharge_details_type, "field 'tvRechargeDetailsType'");
    view = finder.findRequiredView(source, R.id.tv_recharge_time, "field 'tvRechargeTime'");
    target.tvRechargeTime = finder.castView(view, R.id.tv_recharge_time, "field 'tvRechargeTime'");
    view = finder.findRequiredView(source, R.id.tv_recharge_transaction_number, "field 'tvRechargeTransactionNumber'");
    target.tvRechargeTransactionNumber = finder.castView(view, R.id.tv_recharge_transaction_number, "field 'tvRechargeTransactionNumber'");
    view = finder.findRequiredView(source, R.id.tv_recharge_account_balance, "field 'tvRechargeAccountBalance'");
    target.tvRechargeAccountBalance = finder.castView(view, R.id.tv_recharge_account_balance, "field 'tvRechargeAccountBalance'");
  }

  /**
   * Runs through ButterKnife.unbind in the activity's onDestroy. Every field assigned in bind must
   * also be nulled here, or that view stays referenced after the screen is gone.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.repaySuccess = null;
    target.tvRechargeEntryMoney = null;
    target.tvRechargeDetailsType = null;
    target.tvRechargeTime = null;
    target.tvRechargeTransactionNumber = null;
    target.tvRechargeAccountBalance = null;
  }
}
