/*
 * Connects the four view fields of RelationshipAdapter's row holder to the views with matching ids
 * in an inflated row, and clears them again. ButterKnife.bind in the holder's constructor leads to
 * bind, which looks up each id in the source view and casts it to the field's type. unbind sets
 * every field back to null.
 */
package com.syronix.mxchat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class RelationshipAdapter$ViewHolder$$ViewBinder<T extends RelationshipAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the row layout has no view with
    // this id, so a renamed id shows up when the row is bound.
    view = (View) finder.findRequiredView(source, R.id.tv_msg_title, "field 'tv_msg_title'");
    target.tv_msg_title = finder.castView(view, R.id.tv_msg_title, "field 'tv_msg_title'");
    view = (View) finder.findRequiredView(source, R.id.iv_picture, "field 'iv_picture'");
    target.iv_picture = finder.castView(view, R.id.iv_picture, "field 'iv_picture'");
    view = (View) finder.findRequiredView(source, R.id.iv_notification_icon, "field 'iv_notification_icon'");
    target.iv_notification_icon = finder.castView(view, R.id.iv_notification_icon, "field 'iv_notification_icon'");
    view = (View) finder.findRequiredView(source, R.id.rl_msg, "field 'rl_msg'");
    target.rl_msg = finder.castView(view, R.id.rl_msg, "field 'rl_msg'");
  }

  @Override public void unbind(T target) {
    target.tv_msg_title = null;
    target.iv_picture = null;
    target.iv_notification_icon = null;
    target.rl_msg = null;
  }
}
