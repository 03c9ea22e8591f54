/*
 * Connects the shopping home activity to its layout. bind looks up three required views in the
 * source, casts each into the activity's field, and gives the back-to-top image a debounced click
 * listener that forwards to the activity's onClick. unbind sets the same three fields back to
 * null.
 */
package com.syronix.activity.homes.shopping;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class ShoppingHomeActivity$$ViewBinder<T extends com.syronix.activity.homes.shopping.ShoppingHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_title_view, "field 'searchTitleView'");
    target.searchTitleView = finder.castView(view, R.id.search_title_view, "field 'searchTitleView'");
    view = finder.findRequiredView(source, R.id.dd_menu, "field 'filterMenu'");
    target.filterMenu = finder.castView(view, R.id.dd_menu, "field 'filterMenu'");
    view = finder.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
    target.ivToTop = finder.castView(view, R.id.iv_to_top, "field 'ivToTop'");
    // Only the back-to-top view gets a listener here; the Reset and Finish texts are wired in
    // initFilterLayout.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.searchTitleView = null;
    target.filterMenu = null;
    target.ivToTop = null;
  }
}
