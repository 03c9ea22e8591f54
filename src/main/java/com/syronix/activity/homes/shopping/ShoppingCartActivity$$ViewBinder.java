/*
 * Finds the cart screen's six views by id and assigns each, cast to its declared type, to the
 * matching ShoppingCartActivity field. No click handlers are attached here. unbind nulls the same
 * six fields.
 */
package com.syronix.activity.homes.shopping;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class ShoppingCartActivity$$ViewBinder<T extends com.syronix.activity.homes.shopping.ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, so the cart layout must define
    // every id looked up here.
    view = (View) finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    // castView throws if the found view is not of the field's type.
    target.tvTotalPrice = (TextView) finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_save_money, "field 'tvSaveMoney'");
    target.tvSaveMoney = (TextView) finder.castView(view, R.id.tv_save_money, "field 'tvSaveMoney'");
    view = (View) finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'mRefresh'");
    // The ExpandableListView field is bound from R.id.swipe_target, not from an id named after the
    // field, so changing that id in the layout breaks this lookup.
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'eplvGoodsList'");
    target.eplvGoodsList = (ExpandableListView) finder.castView(view, R.id.swipe_target, "field 'eplvGoodsList'");
    view = (View) finder.findRequiredView(source, R.id.tv_settle_accounts, "field 'tvSettleAccounts'");
    target.tvSettleAccounts = (TextView) finder.castView(view, R.id.tv_settle_accounts, "field 'tvSettleAccounts'");
    view = (View) finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = (RelativeLayout) finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
  }

  @Override
  public void unbind(T target) {
    // Resets exactly the fields bind filled, so the activity stops referring to the views.
    target.tvTotalPrice = null;
    target.tvSaveMoney = null;
    target.mRefresh = null;
    target.eplvGoodsList = null;
    target.tvSettleAccounts = null;
    target.rlBottom = null;
  }
}
