/*
 * Binds the risk-test screen's views into the activity and sends their clicks to it. bind looks up
 * each required view by resource id and casts it into the matching target field. The close, more
 * and submit buttons also get a listener that forwards to target.onClick. unbind nulls the same
 * five fields, so bind must run before the activity reads them.
 */
package com.syronix.activity.account.myfund;

import android.view.View;

import com.syronix.R;

public class ChoiceRiskTestingActivity$$ViewBinder<T extends com.syronix.activity.account.myfund.ChoiceRiskTestingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the layout
    // lacks this id, so the layout and the bound fields must stay in step.
    view = finder.findRequiredView(source, R.id.left_image_btn_close, "field 'leftImageBtnClose' and method 'onClick'");
    target.leftImageBtnClose = finder.castView(view, R.id.left_image_btn_close, "field 'leftImageBtnClose'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.right_image_btn_more, "field 'rightImageBtnMore' and method 'onClick'");
    target.rightImageBtnMore = finder.castView(view, R.id.right_image_btn_more, "field 'rightImageBtnMore'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The warm-prompt text and the question list get a field but no click listener.
    view = finder.findRequiredView(source, R.id.tv_warm_prompt, "field 'tvWarmPrompt'");
    target.tvWarmPrompt = finder.castView(view, R.id.tv_warm_prompt, "field 'tvWarmPrompt'");
    view = finder.findRequiredView(source, R.id.tv_risk_submit, "field 'tvRiskSubmit' and method 'onClick'");
    target.tvRiskSubmit = finder.castView(view, R.id.tv_risk_submit, "field 'tvRiskSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_choice_list, "field 'lvChoiceList'");
    target.lvChoiceList = finder.castView(view, R.id.lv_choice_list, "field 'lvChoiceList'");
  }

  @Override public void unbind(T target) {
    target.leftImageBtnClose = null;
    target.rightImageBtnMore = null;
    target.tvWarmPrompt = null;
    target.tvRiskSubmit = null;
    target.lvChoiceList = null;
  }
}
