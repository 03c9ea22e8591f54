/*
 * Connects SubmitOrdersActivity's view fields and its click handler to the inflated layout. bind
 * looks up each view id in source through the Finder, casts it to the field's type and stores it
 * on the target; five of those views also get a listener that forwards taps to target.onClick.
 * unbind sets each of the sixteen fields back to null, so bind must run before the activity
 * touches any of them.
 */
package com.syronix.activity.homes.service;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class SubmitOrdersActivity$$ViewBinder<T extends SubmitOrdersActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the layout ids in a fixed sequence, reusing the single local view for each lookup; the
   * target's fields are written directly, so they must not be private.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is absent from source, binding fails with a message
    // naming the field given in the string, and castView then checks that the view matches the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_service_shop_title, "field 'mTvServiceTitle'");
    target.mTvServiceTitle = finder.castView(view, R.id.tv_service_shop_title, "field 'mTvServiceTitle'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    // The description names both the field and onClick because this view is stored and also wired
    // for clicks.
    view = finder.findRequiredView(source, R.id.iv_subtract, "field 'mIvSubtract' and method 'onClick'");
    target.mIvSubtract = finder.castView(view, R.id.iv_subtract, "field 'mIvSubtract'");
    // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick, and onClick
    // adds its own Tool.isFastDoubleClick check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.iv_plus, "field 'mIvPlus' and method 'onClick'");
    target.mIvPlus = finder.castView(view, R.id.iv_plus, "field 'mIvPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_appointment_serve_content, "field 'mVContent' and method 'onClick'");
    // The content row is stored as a plain View, so no cast is needed, but it still gets the click
    // listener.
    target.mVContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.tv_coupon, "field 'mTvCoupon'");
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'mLlCoupon' and method 'onClick'");
    target.mLlCoupon = finder.castView(view, R.id.ll_coupon, "field 'mLlCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_message, "field 'mEdtMessage'");
    target.mEdtMessage = finder.castView(view, R.id.edt_message, "field 'mEdtMessage'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'");
    target.mTvIntegral = finder.castView(view, R.id.tv_integral, "field 'mTvIntegral'");
    view = finder.findRequiredView(source, R.id.cb_integral, "field 'mCbIntegral'");
    target.mCbIntegral = finder.castView(view, R.id.cb_integral, "field 'mCbIntegral'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd'");
    target.llAdd = finder.castView(view, R.id.ll_add, "field 'llAdd'");
  }

  /**
   * Clears every field that bind assigned so the target stops referencing the views; the click
   * listeners attached in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.mTvServiceTitle = null;
    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mIvSubtract = null;
    target.mTvNumber = null;
    target.mIvPlus = null;
    target.mVContent = null;
    target.mTvCoupon = null;
    target.mLlCoupon = null;
    target.mEdtMessage = null;
    target.mTvIntegral = null;
    target.mCbIntegral = null;
    target.mBtnSubmit = null;
    target.llAdd = null;
  }
}
