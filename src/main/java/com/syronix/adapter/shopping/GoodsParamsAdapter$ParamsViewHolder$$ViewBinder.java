/*
 * Binds the name, value and dashed divider views of a parameter row into
 * GoodsParamsAdapter.ParamsViewHolder, and nulls them on unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.DashedLine;

public class GoodsParamsAdapter$ParamsViewHolder$$ViewBinder<T extends GoodsParamsAdapter.ParamsViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required and cast to the field's type, so list_item_goods_params must hold
   * tv_params_name, tv_params_info and a DashedLine with id view_line.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_params_name, "field 'tvParamsName'");
    target.tvParamsName = finder.castView(view, R.id.tv_params_name, "field 'tvParamsName'");
    view = finder.findRequiredView(source, R.id.tv_params_info, "field 'tvParamsInfo'");
    target.tvParamsInfo = finder.castView(view, R.id.tv_params_info, "field 'tvParamsInfo'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'line'");
    target.line = finder.castView(view, R.id.view_line, "field 'line'");
  }

  @Override public void unbind(T target) {
    target.tvParamsName = null;
    target.tvParamsInfo = null;
    target.line = null;
  }
}
