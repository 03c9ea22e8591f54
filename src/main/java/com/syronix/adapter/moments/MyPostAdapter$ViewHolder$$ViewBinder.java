/*
 * Fills the eleven view fields of a MyPostAdapter.ViewHolder from the views under the given
 * source, and clears them again on unbind. bind looks up each resource id with findRequiredView
 * and then casts the result to the field's declared type with castView. unbind sets the same
 * eleven fields back to null.
 */
package com.syronix.adapter.moments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.flowlayout.CustomFlowLayout;

public class MyPostAdapter$ViewHolder$$ViewBinder<T extends MyPostAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each found view is stored in its field
        // before the next lookup overwrites it.
        View view;
        // findRequiredView fails instead of returning null when the id is absent, so the item
        // layout must contain every id listed here; the quoted text names the field in that
        // failure.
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
        // The id and the field name differ here (flow_image versus mCustomFlowLayout), so the
        // message string names the field, which is what a maintainer would search for.
        view = finder.findRequiredView(source, R.id.flow_image, "field 'mCustomFlowLayout'");
        target.mCustomFlowLayout = finder.castView(view, R.id.flow_image, "field 'mCustomFlowLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; click listeners attached to these views are left
        // in place.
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
    }
}
