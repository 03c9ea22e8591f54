/*
 * Fills a ScreenDataAdapter.ViewHolder's text and image fields from its item view by resource id,
 * and clears them again on unbind.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class ScreenDataAdapter$ViewHolder$$ViewBinder<T extends ScreenDataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking either id fails at bind time, and the string
   * names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_screen_describe, "field 'tv_screen_describe'");
    target.tv_screen_describe = (TextView) finder.castView(view, R.id.tv_screen_describe, "field 'tv_screen_describe'");
    view = (View) finder.findRequiredView(source, R.id.iv_screen_selected_mark, "field 'iv_screen_selected_mark'");
    target.iv_screen_selected_mark = (ImageView) finder.castView(view, R.id.iv_screen_selected_mark, "field 'iv_screen_selected_mark'");
  }

  /**
   * Drops both view references so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.tv_screen_describe = null;
    target.iv_screen_selected_mark = null;
  }
}
