/*
 * Wires the four views of an account-message row into a MyViewHolder. bind looks up each view by
 * its resource id under source and casts it to the type of the matching holder field, and the
 * quoted field name identifies the field when a lookup fails. unbind nulls the same four fields.
 * bind must run before any of those fields are read.
 */
package com.syronix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class AccountMessageAdapter$MyViewHolder$$ViewBinder<T extends com.syronix.adapter.AccountMessageAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_picture, "field 'mIvPicture'");
        target.mIvPicture = finder.castView(view, R.id.iv_picture, "field 'mIvPicture'");
        view = finder.findRequiredView(source, R.id.tv_msg_title, "field 'mTvMsgTitle'");
        target.mTvMsgTitle = finder.castView(view, R.id.tv_msg_title, "field 'mTvMsgTitle'");
        view = finder.findRequiredView(source, R.id.tv_msg_time, "field 'mTvMsgTime'");
        target.mTvMsgTime = finder.castView(view, R.id.tv_msg_time, "field 'mTvMsgTime'");
        view = finder.findRequiredView(source, R.id.tv_msg_content, "field 'mTvMsgContent'");
        target.mTvMsgContent = finder.castView(view, R.id.tv_msg_content, "field 'mTvMsgContent'");
    }

    @Override
    public void unbind(T target) {
        target.mIvPicture = null;
        target.mTvMsgTitle = null;
        target.mTvMsgTime = null;
        target.mTvMsgContent = null;
    }
}
