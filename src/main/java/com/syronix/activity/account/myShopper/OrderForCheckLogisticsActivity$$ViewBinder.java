/*
 * Binds and releases the one RecyclerView field of the logistics screen: bind looks up the
 * required view by id and casts it into mRecyclerView, and unbind sets that field back to null.
 */
package com.syronix.activity.account.myShopper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class OrderForCheckLogisticsActivity$$ViewBinder<T extends OrderForCheckLogisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.order_logistics_recycler_view, "field 'mRecyclerView'");
        // The cast checks that the found view really is a RecyclerView before it is stored.
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.order_logistics_recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
