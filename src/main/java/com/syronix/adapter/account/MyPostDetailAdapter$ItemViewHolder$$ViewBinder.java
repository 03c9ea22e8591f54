/*
 * Binds the seven views of a reply row to the reply holder's fields when ButterKnife.bind runs in
 * that holder's constructor, and nulls them all again in unbind. The adapter reads these fields in
 * onBindViewHolder, so each id must exist in the inflated reply layout or the holder cannot be
 * built.
 */
package com.syronix.adapter.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class MyPostDetailAdapter$ItemViewHolder$$ViewBinder<T extends MyPostDetailAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_head_portrait, "field 'mIvUserHeadPortrait'");
    target.mIvUserHeadPortrait = finder.castView(view, R.id.iv_user_head_portrait, "field 'mIvUserHeadPortrait'");
    // tv_user_name and tv_content also appear in the header binder; each binder searches only the
    // row view passed as source, so the shared ids do not clash.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_reply, "field 'mTvUserReply'");
    target.mTvUserReply = finder.castView(view, R.id.tv_user_reply, "field 'mTvUserReply'");
    view = finder.findRequiredView(source, R.id.tv_other_user_name, "field 'mTvOtherUserName'");
    target.mTvOtherUserName = finder.castView(view, R.id.tv_other_user_name, "field 'mTvOtherUserName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  /**
   * Every field set in bind is cleared here in the same order; keep the two lists matched when
   * adding a view.
   */
  @Override public void unbind(T target) {
    target.mIvUserHeadPortrait = null;
    target.mTvUserName = null;
    target.mTvUserReply = null;
    target.mTvOtherUserName = null;
    target.mTvTime = null;
    target.mTvDate = null;
    target.mTvContent = null;
  }
}
