/*
 * Fills the six view fields of a CommunityNewsAdapter row holder from a root view, and clears them
 * again. bind finds each id as a required view and casts it to the field's declared type, so a
 * missing id stops binding with an error naming the field. unbind sets the same six fields back to
 * null.
 */
package com.syronix.adapter.moments;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class CommunityNewsAdapter$ViewHolder$$ViewBinder<T extends CommunityNewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_head_portrait, "field 'mIvUserHeadPortrait'");
    target.mIvUserHeadPortrait = finder.castView(view, R.id.iv_user_head_portrait, "field 'mIvUserHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tv_other_user_name, "field 'mTvOtherUserName'");
    target.mTvOtherUserName = finder.castView(view, R.id.tv_other_user_name, "field 'mTvOtherUserName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    // iv_community_picture goes into mIvCommunityPicture, which the holder declares as a
    // CustomFlowLayout, so castView returns that layout type.
    view = finder.findRequiredView(source, R.id.iv_community_picture, "field 'mIvCommunityPicture'");
    target.mIvCommunityPicture = finder.castView(view, R.id.iv_community_picture, "field 'mIvCommunityPicture'");
  }

  @Override public void unbind(T target) {
    target.mIvUserHeadPortrait = null;
    target.mTvOtherUserName = null;
    target.mTvContent = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mIvCommunityPicture = null;
  }
}
