/*
 * Binds the six view fields of a BaseViewPagerActivity to views found by id in the given source,
 * and clears them again. ButterKnife.bind in that activity reaches this class by its name. bind
 * must run before any code reads the fields, and after unbind all six are null.
 */
package com.syronix.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.CustomViewPager;

public class BaseViewPagerActivity$$ViewBinder<T extends BaseViewPagerActivity> implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.ll_background, "field 'mLlBackground'");
		target.mLlBackground = (LinearLayout) finder.castView(view, R.id.ll_background, "field 'mLlBackground'");
		view = (View) finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
		target.llTab = (LinearLayout) finder.castView(view, R.id.ll_tab, "field 'llTab'");
		view = (View) finder.findRequiredView(source, R.id.fl_mTabStrip_item, "field 'flMTabStripItem'");
		target.flMTabStripItem = (FrameLayout) finder.castView(view, R.id.fl_mTabStrip_item, "field " + "'flMTabStripItem'");
		view = (View) finder.findRequiredView(source, R.id.ll_mTabStrip, "field 'llMTabStrip'");
		target.llMTabStrip = (LinearLayout) finder.castView(view, R.id.ll_mTabStrip, "field 'llMTabStrip'");
		view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
		target.viewpager = (CustomViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
		view = (View) finder.findRequiredView(source, R.id.view_style, "field 'viewStyle'");
		// viewStyle is declared as a plain View, so it is assigned without a cast.
		target.viewStyle = view;
	}

	@Override
	public void unbind(T target) {
		target.mLlBackground = null;
		target.llTab = null;
		target.flMTabStripItem = null;
		target.llMTabStrip = null;
		target.viewpager = null;
		target.viewStyle = null;
	}
}
