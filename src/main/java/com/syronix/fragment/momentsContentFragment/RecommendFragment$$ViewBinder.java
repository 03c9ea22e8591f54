/*
 * Connects the two views of RecommendFragment to its fields: bind looks up each required view by
 * id in the source and casts it to the field's type, and unbind later sets both fields back to
 * null.
 */
package com.syronix.fragment.momentsContentFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class RecommendFragment$$ViewBinder<T extends com.syronix.fragment.momentsContentFragment.RecommendFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is the label findRequiredView and castView report if the view is
        // missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
        target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRefresh = null;
        target.mRecyclerView = null;
    }
}
