/*
 * ButterKnife binder that fills the activity's bound fields. It finds each required view in the
 * source by its resource id and casts it to the field's type. The views go into the title bar, the
 * bank-card list and the swipe layout, and unbind clears them again.
 */
package com.syronix.activity.account.myfund;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class ManageFundBankActivity$$ViewBinder<T extends com.syronix.activity.account.myfund.ManageFundBankActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up and then cast. The quoted text is the description ButterKnife reports
   * if a required view is missing or has the wrong type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The list is bound from the id the swipe layout treats as its scrolling target, not from an
    // id of its own.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'chooseBankRecycler'");
    target.chooseBankRecycler = finder.castView(view, R.id.swipe_target, "field 'chooseBankRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  /**
   * Nulls the three fields so that the activity no longer holds its views after it is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.chooseBankRecycler = null;
    target.refresh = null;
  }
}
