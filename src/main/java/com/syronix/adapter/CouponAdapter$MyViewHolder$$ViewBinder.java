/*
 * Wires the nine view fields of a coupon row holder to the views found by id under the given
 * source, and clears them again. bind must run before any of those fields are read, because until
 * then they are null. unbind puts each field back to null, so the holder no longer points at the
 * row's views.
 */
package com.syronix.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class CouponAdapter$MyViewHolder$$ViewBinder<T extends com.syronix.adapter.CouponAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id under source and castView converts the result
   * to the field's type. The quoted string names the field in the library's failure message when a
   * view is absent or has another type. The one local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = (TextView) finder.castView(view, R.id.tv_coupon, "field 'mTvCoupon'");
    view = (View) finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = (TextView) finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
    view = (View) finder.findRequiredView(source, R.id.tv_coupon_money, "field 'mTvCouponMoney'");
    target.mTvCouponMoney = (TextView) finder.castView(view, R.id.tv_coupon_money, "field 'mTvCouponMoney'");
    view = (View) finder.findRequiredView(source, R.id.rl_coupon, "field 'mRlCoupon'");
    target.mRlCoupon = (RelativeLayout) finder.castView(view, R.id.rl_coupon, "field 'mRlCoupon'");
    view = (View) finder.findRequiredView(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'");
    target.mTvCouponTitle = (TextView) finder.castView(view, R.id.tv_coupon_title, "field 'mTvCouponTitle'");
    view = (View) finder.findRequiredView(source, R.id.cb_coupon_check, "field 'mCbCouponCheck'");
    target.mCbCouponCheck = (CheckBox) finder.castView(view, R.id.cb_coupon_check, "field 'mCbCouponCheck'");
    view = (View) finder.findRequiredView(source, R.id.tv_coupon_content, "field 'mTvCouponContent'");
    target.mTvCouponContent = (TextView) finder.castView(view, R.id.tv_coupon_content, "field 'mTvCouponContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_coupon_time, "field 'mTvCouponTime'");
    target.mTvCouponTime = (TextView) finder.castView(view, R.id.tv_coupon_time, "field 'mTvCouponTime'");
    view = (View) finder.findRequiredView(source, R.id.rl_all_coupon, "field 'rlAllCoupon'");
    target.rlAllCoupon = (LinearLayout) finder.castView(view, R.id.rl_all_coupon, "field 'rlAllCoupon'");
  }

  /**
   * Nulls exactly the nine fields that bind sets, so a field added to bind must also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.mTvCoupon = null;
    target.mTvUnit = null;
    target.mTvCouponMoney = null;
    target.mRlCoupon = null;
    target.mTvCouponTitle = null;
    target.mCbCouponCheck = null;
    target.mTvCouponContent = null;
    target.mTvCouponTime = null;
    target.rlAllCoupon = null;
  }
}
