/*
 * Binds PhotoFileActivity's recycler view by id, with ButterKnife failing the bind if the view is
 * missing, and clears the field again in unbind.
 */
package com.syronix.view.photoSelectActivity.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class PhotoFileActivity$$ViewBinder<T extends PhotoFileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.rv_recycler, "field 'mRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.mRecycler = null;
    }
}
