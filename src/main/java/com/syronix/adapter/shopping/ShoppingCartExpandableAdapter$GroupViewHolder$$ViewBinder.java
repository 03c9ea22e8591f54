/*
 * Binds the cart group-row (store header) view holder to its layout. bind finds six required views
 * by id in the source, casts each to the field's declared type and stores it on the target; unbind
 * nulls the same six fields. The description string passed with each lookup names the field if the
 * view is absent or of another type.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.LineView;

public class ShoppingCartExpandableAdapter$GroupViewHolder$$ViewBinder<T extends ShoppingCartExpandableAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All six views are required, so a group layout missing one of these ids fails during binding.
    view = finder.findRequiredView(source, R.id.cb_group_select, "field 'cbGroupSelect'");
    target.cbGroupSelect = finder.castView(view, R.id.cb_group_select, "field 'cbGroupSelect'");
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view, R.id.tv_group_name, "field 'tvGroupName'");
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'");
    target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.lineView = finder.castView(view, R.id.line_view, "field 'lineView'");
    view = finder.findRequiredView(source, R.id.tv_coupon_hint, "field 'tvCouponHint'");
    target.tvCouponHint = finder.castView(view, R.id.tv_coupon_hint, "field 'tvCouponHint'");
    view = finder.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'");
    target.tvCouponType = finder.castView(view, R.id.tv_coupon_type, "field 'tvCouponType'");
  }

  @Override
  public void unbind(T target) {
    // Releases every view reference that bind assigned.
    target.cbGroupSelect = null;
    target.tvGroupName = null;
    target.llCoupon = null;
    target.lineView = null;
    target.tvCouponHint = null;
    target.tvCouponType = null;
  }
}
