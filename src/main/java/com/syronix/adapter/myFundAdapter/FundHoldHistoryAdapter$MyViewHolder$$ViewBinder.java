/*
 * Connects the seven TextView fields of FundHoldHistoryAdapter.MyViewHolder to the matching views
 * in a row, and clears them again. bind looks up every view by its resource id in the source
 * object through the ButterKnife Finder, casts it to the field's type and stores it on the target.
 * unbind sets the same seven fields back to null. The holder's constructor calls ButterKnife.bind,
 * which leads into bind, so all ids listed here must exist in the inflated row.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class FundHoldHistoryAdapter$MyViewHolder$$ViewBinder<T extends FundHoldHistoryAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a row without one of these ids fails here and
   * the error carries the quoted field description. castView fails the same way if the view cannot
   * be assigned to the field's type. The single local view is reused for all seven lookups.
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
   * Undoes bind by dropping the holder's references to the row's views; the fields read null until
   * bind runs again.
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
