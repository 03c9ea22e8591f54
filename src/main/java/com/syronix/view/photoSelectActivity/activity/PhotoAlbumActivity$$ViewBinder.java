/*
 * Binds PhotoAlbumActivity's recycler, cancel and confirm views by id. bind looks up each required
 * view in the source, casts it to the field's type and assigns it, and unbind sets the same three
 * fields back to null. ButterKnife uses the quoted field name in its error if a required view is
 * missing.
 */
package com.syronix.view.photoSelectActivity.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class PhotoAlbumActivity$$ViewBinder<T extends PhotoAlbumActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.rv_recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
        target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    }

    @Override
    public void unbind(T target) {
        target.mRecycler = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;
    }
}
