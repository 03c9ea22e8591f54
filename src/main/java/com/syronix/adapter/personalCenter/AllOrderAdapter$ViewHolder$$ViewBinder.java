/*
 * Binds the seven view fields of an AllOrderAdapter.ViewHolder to the views in its inflated item
 * layout, and clears them again on unbind. ButterKnife calls bind with a Finder that looks up each
 * view by resource id under the given source. It calls unbind once the holder is released.
 */
package com.syronix.adapter.personalCenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class AllOrderAdapter$ViewHolder$$ViewBinder<T extends com.syronix.adapter.personalCenter.AllOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_item_tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.order_item_tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.order_item_tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.order_item_tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.order_item_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.order_item_recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.order_item_tv_disbursements, "field 'tvDisbursements'");
    target.tvDisbursements = finder.castView(view, R.id.order_item_tv_disbursements, "field 'tvDisbursements'");
    view = finder.findRequiredView(source, R.id.order_item_tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.order_item_tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.order_item_tv_check_logistics, "field 'tvCheckLogistics'");
    target.tvCheckLogistics = finder.castView(view, R.id.order_item_tv_check_logistics, "field 'tvCheckLogistics'");
    view = finder.findRequiredView(source, R.id.order_item_tv_check_receipt, "field 'tvCheckReceipt'");
    target.tvCheckReceipt = finder.castView(view, R.id.order_item_tv_check_receipt, "field 'tvCheckReceipt'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvStatus = null;
    target.recyclerView = null;
    target.tvDisbursements = null;
    target.tvMoney = null;
    target.tvCheckLogistics = null;
    target.tvCheckReceipt = null;
  }
}
