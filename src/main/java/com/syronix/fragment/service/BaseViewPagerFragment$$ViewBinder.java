/*
 * Connects the eight view fields of BaseViewPagerFragment to its inflated layout and clears them
 * again. bind looks up each id with findRequiredView, so a layout missing any of them fails with
 * that field's description. Each view is then cast to the field's declared type and stored. unbind
 * sets every one of those fields back to null.
 */
package com.syronix.fragment.service;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.CustomViewPager;

public class BaseViewPagerFragment$$ViewBinder<T extends BaseViewPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_background, "field 'mLlBackground'");
    target.mLlBackground = finder.castView(view, R.id.ll_background, "field 'mLlBackground'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
    target.mAppbar = finder.castView(view, R.id.appbar, "field 'mAppbar'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so it is stored without a cast; viewStyle below is
    // handled the same way.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
    target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
    view = finder.findRequiredView(source, R.id.fl_mTabStrip_item, "field 'flMTabStripItem'");
    target.flMTabStripItem = finder.castView(view, R.id.fl_mTabStrip_item, "field 'flMTabStripItem'");
    view = finder.findRequiredView(source, R.id.ll_mTabStrip, "field 'llMTabStrip'");
    target.llMTabStrip = finder.castView(view, R.id.ll_mTabStrip, "field 'llMTabStrip'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.view_style, "field 'viewStyle'");
    target.viewStyle = view;
  }

  /**
   * Clearing every field keeps the fragment from holding views after its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.mLlBackground = null;
    target.mAppbar = null;
    target.viewLine = null;
    target.llTab = null;
    target.flMTabStripItem = null;
    target.llMTabStrip = null;
    target.viewpager = null;
    target.viewStyle = null;
  }
}
