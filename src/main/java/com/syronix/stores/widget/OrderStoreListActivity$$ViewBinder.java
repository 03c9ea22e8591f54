/*
 * Copies the title bar, store RecyclerView and swipe layout from the activity's layout into its
 * fields, and nulls them again on unbind, so the activity can use them without its own lookups.
 */
package com.syronix.stores.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class OrderStoreListActivity$$ViewBinder<T extends com.syronix.stores.widget.OrderStoreListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each view is looked up by id as required, so a missing view makes ButterKnife fail with
        // the given field description; it is then cast to the field's type.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views.
        target.titleView = null;
        target.mRecycler = null;
        target.refresh = null;
    }
}
