/*
 * Binds the bank picker's layout to ChooseBankCardActivity. The RecyclerView under swipe_target
 * goes into chooseBankRecycler and the SwipeToLoadLayout under refresh goes into refresh; each
 * lookup fails with the field name if the view is missing or of the wrong type. unbind clears
 * both.
 */
package com.syronix.activity.account.managers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class ChooseBankCardActivity$$ViewBinder<T extends ChooseBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'chooseBankRecycler'");
    target.chooseBankRecycler = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'chooseBankRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.chooseBankRecycler = null;
    target.refresh = null;
  }
}
