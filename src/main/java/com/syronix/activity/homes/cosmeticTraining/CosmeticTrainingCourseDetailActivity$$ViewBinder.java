/*
 * Ties the detail activity's fields to views in a given source and detaches them again. bind looks
 * up each view by its resource id, casts it to the field's type and stores it on the target. It
 * also attaches the tap handler for the phone icon, which forwards the tapped view to the
 * activity's click method. unbind sets each of those fields back to null. bind must run before the
 * activity reads any of these fields, and after unbind they stay null until bind runs again.
 */
package com.syronix.activity.homes.cosmeticTraining;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

/**
 * The type parameter accepts the detail activity or any subclass of it. The fields it writes have
 * no access modifier on the activity, so this class can reach them only because it is in the same
 * package.
 */
public class CosmeticTrainingCourseDetailActivity$$ViewBinder<T extends CosmeticTrainingCourseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This single local holds each looked-up view in turn. It is reused for every field, and only
    // the phone icon's lookup uses it for more than the cast, to attach a listener.
    View view;
    // Every field follows the same two-step pattern. findRequiredView throws, naming the quoted
    // field, when source has no view with that id. castView throws the same way when the view is
    // not of the field's type. So a layout that drops or retypes any of these ids stops bind at
    // that field.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TitleView) finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.training_course_tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = (TextView) finder.castView(view, R.id.training_course_tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.training_course_tv_course_state, "field 'tvCourseState'");
    target.tvCourseState = (TextView) finder.castView(view, R.id.training_course_tv_course_state, "field 'tvCourseState'");
    view = finder.findRequiredView(source, R.id.training_course_tv_service, "field 'tvService'");
    target.tvService = (TextView) finder.castView(view, R.id.training_course_tv_service, "field 'tvService'");
    view = finder.findRequiredView(source, R.id.rl_serve_pass, "field 'rlServePass'");
    target.rlServePass = (RelativeLayout) finder.castView(view, R.id.rl_serve_pass, "field 'rlServePass'");
    view = finder.findRequiredView(source, R.id.training_detail_tv_merchant_information, "field 'tvMerchantInformation'");
    target.tvMerchantInformation = (TextView) finder.castView(view, R.id.training_detail_tv_merchant_information, "field 'tvMerchantInformation'");
    view = finder.findRequiredView(source, R.id.training_course_tv_merchant_content, "field 'tvMerchantContent'");
    target.tvMerchantContent = (TextView) finder.castView(view, R.id.training_course_tv_merchant_content, "field 'tvMerchantContent'");
    // The description names both the field and the click method because this one view serves both.
    // The listener below is set on this same looked-up view.
    view = finder.findRequiredView(source, R.id.training_detail_iv_tel, "field 'ivTel' and method 'click'");
    target.ivTel = (ImageView) finder.castView(view, R.id.training_detail_iv_tel, "field 'ivTel'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap runs click once. It passes on the tapped view, which click compares
    // with ivTel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // None of the remaining lookups attach listeners, and each one writes only its own field.
    view = finder.findRequiredView(source, R.id.training_detail_relative_merchant_information, "field 'relativeMerchantInformation'");
    target.relativeMerchantInformation = (RelativeLayout) finder.castView(view, R.id.training_detail_relative_merchant_information, "field 'relativeMerchantInformation'");
    view = finder.findRequiredView(source, R.id.training_detail_tv_serve_time, "field 'tTvServeTime'");
    target.tTvServeTime = (TextView) finder.castView(view, R.id.training_detail_tv_serve_time, "field 'tTvServeTime'");
    view = finder.findRequiredView(source, R.id.training_course_tv_leave_message, "field 'tvLeaveMessage'");
    target.tvLeaveMessage = (TextView) finder.castView(view, R.id.training_course_tv_leave_message, "field 'tvLeaveMessage'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = (LinearLayout) finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.training_course_tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = (TextView) finder.castView(view, R.id.training_course_tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.training_course_tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = (TextView) finder.castView(view, R.id.training_course_tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_disbursements, "field 'tvDisbursements'");
    target.tvDisbursements = (TextView) finder.castView(view, R.id.order_detail_tv_disbursements, "field 'tvDisbursements'");
    view = finder.findRequiredView(source, R.id.training_course_tv_payment, "field 'tvPayment'");
    target.tvPayment = (TextView) finder.castView(view, R.id.training_course_tv_payment, "field 'tvPayment'");
    view = finder.findRequiredView(source, R.id.training_course_tv_payment_confirm_time, "field 'tvPaymentConfirmTime'");
    target.tvPaymentConfirmTime = (TextView) finder.castView(view, R.id.training_course_tv_payment_confirm_time, "field 'tvPaymentConfirmTime'");
    view = finder.findRequiredView(source, R.id.all_order_item_iv, "field 'ivShopping'");
    target.ivShopping = (ImageView) finder.castView(view, R.id.all_order_item_iv, "field 'ivShopping'");
    view = finder.findRequiredView(source, R.id.all_order_item_tv_detail, "field 'tvDetail'");
    target.tvDetail = (TextView) finder.castView(view, R.id.all_order_item_tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.all_order_item_tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.all_order_item_tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.all_order_item_tv_amount, "field 'tvAmount'");
    target.tvAmount = (TextView) finder.castView(view, R.id.all_order_item_tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.training_course_tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = (TextView) finder.castView(view, R.id.training_course_tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.training_course_detail_recycler, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.training_course_detail_recycler, "field 'recyclerView'");
  }

  /**
   * Clears all 23 fields that bind set, so the activity stops holding references to these views.
   * Any of them read afterwards is null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.tvCourseName = null;
    target.tvCourseState = null;
    target.tvService = null;
    target.rlServePass = null;
    target.tvMerchantInformation = null;
    target.tvMerchantContent = null;
    target.ivTel = null;
    target.relativeMerchantInformation = null;
    target.tTvServeTime = null;
    target.tvLeaveMessage = null;
    target.llComment = null;
    target.tvTotalPrice = null;
    target.tvCoupon = null;
    target.tvDisbursements = null;
    target.tvPayment = null;
    target.tvPaymentConfirmTime = null;
    target.ivShopping = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvOrderNo = null;
    target.recyclerView = null;
  }
}
