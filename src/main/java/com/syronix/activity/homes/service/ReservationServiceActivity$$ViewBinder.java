/*
 * Binds the activity's content frame: bind looks up the required view by id, casts it and stores
 * it in serviceFrameContent, and unbind clears that field so the target stops holding the view.
 */
package com.syronix.activity.homes.service;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.syronix.R;

public class ReservationServiceActivity$$ViewBinder<T extends ReservationServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reservationservice_frame_content, "field 'serviceFrameContent'");
    target.serviceFrameContent = finder.castView(view, R.id.reservationservice_frame_content, "field 'serviceFrameContent'");
  }

  @Override public void unbind(T target) {
    target.serviceFrameContent = null;
  }
}
