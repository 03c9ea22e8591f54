/*
 * Binds the ten views that InsuranceActivity marks with @Bind to their layout ids, and clears them
 * again. bind looks up each id in the source through the finder and casts the view to the field's
 * declared type. A required lookup fails if the id is absent. unbind nulls the same ten fields, so
 * the activity no longer holds those views afterwards.
 */
package com.syronix.activity.homes.insurance;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class InsuranceActivity$$ViewBinder<T extends com.syronix.activity.homes.insurance.InsuranceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when InsuranceActivity.onCreate calls ButterKnife.bind(this), which happens after
   * setContentView, so every lookup searches the inflated activity layout. The quoted field
   * description is the text the finder reports when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentFrameLayout'");
    target.contentFrameLayout = finder.castView(view, R.id.content, "field 'contentFrameLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
    view = finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.ll_insurance_bottom, "field 'll_insurance_bottom'");
    target.ll_insurance_bottom = finder.castView(view, R.id.ll_insurance_bottom, "field 'll_insurance_bottom'");
    view = finder.findRequiredView(source, R.id.ll_buy_bottom, "field 'll_buy_bottom'");
    target.ll_buy_bottom = finder.castView(view, R.id.ll_buy_bottom, "field 'll_buy_bottom'");
    view = finder.findRequiredView(source, R.id.iv_buy, "field 'iv_buy'");
    target.iv_buy = finder.castView(view, R.id.iv_buy, "field 'iv_buy'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy'");
    target.tv_buy = finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
    view = finder.findRequiredView(source, R.id.iv_recommend, "field 'iv_recommend'");
    target.iv_recommend = finder.castView(view, R.id.iv_recommend, "field 'iv_recommend'");
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend'");
    target.tv_recommend = finder.castView(view, R.id.tv_recommend, "field 'tv_recommend'");
  }

  /**
   * Mirrors bind field for field. Any field added to bind needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.contentFrameLayout = null;
    target.swipe_target = null;
    target.mRefresh = null;
    target.ll_insurance_bottom = null;
    target.ll_buy_bottom = null;
    target.iv_buy = null;
    target.tv_buy = null;
    target.iv_recommend = null;
    target.tv_recommend = null;
  }
}
