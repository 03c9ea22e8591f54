/*
 * Binds the list and the swipe layout of GoodAtServiceFragment by id, fails through
 * findRequiredView when either is absent from the source, and casts each view to its field type.
 * unbind nulls both fields, so callbacks that arrive after the view is destroyed see null rather
 * than stale views.
 */
package com.syronix.fragment.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class GoodAtServiceFragment$$ViewBinder<T extends GoodAtServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.refresh = null;
  }
}
