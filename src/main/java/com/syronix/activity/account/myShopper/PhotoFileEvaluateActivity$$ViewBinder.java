/*
 * Binds the album list's RecyclerView into mRecycler by id with a checked cast, and unbind sets
 * the field back to null.
 */
package com.syronix.activity.account.myShopper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class PhotoFileEvaluateActivity$$ViewBinder<T extends PhotoFileEvaluateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv_recycler, "field 'mRecycler'");
        target.mRecycler = (RecyclerView) finder.castView(view, R.id.rv_recycler, "field 'mRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.mRecycler = null;
    }
}
