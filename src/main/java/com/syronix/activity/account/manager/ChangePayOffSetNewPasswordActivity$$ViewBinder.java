/*
 * Binds the title bar and the new-payment-key input of ChangePayOffSetNewPasswordActivity by
 * resource id, failing with an error naming the field if either id is absent. It clears both
 * fields on unbind.
 */
package com.syronix.activity.account.manager;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.NewPaymentKeyDialog;
import com.syronix.view.TitleView;

public class ChangePayOffSetNewPasswordActivity$$ViewBinder<T extends ChangePayOffSetNewPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
