/*
 * Fills the five view fields of BuyhistoryAdapter.ViewHolder from a row view and clears them
 * again. bind finds each id in source through the finder and casts the view to the field type. The
 * quoted string names the field in the report for a missing required view. unbind sets the same
 * five fields back to null, so the holder no longer references the views.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class BuyhistoryAdapter$ViewHolder$$ViewBinder<T extends BuyhistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
    view = finder.findRequiredView(source, R.id.im_portrait, "field 'im_portrait'");
    target.im_portrait = finder.castView(view, R.id.im_portrait, "field 'im_portrait'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.tv_pname, "field 'tv_pname'");
    target.tv_pname = finder.castView(view, R.id.tv_pname, "field 'tv_pname'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
  }

  @Override
  public void unbind(T target) {
    target.tv_goods_name = null;
    target.im_portrait = null;
    target.iv_logo = null;
    target.tv_pname = null;
    target.tv_number = null;
  }
}
