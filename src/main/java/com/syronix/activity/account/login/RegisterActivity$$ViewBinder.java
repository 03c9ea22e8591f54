/*
 * Connects the registration layout to RegisterActivity. bind looks up the five required views by
 * id and stores each in its activity field. It also gives the verification and register buttons a
 * debouncing listener that forwards clicks to the activity's onClick. unbind nulls all five fields
 * and is reached from the activity's onDestroy through ButterKnife.unbind.
 */
package com.syronix.activity.account.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;

public class RegisterActivity$$ViewBinder<T extends com.syronix.activity.account.login.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cet_input_name, "field 'mCetInputName'");
    target.mCetInputName = finder.castView(view, R.id.cet_input_name, "field 'mCetInputName'");
    // Only two of the five views get click listeners; the three text fields are bound as fields
    // only.
    view = finder.findRequiredView(source, R.id.tv_verification, "field 'mTvVerification' and method 'onClick'");
    target.mTvVerification = finder.castView(view, R.id.tv_verification, "field 'mTvVerification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cet_input_pwd, "field 'mCetInputPwd'");
    target.mCetInputPwd = finder.castView(view, R.id.cet_input_pwd, "field 'mCetInputPwd'");
    view = finder.findRequiredView(source, R.id.cet_verification_code, "field 'mCetVerificationCode'");
    target.mCetVerificationCode = finder.castView(view, R.id.cet_verification_code, "field 'mCetVerificationCode'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = finder.castView(view, R.id.tv_register, "field 'mTvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // mTvVerification is also written by the activity's countdown timer, which onDestroy cancels
    // right after this runs.
    target.mCetInputName = null;
    target.mTvVerification = null;
    target.mCetInputPwd = null;
    target.mCetVerificationCode = null;
    target.mTvRegister = null;
  }
}
