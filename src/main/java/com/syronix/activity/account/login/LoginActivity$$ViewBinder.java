/*
 * Connects the login layout to LoginActivity. bind finds each required view in the source by id
 * and casts it into the matching activity field. For the five tappable views, bind also installs a
 * debouncing click listener that forwards every click to the activity's single onClick. unbind
 * clears the same seven fields, so the activity keeps no view references afterwards. bind needs
 * the layout to be in place already, because every lookup is required.
 */
package com.syronix.activity.account.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;

public class LoginActivity$$ViewBinder<T extends com.syronix.activity.account.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // each string names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.cet_input_name, "field 'cet_input_name'");
    target.cet_input_name = finder.castView(view, R.id.cet_input_name, "field 'cet_input_name'");
    view = finder.findRequiredView(source, R.id.cet_input_pwd, "field 'cet_input_pwd'");
    target.cet_input_pwd = finder.castView(view, R.id.cet_input_pwd, "field 'cet_input_pwd'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    // All five listeners call the same target.onClick, and the activity tells them apart by view
    // id. The debouncing base class suppresses a second click delivered in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'onClick'");
    target.tv_forget_pwd = finder.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reg_account, "field 'tv_reg_account' and method 'onClick'");
    target.tv_reg_account = finder.castView(view, R.id.tv_reg_account, "field 'tv_reg_account'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'iv_qq' and method 'onClick'");
    target.iv_qq = finder.castView(view, R.id.iv_qq, "field 'iv_qq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'iv_weixin' and method 'onClick'");
    target.iv_weixin = finder.castView(view, R.id.iv_weixin, "field 'iv_weixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind filled; the click listeners stay attached to the views
    // themselves.
    target.cet_input_name = null;
    target.cet_input_pwd = null;
    target.tv_login = null;
    target.tv_forget_pwd = null;
    target.tv_reg_account = null;
    target.iv_qq = null;
    target.iv_weixin = null;
  }
}
