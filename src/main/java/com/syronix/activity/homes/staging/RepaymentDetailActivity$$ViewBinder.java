/*
 * Connects RepaymentDetailActivity's title and list views to its fields, and sets both back to
 * null on unbind. Each findRequiredView call throws if its id is missing from the layout.
 */
package com.syronix.activity.homes.staging;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class RepaymentDetailActivity$$ViewBinder<T extends RepaymentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.repayment_detail_recycler, "field 'detailRecycler'");
    target.detailRecycler = finder.castView(view, R.id.repayment_detail_recycler, "field 'detailRecycler'");
  }

  /**
   * This clears the same two fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.detailRecycler = null;
  }
}
