/*
 * Connects an OtherJoinTogetherFragment to its views: bind finds the required views with ids
 * refresh and swipe_target in source and stores them, cast, in mLoadLayout and mRecyclerView, so
 * field names differ from the ids; unbind sets both fields back to null.
 */
package com.syronix.fragment.jointogether;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class OtherJoinTogetherFragment$$ViewBinder<T extends OtherJoinTogetherFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mLoadLayout'");
    target.mLoadLayout = finder.castView(view, R.id.refresh, "field 'mLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mLoadLayout = null;
    target.mRecyclerView = null;
  }
}
