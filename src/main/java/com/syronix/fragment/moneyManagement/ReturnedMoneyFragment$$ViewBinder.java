/*
 * Connects ReturnedMoneyFragment's recycler field to its inflated layout: bind finds the view with
 * id money_management_recycler, failing with the quoted field description if it is missing, then
 * casts and stores it; unbind clears the field again.
 */
package com.syronix.fragment.moneyManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class ReturnedMoneyFragment$$ViewBinder<T extends ReturnedMoneyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.money_management_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.money_management_recycler, "field 'mRecycler'");
  }

  @Override public void unbind(T target) {
    target.mRecycler = null;
  }
}
