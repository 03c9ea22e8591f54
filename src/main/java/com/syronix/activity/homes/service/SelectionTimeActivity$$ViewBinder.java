/*
 * Binds the list view with id recycler to the activity's recycler field on bind, failing if that
 * view is absent, and sets the field back to null on unbind.
 */
package com.syronix.activity.homes.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class SelectionTimeActivity$$ViewBinder<T extends SelectionTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override public void unbind(T target) {
    target.recycler = null;
  }
}
