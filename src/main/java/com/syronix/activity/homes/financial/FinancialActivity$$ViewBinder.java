/*
 * Binds FinancialActivity's six view fields by id: a portion text, the invest button, three
 * circular progress bars and the see-more text. Taps on the invest button and on the see-more text
 * are both forwarded to target.click, which tells them apart by identity. unbind nulls all six
 * fields.
 */
package com.syronix.activity.homes.financial;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class FinancialActivity$$ViewBinder<T extends com.syronix.activity.homes.financial.FinancialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.financial_tv_portion, "field 'tvPortion'");
    target.tvPortion = finder.castView(view, R.id.financial_tv_portion, "field 'tvPortion'");
    view = finder.findRequiredView(source, R.id.financial_bt_investment, "field 'btInvestment' and method 'click'");
    target.btInvestment = finder.castView(view, R.id.financial_bt_investment, "field 'btInvestment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The field named progress is bound to the financial_progress_two view, not to a view with a
    // matching name.
    view = finder.findRequiredView(source, R.id.financial_progress_two, "field 'progress'");
    target.progress = finder.castView(view, R.id.financial_progress_two, "field 'progress'");
    view = finder.findRequiredView(source, R.id.financial_progress_one, "field 'progressOne'");
    target.progressOne = finder.castView(view, R.id.financial_progress_one, "field 'progressOne'");
    view = finder.findRequiredView(source, R.id.financial_progress_three, "field 'progressThree'");
    target.progressThree = finder.castView(view, R.id.financial_progress_three, "field 'progressThree'");
    view = finder.findRequiredView(source, R.id.financial_tv_look_more, "field 'tvMore' and method 'click'");
    target.tvMore = finder.castView(view, R.id.financial_tv_look_more, "field 'tvMore'");
    // This second clickable view gets its own listener; both listeners call the same click method
    // and pass the tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvPortion = null;
    target.btInvestment = null;
    target.progress = null;
    target.progressOne = null;
    target.progressThree = null;
    target.tvMore = null;
  }
}
