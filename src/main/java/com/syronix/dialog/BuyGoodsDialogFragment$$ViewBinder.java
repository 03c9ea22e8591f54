/*
 * Butter Knife binder for BuyGoodsDialogFragment. bind looks up each required view in source by
 * id, casts it to the field's type and assigns it to the fragment's package-visible fields. It
 * then routes clicks on the close and confirm views to the fragment's onClick through debouncing
 * listeners. unbind clears the view fields so the fragment stops referencing them after its view
 * is gone.
 */
package com.syronix.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.GoodsNumChangeViewNew;

public class BuyGoodsDialogFragment$$ViewBinder<T extends BuyGoodsDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id; the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'");
    // castView fails if the found view is not an ImageView.
    target.ivGoodsLogo = (ImageView) finder.castView(view, R.id.iv_goods_logo, "field 'ivGoodsLogo'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = (TextView) finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
    target.tvStock = (TextView) finder.castView(view, R.id.tv_stock, "field 'tvStock'");
    view = finder.findRequiredView(source, R.id.goods_num, "field 'goodsNum'");
    target.goodsNum = (GoodsNumChangeViewNew) finder.castView(view, R.id.goods_num, "field 'goodsNum'");
    view = finder.findRequiredView(source, R.id.ry_spec, "field 'rySpec'");
    target.rySpec = (RecyclerView) finder.castView(view, R.id.ry_spec, "field 'rySpec'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = (TextView) finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.imgBtn_delete, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that follows another too quickly, then forwards
    // the view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Both buttons share one onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.ivGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvStock = null;
    target.goodsNum = null;
    target.rySpec = null;
    target.tv_count = null;
  }
}
