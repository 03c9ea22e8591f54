/*
 * ButterKnife binder for the menu details screen. It binds the required list view (id
 * swipe_target) to mRecycler and the pull-to-refresh container (id refresh) to mRefresh. Binding
 * fails with the quoted field name if either view is missing or has the wrong type.
 */
package com.syronix.activity.homes.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class MenuDetailsActivity$$ViewBinder<T extends com.syronix.activity.homes.service.MenuDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
    target.mRecycler = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
    target.mRefresh = null;
  }
}
