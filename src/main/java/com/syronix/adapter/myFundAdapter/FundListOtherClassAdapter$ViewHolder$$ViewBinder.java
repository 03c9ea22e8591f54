/*
 * Connects the six TextView fields of FundListOtherClassAdapter.ViewHolder to views in a row, and
 * releases them. bind looks up each id in the source through the Finder, casts the view to its
 * field's type and assigns it; unbind nulls the same six fields. ButterKnife.bind in the holder's
 * constructor leads here.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class FundListOtherClassAdapter$ViewHolder$$ViewBinder<T extends FundListOtherClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the row.
    // The one view variable is reused for every lookup.
    view = finder.findRequiredView(source, R.id.tv_fund_other_name, "field 'tv_fund_other_name'");
    target.tv_fund_other_name = finder.castView(view, R.id.tv_fund_other_name, "field 'tv_fund_other_name'");
    view = finder.findRequiredView(source, R.id.tv_fund_other_id, "field 'tv_fund_other_id'");
    target.tv_fund_other_id = finder.castView(view, R.id.tv_fund_other_id, "field 'tv_fund_other_id'");
    view = finder.findRequiredView(source, R.id.tv_fund_other_nav, "field 'tv_fund_other_nav'");
    target.tv_fund_other_nav = finder.castView(view, R.id.tv_fund_other_nav, "field 'tv_fund_other_nav'");
    view = finder.findRequiredView(source, R.id.tv_fund_other_cnt, "field 'tv_fund_other_cnt'");
    target.tv_fund_other_cnt = finder.castView(view, R.id.tv_fund_other_cnt, "field 'tv_fund_other_cnt'");
    view = finder.findRequiredView(source, R.id.tv_fund_other_rate, "field 'tv_fund_other_rate'");
    target.tv_fund_other_rate = finder.castView(view, R.id.tv_fund_other_rate, "field 'tv_fund_other_rate'");
    view = finder.findRequiredView(source, R.id.tv_other_fund_fee, "field 'tv_other_fund_fee'");
    target.tv_other_fund_fee = finder.castView(view, R.id.tv_other_fund_fee, "field 'tv_other_fund_fee'");
  }

  /**
   * Reverses bind so the holder stops referencing its row's views.
   */
  @Override public void unbind(T target) {
    target.tv_fund_other_name = null;
    target.tv_fund_other_id = null;
    target.tv_fund_other_nav = null;
    target.tv_fund_other_cnt = null;
    target.tv_fund_other_rate = null;
    target.tv_other_fund_fee = null;
  }
}
