/*
 * Binds the title bar and password keypad of VerifyOriginalPaymentPasswordActivity by id into its
 * fields, raising an error if either view is missing; unbind nulls both fields.
 */
package com.syronix.activity.account.manager;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class VerifyOriginalPaymentPasswordActivity$$ViewBinder<T extends VerifyOriginalPaymentPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.password = null;
  }
}
