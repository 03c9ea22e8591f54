/*
 * Wires the staging home screen's views into a StagingActivity. bind looks up each view by
 * resource id in the given source, casts it into the matching target field, and gives five of them
 * a DebouncingOnClickListener that passes the tapped view to target.click. unbind sets the same
 * nine fields back to null. bind must run after the layout is in place, because findRequiredView
 * fails when an id is missing. StagingActivity calls it right after setContentView.
 */
package com.syronix.activity.homes.staging;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ColorArcProgressBar;
import com.syronix.view.TitleView;

public class StagingActivity$$ViewBinder<T extends StagingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is absent or the view has
    // the wrong type. The title view gets no click handler.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.staging_tv_promote, "field 'tvPromote' and method 'click'");
    target.tvPromote = finder.castView(view, R.id.staging_tv_promote, "field 'tvPromote'");
    // The debouncing listener ignores taps that arrive while an earlier tap is still being
    // handled, so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Only the field is filled for this text view. Taps on this month's section are handled by
    // relativeThisMonth, bound next.
    view = finder.findRequiredView(source, R.id.staging_tv_this_month_return, "field 'tvThisMonthReturn'");
    target.tvThisMonthReturn = finder.castView(view, R.id.staging_tv_this_month_return, "field 'tvThisMonthReturn'");
    view = finder.findRequiredView(source, R.id.staging_relative_this_month, "field 'relativeThisMonth' and method 'click'");
    target.relativeThisMonth = finder.castView(view, R.id.staging_relative_this_month, "field 'relativeThisMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.staging_tv_next_month_return, "field 'tvNextMonthReturn'");
    target.tvNextMonthReturn = finder.castView(view, R.id.staging_tv_next_month_return, "field 'tvNextMonthReturn'");
    view = finder.findRequiredView(source, R.id.staging_relative_next_month, "field 'relativeNextMonth' and method 'click'");
    target.relativeNextMonth = finder.castView(view, R.id.staging_relative_next_month, "field 'relativeNextMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.staging_tv_order, "field 'tvOrder' and method 'click'");
    target.tvOrder = finder.castView(view, R.id.staging_tv_order, "field 'tvOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.staging_tv_history_check, "field 'tvHistoryCheck' and method 'click'");
    target.tvHistoryCheck = finder.castView(view, R.id.staging_tv_history_check, "field 'tvHistoryCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // arcProgressBar is bound last and has no listener. StagingActivity.initTitle sets its value,
    // so this binding has to happen first.
    view = finder.findRequiredView(source, R.id.staging_arcProgressBar, "field 'arcProgressBar'");
    target.arcProgressBar = finder.castView(view, R.id.staging_arcProgressBar, "field 'arcProgressBar'");
  }

  /**
   * Clears each field that bind set, in the same order. The click listeners attached in bind are
   * not removed here.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvPromote = null;
    target.tvThisMonthReturn = null;
    target.relativeThisMonth = null;
    target.tvNextMonthReturn = null;
    target.relativeNextMonth = null;
    target.tvOrder = null;
    target.tvHistoryCheck = null;
    target.arcProgressBar = null;
  }
}
