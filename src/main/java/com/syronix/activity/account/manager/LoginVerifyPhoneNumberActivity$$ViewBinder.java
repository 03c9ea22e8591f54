/*
 * Fills the four view fields of LoginVerifyPhoneNumberActivity from the bound source by resource
 * id and clears them again on unbind.
 */
package com.syronix.activity.account.manager;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

public class LoginVerifyPhoneNumberActivity$$ViewBinder<T extends com.syronix.activity.account.manager.LoginVerifyPhoneNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is first looked up as required, with the quoted text naming the field in the error
    // raised when the id is absent; it is then cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cel_input_verify_phone_number, "field 'celInputVerifyPhoneNumber'");
    target.celInputVerifyPhoneNumber = finder.castView(view, R.id.cel_input_verify_phone_number, "field 'celInputVerifyPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_acquire_verification, "field 'tvAcquireVerification'");
    target.tvAcquireVerification = finder.castView(view, R.id.tv_acquire_verification, "field 'tvAcquireVerification'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
  }

  /**
   * Nulls every field set in bind, so the activity holds no view references after unbinding and
   * any later read of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.celInputVerifyPhoneNumber = null;
    target.tvAcquireVerification = null;
    target.tvConfirm = null;
  }
}
