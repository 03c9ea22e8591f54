/*
 * Fills the three view fields of ServiceProjectAdapter.ViewHolder from a row view and clears them
 * again. bind finds each view by id in source through the finder and casts it to the field type.
 * The quoted field name is used in the report when a required view is missing. unbind nulls the
 * same three fields, so the holder stops referencing the views.
 */
package com.syronix.adapter.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class ServiceProjectAdapter$ViewHolder$$ViewBinder<T extends ServiceProjectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct'");
    target.ivProduct = finder.castView(view, R.id.iv_product, "field 'ivProduct'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_content, "field 'tvProductContent'");
    target.tvProductContent = finder.castView(view, R.id.tv_product_content, "field 'tvProductContent'");
  }

  @Override
  public void unbind(T target) {
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvProductContent = null;
  }
}
