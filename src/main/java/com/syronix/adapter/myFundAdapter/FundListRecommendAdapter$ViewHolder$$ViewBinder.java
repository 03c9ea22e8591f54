/*
 * Connects the six TextView fields of FundListRecommendAdapter.ViewHolder to views in a
 * recommendation row and releases them again. bind finds each id in the source through the Finder,
 * casts the view and stores it on the target; unbind nulls those six fields. Entry comes from
 * ButterKnife.bind in the holder's constructor.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class FundListRecommendAdapter$ViewHolder$$ViewBinder<T extends FundListRecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type fails here with the quoted field description; the
    // view variable is reused for each lookup.
    view = finder.findRequiredView(source, R.id.tv_fund_class, "field 'tv_fund_class'");
    target.tv_fund_class = finder.castView(view, R.id.tv_fund_class, "field 'tv_fund_class'");
    view = finder.findRequiredView(source, R.id.tv_fund_detail, "field 'tv_fund_detail'");
    target.tv_fund_detail = finder.castView(view, R.id.tv_fund_detail, "field 'tv_fund_detail'");
    view = finder.findRequiredView(source, R.id.tv_fund_name, "field 'tv_fund_name'");
    target.tv_fund_name = finder.castView(view, R.id.tv_fund_name, "field 'tv_fund_name'");
    view = finder.findRequiredView(source, R.id.tv_fund_buy_rate, "field 'tv_fund_buy_rate'");
    target.tv_fund_buy_rate = finder.castView(view, R.id.tv_fund_buy_rate, "field 'tv_fund_buy_rate'");
    view = finder.findRequiredView(source, R.id.tv_fund_buy_number, "field 'tv_fund_buy_number'");
    target.tv_fund_buy_number = finder.castView(view, R.id.tv_fund_buy_number, "field 'tv_fund_buy_number'");
    view = finder.findRequiredView(source, R.id.tv_fund_earnings_hint, "field 'tv_fund_earnings_hint'");
    target.tv_fund_earnings_hint = finder.castView(view, R.id.tv_fund_earnings_hint, "field 'tv_fund_earnings_hint'");
  }

  /**
   * Mirrors bind so the holder drops its view references.
   */
  @Override public void unbind(T target) {
    target.tv_fund_class = null;
    target.tv_fund_detail = null;
    target.tv_fund_name = null;
    target.tv_fund_buy_rate = null;
    target.tv_fund_buy_number = null;
    target.tv_fund_earnings_hint = null;
  }
}
