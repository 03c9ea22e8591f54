/*
 * Finds the divider, settle button, store name, goods count and total price views of a store row
 * by resource id under a source, and stores them in a SelectSettleStoreAdapter.StoreViewHolder;
 * unbind releases them.
 */
package com.syronix.adapter.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class SelectSettleStoreAdapter$StoreViewHolder$$ViewBinder<T extends SelectSettleStoreAdapter.StoreViewHolder>
    implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if an id is absent under source and names the field from the quoted
     * text. castView converts each found view to its field type, including the custom LineView.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = finder.castView(view, R.id.line, "field 'line'");
        view = finder.findRequiredView(source, R.id.tv_settle, "field 'tvSettle'");
        target.tvSettle = finder.castView(view, R.id.tv_settle, "field 'tvSettle'");
        view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
        target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
        view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
        target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    }

    /**
     * Nulls all five fields that bind set.
     */
    @Override public void unbind(T target) {
        target.line = null;
        target.tvSettle = null;
        target.tvStoreName = null;
        target.tvGoodsNum = null;
        target.tvTotalPrice = null;
    }
}
