/*
 * Binds the star rating, score text and tag view of the evaluation list header into
 * GoodsEvaluateAdapter.TagViewHolder, and clears them on unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.EvaluateView;
import com.syronix.view.StarLayout;

public class GoodsEvaluateAdapter$TagViewHolder$$ViewBinder<T extends GoodsEvaluateAdapter.TagViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: a header layout missing star_layout, tv_evaluate or evaluate_view
   * fails here with the quoted field name, and each cast assumes the view has the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.star_layout, "field 'starLayout'");
    target.starLayout = finder.castView(view, R.id.star_layout, "field 'starLayout'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.evaluate_view, "field 'evaluateView'");
    target.evaluateView = finder.castView(view, R.id.evaluate_view, "field 'evaluateView'");
  }

  @Override public void unbind(T target) {
    target.starLayout = null;
    target.tvEvaluate = null;
    target.evaluateView = null;
  }
}
