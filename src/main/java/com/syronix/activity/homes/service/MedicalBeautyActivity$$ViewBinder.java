/*
 * ButterKnife binder for the medical beauty screen. It binds the required view with id title to
 * mTitle, failing with that field name if the view is absent or not a TitleView, and unbind clears
 * it again.
 */
package com.syronix.activity.homes.service;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class MedicalBeautyActivity$$ViewBinder<T extends com.syronix.activity.homes.service.MedicalBeautyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TitleView) finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
  }
}
