/*
 * Connects the feedback screen's views for ButterKnife: bind finds the feedback input, the
 * remaining-count label and the submit view by id and casts each into the target's field, then
 * forwards clicks on the submit view to the target's onClick; unbind nulls all three fields.
 */
package com.syronix.activity.account.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ce_feedback, "field 'mCeFeedback'");
    target.mCeFeedback = finder.castView(view, R.id.ce_feedback, "field 'mCeFeedback'");
    view = finder.findRequiredView(source, R.id.tv_feed, "field 'mTvFeed'");
    target.mTvFeed = finder.castView(view, R.id.tv_feed, "field 'mTvFeed'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    // The debouncing wrapper ignores repeat clicks until the first has been handled, which limits
    // duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mCeFeedback = null;
    target.mTvFeed = null;
    target.mTvLogin = null;
  }
}
