/*
 * Fills the five view fields of EvaluateAdapter.ViewHolder from views found by id under the source
 * when ButterKnife.bind runs, and sets them back to null on unbind. Every lookup is required, so a
 * missing id or a view of the wrong type fails with the quoted field description in its message.
 */
package com.syronix.adapter.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

/**
 * INTERNAL. Generated code for use by ButterKnife. Do not modify!
 */
public class EvaluateAdapter$ViewHolder$$ViewBinder<T extends EvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The content text field is bound from evaluate_tv_content, while the other four ids match their
   * field names.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    target.ivHeadPortrait = (ImageView) finder.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'");
    target.rvPhoto = (RecyclerView) finder.castView(view, R.id.rv_photo, "field 'rvPhoto'");
    view = (View) finder.findRequiredView(source, R.id.evaluate_tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.evaluate_tv_content, "field 'tvContent'");
  }

  /**
   * Drops every view reference so the holder no longer holds onto its views.
   */
  @Override public void unbind(T target) {
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvTime = null;
    target.rvPhoto = null;
    target.tvContent = null;
  }
}
