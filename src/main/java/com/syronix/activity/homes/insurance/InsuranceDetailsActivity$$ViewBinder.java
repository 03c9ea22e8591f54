/*
 * Binds the seventeen views that InsuranceDetailsActivity marks with @Bind and nulls them again on
 * unbind. Each lookup in bind runs against the inflated layout and then casts the view to the
 * field's declared type. Each field type must therefore match the view at its id, or the cast
 * fails. The description string in each call names the field, not the id, and it appears in the
 * error for a missing view or a failed cast.
 */
package com.syronix.activity.homes.insurance;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class InsuranceDetailsActivity$$ViewBinder<T extends com.syronix.activity.homes.insurance.InsuranceDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    // The field is literally named RelativeLayout and is found by the id rl_top. The description
    // string uses that field name.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'RelativeLayout'");
    target.RelativeLayout = finder.castView(view, R.id.rl_top, "field 'RelativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_insurance_classify, "field 'tv_insurance_classify'");
    target.tv_insurance_classify = finder.castView(view, R.id.tv_insurance_classify, "field 'tv_insurance_classify'");
    view = finder.findRequiredView(source, R.id.tv_insurance_introduc, "field 'tv_insurance_introduc'");
    target.tv_insurance_introduc = finder.castView(view, R.id.tv_insurance_introduc, "field 'tv_insurance_introduc'");
    view = finder.findRequiredView(source, R.id.tv_insurance_name, "field 'tv_insurance_name'");
    target.tv_insurance_name = finder.castView(view, R.id.tv_insurance_name, "field 'tv_insurance_name'");
    view = finder.findRequiredView(source, R.id.ll_coverage_details, "field 'll_coverage_details'");
    target.ll_coverage_details = finder.castView(view, R.id.ll_coverage_details, "field 'll_coverage_details'");
    view = finder.findRequiredView(source, R.id.ll_date, "field 'll_date'");
    target.ll_date = finder.castView(view, R.id.ll_date, "field 'll_date'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'll_time'");
    target.ll_time = finder.castView(view, R.id.ll_time, "field 'll_time'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.ll_amount, "field 'll_amount'");
    target.ll_amount = finder.castView(view, R.id.ll_amount, "field 'll_amount'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.tv_amount = finder.castView(view, R.id.tv_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.ll_pay_money, "field 'll_pay_money'");
    target.ll_pay_money = finder.castView(view, R.id.ll_pay_money, "field 'll_pay_money'");
    // This field is the only one whose id, pay_money, lacks the field's tv_ prefix. Renaming
    // either the id or the field must keep them paired.
    view = finder.findRequiredView(source, R.id.pay_money, "field 'tv_pay_money'");
    target.tv_pay_money = finder.castView(view, R.id.pay_money, "field 'tv_pay_money'");
    view = finder.findRequiredView(source, R.id.tv_clause, "field 'tv_clause'");
    target.tv_clause = finder.castView(view, R.id.tv_clause, "field 'tv_clause'");
    view = finder.findRequiredView(source, R.id.tv_inform, "field 'tv_inform'");
    target.tv_inform = finder.castView(view, R.id.tv_inform, "field 'tv_inform'");
    // The tv_insure field is declared as a LinearLayout, so the view at this id must be a
    // LinearLayout (or a subclass) for the cast to succeed.
    view = finder.findRequiredView(source, R.id.tv_insure, "field 'tv_insure'");
    target.tv_insure = finder.castView(view, R.id.tv_insure, "field 'tv_insure'");
  }

  /**
   * Clears all seventeen fields in the same order as bind. Any field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.RelativeLayout = null;
    target.tv_insurance_classify = null;
    target.tv_insurance_introduc = null;
    target.tv_insurance_name = null;
    target.ll_coverage_details = null;
    target.ll_date = null;
    target.tv_date = null;
    target.ll_time = null;
    target.tv_time = null;
    target.ll_amount = null;
    target.tv_amount = null;
    target.ll_pay_money = null;
    target.tv_pay_money = null;
    target.tv_clause = null;
    target.tv_inform = null;
    target.tv_insure = null;
  }
}
