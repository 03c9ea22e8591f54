/*
 * Connects the category screen's views to the fragment's fields and sends clicks on the search
 * area to its onClick handler. bind looks up each required view by id in the source, casts it into
 * the matching target field, and attaches a debouncing listener. unbind nulls the four fields so
 * the fragment keeps no references to the views. bind must run before any of these fields are
 * read.
 */
package com.syronix.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class CategoryFragment$$ViewBinder<T extends com.syronix.fragment.CategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_search_hint, "field 'tvSearchHint'");
    target.tvSearchHint = finder.castView(view, R.id.tv_search_hint, "field 'tvSearchHint'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.recycler_item_view, "field 'mRecyclerItemView'");
    target.mRecyclerItemView = finder.castView(view, R.id.recycler_item_view, "field 'mRecyclerItemView'");
    // The search container is looked up only to attach the listener and is not stored in a field.
    view = finder.findRequiredView(source, R.id.fl_search, "method 'onClick'");
    // The debouncing listener drops a click that arrives right after one it has just passed on,
    // and forwards the rest to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listener stays on the search view.
   */
  @Override
  public void unbind(T target) {
    target.tvSearchHint = null;
    target.edtSearch = null;
    target.mRecyclerView = null;
    target.mRecyclerItemView = null;
  }
}
