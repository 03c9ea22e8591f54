/*
 * Connects the service detail fragment's fields to the views in its inflated layout, and releases
 * them again. bind looks up each resource id in the source view, casts the result to the field's
 * declared type and stores it on the target. It also attaches the only click handler, on the
 * evaluate text view, which forwards to the fragment's onClick. unbind sets the same eighteen
 * fields back to null, and ButterKnife.bind and ButterKnife.unbind in the fragment reach this
 * class.
 */
package com.syronix.fragment.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

// Generated code from Butter Knife. Do not modify!
public class ServiceDetailTextFragement$$ViewBinder<T extends com.syronix.fragment.service.ServiceDetailTextFragement> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception if the id is absent from source. The quoted
   * description is used in that message, so a layout missing a view is reported by field name
   * instead of crashing later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field right after
    // it is found.
    View view;
    view = finder.findRequiredView(source, R.id.ll_item_product, "field 'llItemProduct'");
    target.llItemProduct = finder.castView(view, R.id.ll_item_product, "field 'llItemProduct'");
    view = finder.findRequiredView(source, R.id.tv_time_consumings, "field 'tvTimeConsumings'");
    target.tvTimeConsumings = finder.castView(view, R.id.tv_time_consumings, "field 'tvTimeConsumings'");
    view = finder.findRequiredView(source, R.id.rl_code_msg, "field 'rlCodeMsg'");
    target.rlCodeMsg = finder.castView(view, R.id.rl_code_msg, "field 'rlCodeMsg'");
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
    // The description names both the field and the method, because this one view feeds the
    // tvCheckEvaluate field and the click binding below.
    view = finder.findRequiredView(source, R.id.tv_check_evaluate, "field 'tvCheckEvaluate' and method 'onClick'");
    target.tvCheckEvaluate = finder.castView(view, R.id.tv_check_evaluate, "field 'tvCheckEvaluate'");
    // The debouncing listener ignores clicks that come before the earlier click has been handled,
    // so a double tap starts the evaluate screen only once.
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
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
    view = finder.findRequiredView(source, R.id.tv_codeMsg, "field 'tv_codeMsg'");
    target.tv_codeMsg = finder.castView(view, R.id.tv_codeMsg, "field 'tv_codeMsg'");
    // viewLine is declared as a plain View, so the found view is stored directly with no castView
    // step.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.projiect_introduce, "field 'projiectIntroduce'");
    target.projiectIntroduce = finder.castView(view, R.id.projiect_introduce, "field 'projiectIntroduce'");
    view = finder.findRequiredView(source, R.id.rv_prolist, "field 'rvProlist'");
    target.rvProlist = finder.castView(view, R.id.rv_prolist, "field 'rvProlist'");
  }

  /**
   * Clearing every bound field stops the fragment from holding views after its view is destroyed.
   * The click listener stays on the view itself, not on the fragment.
   */
  @Override public void unbind(T target) {
    target.llItemProduct = null;
    target.tvTimeConsumings = null;
    target.rlCodeMsg = null;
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
    target.ll_price = null;
    target.tv_codeMsg = null;
    target.viewLine = null;
    target.projiectIntroduce = null;
    target.rvProlist = null;
  }
}
