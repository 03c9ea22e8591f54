/*
 * Wires a privilege row's picture, title and content views into a MyViewHolder. bind finds each
 * view by id under source and casts it to the field's type, and unbind nulls the three fields.
 * Reading those fields before bind would yield null views.
 */
package com.syronix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class AllPrivilegeAdapter$MyViewHolder$$ViewBinder<T extends com.syronix.adapter.AllPrivilegeAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_picture, "field 'mIvPicture'");
        target.mIvPicture = finder.castView(view, R.id.iv_picture, "field 'mIvPicture'");
        view = finder.findRequiredView(source, R.id.tv_msg_title, "field 'mTvMsgTitle'");
        target.mTvMsgTitle = finder.castView(view, R.id.tv_msg_title, "field 'mTvMsgTitle'");
        view = finder.findRequiredView(source, R.id.tv_msg_content, "field 'mTvMsgContent'");
        target.mTvMsgContent = finder.castView(view, R.id.tv_msg_content, "field 'mTvMsgContent'");
    }

    /**
     * Dropping the three references lets the row's views be released with the holder.
     */
    @Override
    public void unbind(T target) {
        target.mIvPicture = null;
        target.mTvMsgTitle = null;
        target.mTvMsgContent = null;
    }
}
