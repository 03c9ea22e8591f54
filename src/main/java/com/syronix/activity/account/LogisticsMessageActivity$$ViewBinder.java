/*
 * Wires LogisticsMessageActivity's list and its swipe-to-load container: bind looks up each
 * required view by id and casts it into the target's field. unbind nulls both fields again, which
 * is why LogisticsMessageActivity.onComplet checks mRefresh for null.
 */
package com.syronix.activity.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class LogisticsMessageActivity$$ViewBinder<T extends LogisticsMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeTarget = null;
    target.mRefresh = null;
  }
}
