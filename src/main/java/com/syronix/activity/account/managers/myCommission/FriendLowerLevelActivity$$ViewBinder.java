/*
 * Binds the three views FriendLowerLevelActivity reads from its layout onto its package-visible
 * fields and clears them again on unbind. Each lookup is required, so a layout without one of
 * these ids fails during bind instead of leaving a null field.
 */
package com.syronix.activity.account.managers.myCommission;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class FriendLowerLevelActivity$$ViewBinder<T extends FriendLowerLevelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    // The list is taken from swipe_target, the child inside the swipe layout, while the layout
    // itself comes from the refresh id below.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  /**
   * Nulls exactly the three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
