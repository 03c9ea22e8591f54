/*
 * Looks up each bound view of the settings screen in the given source, casts it to its field type
 * and stores it on the target activity. It then sends taps on the four clickable rows to the
 * activity's single onClick. bind must run before those fields are read, and unbind clears every
 * field that bind set.
 */
package com.syronix.activity.account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class AccountSettingActivity$$ViewBinder<T extends AccountSettingActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source, and the quoted text names
    // the field and method in that error; the same view is then cast and given the click handler.
    view = (View) finder.findRequiredView(source, R.id.rl_account_feedback, "field 'mRlAccountFeedback' and method 'onClick'");
    target.mRlAccountFeedback = (RelativeLayout) finder.castView(view, R.id.rl_account_feedback, "field 'mRlAccountFeedback'");
    // The debouncing listener drops a click that arrives too soon after the one before, then
    // passes the view to target.onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_account_grade, "field 'mRlAccountGrade' and method 'onClick'");
    target.mRlAccountGrade = (RelativeLayout) finder.castView(view, R.id.rl_account_grade, "field 'mRlAccountGrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two version labels and the cache label only get fields, with no listener.
    view = (View) finder.findRequiredView(source, R.id.tv_version_number, "field 'mTvVersionNumber'");
    target.mTvVersionNumber = (TextView) finder.castView(view, R.id.tv_version_number, "field 'mTvVersionNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_account_version_number, "field 'mTvAccountVersionNumber'");
    target.mTvAccountVersionNumber = (TextView) finder.castView(view, R.id.tv_account_version_number, "field 'mTvAccountVersionNumber'");
    view = (View) finder.findRequiredView(source, R.id.rl_account_version_number, "field 'mRlAccountVersionNumber' and method 'onClick'");
    target.mRlAccountVersionNumber = (RelativeLayout) finder.castView(view, R.id.rl_account_version_number, "field 'mRlAccountVersionNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_account_cache, "field 'mRlAccountCache' and method 'onClick'");
    target.mRlAccountCache = (RelativeLayout) finder.castView(view, R.id.rl_account_cache, "field 'mRlAccountCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_cache, "field 'mTvCache'");
    target.mTvCache = (TextView) finder.castView(view, R.id.tv_cache, "field 'mTvCache'");
  }

  /**
   * Nulls the same seven fields that bind assigned; the click listeners stay attached to the
   * views.
   */
  public void unbind(T target) {
    target.mRlAccountFeedback = null;
    target.mRlAccountGrade = null;
    target.mTvVersionNumber = null;
    target.mTvAccountVersionNumber = null;
    target.mRlAccountVersionNumber = null;
    target.mRlAccountCache = null;
    target.mTvCache = null;
  }
}
