/*
 * Binds four views of the reply-details screen into the activity's package-private fields by
 * resource id, and later clears them. bind runs against the inflated layout passed as source. Each
 * lookup is a required one, so every id must exist there and each view must match its field's
 * type. unbind nulls every field that bind assigned.
 */
package com.syronix.activity.moments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.ClearEditText;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class ReplyDetailsActivity$$ViewBinder<T extends com.syronix.activity.moments.ReplyDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks a view up by id and then casts it to the field's type. The quoted field name
    // only labels the field in the failure message.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (SwipeToLoadLayout) finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.et_input_dialog_box, "field 'mEtInputDialogBox'");
    target.mEtInputDialogBox = (ClearEditText) finder.castView(view, R.id.et_input_dialog_box, "field 'mEtInputDialogBox'");
    view = finder.findRequiredView(source, R.id.tv_send_message, "field 'mTvSendMessage'");
    target.mTvSendMessage = (TextView) finder.castView(view, R.id.tv_send_message, "field 'mTvSendMessage'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references so the activity no longer holds the views once it is unbound.
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mEtInputDialogBox = null;
    target.mTvSendMessage = null;
  }
}
