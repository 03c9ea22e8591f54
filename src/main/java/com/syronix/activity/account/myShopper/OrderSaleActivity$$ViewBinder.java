/*
 * Attaches each view in the after-sales layout to its OrderSaleActivity field and wires the
 * clickable ones. bind looks up every id in source, casts the view to the field's type and stores
 * it. Seven views also get a listener that hands the tapped view to target.click. click tells them
 * apart by comparing against these stored fields, so bind must finish before any tap arrives.
 * unbind sets each of those fields back to null.
 */
package com.syronix.activity.account.myShopper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

/**
 * T is bounded by OrderSaleActivity and the binder sits in the same package, which lets it write
 * the activity's package-private fields directly.
 */
public class OrderSaleActivity$$ViewBinder<T extends com.syronix.activity.account.myShopper.OrderSaleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each lookup and its cast must name the same id, or an
    // error would cite the wrong field.
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so
    // every id bound here must exist in the view the activity has set.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView reports a view of the wrong type as an error that names this field, instead of a
    // bare ClassCastException.
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.order_sale_tv_sales_return, "field 'tvSalesReturn' and method 'click'");
    target.tvSalesReturn = (TextView) finder.castView(view, R.id.order_sale_tv_sales_return, "field 'tvSalesReturn'");
    // DebouncingOnClickListener ignores a click that follows another within the same frame, so a
    // quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same click method with the tapped view, and click chooses
        // its action by which field that view equals.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_sale_iv_return, "field 'ivReturn'");
    target.ivReturn = (ImageView) finder.castView(view, R.id.order_sale_iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.order_sale_tv_refund, "field 'tvRefund'");
    target.tvRefund = (TextView) finder.castView(view, R.id.order_sale_tv_refund, "field 'tvRefund'");
    view = finder.findRequiredView(source, R.id.order_sale_iv_refund, "field 'ivRefund'");
    target.ivRefund = (ImageView) finder.castView(view, R.id.order_sale_iv_refund, "field 'ivRefund'");
    // Tapping the reason text opens the reason picker, once the reasons have loaded.
    view = finder.findRequiredView(source, R.id.order_sale_tv_select_reason, "field 'tvSelectReason' and method 'click'");
    target.tvSelectReason = (TextView) finder.castView(view, R.id.order_sale_tv_select_reason, "field 'tvSelectReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_sale_et_problem_details, "field 'etProblemDetails'");
    target.etProblemDetails = (ClearEditText) finder.castView(view, R.id.order_sale_et_problem_details, "field 'etProblemDetails'");
    // The listener sits on the whole LinearLayout, so a tap anywhere in the photo row counts.
    view = finder.findRequiredView(source, R.id.order_sale_linear_photo_printing, "field 'linearPhotoPrinting' and method 'click'");
    target.linearPhotoPrinting = (LinearLayout) finder.castView(view, R.id.order_sale_linear_photo_printing, "field 'linearPhotoPrinting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The clickable refund option is this layout, not tvRefund; tvRefund and ivRefund only change
    // color and visibility when it is chosen.
    view = finder.findRequiredView(source, R.id.order_sale_linear_refund, "field 'linearRefund' and method 'click'");
    target.linearRefund = (LinearLayout) finder.castView(view, R.id.order_sale_linear_refund, "field 'linearRefund'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_sale_linear_return, "field 'linearReturn'");
    target.linearReturn = (LinearLayout) finder.castView(view, R.id.order_sale_linear_return, "field 'linearReturn'");
    // orderSaleTitle is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.order_sale_title, "field 'orderSaleTitle'");
    target.orderSaleTitle = view;
    view = finder.findRequiredView(source, R.id.order_sale_tv_not_refund, "field 'tvNotRefund'");
    target.tvNotRefund = (TextView) finder.castView(view, R.id.order_sale_tv_not_refund, "field 'tvNotRefund'");
    // The received and not-received options are clickable text views; their matching icons below
    // are only shown or hidden.
    view = finder.findRequiredView(source, R.id.order_sale_tv_receiving, "field 'tvReceiving' and method 'click'");
    target.tvReceiving = (TextView) finder.castView(view, R.id.order_sale_tv_receiving, "field 'tvReceiving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_sale_iv_receiving, "field 'ivReceiving'");
    target.ivReceiving = (ImageView) finder.castView(view, R.id.order_sale_iv_receiving, "field 'ivReceiving'");
    view = finder.findRequiredView(source, R.id.order_sale_tv_not_received, "field 'tvNotReceived' and method 'click'");
    target.tvNotReceived = (TextView) finder.castView(view, R.id.order_sale_tv_not_received, "field 'tvNotReceived'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_sale_iv_not_received, "field 'ivNotReceived'");
    target.ivNotReceived = (ImageView) finder.castView(view, R.id.order_sale_iv_not_received, "field 'ivNotReceived'");
    view = finder.findRequiredView(source, R.id.order_sale_tv_return_reason, "field 'tvReturnReason'");
    target.tvReturnReason = (TextView) finder.castView(view, R.id.order_sale_tv_return_reason, "field 'tvReturnReason'");
    view = finder.findRequiredView(source, R.id.order_sales_linear_return, "field 'linearSalesReturn'");
    target.linearSalesReturn = (LinearLayout) finder.castView(view, R.id.order_sales_linear_return, "field 'linearSalesReturn'");
    view = finder.findRequiredView(source, R.id.order_sale_linear_refund_select, "field 'linearRefundSelect'");
    target.linearRefundSelect = (LinearLayout) finder.castView(view, R.id.order_sale_linear_refund_select, "field 'linearRefundSelect'");
    // The id order_sale_bt_commit is stored in btConfirm, and the description strings use the
    // field name so errors point at the Java side.
    view = finder.findRequiredView(source, R.id.order_sale_bt_commit, "field 'btConfirm' and method 'click'");
    target.btConfirm = (Button) finder.castView(view, R.id.order_sale_bt_commit, "field 'btConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_sale_et_money, "field 'etMoney'");
    target.etMoney = (ClearEditText) finder.castView(view, R.id.order_sale_et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.order_sale_tv_money, "field 'tvRefundMoney'");
    target.tvRefundMoney = (TextView) finder.castView(view, R.id.order_sale_tv_money, "field 'tvRefundMoney'");
    // The activity sets this RecyclerView's layout manager and adapter in initView, which requires
    // this field to be bound by then.
    view = finder.findRequiredView(source, R.id.order_sale_recycler, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.order_sale_recycler, "field 'recyclerView'");
  }

  /**
   * Nulls every field that bind assigned; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.tvSalesReturn = null;
    target.ivReturn = null;
    target.tvRefund = null;
    target.ivRefund = null;
    target.tvSelectReason = null;
    target.etProblemDetails = null;
    target.linearPhotoPrinting = null;
    target.linearRefund = null;
    target.linearReturn = null;
    target.orderSaleTitle = null;
    target.tvNotRefund = null;
    target.tvReceiving = null;
    target.ivReceiving = null;
    target.tvNotReceived = null;
    target.ivNotReceived = null;
    target.tvReturnReason = null;
    target.linearSalesReturn = null;
    target.linearRefundSelect = null;
    target.btConfirm = null;
    target.etMoney = null;
    target.tvRefundMoney = null;
    target.recyclerView = null;
  }
}
