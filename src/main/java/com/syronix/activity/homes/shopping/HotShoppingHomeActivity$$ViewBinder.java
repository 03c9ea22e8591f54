/*
 * Connects HotShoppingHomeActivity to its layout: bind looks up the search title and back-to-top
 * views in source, stores them in the target's fields, and routes taps on the back-to-top image to
 * target.onClick; unbind clears both fields.
 */
package com.syronix.activity.homes.shopping;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.SearchTitleView;

public class HotShoppingHomeActivity$$ViewBinder<T extends HotShoppingHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_title_view, "field 'searchTitleView'");
    target.searchTitleView = finder.castView(view, R.id.search_title_view, "field 'searchTitleView'");
    view = finder.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
    target.ivToTop = finder.castView(view, R.id.iv_to_top, "field 'ivToTop'");
    // DebouncingOnClickListener filters out repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.searchTitleView = null;
    target.ivToTop = null;
  }
}
