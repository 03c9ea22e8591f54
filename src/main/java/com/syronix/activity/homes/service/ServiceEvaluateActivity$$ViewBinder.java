/*
 * Connects ServiceEvaluateActivity's star rating view, evaluation list and pull-to-refresh
 * container to their layout views by id, and clears those three fields again on unbind so the
 * activity no longer holds the views.
 */
package com.syronix.activity.homes.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.StarLayout;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class ServiceEvaluateActivity$$ViewBinder<T extends com.syronix.activity.homes.service.ServiceEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure; castView then checks the view's type against the field.
    view = finder.findRequiredView(source, R.id.star_layout, "field 'starLayout'");
    target.starLayout = (StarLayout) finder.castView(view, R.id.star_layout, "field 'starLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    // After these fields are nulled, the activity must not touch them until it is bound again.
    target.starLayout = null;
    target.swipeTarget = null;
    target.refresh = null;
  }
}
