/*
 * Connects LoginNewActivity's view fields and click handler to its inflated layout. bind looks up
 * each required view by resource id in the given source, casts it to the field's declared type and
 * stores it on the target. For the seven clickable views it also installs a debouncing listener
 * that forwards to target.onClick. unbind clears the same sixteen fields, so bind must run after
 * the layout exists and unbind only once the views are no longer needed.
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
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

/**
 * T is bounded by LoginNewActivity so the binder can write that activity's package-private fields
 * directly; the binder keeps no state of its own, so one instance can bind any number of targets.
 */
public class LoginNewActivity$$ViewBinder<T extends LoginNewActivity> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each listener below is attached to the View just found, before the
    // variable is overwritten by the next lookup.
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent
    // from source, so a layout missing any of these ids stops binding at that point and the later
    // fields stay unset.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_input_area_code, "field 'tvInputAreaCode'");
    target.tvInputAreaCode = finder.castView(view, R.id.tv_input_area_code, "field 'tvInputAreaCode'");
    view = finder.findRequiredView(source, R.id.cet_input_phone, "field 'cetInputPhone'");
    target.cetInputPhone = finder.castView(view, R.id.cet_input_phone, "field 'cetInputPhone'");
    view = finder.findRequiredView(source, R.id.ll_input_phone_number, "field 'llInputPhoneNumber'");
    target.llInputPhoneNumber = finder.castView(view, R.id.ll_input_phone_number, "field 'llInputPhoneNumber'");
    // The description names both the field and the method because this one view supplies both; the
    // same pattern repeats for every clickable view below.
    view = finder.findRequiredView(source, R.id.cb_send_phone_code, "field 'cbSendPhoneCode' and method 'onClick'");
    target.cbSendPhoneCode = finder.castView(view, R.id.cb_send_phone_code, "field 'cbSendPhoneCode'");
    // The anonymous listener captures the final target, so a click reaches onClick on the activity
    // it was bound to; the debouncing base class drops repeat clicks that arrive in quick
    // succession, on top of the fast-double-click check inside onClick itself.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edtTxt_code, "field 'edtTxtCode'");
    target.edtTxtCode = finder.castView(view, R.id.edtTxt_code, "field 'edtTxtCode'");
    view = finder.findRequiredView(source, R.id.tv_reGet, "field 'tvReGet' and method 'onClick'");
    target.tvReGet = finder.castView(view, R.id.tv_reGet, "field 'tvReGet'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_get_code_phone, "field 'llGetCodePhone'");
    target.llGetCodePhone = finder.castView(view, R.id.ll_get_code_phone, "field 'llGetCodePhone'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_change_login_pwd, "field 'tvChangeLoginPwd' and method 'onClick'");
    target.tvChangeLoginPwd = finder.castView(view, R.id.tv_change_login_pwd, "field 'tvChangeLoginPwd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClick'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onClick'");
    target.llAgreement = finder.castView(view, R.id.ll_agreement, "field 'llAgreement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // reSanfLogin and ckSet get fields only, no listener; ckSet's checked state is read during the
    // login checks.
    view = finder.findRequiredView(source, R.id.re_sanf_login, "field 'reSanfLogin'");
    target.reSanfLogin = finder.castView(view, R.id.re_sanf_login, "field 'reSanfLogin'");
    view = finder.findRequiredView(source, R.id.ck_set, "field 'ckSet'");
    target.ckSet = finder.castView(view, R.id.ck_set, "field 'ckSet'");
  }

  /**
   * Only the fields are set back to null; the click listeners stay attached to the views, and any
   * later read of these fields from the target gets null.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.tvInputAreaCode = null;
    target.cetInputPhone = null;
    target.llInputPhoneNumber = null;
    target.cbSendPhoneCode = null;
    target.edtTxtCode = null;
    target.tvReGet = null;
    target.llGetCodePhone = null;
    target.tvLogin = null;
    target.tvChangeLoginPwd = null;
    target.tvContent = null;
    target.ivQq = null;
    target.ivWeixin = null;
    target.llAgreement = null;
    target.reSanfLogin = null;
    target.ckSet = null;
  }
}
