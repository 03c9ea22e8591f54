/*
 * ButterKnife binder that finds four views of CalendarFragment's layout by id and casts them into
 * the fragment's @Bind fields. On unbind it sets the same fields back to null.
 */
package com.syronix.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class CalendarFragment$$ViewBinder<T extends CalendarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_menmo, "field 'mTvMenmo'");
    target.mTvMenmo = finder.castView(view, R.id.tv_menmo, "field 'mTvMenmo'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  /**
   * Reached through ButterKnife.unbind in CalendarFragment.onDestroyView, after which these fields
   * are null and callbacks using them must check first.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTvMenmo = null;
    target.mSwipeTarget = null;
    target.mRefresh = null;
  }
}
