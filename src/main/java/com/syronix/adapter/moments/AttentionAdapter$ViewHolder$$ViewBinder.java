/*
 * Connects each view of an AttentionAdapter row to the matching ViewHolder field, then releases
 * those references again. bind looks up every id under the given source and casts it to the
 * field's declared type. unbind nulls the same fourteen fields so the holder no longer holds the
 * row's views.
 */
package com.syronix.adapter.moments;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class AttentionAdapter$ViewHolder$$ViewBinder<T extends AttentionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds a view by id with findRequiredView, which treats a missing view
   * as an error and names the quoted field in it. castView then converts the view to the declared
   * field type. One local variable is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait'");
    target.mIvUserPortrait = finder.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.ll_check_details, "field 'mLlCheckDetails'");
    target.mLlCheckDetails = finder.castView(view, R.id.ll_check_details, "field 'mLlCheckDetails'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_like, "field 'mIvLike'");
    target.mIvLike = finder.castView(view, R.id.iv_like, "field 'mIvLike'");
    view = finder.findRequiredView(source, R.id.tv_like, "field 'mTvLike'");
    target.mTvLike = finder.castView(view, R.id.tv_like, "field 'mTvLike'");
    view = finder.findRequiredView(source, R.id.iv_message, "field 'mIvMessage'");
    target.mIvMessage = finder.castView(view, R.id.iv_message, "field 'mIvMessage'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, R.id.tv_message, "field 'mTvMessage'");
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention'");
    target.mTvAttention = finder.castView(view, R.id.tv_attention, "field 'mTvAttention'");
    // The id flow_image fills mCustomFlowLayout, so the id and field names differ here; the quoted
    // text always follows the field name.
    view = finder.findRequiredView(source, R.id.flow_image, "field 'mCustomFlowLayout'");
    target.mCustomFlowLayout = finder.castView(view, R.id.flow_image, "field 'mCustomFlowLayout'");
    view = finder.findRequiredView(source, R.id.iv_ship, "field 'iv_ship'");
    target.iv_ship = finder.castView(view, R.id.iv_ship, "field 'iv_ship'");
    view = finder.findRequiredView(source, R.id.iv_pay, "field 'ivPay'");
    target.ivPay = finder.castView(view, R.id.iv_pay, "field 'ivPay'");
    view = finder.findRequiredView(source, R.id.rl_pays, "field 'rlPays'");
    target.rlPays = finder.castView(view, R.id.rl_pays, "field 'rlPays'");
  }

  /**
   * Clears exactly the fields bind sets, in the same order, so a field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.mIvUserPortrait = null;
    target.mTvUserName = null;
    target.mTvContent = null;
    target.mLlCheckDetails = null;
    target.mTvTime = null;
    target.mIvLike = null;
    target.mTvLike = null;
    target.mIvMessage = null;
    target.mTvMessage = null;
    target.mTvAttention = null;
    target.mCustomFlowLayout = null;
    target.iv_ship = null;
    target.ivPay = null;
    target.rlPays = null;
  }
}
