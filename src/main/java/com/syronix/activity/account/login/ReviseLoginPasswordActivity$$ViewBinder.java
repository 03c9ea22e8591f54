/*
 * Connects ReviseLoginPasswordActivity's five view fields to views in its inflated layout, and
 * routes clicks on the confirm view to the activity's onClick. bind looks up each required view by
 * resource id, casts it to the field's type and assigns it. unbind clears the same fields so the
 * activity no longer holds the views.
 */
package com.syronix.activity.account.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class ReviseLoginPasswordActivity$$ViewBinder<T extends com.syronix.activity.account.login.ReviseLoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every field assigned here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.tv_show_phone, "field 'mTvShowPhone'");
    target.mTvShowPhone = finder.castView(view, R.id.tv_show_phone, "field 'mTvShowPhone'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.cet_input_identifying_code, "field 'mCetInputIdentifyingCode'");
    target.mCetInputIdentifyingCode = finder.castView(view, R.id.cet_input_identifying_code, "field 'mCetInputIdentifyingCode'");
    view = finder.findRequiredView(source, R.id.cet_input_new_pwd, "field 'mCetInputNewPwd'");
    target.mCetInputNewPwd = finder.castView(view, R.id.cet_input_new_pwd, "field 'mCetInputNewPwd'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    // Only the confirm view gets a listener. The debouncing wrapper drops a second click that
    // arrives before the first has been handled, then forwards the clicked view to onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTvShowPhone = null;
    target.mTitle = null;
    target.mCetInputIdentifyingCode = null;
    target.mCetInputNewPwd = null;
    target.mTvConfirm = null;
  }
}
