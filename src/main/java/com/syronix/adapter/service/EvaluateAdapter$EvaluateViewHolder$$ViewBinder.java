/*
 * Fills the single vEvaluate field of EvaluateAdapter.EvaluateViewHolder from the view with id
 * v_evaluate when ButterKnife.bind runs, failing if that view is absent or is not an EvaluateView,
 * and sets it back to null on unbind.
 */
package com.syronix.adapter.service;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.EvaluateView;

/**
 * INTERNAL. Generated code for use by ButterKnife. Do not modify!
 */
public class EvaluateAdapter$EvaluateViewHolder$$ViewBinder<T extends EvaluateAdapter.EvaluateViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.v_evaluate, "field 'vEvaluate'");
    target.vEvaluate = (EvaluateView) finder.castView(view, R.id.v_evaluate, "field 'vEvaluate'");
  }

  @Override public void unbind(T target) {
    target.vEvaluate = null;
  }
}
