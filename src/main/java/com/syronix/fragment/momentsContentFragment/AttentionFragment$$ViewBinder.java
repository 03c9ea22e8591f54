/*
 * Binds the fragment's two views: bind finds R.id.refresh and R.id.swipe_target in source, casts
 * them and stores them in mRefresh and mRecyclerView, and unbind sets both back to null.
 */
package com.syronix.fragment.momentsContentFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class AttentionFragment$$ViewBinder<T extends AttentionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
  }

  /**
   * The null checks on mRefresh in the fragment depend on this reset after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
