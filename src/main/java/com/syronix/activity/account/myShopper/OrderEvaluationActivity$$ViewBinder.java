/*
 * Wires the order evaluation screen's views: bind looks up the recycler view, the commit button
 * and the bottom bar by id in the source, stores them in the target's fields and forwards
 * commit-button clicks to target.click. unbind clears the same three fields, so it belongs after
 * bind, once the views are no longer used. Each lookup is a required one, so a layout missing any
 * of these ids fails binding.
 */
package com.syronix.activity.account.myShopper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class OrderEvaluationActivity$$ViewBinder<T extends com.syronix.activity.account.myShopper.OrderEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_evaluation_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.order_evaluation_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.order_evaluation_bt_commit, "field 'btCommit' and method 'click'");
    target.btCommit = finder.castView(view, R.id.order_evaluation_bt_commit, "field 'btCommit'");
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps on the commit button do not start several submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.order_evaluation_bottom, "field 'orderEvaluationBottom'");
    target.orderEvaluationBottom = finder.castView(view, R.id.order_evaluation_bottom, "field 'orderEvaluationBottom'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.btCommit = null;
    target.orderEvaluationBottom = null;
  }
}
