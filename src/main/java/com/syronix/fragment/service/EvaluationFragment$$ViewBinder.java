/*
 * Looks up the two views the evaluation fragment needs in the inflated layout and stores them in
 * its fields on bind. On unbind it nulls those fields, so the fragment stops holding the destroyed
 * view tree.
 */
package com.syronix.fragment.service;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class EvaluationFragment$$ViewBinder<T extends EvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.swipeTarget = null;
    target.refresh = null;
  }
}
