/*
 * Connects the activity's view fields to views in its inflated layout, and releases them again.
 * bind looks up each id in source with findRequiredView, then casts the view to the field's type
 * with castView. The quoted field description goes into the error raised when a lookup or cast
 * fails. unbind sets the same sixteen fields back to null. The fields are assigned directly, so
 * the target must declare them non-private.
 */
package com.syronix.activity.account.myAppointment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.CircleImageView;
import com.syronix.view.ClearEditText;
import com.syronix.view.StarLayout;
import com.syronix.view.TitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded by AppointmentEvaluationActivity, so bind and unbind can assign that activity's
 * fields on it or on any subclass.
 */
public class AppointmentEvaluationActivity$$ViewBinder<T extends AppointmentEvaluationActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of lines finds a required view and then casts it. A missing id, or a view of a
   * different type, fails here, so the layout and these fields must change together.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup reuses the local view, which holds only the most recent result before it is
    // cast into its field.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.order_evaluation_button_commit, "field 'orderEvaluationBottom'");
    target.orderEvaluationBottom = finder.castView(view, R.id.order_evaluation_button_commit, "field 'orderEvaluationBottom'");
    view = finder.findRequiredView(source, R.id.appointment_evaluation_iv_shopping, "field 'ivImageView'");
    target.ivImageView = finder.castView(view, R.id.appointment_evaluation_iv_shopping, "field 'ivImageView'");
    view = finder.findRequiredView(source, R.id.appointment_evaluation_tv_shopping_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.appointment_evaluation_tv_shopping_name, "field 'tvName'");
    // The rating bar for the service is a StarLayout, so the view with this id must be a
    // StarLayout or the cast fails.
    view = finder.findRequiredView(source, R.id.appointment_evaluation_start, "field 'mStart'");
    target.mStart = finder.castView(view, R.id.appointment_evaluation_start, "field 'mStart'");
    view = finder.findRequiredView(source, R.id.appointment_evaluation_tv_start_details, "field 'tvStartDetails'");
    target.tvStartDetails = finder.castView(view, R.id.appointment_evaluation_tv_start_details, "field 'tvStartDetails'");
    view = finder.findRequiredView(source, R.id.appointment_sale_et_problem_details, "field 'etSale'");
    target.etSale = finder.castView(view, R.id.appointment_sale_et_problem_details, "field 'etSale'");
    view = finder.findRequiredView(source, R.id.appointment_sale_linear_photo_printing, "field 'llPhotoPrint'");
    target.llPhotoPrint = finder.castView(view, R.id.appointment_sale_linear_photo_printing, "field 'llPhotoPrint'");
    view = finder.findRequiredView(source, R.id.beautil_info, "field 'beautil_info'");
    target.beautil_info = finder.castView(view, R.id.beautil_info, "field 'beautil_info'");
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'iv_portrait'");
    target.iv_portrait = finder.castView(view, R.id.iv_portrait, "field 'iv_portrait'");
    view = finder.findRequiredView(source, R.id.tv_evaluation_name, "field 'tv_evaluation_name'");
    target.tv_evaluation_name = finder.castView(view, R.id.tv_evaluation_name, "field 'tv_evaluation_name'");
    // The beautician rating bar is also cast to StarLayout, so the layout must declare
    // tv_evaluation_name's neighbour id tv_evaluation_start on a StarLayout.
    view = finder.findRequiredView(source, R.id.tv_evaluation_start, "field 'evaluation_start'");
    target.evaluation_start = finder.castView(view, R.id.tv_evaluation_start, "field 'evaluation_start'");
    view = finder.findRequiredView(source, R.id.appointment_portrait_evaluation_start_details, "field 'portraitText'");
    target.portraitText = finder.castView(view, R.id.appointment_portrait_evaluation_start_details, "field 'portraitText'");
    view = finder.findRequiredView(source, R.id.order_sale_et_problem_details, "field 'et_problem'");
    target.et_problem = finder.castView(view, R.id.order_sale_et_problem_details, "field 'et_problem'");
    // The tag flow layout receives its adapter later, and only when the label request returns
    // labels.
    view = finder.findRequiredView(source, R.id.fl_selector, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.fl_selector, "field 'flowLayout'");
    // The activity later gives this RecyclerView a four-column grid of photos.
    view = finder.findRequiredView(source, R.id.grid_recycler, "field 'gridRecycler'");
    target.gridRecycler = finder.castView(view, R.id.grid_recycler, "field 'gridRecycler'");
  }

  /**
   * Clears every field assigned in bind so the target no longer holds the views. When a binding is
   * added or removed above, this list must change with it.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.orderEvaluationBottom = null;
    target.ivImageView = null;
    target.tvName = null;
    target.mStart = null;
    target.tvStartDetails = null;
    target.etSale = null;
    target.llPhotoPrint = null;
    target.beautil_info = null;
    target.iv_portrait = null;
    target.tv_evaluation_name = null;
    target.evaluation_start = null;
    target.portraitText = null;
    target.et_problem = null;
    target.flowLayout = null;
    target.gridRecycler = null;
  }
}
