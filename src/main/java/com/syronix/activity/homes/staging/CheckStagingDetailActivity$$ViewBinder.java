/*
 * Stores CheckStagingDetailActivity's title and mRecycler from source by id, each cast to its
 * field's type, and nulls both in unbind; findRequiredView throws when either id is missing.
 */
package com.syronix.activity.homes.staging;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class CheckStagingDetailActivity$$ViewBinder<T extends com.syronix.activity.homes.staging.CheckStagingDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.check_staging_detail_recycler, "field 'mRecycler'");
        target.mRecycler = (RecyclerView) finder.castView(view, R.id.check_staging_detail_recycler, "field 'mRecycler'");
    }

    /**
     * Clears both fields that bind set, so the activity keeps no view references after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.mRecycler = null;
    }
}
