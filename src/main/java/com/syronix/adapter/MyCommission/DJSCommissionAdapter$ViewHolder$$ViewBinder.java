/*
 * Binds the six TextView fields of DJSCommissionAdapter.ViewHolder for ButterKnife. bind finds
 * each required view by id in the source view, casts it to TextView and assigns it to the matching
 * field, and unbind sets all six back to null.
 */
package com.syronix.adapter.MyCommission;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class DJSCommissionAdapter$ViewHolder$$ViewBinder<T extends DJSCommissionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * A missing id makes findRequiredView throw with the quoted field name, so the row layout must
   * contain all six ids.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tv_attention'");
    target.tv_attention = (TextView) finder.castView(view, R.id.tv_attention, "field 'tv_attention'");
    view = finder.findRequiredView(source, R.id.tv_yongjing, "field 'tv_yongjing'");
    target.tv_yongjing = (TextView) finder.castView(view, R.id.tv_yongjing, "field 'tv_yongjing'");
    view = finder.findRequiredView(source, R.id.tv_ddh_value, "field 'tv_ddh_value'");
    target.tv_ddh_value = (TextView) finder.castView(view, R.id.tv_ddh_value, "field 'tv_ddh_value'");
    view = finder.findRequiredView(source, R.id.tv_ddshj_value, "field 'tv_ddshj_value'");
    target.tv_ddshj_value = (TextView) finder.castView(view, R.id.tv_ddshj_value, "field 'tv_ddshj_value'");
    view = finder.findRequiredView(source, R.id.tv_yongjing2, "field 'tv_yongjing2'");
    target.tv_yongjing2 = (TextView) finder.castView(view, R.id.tv_yongjing2, "field 'tv_yongjing2'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referring to the row views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mTvUserName = null;
    target.tv_attention = null;
    target.tv_yongjing = null;
    target.tv_ddh_value = null;
    target.tv_ddshj_value = null;
    target.tv_yongjing2 = null;
  }
}
