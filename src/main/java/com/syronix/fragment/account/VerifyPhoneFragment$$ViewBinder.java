/*
 * Binds VerifyPhoneFragment's hint text, code input, re-send link and confirm button by id. The
 * re-send link and the confirm button both forward debounced clicks to the fragment's single
 * onClick, which tells them apart by view id. Unbind nulls all four fields but leaves the click
 * listeners on the views.
 */
package com.syronix.fragment.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class VerifyPhoneFragment$$ViewBinder<T extends com.syronix.fragment.account.VerifyPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_verify_phone_hint, "field 'tvVerifyPhoneHint'");
    target.tvVerifyPhoneHint = finder.castView(view, R.id.tv_verify_phone_hint, "field 'tvVerifyPhoneHint'");
    view = finder.findRequiredView(source, R.id.edtTxt_code, "field 'edtTxtCode'");
    target.edtTxtCode = finder.castView(view, R.id.edtTxt_code, "field 'edtTxtCode'");
    // The description names both the field and the click method, so a missing id reports
    // everything that depended on it.
    view = finder.findRequiredView(source, R.id.tv_reGet, "field 'tvReGet' and method 'onClick'");
    target.tvReGet = finder.castView(view, R.id.tv_reGet, "field 'tvReGet'");
    // Each click-bound view gets its own listener instance, and both pass the clicked view through
    // unchanged so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvVerifyPhoneHint = null;
    target.edtTxtCode = null;
    target.tvReGet = null;
    target.btnConfirm = null;
  }
}
