/*
 * Connects FundDetialActivity's six view fields to the views in its layout and releases them
 * again. bind looks up each view by resource id through the Finder and casts it to the field's
 * type. unbind nulls the same six fields, so the two methods must change together whenever a field
 * is added or removed.
 */
package com.syronix.activity.account.myfund;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class FundDetialActivity$$ViewBinder<T extends FundDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is missing from
    // source, and castView reports a wrong view type the same way.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'");
    target.ll_bottom_layout = finder.castView(view, R.id.ll_bottom_layout, "field 'll_bottom_layout'");
    view = finder.findRequiredView(source, R.id.tv_fund_detail_buy, "field 'tv_fund_detail_buy'");
    target.tv_fund_detail_buy = finder.castView(view, R.id.tv_fund_detail_buy, "field 'tv_fund_detail_buy'");
    view = finder.findRequiredView(source, R.id.tv_fund_detail_redeem, "field 'tv_fund_detail_redeem'");
    target.tv_fund_detail_redeem = finder.castView(view, R.id.tv_fund_detail_redeem, "field 'tv_fund_detail_redeem'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.mLayout = null;
    target.recyclerView = null;
    target.ll_bottom_layout = null;
    target.tv_fund_detail_buy = null;
    target.tv_fund_detail_redeem = null;
  }
}
