/*
 * Connects the five view fields of StoresListNewAdapter's row holder to the views with matching
 * ids in an inflated row, and clears them again. ButterKnife.bind in the holder's constructor
 * leads to bind, which looks up each id in the source view and casts it to the field's type.
 * unbind sets every field back to null.
 */
package com.syronix.mxchat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class StoresListNewAdapter$ViewHolder$$ViewBinder<T extends StoresListNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the row layout has no view with
    // this id; the field tvBanName differs in name from its id tv_ban_name.
    view = (View) finder.findRequiredView(source, R.id.tv_ban_name, "field 'tvBanName'");
    target.tvBanName = finder.castView(view, R.id.tv_ban_name, "field 'tvBanName'");
    view = (View) finder.findRequiredView(source, R.id.tv_card_number, "field 'tv_card_number'");
    target.tv_card_number = finder.castView(view, R.id.tv_card_number, "field 'tv_card_number'");
    view = (View) finder.findRequiredView(source, R.id.re_item, "field 're_item'");
    target.re_item = finder.castView(view, R.id.re_item, "field 're_item'");
    view = (View) finder.findRequiredView(source, R.id.tv_shenqing, "field 'tv_shenqing'");
    target.tv_shenqing = finder.castView(view, R.id.tv_shenqing, "field 'tv_shenqing'");
    view = (View) finder.findRequiredView(source, R.id.tv_juli, "field 'tv_juli'");
    target.tv_juli = finder.castView(view, R.id.tv_juli, "field 'tv_juli'");
  }

  @Override public void unbind(T target) {
    target.tvBanName = null;
    target.tv_card_number = null;
    target.re_item = null;
    target.tv_shenqing = null;
    target.tv_juli = null;
  }
}
