/*
 * Ties the views of an inflated HoldFragment layout to the fragment's five bound fields, and
 * clears those fields again. bind looks up each view by id in the source, and unbind sets the same
 * five fields back to null so the fragment holds no views once its view is gone.
 */
package com.syronix.fragment.fund;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class HoldFragment$$ViewBinder<T extends HoldFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the quoted field description is the text ButterKnife uses in
    // its error message when the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh, "field 'mLayout'");
    // top_view is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.top_view = view;
    view = finder.findRequiredView(source, R.id.tv_fund_history_hold, "field 'tv_fund_history_hold'");
    target.tv_fund_history_hold = finder.castView(view, R.id.tv_fund_history_hold, "field 'tv_fund_history_hold'");
    view = finder.findRequiredView(source, R.id.tv_fund_no_data, "field 'tv_fund_no_data'");
    target.tv_fund_no_data = finder.castView(view, R.id.tv_fund_no_data, "field 'tv_fund_no_data'");
  }

  @Override public void unbind(T target) {
    target.mRecycler = null;
    target.mLayout = null;
    target.top_view = null;
    target.tv_fund_history_hold = null;
    target.tv_fund_no_data = null;
  }
}
