/*
 * Binds the six required views of ShoppingCartFragment: the total and saving price labels, the
 * SwipeToLoadLayout, the expandable goods list, the settle button and the bottom bar. Each view is
 * found by id and cast to the type of its field. A missing view makes bind fail, with the field
 * named in the message. unbind sets all six fields to null, and ShoppingCartFragment's onAfter
 * relies on this when it checks mRefresh for null.
 */
package com.syronix.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class ShoppingCartFragment$$ViewBinder<T extends ShoppingCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_save_money, "field 'tvSaveMoney'");
    target.tvSaveMoney = finder.castView(view, R.id.tv_save_money, "field 'tvSaveMoney'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'eplvGoodsList'");
    target.eplvGoodsList = finder.castView(view, R.id.swipe_target, "field 'eplvGoodsList'");
    view = finder.findRequiredView(source, R.id.tv_settle_accounts, "field 'tvSettleAccounts'");
    target.tvSettleAccounts = finder.castView(view, R.id.tv_settle_accounts, "field 'tvSettleAccounts'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
  }

  @Override public void unbind(T target) {
    target.tvTotalPrice = null;
    target.tvSaveMoney = null;
    target.mRefresh = null;
    target.eplvGoodsList = null;
    target.tvSettleAccounts = null;
    target.rlBottom = null;
  }
}
