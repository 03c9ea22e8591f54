/*
 * Wires BalanceIncomeRecordActivity's title bar, record list and swipe layout fields to the views
 * found by id in its layout. On unbind it nulls the same three fields, so callbacks can tell that
 * the screen has been destroyed.
 */
package com.syronix.activity.account.managers.myPurse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class BalanceIncomeRecordActivity$$ViewBinder<T extends com.syronix.activity.account.managers.myPurse.BalanceIncomeRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails immediately if the layout lacks an id, and castView checks each
        // view against its field's type.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.mRecycler = null;
        target.swipeRefresh = null;
    }
}
