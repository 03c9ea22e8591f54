/*
 * Looks up the four views of the phone-verification screen and assigns each to the matching field
 * of VerifyPhoneNumberPayOffActivity: the title bar, code input, send-code text and confirm
 * button. findRequiredView raises an error if any id is missing from the source. No click
 * listeners are attached here, because the activity sets its own in initView. unbind resets all
 * four fields to null.
 */
package com.syronix.activity.account.manager;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class VerifyPhoneNumberPayOffActivity$$ViewBinder<T extends VerifyPhoneNumberPayOffActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cet_input_verify_phone_number, "field 'cetInputVerifyPhoneNumber'");
    target.cetInputVerifyPhoneNumber = finder.castView(view, R.id.cet_input_verify_phone_number, "field 'cetInputVerifyPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_acquire_verification, "field 'tvAcquireVerification'");
    target.tvAcquireVerification = finder.castView(view, R.id.tv_acquire_verification, "field 'tvAcquireVerification'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.cetInputVerifyPhoneNumber = null;
    target.tvAcquireVerification = null;
    target.tvConfirm = null;
  }
}
