/*
 * Binds the signature screen's views into a SignatureActivity: the name field and confirm button
 * are looked up, cast into the target's fields, and cleared again in unbind.
 */
package com.syronix.activity.account.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class SignatureActivity$$ViewBinder<T extends SignatureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_signature_name, "field 'edtSignatureName'");
    target.edtSignatureName = finder.castView(view, R.id.edt_signature_name, "field 'edtSignatureName'");
    view = finder.findRequiredView(source, R.id.btn_signature_affirm, "field 'btnSignatureAffirm', method 'onClick', and method 'onClick'");
    target.btnSignatureAffirm = finder.castView(view, R.id.btn_signature_affirm, "field 'btnSignatureAffirm'");
    // The debounced listener calls onClick(View) and then the no-argument onClick(), in that
    // order, on each accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.edtSignatureName = null;
    target.btnSignatureAffirm = null;
  }
}
