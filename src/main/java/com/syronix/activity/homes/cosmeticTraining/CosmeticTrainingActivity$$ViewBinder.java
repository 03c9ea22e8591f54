/*
 * Connects CosmeticTrainingActivity's mRecycler and swipeRefresh fields to views looked up by id
 * in the source: bind finds each view as required and casts it to the field's type, and unbind
 * sets both fields back to null.
 */
package com.syronix.activity.homes.cosmeticTraining;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class CosmeticTrainingActivity$$ViewBinder<T extends CosmeticTrainingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field text names the target in the error ButterKnife raises when the view is
    // absent.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the activity's null check in onCompleteRefresh skip indicator
    // updates after unbinding.
    target.mRecycler = null;
    target.swipeRefresh = null;
  }
}
