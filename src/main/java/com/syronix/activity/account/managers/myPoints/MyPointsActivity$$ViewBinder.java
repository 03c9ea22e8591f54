/*
 * Binds MyPointsActivity's annotated view fields to views found in the given source by id, and
 * wires its two clickable rows to the activity's click handler. bind must run before any bound
 * field is read, and unbind clears the same eight fields so the activity no longer holds the
 * views.
 */
package com.syronix.activity.account.managers.myPoints;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class MyPointsActivity$$ViewBinder<T extends MyPointsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is absent, so a layout missing any
    // of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_proint_detail, "field 'llProintDetail' and method 'onClick'");
    target.llProintDetail = finder.castView(view, R.id.ll_proint_detail, "field 'llProintDetail'");
    // The debouncing listener ignores a quick repeat click, so a double tap does not open the same
    // screen twice; both rows share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_accumulative_integral, "field 'tvMyAccumulativeIntegral'");
    target.tvMyAccumulativeIntegral = finder.castView(view, R.id.tv_my_accumulative_integral, "field 'tvMyAccumulativeIntegral'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.member_progressbar, "field 'memberProgressbar'");
    target.memberProgressbar = finder.castView(view, R.id.member_progressbar, "field 'memberProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_point_progressbar, "field 'tvPointProgressbar'");
    target.tvPointProgressbar = finder.castView(view, R.id.tv_point_progressbar, "field 'tvPointProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_member_text, "field 'tvMemberText'");
    target.tvMemberText = finder.castView(view, R.id.tv_member_text, "field 'tvMemberText'");
    view = finder.findRequiredView(source, R.id.ll_proint_rule, "field 'llProintRule' and method 'onClick'");
    target.llProintRule = finder.castView(view, R.id.ll_proint_rule, "field 'llProintRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.llProintDetail = null;
    target.tvMyAccumulativeIntegral = null;
    target.swipeTarget = null;
    target.memberProgressbar = null;
    target.tvPointProgressbar = null;
    target.tvMemberText = null;
    target.llProintRule = null;
  }
}
