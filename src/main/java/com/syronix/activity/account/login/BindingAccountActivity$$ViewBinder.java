/*
 * Wires views from a layout source into the fields of a BindingAccountActivity, attaches click
 * handling, and clears those fields again on unbind. bind looks up each view by its resource id
 * through the Finder, casts it to the field's type and assigns it. The verification and register
 * views also get a debouncing listener that forwards to the activity's onClick. unbind nulls the
 * same nine fields that bind sets, so the two methods must change together whenever a bound field
 * is added or removed.
 */
package com.syronix.activity.account.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;

public class BindingAccountActivity$$ViewBinder<T extends com.syronix.activity.account.login.BindingAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is absent from source,
    // so every id used here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.edtTxt_phone, "field 'mCetInputName'");
    target.mCetInputName = finder.castView(view, R.id.edtTxt_phone, "field 'mCetInputName'");
    view = finder.findRequiredView(source, R.id.tv_verification, "field 'mTvVerification' and method 'onClick'");
    target.mTvVerification = finder.castView(view, R.id.tv_verification, "field 'mTvVerification'");
    // The listener goes on the view just found, and the debouncing base class filters rapid repeat
    // clicks before doClick forwards to the activity's shared onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cet_yzm, "field 'mCetVerificationCode'");
    target.mCetVerificationCode = finder.castView(view, R.id.cet_yzm, "field 'mCetVerificationCode'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = finder.castView(view, R.id.tv_register, "field 'mTvRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvuserName'");
    target.tvuserName = finder.castView(view, R.id.tv_userName, "field 'tvuserName'");
    view = finder.findRequiredView(source, R.id.tv_yzmtitle, "field 'tv_yzmtitle'");
    target.tv_yzmtitle = finder.castView(view, R.id.tv_yzmtitle, "field 'tv_yzmtitle'");
    view = finder.findRequiredView(source, R.id.tv_weixinname, "field 'tv_weixinname'");
    target.tv_weixinname = finder.castView(view, R.id.tv_weixinname, "field 'tv_weixinname'");
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'rl_pwd'");
    target.rl_pwd = finder.castView(view, R.id.rl_pwd, "field 'rl_pwd'");
    view = finder.findRequiredView(source, R.id.edtTxt_pwd, "field 'edtTxt_pwd'");
    target.edtTxt_pwd = finder.castView(view, R.id.edtTxt_pwd, "field 'edtTxt_pwd'");
  }

  @Override
  public void unbind(T target) {
    target.mCetInputName = null;
    target.mTvVerification = null;
    target.mCetVerificationCode = null;
    target.mTvRegister = null;
    target.tvuserName = null;
    target.tv_yzmtitle = null;
    target.tv_weixinname = null;
    target.rl_pwd = null;
    target.edtTxt_pwd = null;
  }
}
