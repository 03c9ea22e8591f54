/*
 * Connects the views of the order-submitted screen to the activity's fields and sends clicks on
 * its two order buttons to the activity's onClick. The activity calls ButterKnife.bind after
 * setContentView, and bind then looks up each id with findRequiredView, so a layout that lacks one
 * of them fails right there with the quoted field description. unbind clears the same five fields,
 * and the activity calls it from onDestroy.
 */
package com.syronix.activity.homes.service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class OrderSubmissionSuccessfulActivity$$ViewBinder<T extends com.syronix.activity.homes.service.OrderSubmissionSuccessfulActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error raised when the id is missing or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_installment_money, "field 'tvInstallmentMoney'");
    target.tvInstallmentMoney = finder.castView(view, R.id.tv_installment_money, "field 'tvInstallmentMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_submission_view_order, "field 'tvOrderSubmissionViewOrder' and method 'onClick'");
    target.tvOrderSubmissionViewOrder = finder.castView(view, R.id.tv_order_submission_view_order, "field 'tvOrderSubmissionViewOrder'");
    // The debouncing listener ignores a click that comes in before the previous one has been
    // dispatched, then forwards to onClick, which tells the two buttons apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Same wiring as the view-order button, so both buttons end up in the one switch in the
    // activity's onClick.
    view = finder.findRequiredView(source, R.id.tv_order_submission_back_home, "field 'tvOrderSubmissionBackHome' and method 'onClick'");
    target.tvOrderSubmissionBackHome = finder.castView(view, R.id.tv_order_submission_back_home, "field 'tvOrderSubmissionBackHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_service_title, "field 'mTvServiceTitle'");
    target.mTvServiceTitle = finder.castView(view, R.id.tv_service_title, "field 'mTvServiceTitle'");
  }

  /**
   * Nulls exactly the five fields that bind assigned, so the finished activity no longer holds its
   * views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvInstallmentMoney = null;
    target.tvOrderSubmissionViewOrder = null;
    target.tvOrderSubmissionBackHome = null;
    target.mTvServiceTitle = null;
  }
}
