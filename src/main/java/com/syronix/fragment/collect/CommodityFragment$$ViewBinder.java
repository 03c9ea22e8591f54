/*
 * Connects the two view fields of CommodityFragment to views in an inflated layout through
 * ButterKnife. The list is cast to a plain RecyclerView and the refresh container to
 * SwipeToLoadLayout, and both are cleared on unbind.
 */
package com.syronix.fragment.collect;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class CommodityFragment$$ViewBinder<T extends com.syronix.fragment.collect.CommodityFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the layout has no such id.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
        target.mSwipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
        target.mRefresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'mRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the view references once the views are gone.
        target.mSwipeTarget = null;
        target.mRefresh = null;
    }
}
