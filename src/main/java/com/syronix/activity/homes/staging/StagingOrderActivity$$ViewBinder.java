/*
 * Binds the title bar and the list RecyclerView of a StagingOrderActivity, and unbind clears both.
 * The recycler is looked up by the id staging_history_check_recycler, so activity_staging_order
 * must declare a view with that id or bind fails.
 */
package com.syronix.activity.homes.staging;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class StagingOrderActivity$$ViewBinder<T extends StagingOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.staging_history_check_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.staging_history_check_recycler, "field 'mRecycler'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.mRecycler = null;
  }
}
