/*
 * Looks up the pay-platform screen's views by id and assigns them, cast to their declared types,
 * to the activity's fields. It also routes taps on the pay button through a debouncing listener to
 * the activity's onClick. unbind clears the three view fields that bind set.
 */
package com.syronix.activity.homes.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class SelectStagePayPlatformActivity$$ViewBinder<T extends com.syronix.activity.homes.shopping.SelectStagePayPlatformActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field in that error, so the layout must contain every id used here.
    view = (View) finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = (TextView) finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    view = (View) finder.findRequiredView(source, R.id.tv_handling_charge, "field 'tvHandlingCharge'");
    target.tvHandlingCharge = (TextView) finder.castView(view, R.id.tv_handling_charge, "field 'tvHandlingCharge'");
    view = (View) finder.findRequiredView(source, R.id.ry_stage, "field 'ryStage'");
    target.ryStage = (RecyclerView) finder.castView(view, R.id.ry_stage, "field 'ryStage'");
    // tv_pay is looked up only to attach a listener, and no field keeps it.
    view = (View) finder.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTotalAmount = null;
    target.tvHandlingCharge = null;
    target.ryStage = null;
  }
}
