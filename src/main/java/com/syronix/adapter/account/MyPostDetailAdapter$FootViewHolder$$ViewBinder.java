/*
 * Finds the footer row's one text view by id and stores it on the footer holder; unbind nulls that
 * field again so the holder no longer refers to the view.
 */
package com.syronix.adapter.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class MyPostDetailAdapter$FootViewHolder$$ViewBinder<T extends MyPostDetailAdapter.FootViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_check_more_comment, "field 'mTvCheckMoreComment'");
    target.mTvCheckMoreComment = finder.castView(view, R.id.tv_check_more_comment, "field 'mTvCheckMoreComment'");
  }

  /**
   * Clears exactly the field that bind set; nothing else is held.
   */
  @Override public void unbind(T target) {
    target.mTvCheckMoreComment = null;
  }
}
