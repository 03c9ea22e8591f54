/*
 * Binds three view fields of a ReservationServiceFragment through ButterKnife. bind finds the
 * views with ids recycler_view, recycler_item_view and refresh in the source, failing if any of
 * them is absent, and casts them into mRecyclerView, mRecyclerItemView and mRefresh.
 */
package com.syronix.fragment.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class ReservationServiceFragment$$ViewBinder<T extends ReservationServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.recycler_item_view, "field 'mRecyclerItemView'");
    target.mRecyclerItemView = finder.castView(view, R.id.recycler_item_view, "field 'mRecyclerItemView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  /**
   * All three fields are set to null, so the fragment keeps no references to its views after it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRecyclerItemView = null;
    target.mRefresh = null;
  }
}
