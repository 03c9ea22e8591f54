/*
 * Wires the phone verification screen's five views to the activity's fields. Both the resend text
 * and the confirm button get a debouncing listener that forwards to one onClick, which tells them
 * apart by view id. The hint and title are bound without listeners. unbind nulls all five fields
 * so the activity stops holding the views.
 */
package com.syronix.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

public class VerifyPhoneActivity$$ViewBinder<T extends com.syronix.activity.common.VerifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is missing from the layout, so
    // every field below is non-null after bind.
    view = finder.findRequiredView(source, R.id.tv_verify_phone_hint, "field 'tvVerifyPhoneHint'");
    target.tvVerifyPhoneHint = finder.castView(view, R.id.tv_verify_phone_hint, "field 'tvVerifyPhoneHint'");
    view = finder.findRequiredView(source, R.id.edtTxt_code, "field 'edtTxtCode'");
    target.edtTxtCode = finder.castView(view, R.id.edtTxt_code, "field 'edtTxtCode'");
    view = finder.findRequiredView(source, R.id.tv_reGet, "field 'tvReGet' and method 'onClick'");
    target.tvReGet = finder.castView(view, R.id.tv_reGet, "field 'tvReGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button reuses the same onClick target as the resend text.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title view is bound last and has no click handling.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound above is cleared here; a new bound field needs a matching line.
    target.tvVerifyPhoneHint = null;
    target.edtTxtCode = null;
    target.tvReGet = null;
    target.btnConfirm = null;
    target.title = null;
  }
}
