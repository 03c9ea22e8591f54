/*
 * Fills the calendar cell holder's tvNumber field for ButterKnife: bind finds the required
 * R.id.tv_number view in the source and casts it, and unbind sets the field back to null.
 */
package com.syronix.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class CalendarView$CalendarAdapter$ViewHolder$$ViewBinder<T extends CalendarView.CalendarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  @Override public void unbind(T target) {
    target.tvNumber = null;
  }
}
