/*
 * Fills the seven TextView fields of a FundHoldAdapter MyViewHolder by resource id and clears them
 * again on unbind. This lets the adapter set a fund's name, label texts, amount, yesterday's
 * profit and total profit without finding the views itself.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class FundHoldAdapter$MyViewHolder$$ViewBinder<T extends com.syronix.adapter.myFundAdapter.FundHoldAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView, which fails with the given field description when
   * the id is absent from source. castView then converts it to the field's type and reports the
   * same description on a mismatch. All seven lookups must succeed before the adapter reads any
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fund_hold_item_title, "field 'fund_hold_item_title'");
    target.fund_hold_item_title = finder.castView(view, R.id.fund_hold_item_title, "field 'fund_hold_item_title'");
    view = finder.findRequiredView(source, R.id.tv_fund_hole_item_money_name, "field 'tv_fund_hole_item_money_name'");
    target.tv_fund_hole_item_money_name = finder.castView(view, R.id.tv_fund_hole_item_money_name, "field 'tv_fund_hole_item_money_name'");
    view = finder.findRequiredView(source, R.id.tv_fund_hole_item_yesterday_name, "field 'tv_fund_hole_item_yesterday_name'");
    target.tv_fund_hole_item_yesterday_name = finder.castView(view, R.id.tv_fund_hole_item_yesterday_name, "field 'tv_fund_hole_item_yesterday_name'");
    view = finder.findRequiredView(source, R.id.tv_fund_hole_item_flow_profit_name, "field 'tv_fund_hole_item_flow_profit_name'");
    target.tv_fund_hole_item_flow_profit_name = finder.castView(view, R.id.tv_fund_hole_item_flow_profit_name, "field 'tv_fund_hole_item_flow_profit_name'");
    view = finder.findRequiredView(source, R.id.tv_fund_item_money, "field 'tv_fund_item_money'");
    target.tv_fund_item_money = finder.castView(view, R.id.tv_fund_item_money, "field 'tv_fund_item_money'");
    view = finder.findRequiredView(source, R.id.tv_fund_item_profit_yesterday, "field 'tv_fund_item_profit_yesterday'");
    target.tv_fund_item_profit_yesterday = finder.castView(view, R.id.tv_fund_item_profit_yesterday, "field 'tv_fund_item_profit_yesterday'");
    view = finder.findRequiredView(source, R.id.tv_fund_item_flow_profit, "field 'tv_fund_item_flow_profit'");
    target.tv_fund_item_flow_profit = finder.castView(view, R.id.tv_fund_item_flow_profit, "field 'tv_fund_item_flow_profit'");
  }

  /**
   * Nulls every field bound above so the holder drops its references to the row's views. The
   * adapter must not write into these fields again until bind runs.
   */
  @Override public void unbind(T target) {
    target.fund_hold_item_title = null;
    target.tv_fund_hole_item_money_name = null;
    target.tv_fund_hole_item_yesterday_name = null;
    target.tv_fund_hole_item_flow_profit_name = null;
    target.tv_fund_item_money = null;
    target.tv_fund_item_profit_yesterday = null;
    target.tv_fund_item_flow_profit = null;
  }
}
