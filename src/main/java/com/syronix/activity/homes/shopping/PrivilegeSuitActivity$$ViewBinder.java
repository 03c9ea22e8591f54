/*
 * Finds the required expandable list with id eplv_suit in source and assigns it to the target's
 * elvSuit field in bind; unbind sets that field back to null so the activity no longer holds the
 * view.
 */
package com.syronix.activity.homes.shopping;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.syronix.R;

public class PrivilegeSuitActivity$$ViewBinder<T extends PrivilegeSuitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.eplv_suit, "field 'elvSuit'");
    target.elvSuit = finder.castView(view, R.id.eplv_suit, "field 'elvSuit'");
  }

  @Override public void unbind(T target) {
    target.elvSuit = null;
  }
}
