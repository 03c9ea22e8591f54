/*
 * Wires the post-detail activity's views for ButterKnife. bind looks up each required view in the
 * layout source by id, casts it to the type of the matching activity field and stores it there.
 * unbind sets the same fields back to null. Both methods cover the same 27 fields, so a field
 * added to one must be added to the other. The fields are written directly, so in the activity
 * they must stay non-private and in this package.
 */
package com.syronix.activity.moments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.ClearEditText;
import com.syronix.view.flowlayout.CustomFlowLayout;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

/**
 * Typed on T extends PostDetailsNewActivity so one binder also serves subclasses of the activity;
 * ButterKnife finds it through the $$ViewBinder suffix on the target class name.
 */
public class PostDetailsNewActivity$$ViewBinder<T extends PostDetailsNewActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of lines first calls findRequiredView, which fails with the quoted field description
   * when the id is absent from source. It then calls castView, whose result type is inferred from
   * the field being assigned, so a view of another class fails here rather than later in the
   * activity. For an activity bind, source is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'mTvCommentNumber'");
    target.mTvCommentNumber = finder.castView(view, R.id.tv_comment_number, "field 'mTvCommentNumber'");
    // The view with id tv_back goes into an ImageView field, as the activity declares it, despite
    // the tv_ prefix of the id.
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
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
    // The activity's initMediaController also looks up image_full_screen with findViewById, so
    // both fields end up holding the same view.
    view = finder.findRequiredView(source, R.id.image_full_screen, "field 'image_full_screen'");
    target.image_full_screen = finder.castView(view, R.id.image_full_screen, "field 'image_full_screen'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_post_time, "field 'tv_post_time'");
    target.tv_post_time = finder.castView(view, R.id.tv_post_time, "field 'tv_post_time'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.layout_nine_grid, "field 'layout_nine_grid'");
    target.layout_nine_grid = finder.castView(view, R.id.layout_nine_grid, "field 'layout_nine_grid'");
    view = finder.findRequiredView(source, R.id.re_headcontent, "field 're_headcontent'");
    target.re_headcontent = finder.castView(view, R.id.re_headcontent, "field 're_headcontent'");
    view = finder.findRequiredView(source, R.id.ll_headcontent, "field 'll_headcontent'");
    target.ll_headcontent = finder.castView(view, R.id.ll_headcontent, "field 'll_headcontent'");
    view = finder.findRequiredView(source, R.id.re_content, "field 're_content'");
    target.re_content = finder.castView(view, R.id.re_content, "field 're_content'");
    view = finder.findRequiredView(source, R.id.re_hcontent, "field 're_hcontent'");
    target.re_hcontent = finder.castView(view, R.id.re_hcontent, "field 're_hcontent'");
    view = finder.findRequiredView(source, R.id.iv_ship, "field 'iv_ship'");
    target.iv_ship = finder.castView(view, R.id.iv_ship, "field 'iv_ship'");
    view = finder.findRequiredView(source, R.id.iv_pay, "field 'ivPay'");
    target.ivPay = finder.castView(view, R.id.iv_pay, "field 'ivPay'");
    view = finder.findRequiredView(source, R.id.rl_pays_icon, "field 'rl_pays_icon'");
    target.rl_pays_icon = finder.castView(view, R.id.rl_pays_icon, "field 'rl_pays_icon'");
    view = finder.findRequiredView(source, R.id.video_container, "field 'video_container'");
    target.video_container = finder.castView(view, R.id.video_container, "field 'video_container'");
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tv_attention'");
    target.tv_attention = finder.castView(view, R.id.tv_attention, "field 'tv_attention'");
    // Field mRecyclerView is bound from id swipe_target, so the quoted description names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
  }

  /**
   * Clears every field that bind set, so the activity keeps no view references after unbinding;
   * listeners the activity attached to those views are not removed here.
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
    target.rl_title = null;
    target.image_full_screen = null;
    target.tv_user_name = null;
    target.tv_post_time = null;
    target.tv_content = null;
    target.layout_nine_grid = null;
    target.re_headcontent = null;
    target.ll_headcontent = null;
    target.re_content = null;
    target.re_hcontent = null;
    target.iv_ship = null;
    target.ivPay = null;
    target.rl_pays_icon = null;
    target.video_container = null;
    target.tv_attention = null;
    target.mRecyclerView = null;
  }
}
