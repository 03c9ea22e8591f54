/*
 * Connects RiskTestingActivity to its layout. bind looks up six views by id and stores each in the
 * matching field of the target. Five of them get a click listener that forwards to target.onClick,
 * and unbind clears the same six fields. Every lookup is required, so if any of these ids is
 * missing from the layout, bind fails and names the field in its message.
 */
package com.syronix.activity.account.myfund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class RiskTestingActivity$$ViewBinder<T extends RiskTestingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings name the field and method tied to each id. They only appear in the
   * error raised when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_image_btn_close, "field 'leftImageBtnClose' and method 'onClick'");
    target.leftImageBtnClose = finder.castView(view, R.id.left_image_btn_close, "field 'leftImageBtnClose'");
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_right_more, "field 'titleRightMore' and method 'onClick'");
    target.titleRightMore = finder.castView(view, R.id.title_right_more, "field 'titleRightMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_keep, "field 'llKeep' and method 'onClick'");
    target.llKeep = finder.castView(view, R.id.ll_keep, "field 'llKeep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_risk, "field 'tvStartRisk' and method 'onClick'");
    target.tvStartRisk = finder.castView(view, R.id.tv_start_risk, "field 'tvStartRisk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xinxi, "field 'ivXinxi' and method 'onClick'");
    target.ivXinxi = finder.castView(view, R.id.iv_xinxi, "field 'ivXinxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvDownLine is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.tv_down_line, "field 'tvDownLine'");
    target.tvDownLine = finder.castView(view, R.id.tv_down_line, "field 'tvDownLine'");
  }

  /**
   * Nulls the fields so the activity no longer holds the views. The click listeners set in bind
   * stay on the views.
   */
  @Override public void unbind(T target) {
    target.leftImageBtnClose = null;
    target.titleRightMore = null;
    target.llKeep = null;
    target.tvStartRisk = null;
    target.ivXinxi = null;
    target.tvDownLine = null;
  }
}
