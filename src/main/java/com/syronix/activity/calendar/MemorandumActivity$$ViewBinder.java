/*
 * Connects the memorandum screen's views to the activity's fields and sends taps on the time row
 * to the activity's onClick. bind finds each required view by id and casts it to the field's type.
 * For the time row it also attaches a click listener. unbind nulls the same three fields so the
 * activity stops holding the views.
 */
package com.syronix.activity.calendar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;

public class MemorandumActivity$$ViewBinder<T extends com.syronix.activity.calendar.MemorandumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ce_memorandum_title, "field 'mCeMemorandumTitle'");
    target.mCeMemorandumTitle = finder.castView(view, R.id.ce_memorandum_title, "field 'mCeMemorandumTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    // The description names both the field and the method, so a missing view's error shows
    // everything that depends on it.
    view = finder.findRequiredView(source, R.id.rl_memorandum_time, "field 'mRlMemorandumTime' and method 'onClick'");
    target.mRlMemorandumTime = finder.castView(view, R.id.rl_memorandum_time, "field 'mRlMemorandumTime'");
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mCeMemorandumTitle = null;
    target.mTvDate = null;
    target.mRlMemorandumTime = null;
  }
}
