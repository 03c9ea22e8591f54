/*
 * Looks up six views of the post header row by resource id and stores each one, cast to its
 * field's type, on the header holder. Unbind nulls the same six fields. The holder's constructor
 * reaches this binder through ButterKnife.bind, so the fields are filled before the adapter first
 * binds the header.
 */
package com.syronix.adapter.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.flowlayout.CustomFlowLayout;

public class MyPostDetailAdapter$HeaderViewHolder$$ViewBinder<T extends MyPostDetailAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView is used for every field, so a layout without any of these ids fails the
    // bind with a message naming the field. The field is never left null.
    view = finder.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait'");
    target.mIvUserPortrait = finder.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_post_time, "field 'mTvPostTime'");
    target.mTvPostTime = finder.castView(view, R.id.tv_post_time, "field 'mTvPostTime'");
    // castView fails the bind if the view under this id cannot be cast to the field's
    // CustomFlowLayout type.
    view = finder.findRequiredView(source, R.id.layout_nine_grid, "field 'mCustomFlowLayout'");
    target.mCustomFlowLayout = finder.castView(view, R.id.layout_nine_grid, "field 'mCustomFlowLayout'");
    view = finder.findRequiredView(source, R.id.iv_attention, "field 'mIvAttention'");
    target.mIvAttention = finder.castView(view, R.id.iv_attention, "field 'mIvAttention'");
  }

  /**
   * Mirrors bind field for field; a field added to bind but not here would keep its view
   * referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.mIvUserPortrait = null;
    target.mTvUserName = null;
    target.mTvContent = null;
    target.mTvPostTime = null;
    target.mCustomFlowLayout = null;
    target.mIvAttention = null;
  }
}
