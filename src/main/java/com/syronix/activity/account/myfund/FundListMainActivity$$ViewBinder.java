/*
 * Fills the eight fields that FundListMainActivity marks with Bind from its inflated layout, and
 * clears them on unbind. Each id is looked up with findRequiredView, which names the quoted field
 * when the view is missing, and castView converts the result to the field's type.
 */
package com.syronix.activity.account.myfund;

import android.view.View;

import com.syronix.R;

public class FundListMainActivity$$ViewBinder<T extends com.syronix.activity.account.myfund.FundListMainActivity> implements butterknife.ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.app_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.mColumnHorizontalScrollView, "field 'mColumnHorizontalScrollView'");
    target.mColumnHorizontalScrollView = finder.castView(view, R.id.mColumnHorizontalScrollView, "field 'mColumnHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.mRadioGroup_content, "field 'mRadioGroup_content'");
    target.mRadioGroup_content = finder.castView(view, R.id.mRadioGroup_content, "field 'mRadioGroup_content'");
    view = finder.findRequiredView(source, R.id.shade_right, "field 'shade_right'");
    target.shade_right = finder.castView(view, R.id.shade_right, "field 'shade_right'");
    view = finder.findRequiredView(source, R.id.ll_more_columns, "field 'll_more_columns'");
    target.ll_more_columns = finder.castView(view, R.id.ll_more_columns, "field 'll_more_columns'");
    view = finder.findRequiredView(source, R.id.rl_column, "field 'rl_column'");
    target.rl_column = finder.castView(view, R.id.rl_column, "field 'rl_column'");
    view = finder.findRequiredView(source, R.id.title_line, "field 'title_line'");
    // title_line is declared as a plain View, so the found view is stored without a cast.
    target.title_line = view;
    view = finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls the same eight fields that bind set.
    target.titleView = null;
    target.mColumnHorizontalScrollView = null;
    target.mRadioGroup_content = null;
    target.shade_right = null;
    target.ll_more_columns = null;
    target.rl_column = null;
    target.title_line = null;
    target.mViewPager = null;
  }

}
