/*
 * Connects a FeaturedFragment to its inflated views: bind finds the required views with ids
 * refresh and swipe_target in source, casts them to the field types and stores them in the
 * matching fields of target; unbind sets both fields back to null.
 */
package com.syronix.fragment.jointogether;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class FeaturedFragment$$ViewBinder<T extends FeaturedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
  }

  @Override public void unbind(T target) {
    target.refresh = null;
    target.swipe_target = null;
  }
}
