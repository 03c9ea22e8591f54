/*
 * Connects the fragment's category list, subcategory list and swipe-layout fields to views in its
 * layout, and releases them. bind finds each required id, casts it to the field's type and assigns
 * it. unbind sets all three fields back to null.
 */
package com.syronix.fragment.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class MedicalTourFragment$$ViewBinder<T extends MedicalTourFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The two RecyclerView fields are looked up by different ids, so the layout must contain two
    // separate lists.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.recycler_item_view, "field 'mRecyclerItemView'");
    target.mRecyclerItemView = finder.castView(view, R.id.recycler_item_view, "field 'mRecyclerItemView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRecyclerItemView = null;
    target.mRefresh = null;
  }
}
