/*
 * Binds the reservation button and title view of the tab-style detail screen to the activity's
 * fields and sends debounced button clicks to its onClick. unbind clears both fields, and a layout
 * missing either id makes bind fail.
 */
package com.syronix.activity.homes.service;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class BeautyClinicDetailTextActivity$$ViewBinder<T extends BeautyClinicDetailTextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_reservation, "field 'btnReservation' and method 'onClick'");
    target.btnReservation = finder.castView(view, R.id.btn_reservation, "field 'btnReservation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar is bound as a field only, with no click handler here.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.btnReservation = null;
    target.mTitle = null;
  }
}
