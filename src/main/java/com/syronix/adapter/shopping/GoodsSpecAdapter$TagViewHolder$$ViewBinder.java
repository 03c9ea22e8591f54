/*
 * Binds the spec row's name TextView and its tag flow layout into a TagViewHolder by id, failing
 * with the field name if either view is missing. It nulls both fields again on unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.flowlayout.CheckedTextViewFlowLayout;

public class GoodsSpecAdapter$TagViewHolder$$ViewBinder<T extends GoodsSpecAdapter.TagViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tag_name, "field 'tvTagName'");
    target.tvTagName = finder.castView(view, R.id.tv_tag_name, "field 'tvTagName'");
    view = finder.findRequiredView(source, R.id.tag_flow, "field 'tagFlow'");
    target.tagFlow = finder.castView(view, R.id.tag_flow, "field 'tagFlow'");
  }

  @Override public void unbind(T target) {
    target.tvTagName = null;
    target.tagFlow = null;
  }
}
