/*
 * Binds VerifyRealNameFragment's name field, ID-number field and verify button to views found by
 * id, and sends clicks on the button to the fragment's onClick. bind has to run before the
 * fragment reads these fields. unbind clears them so the fragment no longer holds views from a
 * destroyed layout.
 */
package com.syronix.fragment.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;

public class VerifyRealNameFragment$$ViewBinder<T extends com.syronix.fragment.account.VerifyRealNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtTxt_name, "field 'edtTxtName'");
    target.edtTxtName = finder.castView(view, R.id.edtTxt_name, "field 'edtTxtName'");
    view = finder.findRequiredView(source, R.id.edtTxt_card_num, "field 'edtTxtCardNum'");
    target.edtTxtCardNum = finder.castView(view, R.id.edtTxt_card_num, "field 'edtTxtCardNum'");
    view = finder.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'onClick'");
    target.btnVerify = finder.castView(view, R.id.btn_verify, "field 'btnVerify'");
    // Clicks go through DebouncingOnClickListener before reaching target.onClick, so a rapid
    // second tap is dropped here as well as by the fragment's own double-click check.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.edtTxtName = null;
    target.edtTxtCardNum = null;
    target.btnVerify = null;
  }
}
