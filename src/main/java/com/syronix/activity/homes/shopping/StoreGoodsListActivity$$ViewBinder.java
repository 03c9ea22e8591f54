/*
 * Connects StoreGoodsListActivity's three view fields to the views with the same ids in source,
 * and sets them back to null in unbind. bind finds each view, casts it to the field's type and
 * stores it on target. Only the back-to-top image also gets a click listener.
 */
package com.syronix.activity.homes.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class StoreGoodsListActivity$$ViewBinder<T extends com.syronix.activity.homes.shopping.StoreGoodsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted description, when the id is missing from the
        // layout, so all three ids must exist.
        view = (View) finder.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
        target.ivToTop = (ImageView) finder.castView(view, R.id.iv_to_top, "field 'ivToTop'");
        // Repeated taps that come too quickly are dropped before target.onClick is called; the
        // activity adds its own double-click check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'ryGoodsList'");
        target.ryGoodsList = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'ryGoodsList'");
        view = (View) finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
        target.mRefresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'mRefresh'");
    }

    /**
     * Clears every field that bind set, so the activity keeps no view references after
     * ButterKnife.unbind.
     */
    @Override
    public void unbind(T target) {
        target.ivToTop = null;
        target.ryGoodsList = null;
        target.mRefresh = null;
    }
}
