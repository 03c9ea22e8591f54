/*
 * Connects ChooseBanksActivity's title bar, bank list RecyclerView and pull-to-refresh layout to
 * their views. bind looks up each id in source, fails with the quoted field description if a view
 * is missing or has the wrong type, and stores the cast view on target. unbind clears the same
 * three fields, so the activity stops holding the views.
 */
package com.syronix.activity.account.managers.myPurse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class ChooseBanksActivity$$ViewBinder<T extends ChooseBanksActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'chooseBankRecycler'");
        target.chooseBankRecycler = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'chooseBankRecycler'");
        view = (View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.chooseBankRecycler = null;
        target.refresh = null;
    }
}
