/*
 * Wires the detail screen's layout views into the activity's fields and click handling once
 * ButterKnife.bind runs on it. bind looks up each view by id, casts it to the field's type and
 * stores it on the target. Three of the views also forward clicks to the target's single onClick,
 * which tells them apart by view id. unbind clears the same twelve fields, so bind must run first
 * and the activity keeps no view references after unbind.
 */
package com.syronix.activity.homes.service;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.OldPriceView;
import com.syronix.view.ProjectView;

public class BeautyClinicDetailActivity$$ViewBinder<T extends BeautyClinicDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // inflated layout, so every id here must exist in the layout set before binding.
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_now_price, "field 'tvNowPrice'");
    target.tvNowPrice = finder.castView(view, R.id.tv_now_price, "field 'tvNowPrice'");
    view = finder.findRequiredView(source, R.id.ov_price, "field 'ovPrice'");
    target.ovPrice = finder.castView(view, R.id.ov_price, "field 'ovPrice'");
    view = finder.findRequiredView(source, R.id.tv_people_number, "field 'tvPeopleNumber'");
    target.tvPeopleNumber = finder.castView(view, R.id.tv_people_number, "field 'tvPeopleNumber'");
    view = finder.findRequiredView(source, R.id.tv_introduce_content, "field 'tvIntroduceContent'");
    target.tvIntroduceContent = finder.castView(view, R.id.tv_introduce_content, "field 'tvIntroduceContent'");
    view = finder.findRequiredView(source, R.id.tv_check_evaluate, "field 'tvCheckEvaluate' and method 'onClick'");
    target.tvCheckEvaluate = finder.castView(view, R.id.tv_check_evaluate, "field 'tvCheckEvaluate'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onClick once; onClick adds its own time-based check on
    // top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_telephone, "field 'ivTelephone' and method 'onClick'");
    target.ivTelephone = finder.castView(view, R.id.iv_telephone, "field 'ivTelephone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reservation, "field 'btnReservation' and method 'onClick'");
    target.btnReservation = finder.castView(view, R.id.btn_reservation, "field 'btnReservation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.projiect_introduce, "field 'projiectIntroduce'");
    target.projiectIntroduce = finder.castView(view, R.id.projiect_introduce, "field 'projiectIntroduce'");
    view = finder.findRequiredView(source, R.id.ry_image, "field 'ryImage'");
    target.ryImage = finder.castView(view, R.id.ry_image, "field 'ryImage'");
  }

  /**
   * Clears each of the twelve fields that bind set, so the target holds no view references; any
   * later use of them needs a fresh bind.
   */
  @Override public void unbind(T target) {
    target.ivBanner = null;
    target.tvTitle = null;
    target.tvNowPrice = null;
    target.ovPrice = null;
    target.tvPeopleNumber = null;
    target.tvIntroduceContent = null;
    target.tvCheckEvaluate = null;
    target.tvAddress = null;
    target.ivTelephone = null;
    target.btnReservation = null;
    target.projiectIntroduce = null;
    target.ryImage = null;
  }
}
