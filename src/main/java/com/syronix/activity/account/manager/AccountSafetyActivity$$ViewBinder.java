/*
 * Connects AccountSafetyActivity's eight view fields to views in its layout and sends clicks on
 * the four row containers (login password, payment password, bound phone, certification) to the
 * activity's onClick. Each text field is only looked up and cast. Each row is looked up, cast,
 * then given a debouncing listener that forwards the clicked view, so onClick can tell the rows
 * apart by id. unbind nulls all eight fields.
 */
package com.syronix.activity.account.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class AccountSafetyActivity$$ViewBinder<T extends com.syronix.activity.account.manager.AccountSafetyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when an id is absent from the layout, so
    // a layout missing any of these ids fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.tv_login_pass_amend, "field 'tvLoginPassAmend'");
    target.tvLoginPassAmend = finder.castView(view, R.id.tv_login_pass_amend, "field 'tvLoginPassAmend'");
    view = finder.findRequiredView(source, R.id.rl_login_pass, "field 'rlLoginPass' and method 'onClick'");
    target.rlLoginPass = finder.castView(view, R.id.rl_login_pass, "field 'rlLoginPass'");
    // The same local view variable is reused throughout, so the listener must be attached before
    // view is reassigned to the next lookup, or it would land on the wrong widget.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pay_pass_amend, "field 'tvPayPassAmend'");
    target.tvPayPassAmend = finder.castView(view, R.id.tv_pay_pass_amend, "field 'tvPayPassAmend'");
    view = finder.findRequiredView(source, R.id.rl_pay_pass, "field 'rlPayPass' and method 'onClick'");
    target.rlPayPass = finder.castView(view, R.id.rl_pay_pass, "field 'rlPayPass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone'");
    target.tvBindPhone = finder.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'");
    view = finder.findRequiredView(source, R.id.rl_bind_phone, "field 'rlBindPhone' and method 'onClick'");
    target.rlBindPhone = finder.castView(view, R.id.rl_bind_phone, "field 'rlBindPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_certification, "field 'rlCertification' and method 'onClick'");
    target.rlCertification = finder.castView(view, R.id.rl_certification, "field 'rlCertification'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The real-name status text gets no listener; taps reach onClick only through rlCertification.
    view = finder.findRequiredView(source, R.id.tv_realname_type, "field 'tvRealnameType'");
    target.tvRealnameType = finder.castView(view, R.id.tv_realname_type, "field 'tvRealnameType'");
  }

  @Override
  public void unbind(T target) {
    target.tvLoginPassAmend = null;
    target.rlLoginPass = null;
    target.tvPayPassAmend = null;
    target.rlPayPass = null;
    target.tvBindPhone = null;
    target.rlBindPhone = null;
    target.rlCertification = null;
    target.tvRealnameType = null;
  }
}
