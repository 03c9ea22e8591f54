/*
 * Binds the four view fields of a store row holder to the views found by id under the given
 * source, and clears them in unbind. bind fills each field through findRequiredView and castView,
 * whose string names the field in the library's failure message. unbind nulls exactly those four
 * fields, so the two methods must change together.
 */
package com.syronix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class SelectMemberStoreAdapter$ViewHolder$$ViewBinder<T extends com.syronix.adapter.SelectMemberStoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_select_pic, "field 'mImgSelectPic'");
    target.mImgSelectPic = (ImageView) finder.castView(view, R.id.img_select_pic, "field 'mImgSelectPic'");
    view = (View) finder.findRequiredView(source, R.id.tv_select_name, "field 'mTvSelectName'");
    target.mTvSelectName = (TextView) finder.castView(view, R.id.tv_select_name, "field 'mTvSelectName'");
    view = (View) finder.findRequiredView(source, R.id.tv_level, "field 'mTvLevel'");
    target.mTvLevel = (TextView) finder.castView(view, R.id.tv_level, "field 'mTvLevel'");
    view = (View) finder.findRequiredView(source, R.id.rl_level, "field 'mRlLevel'");
    target.mRlLevel = (RelativeLayout) finder.castView(view, R.id.rl_level, "field 'mRlLevel'");
  }

  @Override public void unbind(T target) {
    target.mImgSelectPic = null;
    target.mTvSelectName = null;
    target.mTvLevel = null;
    target.mRlLevel = null;
  }
}
