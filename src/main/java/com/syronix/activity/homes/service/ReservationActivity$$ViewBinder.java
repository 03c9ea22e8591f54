/*
 * Connects ReservationActivity's eight views to its fields and forwards clicks on the reservation
 * button and the beautician panel to its onClick. Each lookup uses findRequiredView, so a layout
 * missing any of these ids fails during bind with a message naming the field. The activity binds
 * after setContentView and before its base onCreate, so the fields are set before its init hooks
 * use them. unbind nulls the same eight fields.
 */
package com.syronix.activity.homes.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.CalendarView;
import com.syronix.view.LabelLayout;
import com.syronix.view.StarLayout;

public class ReservationActivity$$ViewBinder<T extends com.syronix.activity.homes.service.ReservationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_stars, "field 'llStars'");
    target.llStars = finder.castView(view, R.id.ll_stars, "field 'llStars'");
    // btnReservation and rlCosmetologist both get debounced listeners into the one onClick, which
    // switches on the view id.
    view = finder.findRequiredView(source, R.id.btn_reservation, "field 'btnReservation' and method 'onClick'");
    target.btnReservation = finder.castView(view, R.id.btn_reservation, "field 'btnReservation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.labels, "field 'labels'");
    target.labels = finder.castView(view, R.id.labels, "field 'labels'");
    // The beautician list gets no listener here. Item taps go through the adapter listener that
    // the activity sets in initView.
    view = finder.findRequiredView(source, R.id.rv_cosmetologist, "field 'rvCosmetologist'");
    target.rvCosmetologist = finder.castView(view, R.id.rv_cosmetologist, "field 'rvCosmetologist'");
    view = finder.findRequiredView(source, R.id.rl_cosmetologist, "field 'rlCosmetologist' and method 'onClick'");
    target.rlCosmetologist = finder.castView(view, R.id.rl_cosmetologist, "field 'rlCosmetologist'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // CalendarView's date taps are not wired here either. The activity registers its own listener
    // on it.
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendar'");
    target.calendar = finder.castView(view, R.id.calendar, "field 'calendar'");
    view = finder.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime'");
    target.tvSelectTime = finder.castView(view, R.id.tv_select_time, "field 'tvSelectTime'");
  }

  /**
   * Clears exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.llStars = null;
    target.btnReservation = null;
    target.labels = null;
    target.rvCosmetologist = null;
    target.rlCosmetologist = null;
    target.calendar = null;
    target.tvSelectTime = null;
  }
}
