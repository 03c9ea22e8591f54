/*
 * Wires the footer holder's "check more comments" text view. bind looks up tv_check_more_comment
 * in the source through the ButterKnife finder, casts it to TextView and stores it on the target;
 * unbind clears the field again.
 */
package com.syronix.entity.moments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class PostDetailsNewAdapter$FootViewHolder$$ViewBinder<T extends PostDetailsNewAdapter.FootViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a missing view can be reported against the
    // field that needed it.
    view = (View) finder.findRequiredView(source, R.id.tv_check_more_comment, "field 'mTvCheckMoreComment'");
    target.mTvCheckMoreComment = (TextView) finder.castView(view, R.id.tv_check_more_comment, "field 'mTvCheckMoreComment'");
  }

  @Override
  public void unbind(T target) {
    target.mTvCheckMoreComment = null;
  }
}
