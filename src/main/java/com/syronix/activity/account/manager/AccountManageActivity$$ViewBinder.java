/*
 * Butter Knife binder that wires AccountManageActivity's layout to its annotated fields. bind
 * looks up each view by resource id, casts it to the field's type and stores it on the target.
 * Every row container and the bottom button also get a debounced click listener that forwards to
 * the activity's single onClick, which then dispatches on the view id. unbind later nulls the same
 * fields, so the activity must not touch them after unbinding.
 */
package com.syronix.activity.account.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

// Generated code from Butter Knife. Do not modify!
public class AccountManageActivity$$ViewBinder<T extends com.syronix.activity.account.manager.AccountManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in field order, and each required lookup fails immediately if the id is absent
   * from the inflated layout. The string argument only names the field and method in that failure
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Pattern for most rows: the text or image view is bound first, then its clickable container,
    // which also receives the listener.
    view = finder.findRequiredView(source, R.id.tv_signature_name, "field 'tvSignatureName'");
    target.tvSignatureName = finder.castView(view, R.id.tv_signature_name, "field 'tvSignatureName'");
    view = finder.findRequiredView(source, R.id.ll_signature, "field 'llSignature' and method 'onClick'");
    target.llSignature = finder.castView(view, R.id.ll_signature, "field 'llSignature'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling doClick. Every container here forwards to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    target.ivHeadPortrait = finder.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    view = finder.findRequiredView(source, R.id.ll_head_portrait, "field 'llHeadPortrait' and method 'onClick'");
    target.llHeadPortrait = finder.castView(view, R.id.ll_head_portrait, "field 'llHeadPortrait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onClick'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onClick'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.ll_age, "field 'llAge' and method 'onClick'");
    target.llAge = finder.castView(view, R.id.ll_age, "field 'llAge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_safety, "field 'tvSafety'");
    target.tvSafety = finder.castView(view, R.id.tv_safety, "field 'tvSafety'");
    view = finder.findRequiredView(source, R.id.ll_safety, "field 'llSafety' and method 'onClick'");
    target.llSafety = finder.castView(view, R.id.ll_safety, "field 'llSafety'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button with id tv_button is stored in the field tvLogin. It has no separate container,
    // so its own view receives the listener.
    view = finder.findRequiredView(source, R.id.tv_button, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_button, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank-card indicator is bound as a plain image with no listener. Clicks are handled by
    // its container ll_bank_card below.
    view = finder.findRequiredView(source, R.id.iv_bank_card_point, "field 'ivBankCardPoint'");
    target.ivBankCardPoint = finder.castView(view, R.id.iv_bank_card_point, "field 'ivBankCardPoint'");
    view = finder.findRequiredView(source, R.id.ll_bank_card, "field 'llBankCard' and method 'onClick'");
    target.llBankCard = finder.castView(view, R.id.ll_bank_card, "field 'llBankCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout and its scroll view are bound without listeners. The activity registers
    // its refresh listener itself in initView.
    view = finder.findRequiredView(source, R.id.mrefresh, "field 'mrefresh'");
    target.mrefresh = finder.castView(view, R.id.mrefresh, "field 'mrefresh'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
  }

  /**
   * Clears every reference set in bind, including tvLogin and the non-clickable views. After this
   * call, callbacks that arrive late must not touch these fields.
   */
  @Override
  public void unbind(T target) {
    target.tvSignatureName = null;
    target.llSignature = null;
    target.ivHeadPortrait = null;
    target.llHeadPortrait = null;
    target.tvName = null;
    target.llName = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvAge = null;
    target.llAge = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvSafety = null;
    target.llSafety = null;
    target.tvLogin = null;
    target.ivBankCardPoint = null;
    target.llBankCard = null;
    target.mrefresh = null;
    target.swipeTarget = null;
  }
}
