/*
 * Binds the DragListView and the hint TextView of GoodsImageServicesTextFragment by id, fails
 * through findRequiredView if either is missing, and nulls both in unbind. Those nulls are what
 * the fragment's onAfter checks before it toggles visibility.
 */
package com.syronix.fragment.service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.dragview.DragListView;

public class GoodsImageServicesTextFragment$$ViewBinder<T extends GoodsImageServicesTextFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ry_image, "field 'ryImage'");
    target.ryImage = finder.castView(view, R.id.ry_image, "field 'ryImage'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
  }

  @Override
  public void unbind(T target) {
    target.ryImage = null;
    target.tvHint = null;
  }
}
