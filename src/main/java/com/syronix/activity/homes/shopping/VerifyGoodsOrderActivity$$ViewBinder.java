/*
 * Connects the confirm-order screen's views to the fields of its activity and sends taps on six of
 * those views to the activity's onClick. bind looks up each view by id in source and casts it to
 * the type of its field. For each clickable view, bind also attaches a debouncing listener that
 * passes the tapped view on. unbind clears the fifteen view fields. Every lookup is required, so a
 * layout missing any of these ids makes bind fail rather than leave a field null.
 */
package com.syronix.activity.homes.shopping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;
import com.syronix.view.OrderGoodsView;

/**
 * The type bound on T lets this binder serve subclasses of the activity as well. The activity's
 * fields are assigned directly from this package, so they cannot be private.
 */
public class VerifyGoodsOrderActivity$$ViewBinder<T extends VerifyGoodsOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. Each listener is attached right after its lookup,
    // so it always lands on the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_total_num, "field 'tvGoodsTotalNum'");
    target.tvGoodsTotalNum = finder.castView(view, R.id.tv_goods_total_num, "field 'tvGoodsTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.cb_integral, "field 'cbIntegral'");
    target.cbIntegral = finder.castView(view, R.id.cb_integral, "field 'cbIntegral'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.order_view, "field 'orderView'");
    target.orderView = finder.castView(view, R.id.order_view, "field 'orderView'");
    view = finder.findRequiredView(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'");
    target.tvDeliveryMethod = finder.castView(view, R.id.tv_delivery_method, "field 'tvDeliveryMethod'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.edt_message, "field 'edtMessage'");
    target.edtMessage = finder.castView(view, R.id.edt_message, "field 'edtMessage'");
    view = finder.findRequiredView(source, R.id.ll_has_no_address, "field 'llHasNoAddress'");
    target.llHasNoAddress = finder.castView(view, R.id.ll_has_no_address, "field 'llHasNoAddress'");
    // The description names both the field and the click method, so an error for a missing
    // ll_address view reports both uses.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // ButterKnife's debouncing listener turns off further clicks for all such listeners until a
    // task it posts turns them back on. Two taps in the same frame therefore reach onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onClick'");
    target.llIntegral = finder.castView(view, R.id.ll_integral, "field 'llIntegral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_add_address has no field in the activity. Only its click listener is bound.
    view = finder.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_delivery_method, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fifteen view fields are nulled. The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.tvTotalPrice = null;
    target.tvGoodsTotalNum = null;
    target.tvIntegral = null;
    target.cbIntegral = null;
    target.tvStoreName = null;
    target.orderView = null;
    target.tvDeliveryMethod = null;
    target.tvCoupon = null;
    target.edtMessage = null;
    target.llHasNoAddress = null;
    target.llAddress = null;
    target.tvUserName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.llIntegral = null;
  }
}
