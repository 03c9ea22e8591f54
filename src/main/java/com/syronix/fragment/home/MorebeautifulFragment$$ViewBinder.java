/*
 * Finds the view with id rv_more_beatuiful_list in the source (failing if it is missing), casts it
 * and stores it in rvMoreBeatuifulList; unbind sets that field back to null.
 */
package com.syronix.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class MorebeautifulFragment$$ViewBinder<T extends MorebeautifulFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_more_beatuiful_list, "field 'rvMoreBeatuifulList'");
    target.rvMoreBeatuifulList = finder.castView(view, R.id.rv_more_beatuiful_list, "field 'rvMoreBeatuifulList'");
  }

  @Override public void unbind(T target) {
    target.rvMoreBeatuifulList = null;
  }
}
