/*
 * Connects PolicyDetailsActivity to its layout. bind looks up nineteen views by resource id, casts
 * each to the type of the matching field and assigns it, and unbind sets the same nineteen fields
 * back to null. Each lookup and cast receives a quoted field name, which ButterKnife uses in its
 * error when a view is missing or has another type. Several entries pair a LinearLayout row with
 * the TextView that holds its value, such as ll_policy_start_date with tv_start_date.
 */
package com.syronix.activity.homes.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class PolicyDetailsActivity$$ViewBinder<T extends PolicyDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup must succeed: the first absent id ends binding with an error, which leaves the
   * later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder that each lookup overwrites before its cast.
    View view;
    // The title bar uses R.id.title, the same id bound in InsuranceHistoryActivity's binder.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_policy_classify, "field 'tv_policy_classify'");
    target.tv_policy_classify = finder.castView(view, R.id.tv_policy_classify, "field 'tv_policy_classify'");
    view = finder.findRequiredView(source, R.id.iv_policy_name_image, "field 'iv_policy_name_image'");
    target.iv_policy_name_image = finder.castView(view, R.id.iv_policy_name_image, "field 'iv_policy_name_image'");
    // castView narrows the found View to the field's declared type, here TextView.
    view = finder.findRequiredView(source, R.id.tv_policy_number, "field 'tv_policy_number'");
    target.tv_policy_number = finder.castView(view, R.id.tv_policy_number, "field 'tv_policy_number'");
    view = finder.findRequiredView(source, R.id.tv_policy_state, "field 'tv_policy_state'");
    target.tv_policy_state = finder.castView(view, R.id.tv_policy_state, "field 'tv_policy_state'");
    view = finder.findRequiredView(source, R.id.ll_policy_start_date, "field 'll_policy_start_date'");
    target.ll_policy_start_date = finder.castView(view, R.id.ll_policy_start_date, "field 'll_policy_start_date'");
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date'");
    target.tv_start_date = finder.castView(view, R.id.tv_start_date, "field 'tv_start_date'");
    view = finder.findRequiredView(source, R.id.ll_policy_end_date, "field 'll_policy_end_date'");
    target.ll_policy_end_date = finder.castView(view, R.id.ll_policy_end_date, "field 'll_policy_end_date'");
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date'");
    target.tv_end_date = finder.castView(view, R.id.tv_end_date, "field 'tv_end_date'");
    // This row is bound on its own, and no TextView for its value is looked up.
    view = finder.findRequiredView(source, R.id.ll_policy_provide_guaranteed, "field 'll_policy_provide_guaranteed'");
    target.ll_policy_provide_guaranteed = finder.castView(view, R.id.ll_policy_provide_guaranteed, "field 'll_policy_provide_guaranteed'");
    // The amount, count and paid-amount rows each pair a LinearLayout with the TextView that shows
    // the value.
    view = finder.findRequiredView(source, R.id.ll_policy_provide_money, "field 'll_policy_provide_money'");
    target.ll_policy_provide_money = finder.castView(view, R.id.ll_policy_provide_money, "field 'll_policy_provide_money'");
    view = finder.findRequiredView(source, R.id.tv_provide_money, "field 'tv_provide_money'");
    target.tv_provide_money = finder.castView(view, R.id.tv_provide_money, "field 'tv_provide_money'");
    view = finder.findRequiredView(source, R.id.ll_policy_number, "field 'll_policy_number'");
    target.ll_policy_number = finder.castView(view, R.id.ll_policy_number, "field 'll_policy_number'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.ll_policy_pay_money, "field 'll_policy_pay_money'");
    target.ll_policy_pay_money = finder.castView(view, R.id.ll_policy_pay_money, "field 'll_policy_pay_money'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tv_pay_money'");
    target.tv_pay_money = finder.castView(view, R.id.tv_pay_money, "field 'tv_pay_money'");
    view = finder.findRequiredView(source, R.id.ll_policy_service_hotline, "field 'll_policy_service_hotline'");
    target.ll_policy_service_hotline = finder.castView(view, R.id.ll_policy_service_hotline, "field 'll_policy_service_hotline'");
    // tv_clause_inform and tv_button are the views that PolicyDetailsActivity later gives its
    // click listener.
    view = finder.findRequiredView(source, R.id.tv_clause_inform, "field 'tv_clause_inform'");
    target.tv_clause_inform = finder.castView(view, R.id.tv_clause_inform, "field 'tv_clause_inform'");
    view = finder.findRequiredView(source, R.id.tv_button, "field 'tv_button'");
    target.tv_button = finder.castView(view, R.id.tv_button, "field 'tv_button'");
  }

  /**
   * Must list exactly the fields that bind assigns; a field left out here would keep its view
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.tv_policy_classify = null;
    target.iv_policy_name_image = null;
    target.tv_policy_number = null;
    target.tv_policy_state = null;
    target.ll_policy_start_date = null;
    target.tv_start_date = null;
    target.ll_policy_end_date = null;
    target.tv_end_date = null;
    target.ll_policy_provide_guaranteed = null;
    target.ll_policy_provide_money = null;
    target.tv_provide_money = null;
    target.ll_policy_number = null;
    target.tv_number = null;
    target.ll_policy_pay_money = null;
    target.tv_pay_money = null;
    target.ll_policy_service_hotline = null;
    target.tv_clause_inform = null;
    target.tv_button = null;
  }
}
