/*
 * Fills the filter panel holder. bind fetches eight required views from the given source and casts
 * each into the matching holder field: both price boxes, the three tag flow layouts, the goods
 * count text, and the reset and finish texts. No listeners are attached. unbind sets all eight
 * fields back to null, so the holder no longer references the panel's views.
 */
package com.syronix.activity.homes.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class ShoppingHomeActivity$FilterLayoutViewHolder$$ViewBinder<T extends com.syronix.activity.homes.shopping.ShoppingHomeActivity.FilterLayoutViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the inflated filter layout, so every id here
   * must exist in that layout. The holder's constructor reaches this code through
   * ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_price_low, "field 'editPriceLow'");
    target.editPriceLow = finder.castView(view, R.id.edit_price_low, "field 'editPriceLow'");
    view = finder.findRequiredView(source, R.id.edit_price_high, "field 'editPriceHigh'");
    target.editPriceHigh = finder.castView(view, R.id.edit_price_high, "field 'editPriceHigh'");
    view = finder.findRequiredView(source, R.id.price_tag_flow, "field 'priceTagFlow'");
    target.priceTagFlow = finder.castView(view, R.id.price_tag_flow, "field 'priceTagFlow'");
    view = finder.findRequiredView(source, R.id.price_sort_tag_flow, "field 'priceSortTagFlow'");
    target.priceSortTagFlow = finder.castView(view, R.id.price_sort_tag_flow, "field 'priceSortTagFlow'");
    view = finder.findRequiredView(source, R.id.service_tag_flow, "field 'serviceTagFlow'");
    target.serviceTagFlow = finder.castView(view, R.id.service_tag_flow, "field 'serviceTagFlow'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
  }

  @Override public void unbind(T target) {
    target.editPriceLow = null;
    target.editPriceHigh = null;
    target.priceTagFlow = null;
    target.priceSortTagFlow = null;
    target.serviceTagFlow = null;
    target.tvGoodsNum = null;
    target.tvReset = null;
    target.tvFinish = null;
  }
}
