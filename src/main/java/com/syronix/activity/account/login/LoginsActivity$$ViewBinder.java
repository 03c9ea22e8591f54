/*
 * Binds the fourteen annotated view fields of LoginsActivity to views found in a given source, and
 * clears them again. bind looks up each id, casts the view to the field's declared type and stores
 * it on the target. Five of those views also get a click listener that forwards to the target's
 * onClick. unbind only nulls the fields, so it belongs after bind and leaves the listeners
 * attached to the views.
 */
package com.syronix.activity.account.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

/**
 * The type bound lets one binder serve LoginsActivity and any subclass, since only fields and the
 * onClick declared there are touched.
 */
public class LoginsActivity$$ViewBinder<T extends LoginsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids fails at that lookup, with the
   * description string naming the field in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for each lookup, and castView converts it to the field's
    // type, reporting a mismatch with the same id and field description.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cet_input_area_code, "field 'cetInputAreaCode'");
    target.cetInputAreaCode = finder.castView(view, R.id.cet_input_area_code, "field 'cetInputAreaCode'");
    view = finder.findRequiredView(source, R.id.cet_input_phone, "field 'cetInputPhone'");
    target.cetInputPhone = finder.castView(view, R.id.cet_input_phone, "field 'cetInputPhone'");
    view = finder.findRequiredView(source, R.id.ce_login_pwd, "field 'ceLoginPwd'");
    target.ceLoginPwd = finder.castView(view, R.id.ce_login_pwd, "field 'ceLoginPwd'");
    view = finder.findRequiredView(source, R.id.ll_input_phone_pwd, "field 'llInputPhonePwd'");
    target.llInputPhonePwd = finder.castView(view, R.id.ll_input_phone_pwd, "field 'llInputPhonePwd'");
    view = finder.findRequiredView(source, R.id.cb_login, "field 'cbLogin' and method 'onClick'");
    target.cbLogin = finder.castView(view, R.id.cb_login, "field 'cbLogin'");
    // The debouncing listener keeps a quick double tap from reaching onClick twice in a row. All
    // five clickable views call the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_login_pwd, "field 'tvGetLoginPwd' and method 'onClick'");
    target.tvGetLoginPwd = finder.castView(view, R.id.tv_get_login_pwd, "field 'tvGetLoginPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.tv_permission, "field 'tvPermission'");
    target.tvPermission = finder.castView(view, R.id.tv_permission, "field 'tvPermission'");
    view = finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onClick'");
    target.llAgreement = finder.castView(view, R.id.ll_agreement, "field 'llAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClick'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_sanf_login, "field 'reSanfLogin'");
    target.reSanfLogin = finder.castView(view, R.id.re_sanf_login, "field 'reSanfLogin'");
    view = finder.findRequiredView(source, R.id.ck_set, "field 'ckSet'");
    target.ckSet = finder.castView(view, R.id.ck_set, "field 'ckSet'");
  }

  /**
   * Nulls all fourteen fields in the order bind set them, so the target stops holding the views;
   * click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.cetInputAreaCode = null;
    target.cetInputPhone = null;
    target.ceLoginPwd = null;
    target.llInputPhonePwd = null;
    target.cbLogin = null;
    target.tvGetLoginPwd = null;
    target.tvAgreement = null;
    target.tvPermission = null;
    target.llAgreement = null;
    target.ivQq = null;
    target.ivWeixin = null;
    target.reSanfLogin = null;
    target.ckSet = null;
  }
}
