/*
 * Binds MyPointsDetailsActivity's seven annotated view fields to views found in the given source
 * by id, and unbind sets the same seven fields back to null. No listeners are attached. Each
 * lookup fails with its quoted field description if the id is missing from the layout, so all
 * seven ids are required.
 */
package com.syronix.activity.account.managers.myPoints;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class MyPointsDetailsActivity$$ViewBinder<T extends MyPointsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_booked_integral, "field 'tvBookedIntegral'");
    target.tvBookedIntegral = finder.castView(view, R.id.tv_booked_integral, "field 'tvBookedIntegral'");
    view = finder.findRequiredView(source, R.id.tv_points_details_type, "field 'tvPointsDetailsType'");
    target.tvPointsDetailsType = finder.castView(view, R.id.tv_points_details_type, "field 'tvPointsDetailsType'");
    // The description strings name the fields as declared, including the underscore names, so an
    // error message points at the exact field.
    view = finder.findRequiredView(source, R.id.tv_points_details_time, "field 'tv_points_details_time'");
    target.tv_points_details_time = finder.castView(view, R.id.tv_points_details_time, "field 'tv_points_details_time'");
    view = finder.findRequiredView(source, R.id.tv_points_details_transaction_number, "field 'tvPointsDetailsTransactionNumber'");
    target.tvPointsDetailsTransactionNumber = finder.castView(view, R.id.tv_points_details_transaction_number, "field 'tvPointsDetailsTransactionNumber'");
    view = finder.findRequiredView(source, R.id.tv_point_accumulative_integral, "field 'tvPointAccumulativeIntegral'");
    target.tvPointAccumulativeIntegral = finder.castView(view, R.id.tv_point_accumulative_integral, "field 'tvPointAccumulativeIntegral'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
  }

  /**
   * Called through ButterKnife.unbind in the activity's onDestroy, after which these fields must
   * not be read.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvBookedIntegral = null;
    target.tvPointsDetailsType = null;
    target.tv_points_details_time = null;
    target.tvPointsDetailsTransactionNumber = null;
    target.tvPointAccumulativeIntegral = null;
    target.tv_type = null;
  }
}
