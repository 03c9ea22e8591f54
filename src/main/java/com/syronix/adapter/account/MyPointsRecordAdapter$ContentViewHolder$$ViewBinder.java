/*
 * Looks up the type, time and amount text views and the row layout in a MyPointsRecordAdapter row
 * and assigns them to its ContentViewHolder. The layout id tv_type fills the tvIncomeType field,
 * while the other ids match their field names. Each lookup goes through findRequiredView, which
 * fails with the quoted field description when the id is missing, and unbind sets all four fields
 * back to null.
 */
package com.syronix.adapter.account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class MyPointsRecordAdapter$ContentViewHolder$$ViewBinder<T extends com.syronix.adapter.account.MyPointsRecordAdapter.ContentViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvIncomeType'");
    target.tvIncomeType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvIncomeType'");
    view = finder.findRequiredView(source, R.id.tv_income_times, "field 'tvIncomeTimes'");
    target.tvIncomeTimes = (TextView) finder.castView(view, R.id.tv_income_times, "field 'tvIncomeTimes'");
    view = finder.findRequiredView(source, R.id.tv_income_moneys, "field 'tvIncomeMoneys'");
    target.tvIncomeMoneys = (TextView) finder.castView(view, R.id.tv_income_moneys, "field 'tvIncomeMoneys'");
    view = finder.findRequiredView(source, R.id.rl_itme, "field 'rl_itme'");
    target.rl_itme = (RelativeLayout) finder.castView(view, R.id.rl_itme, "field 'rl_itme'");
  }

  @Override public void unbind(T target) {
    target.tvIncomeType = null;
    target.tvIncomeTimes = null;
    target.tvIncomeMoneys = null;
    target.rl_itme = null;
  }
}
