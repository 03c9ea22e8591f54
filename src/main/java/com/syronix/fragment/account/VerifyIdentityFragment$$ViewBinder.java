/*
 * Finds VerifyIdentityFragment's password entry widget, a PaymentKeyDialog, by id and stores it in
 * layoutPassword. Unbind clears that field, and no click handlers are set here.
 */
package com.syronix.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class VerifyIdentityFragment$$ViewBinder<T extends com.syronix.fragment.account.VerifyIdentityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_password, "field 'layoutPassword'");
    target.layoutPassword = finder.castView(view, R.id.layout_password, "field 'layoutPassword'");
  }

  @Override
  public void unbind(T target) {
    target.layoutPassword = null;
  }
}
