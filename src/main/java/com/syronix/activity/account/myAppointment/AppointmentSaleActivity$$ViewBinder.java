/*
 * Connects AppointmentSaleActivity's seven annotated fields to their widgets and clears them on
 * unbind. bind runs from ButterKnife.bind(this) in onCreate: it looks up each id under source and
 * casts the view to the field's type, such as EditText, ClearEditText, LinearLayout, RecyclerView
 * or Button. unbind nulls the same fields.
 */
package com.syronix.activity.account.myAppointment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

public class AppointmentSaleActivity$$ViewBinder<T extends AppointmentSaleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain each id. The recyclerView field is bound
   * to order_sale_recycler, which has a different prefix from the other appointment_ ids. A
   * missing id or a wrong widget type fails with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.appointment_sale_tv_select_reason, "field 'tv_select_reason'");
    target.tv_select_reason = finder.castView(view, R.id.appointment_sale_tv_select_reason, "field 'tv_select_reason'");
    view = finder.findRequiredView(source, R.id.appointment_clear_edittext, "field 'clear_edittext'");
    target.clear_edittext = finder.castView(view, R.id.appointment_clear_edittext, "field 'clear_edittext'");
    view = finder.findRequiredView(source, R.id.appointment_sale_et_problem_details, "field 'sale_et_problem_details'");
    target.sale_et_problem_details = finder.castView(view, R.id.appointment_sale_et_problem_details, "field 'sale_et_problem_details'");
    view = finder.findRequiredView(source, R.id.appointment_sale_linear_photo_printing, "field 'linear_photo_printing'");
    target.linear_photo_printing = finder.castView(view, R.id.appointment_sale_linear_photo_printing, "field 'linear_photo_printing'");
    view = finder.findRequiredView(source, R.id.order_sale_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.order_sale_recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.appointment_sale_bt_commit, "field 'bt_commit'");
    target.bt_commit = finder.castView(view, R.id.appointment_sale_bt_commit, "field 'bt_commit'");
  }

  /**
   * Clears exactly the fields set in bind; a field added there must also be nulled here.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tv_select_reason = null;
    target.clear_edittext = null;
    target.sale_et_problem_details = null;
    target.linear_photo_printing = null;
    target.recyclerView = null;
    target.bt_commit = null;
  }
}
