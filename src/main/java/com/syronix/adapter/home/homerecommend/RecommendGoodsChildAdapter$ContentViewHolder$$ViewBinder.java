/*
 * Finds the four views of a recommended-goods row by resource id, casts them and stores them in
 * the holder's fields, and later nulls those fields again. Each lookup uses findRequiredView, so a
 * row layout lacking one of these ids is reported at bind time with the quoted field name in the
 * message.
 */
package com.syronix.adapter.home.homerecommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class RecommendGoodsChildAdapter$ContentViewHolder$$ViewBinder<T extends RecommendGoodsChildAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_zq_pg, "field 'ivZqPg'");
    target.ivZqPg = (ImageView) finder.castView(view, R.id.iv_zq_pg, "field 'ivZqPg'");
    view = (View) finder.findRequiredView(source, R.id.tv_zp_contents, "field 'tvZpContents'");
    target.tvZpContents = (TextView) finder.castView(view, R.id.tv_zp_contents, "field 'tvZpContents'");
    view = (View) finder.findRequiredView(source, R.id.tv_zq_new_price, "field 'tvZqNewPrice'");
    target.tvZqNewPrice = (TextView) finder.castView(view, R.id.tv_zq_new_price, "field 'tvZqNewPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_zq_old_price, "field 'tvZqOldPrice'");
    target.tvZqOldPrice = (TextView) finder.castView(view, R.id.tv_zq_old_price, "field 'tvZqOldPrice'");
  }

  /**
   * Resets every field that bind filled, so the holder no longer points at the row's old views.
   */
  @Override public void unbind(T target) {
    target.ivZqPg = null;
    target.tvZpContents = null;
    target.tvZqNewPrice = null;
    target.tvZqOldPrice = null;
  }
}
