/*
 * Copies the activity's twelve widget references out of an inflated layout and later clears them.
 * bind looks up each required view by resource id and casts it to the field's declared type, and
 * unbind sets the same fields back to null. The two methods must stay in step whenever a field is
 * added to or removed from the activity.
 */
package com.syronix.activity.moments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.ClearEditText;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

/**
 * Generic over subclasses of the activity, so one binder serves any subclass that inherits these
 * fields; the fields must not be private for the direct assignments to compile.
 */
public class PostDetailsActivity$$ViewBinder<T extends PostDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id in source, failing with the quoted field
   * description if the id is absent, then casts it to the field's type. The description text only
   * appears in those failure messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'mTvCommentNumber'");
    target.mTvCommentNumber = finder.castView(view, R.id.tv_comment_number, "field 'mTvCommentNumber'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment'");
    target.mIvComment = finder.castView(view, R.id.iv_comment, "field 'mIvComment'");
    view = finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'");
    target.mIvPraise = finder.castView(view, R.id.iv_praise, "field 'mIvPraise'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view = finder.findRequiredView(source, R.id.ll_input_dialog_box, "field 'mLlInputDialogBox'");
    target.mLlInputDialogBox = finder.castView(view, R.id.ll_input_dialog_box, "field 'mLlInputDialogBox'");
    view = finder.findRequiredView(source, R.id.tv_praise_number, "field 'mTvPraiseNumber'");
    target.mTvPraiseNumber = finder.castView(view, R.id.tv_praise_number, "field 'mTvPraiseNumber'");
    view = finder.findRequiredView(source, R.id.et_input_dialog_box, "field 'mEdInputDialogBox'");
    target.mEdInputDialogBox = finder.castView(view, R.id.et_input_dialog_box, "field 'mEdInputDialogBox'");
    view = finder.findRequiredView(source, R.id.tv_send_message, "field 'mTvSendMessage'");
    target.mTvSendMessage = finder.castView(view, R.id.tv_send_message, "field 'mTvSendMessage'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    // The recycler field is bound from the swipe_target id, so the layout id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
  }

  /**
   * Nulls every field set in bind, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTvCommentNumber = null;
    target.mTvBack = null;
    target.mTvTitle = null;
    target.mIvComment = null;
    target.mIvPraise = null;
    target.mIvShare = null;
    target.mLlInputDialogBox = null;
    target.mTvPraiseNumber = null;
    target.mEdInputDialogBox = null;
    target.mTvSendMessage = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
