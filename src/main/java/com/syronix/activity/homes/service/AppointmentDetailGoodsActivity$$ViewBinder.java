/*
 * Connects each view field of AppointmentDetailGoodsActivity to its view in the layout, and later
 * disconnects them. bind looks up each field's id in source through the finder and stores the view
 * in target, cast to the field's type. unbind sets the same twelve fields back to null. The two
 * methods must cover the same fields, and bind needs the layout that holds these ids to be set
 * already.
 */
package com.syronix.activity.homes.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

/**
 * All fields are reached through T, so any subclass of the activity can be bound by this same
 * binder.
 */
public class AppointmentDetailGoodsActivity$$ViewBinder<T extends AppointmentDetailGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView fails with an error naming the quoted field when
   * the id is missing from source. castView converts the found View to the field's declared type,
   * such as ImageView for trainingDetailIvTel or TitleView for titleView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is only needed between a find and the cast
    // right after it.
    View view;
    // The id is searched within source, which for an activity target is normally the activity
    // itself, so setContentView must come first.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_service_title, "field 'tv_service_title'");
    target.tv_service_title = finder.castView(view, R.id.tv_service_title, "field 'tv_service_title'");
    view = finder.findRequiredView(source, R.id.tv_service_use_type, "field 'tvServiceUseType'");
    target.tvServiceUseType = finder.castView(view, R.id.tv_service_use_type, "field 'tvServiceUseType'");
    view = finder.findRequiredView(source, R.id.tv_appointemnt_goods_businessmen_information, "field 'tvAppointemntGoodsBusinessmenInformation'");
    target.tvAppointemntGoodsBusinessmenInformation = finder.castView(view, R.id.tv_appointemnt_goods_businessmen_information, "field 'tvAppointemntGoodsBusinessmenInformation'");
    view = finder.findRequiredView(source, R.id.tv_appointment_goods_serve_time, "field 'tvAppointmentGoodsServeTime'");
    target.tvAppointmentGoodsServeTime = finder.castView(view, R.id.tv_appointment_goods_serve_time, "field 'tvAppointmentGoodsServeTime'");
    view = finder.findRequiredView(source, R.id.training_detail_iv_tel, "field 'trainingDetailIvTel'");
    target.trainingDetailIvTel = finder.castView(view, R.id.training_detail_iv_tel, "field 'trainingDetailIvTel'");
    view = finder.findRequiredView(source, R.id.tv_appointemnt_goods_seller_message, "field 'tvAppointemntGoodsSellerMessage'");
    target.tvAppointemntGoodsSellerMessage = finder.castView(view, R.id.tv_appointemnt_goods_seller_message, "field 'tvAppointemntGoodsSellerMessage'");
    view = finder.findRequiredView(source, R.id.tv_appointemtnt_detail_goods_total_price, "field 'tvAppointemtntDetailGoodsTotalPrice'");
    target.tvAppointemtntDetailGoodsTotalPrice = finder.castView(view, R.id.tv_appointemtnt_detail_goods_total_price, "field 'tvAppointemtntDetailGoodsTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_appointment_goods_preferential_price, "field 'tvAppointmentGoodsPreferentialPrice'");
    target.tvAppointmentGoodsPreferentialPrice = finder.castView(view, R.id.tv_appointment_goods_preferential_price, "field 'tvAppointmentGoodsPreferentialPrice'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_disbursements, "field 'orderDetailTvDisbursements'");
    target.orderDetailTvDisbursements = finder.castView(view, R.id.order_detail_tv_disbursements, "field 'orderDetailTvDisbursements'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_serial_number, "field 'orderDetailTvSerialNumber'");
    target.orderDetailTvSerialNumber = finder.castView(view, R.id.order_detail_tv_serial_number, "field 'orderDetailTvSerialNumber'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_payment_time, "field 'orderDetailTvPaymentTime'");
    target.orderDetailTvPaymentTime = finder.castView(view, R.id.order_detail_tv_payment_time, "field 'orderDetailTvPaymentTime'");
  }

  /**
   * Drops every view reference the binder set, so the activity no longer holds its views; reading
   * any of these fields afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.tv_service_title = null;
    target.tvServiceUseType = null;
    target.tvAppointemntGoodsBusinessmenInformation = null;
    target.tvAppointmentGoodsServeTime = null;
    target.trainingDetailIvTel = null;
    target.tvAppointemntGoodsSellerMessage = null;
    target.tvAppointemtntDetailGoodsTotalPrice = null;
    target.tvAppointmentGoodsPreferentialPrice = null;
    target.orderDetailTvDisbursements = null;
    target.orderDetailTvSerialNumber = null;
    target.orderDetailTvPaymentTime = null;
  }
}
