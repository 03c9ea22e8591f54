/*
 * Wires a SelectMemberStoreActivity's list, refresh container and image fields to views found by
 * id in a layout root, and resets all three to null on unbind.
 */
package com.syronix.activity.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class SelectMemberStoreActivity$$ViewBinder<T extends SelectMemberStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view is required: a missing id fails with the quoted field name, and castView turns
    // each match into the field's declared type.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.img_pic, "field 'mImgPic'");
    target.mImgPic = finder.castView(view, R.id.img_pic, "field 'mImgPic'");
  }

  @Override public void unbind(T target) {
    target.mSwipeTarget = null;
    target.mRefresh = null;
    target.mImgPic = null;
  }
}
