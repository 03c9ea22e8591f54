/*
 * Connects eight view fields of OptionalFragment to views in an inflated layout, and later clears
 * them. bind finds each view by resource id in the given source through the finder, then casts it
 * to the field's type. The quoted field text is passed along so the finder can name the field if
 * something goes wrong. unbind sets every one of those fields back to null; ButterKnife.unbind in
 * OptionalFragment.onDestroyView leads here.
 */
package com.syronix.fragment.fund;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class OptionalFragment$$ViewBinder<T extends OptionalFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind in onCreateView; findRequiredView does not
   * leave a field null when an id is missing, so the layout must contain all eight ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.rl_newest_price, "field 'rl_newest_price'");
    target.rl_newest_price = finder.castView(view, R.id.rl_newest_price, "field 'rl_newest_price'");
    view = finder.findRequiredView(source, R.id.iv_newest_price_sort, "field 'iv_newest_sort'");
    target.iv_newest_sort = finder.castView(view, R.id.iv_newest_price_sort, "field 'iv_newest_sort'");
    view = finder.findRequiredView(source, R.id.rl_amount_increase, "field 'rl_amount_increase'");
    target.rl_amount_increase = finder.castView(view, R.id.rl_amount_increase, "field 'rl_amount_increase'");
    view = finder.findRequiredView(source, R.id.tv_day_price_amount_increase, "field 'amount_increase'");
    target.amount_increase = finder.castView(view, R.id.tv_day_price_amount_increase, "field 'amount_increase'");
    view = finder.findRequiredView(source, R.id.iv_amount_increase_sort, "field 'iv_amount_increase_sort'");
    target.iv_amount_increase_sort = finder.castView(view, R.id.iv_amount_increase_sort, "field 'iv_amount_increase_sort'");
    view = finder.findRequiredView(source, R.id.ll_optional_top_view, "field 'll_optional_top_view'");
    target.ll_optional_top_view = finder.castView(view, R.id.ll_optional_top_view, "field 'll_optional_top_view'");
  }

  /**
   * After this runs, any use of these fields must check for null, as the fragment's network
   * callbacks do with mLayout.
   */
  @Override public void unbind(T target) {
    target.mRecycler = null;
    target.mLayout = null;
    target.rl_newest_price = null;
    target.iv_newest_sort = null;
    target.rl_amount_increase = null;
    target.amount_increase = null;
    target.iv_amount_increase_sort = null;
    target.ll_optional_top_view = null;
  }
}
