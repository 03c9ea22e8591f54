/*
 * Connects PlatformViewHolder's four annotated fields to views in its row. bind looks up each id
 * through the Finder as a required view and casts it to the field's type. unbind nulls the same
 * four fields, so the holder drops its view references.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.LineView;

public class PayPlatformAdapter$PlatformViewHolder$$ViewBinder<T extends PayPlatformAdapter.PlatformViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description is passed along so the Finder can name the field in its error when the
    // id is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    target.ivPlatformLogo = finder.castView(view, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    view = finder.findRequiredView(source, R.id.tv_platform_hint, "field 'tvPlatformHint'");
    target.tvPlatformHint = finder.castView(view, R.id.tv_platform_hint, "field 'tvPlatformHint'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
  }

  @Override
  public void unbind(T target) {
    target.ivPlatformLogo = null;
    target.tvPlatformName = null;
    target.tvPlatformHint = null;
    target.line = null;
  }
}
