/*
 * Connects the three views that MyAllAppointmentActivity uses to the views found under a root
 * source. bind looks up each required id, casts the result and stores it in the matching field.
 * unbind nulls those same three fields. bind has to run before any of these fields are read,
 * because the activity's title and list setup uses them directly.
 */
package com.syronix.activity.account.myAppointment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class MyAllAppointmentActivity$$ViewBinder<T extends MyAllAppointmentActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view has the wrong type; the quoted field name identifies the field in that error.
    View view = (View)finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = ((TitleView)finder.castView(view, R.id.title, "field 'titleView'"));
    view = (View)finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
    target.mRecycler = ((RecyclerView)finder.castView(view, R.id.swipe_target, "field 'mRecycler'"));
    view = (View)finder.findRequiredView(source, R.id.refresh, "field 'mLayout'");
    target.mLayout = ((SwipeToLoadLayout)finder.castView(view, R.id.refresh, "field 'mLayout'"));
  }

  public void unbind(T target)
  {
    target.titleView = null;
    target.mRecycler = null;
    target.mLayout = null;
  }
}
