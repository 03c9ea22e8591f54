/*
 * Wires ServiceDetailActivity's views for ButterKnife. bind looks up each required view in source
 * by resource id, casts it to the type of the matching activity field and stores it there. It also
 * attaches a debouncing click listener to the five views that share the activity's onClick. unbind
 * clears the same nineteen fields afterwards. The description string passed with each lookup is
 * what ButterKnife puts in its error when a required view is missing or has the wrong type, so a
 * layout change that drops or retypes one of these ids fails at bind time.
 */
package com.syronix.activity.homes.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

/**
 * T is bounded by ServiceDetailActivity so the binder can assign its package-private view fields
 * directly, which works because both classes sit in the same package.
 */
public class ServiceDetailActivity$$ViewBinder<T extends com.syronix.activity.homes.service.ServiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id below must exist in the view hierarchy reachable from source, that is, in the layout
   * set before binding; one missing id stops the whole bind at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_now_price, "field 'tvNowPrice'");
    target.tvNowPrice = finder.castView(view, R.id.tv_now_price, "field 'tvNowPrice'");
    view = finder.findRequiredView(source, R.id.tv_outmoded_price, "field 'tvOutmodedPrice'");
    target.tvOutmodedPrice = finder.castView(view, R.id.tv_outmoded_price, "field 'tvOutmodedPrice'");
    view = finder.findRequiredView(source, R.id.tv_people_number, "field 'tvPeopleNumber'");
    target.tvPeopleNumber = finder.castView(view, R.id.tv_people_number, "field 'tvPeopleNumber'");
    view = finder.findRequiredView(source, R.id.tv_time_consuming, "field 'tvTimeConsuming'");
    target.tvTimeConsuming = finder.castView(view, R.id.tv_time_consuming, "field 'tvTimeConsuming'");
    view = finder.findRequiredView(source, R.id.tv_introduce_content, "field 'tvIntroduceContent'");
    target.tvIntroduceContent = finder.castView(view, R.id.tv_introduce_content, "field 'tvIntroduceContent'");
    // The description names both the field and the onClick method because this view is also given
    // a listener below; the listener goes on the found view itself, after the cast has checked its
    // type.
    view = finder.findRequiredView(source, R.id.tv_check_evaluate, "field 'tvCheckEvaluate' and method 'onClick'");
    target.tvCheckEvaluate = finder.castView(view, R.id.tv_check_evaluate, "field 'tvCheckEvaluate'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, then forwards the view to onClick, which tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
    target.tvStep = finder.castView(view, R.id.tv_step, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.btn_reservation, "field 'btnReservation' and method 'onClick'");
    target.btnReservation = finder.castView(view, R.id.btn_reservation, "field 'btnReservation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_image_btn, "field 'leftImageBtn' and method 'onClick'");
    target.leftImageBtn = finder.castView(view, R.id.left_image_btn, "field 'leftImageBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onClick'");
    target.tvKefu = finder.castView(view, R.id.tv_kefu, "field 'tvKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.projiect_introduce, "field 'projiectIntroduce'");
    target.projiectIntroduce = finder.castView(view, R.id.projiect_introduce, "field 'projiectIntroduce'");
    view = finder.findRequiredView(source, R.id.rv_prolist, "field 'rvProlist'");
    target.rvProlist = finder.castView(view, R.id.rv_prolist, "field 'rvProlist'");
    view = finder.findRequiredView(source, R.id.ry_image, "field 'ryImage'");
    target.ryImage = finder.castView(view, R.id.ry_image, "field 'ryImage'");
  }

  /**
   * Nulls every field that bind set, so the activity stops referencing the views; the click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivBanner = null;
    target.tvTitle = null;
    target.tvNowPrice = null;
    target.tvOutmodedPrice = null;
    target.tvPeopleNumber = null;
    target.tvTimeConsuming = null;
    target.tvIntroduceContent = null;
    target.tvCheckEvaluate = null;
    target.tvStep = null;
    target.rvContent = null;
    target.btnReservation = null;
    target.leftImageBtn = null;
    target.tvKefu = null;
    target.ivCollect = null;
    target.viewLine = null;
    target.llContent = null;
    target.projiectIntroduce = null;
    target.rvProlist = null;
    target.ryImage = null;
  }
}
