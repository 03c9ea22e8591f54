/*
 * Binds ServiceProjectDetailsActivity's fragment frame to its layout view by id and clears the
 * field on unbind; a missing id fails with a message naming the field.
 */
package com.syronix.activity.homes.service;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.syronix.R;

public class ServiceProjectDetailsActivity$$ViewBinder<T extends com.syronix.activity.homes.service.ServiceProjectDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reservationservice_frame_content, "field 'serviceFrameContent'");
    target.serviceFrameContent = (FrameLayout) finder.castView(view, R.id.reservationservice_frame_content, "field 'serviceFrameContent'");
  }

  @Override
  public void unbind(T target) {
    target.serviceFrameContent = null;
  }
}
