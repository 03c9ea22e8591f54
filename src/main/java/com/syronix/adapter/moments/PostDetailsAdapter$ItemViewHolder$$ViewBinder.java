/*
 * Resolves the seven views of a reply row by id within the source view, casts each to its field
 * type and stores it on the ItemViewHolder; unbind returns the same seven fields to null. A field
 * added to ItemViewHolder needs a matching line in both methods.
 */
package com.syronix.adapter.moments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class PostDetailsAdapter$ItemViewHolder$$ViewBinder<T extends PostDetailsAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_user_head_portrait, "field 'mIvUserHeadPortrait'");
        target.mIvUserHeadPortrait = (ImageView) finder.castView(view, R.id.iv_user_head_portrait, "field 'mIvUserHeadPortrait'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
        target.mTvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
        // Both reply-target views are required even though the adapter hides them for replies
        // without an answer name; a hidden view still has to exist in the layout.
        view = (View) finder.findRequiredView(source, R.id.tv_user_reply, "field 'mTvUserReply'");
        target.mTvUserReply = (TextView) finder.castView(view, R.id.tv_user_reply, "field 'mTvUserReply'");
        view = (View) finder.findRequiredView(source, R.id.tv_other_user_name, "field 'mTvOtherUserName'");
        target.mTvOtherUserName = (TextView) finder.castView(view, R.id.tv_other_user_name, "field 'mTvOtherUserName'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mTvDate'");
        // The lookup is scoped to this row's source view, so sharing the tv_content and
        // tv_user_name ids with the header layout causes no clash.
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, adapter code that sets text on these fields would throw a
        // NullPointerException.
        target.mIvUserHeadPortrait = null;
        target.mTvUserName = null;
        target.mTvUserReply = null;
        target.mTvOtherUserName = null;
        target.mTvTime = null;
        target.mTvDate = null;
        target.mTvContent = null;
    }
}
