/*
 * ButterKnife binder for GrildDialogFragment: bind looks up the recycler and cancel views by id,
 * casts them and stores them in the target's mGrildRecycler and mCancelTextView fields, and unbind
 * clears both fields.
 */
package com.syronix.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class GrildDialogFragment$$ViewBinder<T extends GrildDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.recycler, "field 'mGrildRecycler'");
    target.mGrildRecycler = finder.castView(view, R.id.recycler, "field 'mGrildRecycler'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'mCancelTextView'");
    target.mCancelTextView = finder.castView(view, R.id.cancel, "field 'mCancelTextView'");
  }

  @Override
  public void unbind(final T target) {
    target.mGrildRecycler = null;
    target.mCancelTextView = null;
  }
}
