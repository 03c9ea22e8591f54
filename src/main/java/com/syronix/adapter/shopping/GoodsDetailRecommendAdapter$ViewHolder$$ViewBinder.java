/*
 * Binds the four views of a recommended-goods row into a GoodsDetailRecommendAdapter.ViewHolder
 * through ButterKnife's Finder, and clears them again on unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class GoodsDetailRecommendAdapter$ViewHolder$$ViewBinder<T extends GoodsDetailRecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and then cast to the field's type. findRequiredView
   * fails with the quoted field description if the layout lacks that id, so all four ids must
   * exist in the row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_zq_pg, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_zq_pg, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.tv_zp_contents, "field 'tvZpContents'");
    target.tvZpContents = finder.castView(view, R.id.tv_zp_contents, "field 'tvZpContents'");
    view = finder.findRequiredView(source, R.id.tv_zq_new_price, "field 'tvZqNewPrice'");
    target.tvZqNewPrice = finder.castView(view, R.id.tv_zq_new_price, "field 'tvZqNewPrice'");
    view = finder.findRequiredView(source, R.id.tv_zq_old_price, "field 'tvZqOldPrice'");
    target.tvZqOldPrice = finder.castView(view, R.id.tv_zq_old_price, "field 'tvZqOldPrice'");
  }

  /**
   * Nulling the fields drops the holder's references to the views.
   */
  @Override public void unbind(T target) {
    target.iv_logo = null;
    target.tvZpContents = null;
    target.tvZqNewPrice = null;
    target.tvZqOldPrice = null;
  }
}
