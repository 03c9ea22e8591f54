/*
 * Connects the row views of a fund-list item to the matching fields of
 * FundOptionalAdapter.MyViewHolder through ButterKnife. bind runs when the holder is built and
 * fills the five fields, and unbind clears them again. The two methods must therefore stay in step
 * with the fields the holder declares.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class FundOptionalAdapter$MyViewHolder$$ViewBinder<T extends FundOptionalAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source with findRequiredView, which makes ButterKnife throw if the
   * layout lacks it. castView then converts it to the field's type, and the quoted text names the
   * field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.show_image, "field 'show_image'");
    target.show_image = finder.castView(view, R.id.show_image, "field 'show_image'");
    view = finder.findRequiredView(source, R.id.tv_fund_optional_name, "field 'tv_fund_optional_name'");
    target.tv_fund_optional_name = finder.castView(view, R.id.tv_fund_optional_name, "field 'tv_fund_optional_name'");
    view = finder.findRequiredView(source, R.id.tv_fund_optional_fund_id, "field 'tv_fund_optional_fund_id'");
    target.tv_fund_optional_fund_id = finder.castView(view, R.id.tv_fund_optional_fund_id, "field 'tv_fund_optional_fund_id'");
    view = finder.findRequiredView(source, R.id.tv_fund_optional_fund_nav, "field 'tv_fund_optional_fund_nav'");
    target.tv_fund_optional_fund_nav = finder.castView(view, R.id.tv_fund_optional_fund_nav, "field 'tv_fund_optional_fund_nav'");
    view = finder.findRequiredView(source, R.id.tv_fund_optional_fund_day_rate, "field 'tv_fund_optional_fund_day_rate'");
    target.tv_fund_optional_fund_day_rate = finder.castView(view, R.id.tv_fund_optional_fund_day_rate, "field 'tv_fund_optional_fund_day_rate'");
  }

  /**
   * Sets every bound field back to null so the holder no longer keeps references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.show_image = null;
    target.tv_fund_optional_name = null;
    target.tv_fund_optional_fund_id = null;
    target.tv_fund_optional_fund_nav = null;
    target.tv_fund_optional_fund_day_rate = null;
  }
}
