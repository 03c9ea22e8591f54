/*
 * Wires RelationshipActivity's three annotated fields to their views by id. For each field, bind
 * looks up the required view in the source and fails with the field name in the message if the
 * view is absent, then casts the view to the field's type. unbind clears the same three fields.
 */
package com.syronix.mxchat.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class RelationshipActivity$$ViewBinder<T extends RelationshipActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title, "field 'titleView'");
        target.titleView = (TitleView) finder.castView(view, R.id.title, "field 'titleView'");
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
        target.mRecycler = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
        view = (View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'refresh'");
    }

    /**
     * Nulls the fields so the activity holds no references to these views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.mRecycler = null;
        target.refresh = null;
    }
}
