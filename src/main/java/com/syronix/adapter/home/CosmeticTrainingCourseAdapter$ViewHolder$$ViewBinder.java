/*
 * Connects a CosmeticTrainingCourseAdapter.ViewHolder to its row views: bind looks up the title
 * and content TextViews by id in the source and stores them in the holder, and unbind sets both
 * fields back to null.
 */
package com.syronix.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class CosmeticTrainingCourseAdapter$ViewHolder$$ViewBinder<T extends CosmeticTrainingCourseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so a row
    // layout without these views cannot be bound.
    view = finder.findRequiredView(source, R.id.training_detail_tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.training_detail_tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.training_detail_tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.training_detail_tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
  }
}
