/*
 * Finds the category list, the subcategory list and the pull-to-refresh container of
 * BeautyClinicFragment by layout id, casts each to its field type and assigns it; unbind nulls all
 * three again. None of these views gets a click handler here, because the fragment sets listeners
 * on their adapters and on the refresh layout.
 */
package com.syronix.fragment.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class BeautyClinicFragment$$ViewBinder<T extends BeautyClinicFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both lists are RecyclerViews under different ids: recycler_view holds the categories and
        // recycler_item_view the subcategories.
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.recycler_item_view, "field 'mRecyclerItemView'");
        target.mRecyclerItemView = (RecyclerView) finder.castView(view, R.id.recycler_item_view, "field 'mRecyclerItemView'");
        view = (View) finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
        target.mRefresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'mRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mRecyclerItemView = null;
        target.mRefresh = null;
    }
}
