/*
 * Looks up the three views InsuranceHistoryActivity needs by resource id, casts each to its
 * field's type and assigns it, then clears the same fields on unbind. ButterKnife reports the
 * quoted field name passed with each lookup when a view is absent or has the wrong type.
 */
package com.syronix.activity.homes.insurance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class InsuranceHistoryActivity$$ViewBinder<T extends InsuranceHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
    view = finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
  }

  /**
   * Mirrors bind field for field, so the activity holds no view references afterwards.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.swipe_target = null;
    target.mRefresh = null;
  }
}
