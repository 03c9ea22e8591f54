/*
 * Connects the fragment's list and swipe-layout fields to views in its inflated layout, and
 * releases them again. bind finds each required id, casts it to the field's type and assigns it.
 * unbind sets both fields back to null so the fragment no longer holds its views.
 */
package com.syronix.fragment.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class MedicalGeneFragment$$ViewBinder<T extends MedicalGeneFragment> implements ButterKnife.ViewBinder<T> {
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
