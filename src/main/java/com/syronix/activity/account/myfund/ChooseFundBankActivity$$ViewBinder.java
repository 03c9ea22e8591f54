/*
 * Binds the bank list screen's views into the activity: swipe_target fills chooseBankRecycler and
 * refresh fills the swipe layout. No click listeners are installed, and unbind nulls both fields.
 */
package com.syronix.activity.account.myfund;

import android.view.View;

import com.syronix.R;

public class ChooseFundBankActivity$$ViewBinder<T extends com.syronix.activity.account.myfund.ChooseFundBankActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'chooseBankRecycler'");
    target.chooseBankRecycler = finder.castView(view, R.id.swipe_target, "field 'chooseBankRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.chooseBankRecycler = null;
    target.refresh = null;
  }
}
