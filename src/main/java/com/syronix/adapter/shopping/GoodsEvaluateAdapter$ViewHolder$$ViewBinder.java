/*
 * Binds the six views of one customer evaluation row (avatar, name, time, text, image flow and
 * divider line) into GoodsEvaluateAdapter.ViewHolder via ButterKnife's Finder, and nulls them on
 * unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.LineView;
import com.syronix.view.flowlayout.CustomFlowLayout;

public class GoodsEvaluateAdapter$ViewHolder$$ViewBinder<T extends GoodsEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up as required in source and cast to the field's type. A missing id fails
   * with the quoted field name, so list_item_goods_evaluate must contain all six.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    target.ivHeadPortrait = finder.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.flow_image, "field 'flowImage'");
    target.flowImage = finder.castView(view, R.id.flow_image, "field 'flowImage'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
  }

  /**
   * Clearing the fields releases the holder's view references.
   */
  @Override public void unbind(T target) {
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvEvaluate = null;
    target.flowImage = null;
    target.line = null;
  }
}
