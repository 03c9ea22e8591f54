/*
 * Connects the parameters layout to the fragment. The RecyclerView with id swipe_target is stored
 * in ryParams and the hint TextView in tvHint, each looked up as a required view and cast to its
 * field type. unbind sets both fields to null.
 */
package com.syronix.fragment.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class GoodsParamsFragment$$ViewBinder<T extends GoodsParamsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'ryParams'");
    target.ryParams = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'ryParams'");
    view = (View) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = (TextView) finder.castView(view, R.id.tv_hint, "field 'tvHint'");
  }

  @Override public void unbind(T target) {
    target.ryParams = null;
    target.tvHint = null;
  }
}
