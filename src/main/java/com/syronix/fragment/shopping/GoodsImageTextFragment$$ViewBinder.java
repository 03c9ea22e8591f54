/*
 * Connects the inflated image-text layout to the fragment. bind finds the required views by id,
 * casts them to DragListView and TextView, and stores them in ryImage and tvHint. unbind sets both
 * fields to null, so the fragment holds no views after its view is destroyed.
 */
package com.syronix.fragment.shopping;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.dragview.DragListView;

public class GoodsImageTextFragment$$ViewBinder<T extends GoodsImageTextFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ry_image, "field 'ryImage'");
    target.ryImage = (DragListView) finder.castView(view, R.id.ry_image, "field 'ryImage'");
    view = (View) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = (TextView) finder.castView(view, R.id.tv_hint, "field 'tvHint'");
  }

  @Override public void unbind(T target) {
    target.ryImage = null;
    target.tvHint = null;
  }
}
