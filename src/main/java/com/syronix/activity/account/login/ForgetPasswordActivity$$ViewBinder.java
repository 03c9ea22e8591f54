/*
 * Binds the title, phone input and confirm view of a ForgetPasswordActivity from a layout source,
 * and routes confirm clicks through a debouncing listener to the activity's onClick. unbind nulls
 * the same three fields bind assigns, and findRequiredView raises an error naming the quoted field
 * if an id is missing.
 */
package com.syronix.activity.account.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

public class ForgetPasswordActivity$$ViewBinder<T extends com.syronix.activity.account.login.ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.cel_input_verify_phone_number, "field 'mCelInputVerifyPhoneNumber'");
    target.mCelInputVerifyPhoneNumber = finder.castView(view, R.id.cel_input_verify_phone_number, "field 'mCelInputVerifyPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    // Only the confirm view gets a listener; the title and the input are bound as fields only.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mCelInputVerifyPhoneNumber = null;
    target.mTvConfirm = null;
  }
}
