/*
 * Finds the list and the swipe layout of the privilege screen in the source and stores them on the
 * target activity; unbind sets both back to null. Neither view gets a listener here.
 */
package com.syronix.activity.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class AllPrivilegeActivity$$ViewBinder<T extends AllPrivilegeActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the error names the field.
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = (View) finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  public void unbind(T target) {
    target.mSwipeTarget = null;
    target.mRefresh = null;
  }
}
