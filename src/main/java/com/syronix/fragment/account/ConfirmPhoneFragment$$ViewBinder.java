/*
 * Binds ConfirmPhoneFragment's phone input and confirm button by id and routes clicks on the
 * button to the fragment's onClick. Unbind nulls both fields but leaves the listener attached to
 * the view.
 */
package com.syronix.fragment.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class ConfirmPhoneFragment$$ViewBinder<T extends com.syronix.fragment.account.ConfirmPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtTxt_phone_num, "field 'edtTxtPhoneNum'");
    target.edtTxtPhoneNum = finder.castView(view, R.id.edtTxt_phone_num, "field 'edtTxtPhoneNum'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the clicked view
    // to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edtTxtPhoneNum = null;
    target.btnConfirm = null;
  }
}
