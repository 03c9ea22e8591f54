/*
 * Fills the seven view fields of a reply row holder from its layout and clears them on unbind.
 * bind finds each required view by id through the ButterKnife finder, casts it to ImageView or
 * TextView and stores it on the target. The ids and field names here must match the @Bind
 * annotations on ItemViewHolder; renaming one side alone breaks the lookup or the cast.
 */
package com.syronix.entity.moments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class PostDetailsNewAdapter$ItemViewHolder$$ViewBinder<T extends PostDetailsNewAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup reuses the one local view: find the required view by id, then cast it to the
    // field's widget type, using the field name as the error description.
    view = (View) finder.findRequiredView(source, R.id.iv_user_head_portrait, "field 'mIvUserHeadPortrait'");
    target.mIvUserHeadPortrait = (ImageView) finder.castView(view, R.id.iv_user_head_portrait, "field 'mIvUserHeadPortrait'");
    view = (View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = (View) finder.findRequiredView(source, R.id.tv_user_reply, "field 'mTvUserReply'");
    target.mTvUserReply = (TextView) finder.castView(view, R.id.tv_user_reply, "field 'mTvUserReply'");
    view = (View) finder.findRequiredView(source, R.id.tv_other_user_name, "field 'mTvOtherUserName'");
    target.mTvOtherUserName = (TextView) finder.castView(view, R.id.tv_other_user_name, "field 'mTvOtherUserName'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the holder stop pointing at views it no longer owns; unbind must
    // clear the same fields that bind set.
    target.mIvUserHeadPortrait = null;
    target.mTvUserName = null;
    target.mTvUserReply = null;
    target.mTvOtherUserName = null;
    target.mTvTime = null;
    target.mTvDate = null;
    target.mTvContent = null;
  }
}
