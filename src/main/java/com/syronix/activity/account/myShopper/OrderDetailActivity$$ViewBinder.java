/*
 * Wires the order detail screen's layout to the activity's view fields and click handler. bind()
 * looks up each view by resource id, casts it to the field's declared type and assigns it straight
 * into the target. Five of the views also get a listener that forwards the click to
 * target.click(View). unbind() only clears the field references; the listeners set in bind() stay
 * on the views. The fields it writes have no access modifier, and this class sits in the same
 * package, so it can assign them directly.
 */
package com.syronix.activity.account.myShopper;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

/**
 * The type parameter lets the same binder fill any OrderDetailActivity subclass, since it only
 * touches fields declared on OrderDetailActivity.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.syronix.activity.account.myShopper.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity bound with ButterKnife.bind(this), the activity is both target and source, so
   * ids are looked up in its content view. Each view is found and then cast before the next
   * lookup, so a missing id or a wrong type stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only to build ButterKnife's error message when the view is
    // absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.order_detail_tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.order_detail_tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.order_detail_tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_order_name_and_mobile, "field 'tvOrderNameAndMobile'");
    target.tvOrderNameAndMobile = finder.castView(view, R.id.order_detail_tv_order_name_and_mobile, "field 'tvOrderNameAndMobile'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_order_address, "field 'tvOrderAddress'");
    target.tvOrderAddress = finder.castView(view, R.id.order_detail_tv_order_address, "field 'tvOrderAddress'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_order_name, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.order_detail_tv_order_name, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_disbursements, "field 'tvDisbursements'");
    target.tvDisbursements = finder.castView(view, R.id.order_detail_tv_disbursements, "field 'tvDisbursements'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_disbursements_money, "field 'tvDisbursementsMoney'");
    target.tvDisbursementsMoney = finder.castView(view, R.id.order_detail_tv_disbursements_money, "field 'tvDisbursementsMoney'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_confirm_time, "field 'tvConfirmTime'");
    target.tvConfirmTime = finder.castView(view, R.id.order_detail_tv_confirm_time, "field 'tvConfirmTime'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_payment_time, "field 'tvPaymentTime'");
    target.tvPaymentTime = finder.castView(view, R.id.order_detail_tv_payment_time, "field 'tvPaymentTime'");
    // The description names both the field and the method, so a missing view reports both bindings
    // that depend on it.
    view = finder.findRequiredView(source, R.id.order_detail_tv_confirm, "field 'tvConfirm' and method 'click'");
    target.tvConfirm = finder.castView(view, R.id.order_detail_tv_confirm, "field 'tvConfirm'");
    // The field is assigned on the line above, before the listener exists, so click() can always
    // match the view by comparing it with this field.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // All five listeners call the same click method. It tells the sources apart by comparing
          // the clicked view with the bound fields, not by id.
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_tv_delete, "field 'tvDelete' and method 'click'");
    target.tvDelete = finder.castView(view, R.id.order_detail_tv_delete, "field 'tvDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // This debounced listener is replaced later when setDetailData puts its own listener on
    // relativeLogistics for a non-empty orderId. After that, clicks on this row no longer reach
    // click().
    view = finder.findRequiredView(source, R.id.order_detail_relative_logistics, "field 'relativeLogistics' and method 'click'");
    target.relativeLogistics = finder.castView(view, R.id.order_detail_relative_logistics, "field 'relativeLogistics'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_linear_bottom, "field 'orderDetailLinearBottom'");
    target.orderDetailLinearBottom = finder.castView(view, R.id.order_detail_linear_bottom, "field 'orderDetailLinearBottom'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.order_detail_tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.order_detail_tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_shipping_fee, "field 'tvShippingFee'");
    target.tvShippingFee = finder.castView(view, R.id.order_detail_tv_shipping_fee, "field 'tvShippingFee'");
    view = finder.findRequiredView(source, R.id.order_detail_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.order_detail_recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.order_detail_relative_user_info, "field 'relativeUserInfo'");
    target.relativeUserInfo = finder.castView(view, R.id.order_detail_relative_user_info, "field 'relativeUserInfo'");
    view = finder.findRequiredView(source, R.id.order_detail_contact_service, "field 'linearContact' and method 'click'");
    target.linearContact = finder.castView(view, R.id.order_detail_contact_service, "field 'linearContact'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_tv_logistics, "field 'tvLogistics'");
    target.tvLogistics = finder.castView(view, R.id.order_detail_tv_logistics, "field 'tvLogistics'");
    view = finder.findRequiredView(source, R.id.order_detail_relative_refund_info, "field 'relativeRefundInfo' and method 'click'");
    target.relativeRefundInfo = finder.castView(view, R.id.order_detail_relative_refund_info, "field 'relativeRefundInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_tv_discount, "field 'orderDetailTvDiscount'");
    target.orderDetailTvDiscount = finder.castView(view, R.id.order_detail_tv_discount, "field 'orderDetailTvDiscount'");
    view = finder.findRequiredView(source, R.id.order_detail_extend_receiving, "field 'orderDetailExtendReceiving'");
    target.orderDetailExtendReceiving = finder.castView(view, R.id.order_detail_extend_receiving, "field 'orderDetailExtendReceiving'");
  }

  /**
   * Fields are cleared in the same order they were bound. Views and their listeners are left
   * untouched.
   */
  @Override public void unbind(T target) {
    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.tvOrderNameAndMobile = null;
    target.tvOrderAddress = null;
    target.tvOrderName = null;
    target.tvDisbursements = null;
    target.tvDisbursementsMoney = null;
    target.tvConfirmTime = null;
    target.tvPaymentTime = null;
    target.tvConfirm = null;
    target.tvDelete = null;
    target.relativeLogistics = null;
    target.orderDetailLinearBottom = null;
    target.tvTotalMoney = null;
    target.tvCoupon = null;
    target.tvShippingFee = null;
    target.recyclerView = null;
    target.relativeUserInfo = null;
    target.linearContact = null;
    target.tvLogistics = null;
    target.relativeRefundInfo = null;
    target.orderDetailTvDiscount = null;
    target.orderDetailExtendReceiving = null;
  }
}
