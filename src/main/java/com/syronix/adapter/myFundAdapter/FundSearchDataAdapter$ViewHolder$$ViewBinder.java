/*
 * Connects the three text views of a fund search row to FundSearchDataAdapter.ViewHolder through
 * ButterKnife. bind looks each id up in source, throwing through findRequiredView if one is
 * absent, and casts the view into its field.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class FundSearchDataAdapter$ViewHolder$$ViewBinder<T extends FundSearchDataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fund_search_number, "field 'tv_fund_search_number'");
    target.tv_fund_search_number = finder.castView(view, R.id.tv_fund_search_number, "field 'tv_fund_search_number'");
    view = finder.findRequiredView(source, R.id.tv_fund_search_name, "field 'tv_fund_search_name'");
    target.tv_fund_search_name = finder.castView(view, R.id.tv_fund_search_name, "field 'tv_fund_search_name'");
    view = finder.findRequiredView(source, R.id.tv_fund_search_class, "field 'tv_fund_search_class'");
    target.tv_fund_search_class = finder.castView(view, R.id.tv_fund_search_class, "field 'tv_fund_search_class'");
  }

  /**
   * Drops the three view references so the holder no longer refers to them; it mirrors bind field
   * for field.
   */
  @Override public void unbind(T target) {
    target.tv_fund_search_number = null;
    target.tv_fund_search_name = null;
    target.tv_fund_search_class = null;
  }
}
