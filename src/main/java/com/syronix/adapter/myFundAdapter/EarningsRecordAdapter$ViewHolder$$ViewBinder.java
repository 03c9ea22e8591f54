/*
 * Fills the three TextView fields of an EarningsRecordAdapter ViewHolder from the source view
 * hierarchy, looking each one up by resource id and casting it. Unbind sets the same fields back
 * to null.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class EarningsRecordAdapter$ViewHolder$$ViewBinder<T extends com.syronix.adapter.myFundAdapter.EarningsRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_day_rate, "field 'tv_day_rate'");
    target.tv_day_rate = finder.castView(view, R.id.tv_day_rate, "field 'tv_day_rate'");
    view = finder.findRequiredView(source, R.id.tv_nav_date, "field 'tv_nav_date'");
    target.tv_nav_date = finder.castView(view, R.id.tv_nav_date, "field 'tv_nav_date'");
    // The view with id day_profit goes into field tv_day_profit; the id and field names differ
    // here, so a rename on either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.day_profit, "field 'tv_day_profit'");
    target.tv_day_profit = finder.castView(view, R.id.day_profit, "field 'tv_day_profit'");
  }

  @Override public void unbind(T target) {
    target.tv_day_rate = null;
    target.tv_nav_date = null;
    target.tv_day_profit = null;
  }
}
