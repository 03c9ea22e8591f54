/*
 * Binds the search screen's views into a SearchGoodsActivity instance and routes its three
 * clickable views to that instance's onClick. bind looks up each view by id in source, casts it
 * into the matching field, and attaches click listeners. unbind clears the same eight fields, so
 * views are released when the activity calls ButterKnife.unbind.
 */
package com.syronix.activity.homes.shopping;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

/**
 * The type bound T lets one binder fill the package-visible fields of SearchGoodsActivity or any
 * subclass of it.
 */
public class SearchGoodsActivity$$ViewBinder<T extends SearchGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source. The description string names the
    // field and method so that failure points at the right binding.
    view = finder.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onClick'");
    target.tvOption = finder.castView(view, R.id.tv_option, "field 'tvOption'");
    // The debouncing listener filters rapid repeat clicks before forwarding to onClick. The
    // activity adds its own Tool.isFastDoubleClick check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_hint, "field 'tvSearchHint'");
    target.tvSearchHint = finder.castView(view, R.id.tv_search_hint, "field 'tvSearchHint'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.lv_search_history, "field 'lvSearchHistory'");
    target.lvSearchHistory = finder.castView(view, R.id.lv_search_history, "field 'lvSearchHistory'");
    view = finder.findRequiredView(source, R.id.ll_clear_history, "field 'llClearHistory'");
    target.llClearHistory = finder.castView(view, R.id.ll_clear_history, "field 'llClearHistory'");
    view = finder.findRequiredView(source, R.id.tag_flow, "field 'tagFlow'");
    target.tagFlow = finder.castView(view, R.id.tag_flow, "field 'tagFlow'");
    view = finder.findRequiredView(source, R.id.tv_search_history_hint, "field 'tvSearchHistoryHint'");
    target.tvSearchHistoryHint = finder.castView(view, R.id.tv_search_history_hint, "field 'tvSearchHistoryHint'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // fl_search and tv_clear_history are looked up only to attach a listener, so they get no field
    // and nothing to clear in unbind.
    view = finder.findRequiredView(source, R.id.fl_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear_history, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here. The click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.tvOption = null;
    target.tvSearchHint = null;
    target.edtSearch = null;
    target.lvSearchHistory = null;
    target.llClearHistory = null;
    target.tagFlow = null;
    target.tvSearchHistoryHint = null;
    target.scrollView = null;
  }
}
