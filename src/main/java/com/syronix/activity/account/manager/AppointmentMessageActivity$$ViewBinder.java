/*
 * Assigns the activity's list view and refresh layout from the layout source by resource id,
 * casting each to its field's type with a label the finder can use in its error text. unbind sets
 * both fields back to null.
 */
package com.syronix.activity.account.manager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class AppointmentMessageActivity$$ViewBinder<T extends com.syronix.activity.account.manager.AppointmentMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override public void unbind(T target) {
    target.mSwipeTarget = null;
    target.mRefresh = null;
  }
}
