/*
 * Fills the five view fields of CosmetologistAdapter.ViewHolder from views found by id under the
 * source when ButterKnife.bind runs, and sets them back to null on unbind. Every lookup is
 * required: findRequiredView fails when the id is absent and castView fails when the view is not
 * of the field's type, each using the quoted field description in its message.
 */
package com.syronix.adapter.service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.CircleImageView;
import com.syronix.view.LabelLayout;
import com.syronix.view.StarLayout;

/**
 * INTERNAL. Generated code for use by ButterKnife. Do not modify!
 */
public class CosmetologistAdapter$ViewHolder$$ViewBinder<T extends CosmetologistAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for each find-and-cast pair, one pair per bound field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    target.ivHeadPortrait = (CircleImageView) finder.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.ll_stars, "field 'llStars'");
    target.llStars = (StarLayout) finder.castView(view, R.id.ll_stars, "field 'llStars'");
    view = (View) finder.findRequiredView(source, R.id.labels, "field 'labels'");
    target.labels = (LabelLayout) finder.castView(view, R.id.labels, "field 'labels'");
    view = (View) finder.findRequiredView(source, R.id.tv_service_number, "field 'tvServiceNumber'");
    target.tvServiceNumber = (TextView) finder.castView(view, R.id.tv_service_number, "field 'tvServiceNumber'");
  }

  /**
   * Drops every view reference so the holder no longer holds onto its views.
   */
  @Override public void unbind(T target) {
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.llStars = null;
    target.labels = null;
    target.tvServiceNumber = null;
  }
}
