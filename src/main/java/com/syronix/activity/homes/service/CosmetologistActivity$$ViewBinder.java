/*
 * ButterKnife binder for the cosmetologist screen. It finds five views by resource id in the given
 * source, casts each to its widget type and stores it in the matching field of the target
 * activity. unbind clears those same fields.
 */
package com.syronix.activity.homes.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.CircleImageView;
import com.syronix.view.LabelLayout;
import com.syronix.view.StarLayout;

public class CosmetologistActivity$$ViewBinder<T extends com.syronix.activity.homes.service.CosmetologistActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent. The quoted field
    // name only labels that error and the cast error on the next line.
    view = finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    target.ivHeadPortrait = (CircleImageView) finder.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_stars, "field 'llStars'");
    target.llStars = (StarLayout) finder.castView(view, R.id.ll_stars, "field 'llStars'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labels'");
    target.labels = (LabelLayout) finder.castView(view, R.id.labels, "field 'labels'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = (FrameLayout) finder.castView(view, R.id.fl_content, "field 'flContent'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field means the activity no longer holds its views after unbinding.
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.llStars = null;
    target.labels = null;
    target.flContent = null;
  }
}
