/*
 * Attaches the order-item row's seven child views to a ViewHolder's fields and later clears them.
 * bind finds each id in the source row through the finder and assigns it to the matching field.
 * unbind nulls those same fields. ButterKnife finds this class by its name when the ViewHolder
 * constructor calls ButterKnife.bind.
 */
package com.syronix.adapter.personalCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class AllOrderItemAdapter$ViewHolder$$ViewBinder<T extends AllOrderItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the row, and the quoted field description
    // appears in the error. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.all_order_item_iv, "field 'allOrderItemIv'");
    target.allOrderItemIv = finder.castView(view, R.id.all_order_item_iv, "field 'allOrderItemIv'");
    view = finder.findRequiredView(source, R.id.all_order_item_tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.all_order_item_tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.all_order_item_tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.all_order_item_tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.all_order_item_tv_keyword, "field 'tvKeyword'");
    target.tvKeyword = finder.castView(view, R.id.all_order_item_tv_keyword, "field 'tvKeyword'");
    view = finder.findRequiredView(source, R.id.all_order_item_tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.all_order_item_tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.all_order_item_tv_after_sale, "field 'tvAfterSale'");
    target.tvAfterSale = finder.castView(view, R.id.all_order_item_tv_after_sale, "field 'tvAfterSale'");
    // viewLine is declared as a plain View, so it is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.all_order_item_view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so an unbound holder keeps no view references.
    target.allOrderItemIv = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvKeyword = null;
    target.tvAmount = null;
    target.tvAfterSale = null;
    target.viewLine = null;
  }
}
