/*
 * Binds PhotoShowFileActivity's seven views by id: mtTvBack, mRlTitle, mRecycler, mTvCancel,
 * mTvConfirm, mTlTab and mTvTitle. Each one is looked up as a required view in the source, cast to
 * its field's type and assigned. unbind nulls the same seven fields, so the activity keeps no view
 * references after unbinding. If any id is absent, ButterKnife fails the bind and names the quoted
 * field in its message.
 */
package com.syronix.view.photoSelectActivity.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class PhotoShowFileActivity$$ViewBinder<T extends PhotoShowFileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mtTvBack'");
        target.mtTvBack = finder.castView(view, R.id.tv_back, "field 'mtTvBack'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
        view = finder.findRequiredView(source, R.id.rv_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.rv_recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
        target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
        view = finder.findRequiredView(source, R.id.tl_tab, "field 'mTlTab'");
        target.mTlTab = finder.castView(view, R.id.tl_tab, "field 'mTlTab'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mtTvBack = null;
        target.mRlTitle = null;
        target.mRecycler = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;
        target.mTlTab = null;
        target.mTvTitle = null;
    }
}
