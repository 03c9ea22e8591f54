/*
 * Binds the price, name and logo views of a goods list row into GoodsListAdapter.GoodsViewHolder
 * through ButterKnife's Finder, and clears them on unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class GoodsListAdapter$GoodsViewHolder$$ViewBinder<T extends GoodsListAdapter.GoodsViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required and cast to its field's type; if list_item_goods lacks one, binding fails
   * with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice'");
    target.tvNewPrice = finder.castView(view, R.id.tv_new_price, "field 'tvNewPrice'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
  }

  /**
   * Setting the fields to null drops the holder's view references.
   */
  @Override public void unbind(T target) {
    target.tvNewPrice = null;
    target.tvOldPrice = null;
    target.tvGoodsName = null;
    target.ivLogo = null;
  }
}
