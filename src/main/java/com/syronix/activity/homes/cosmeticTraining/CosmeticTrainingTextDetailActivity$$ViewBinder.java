/*
 * Wires the training detail screen's views: bind finds the title view and the confirm button in
 * the source by id, stores them in the target's fields and forwards confirm taps to target.click.
 * unbind clears both fields so the target stops holding the views.
 */
package com.syronix.activity.homes.cosmeticTraining;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class CosmeticTrainingTextDetailActivity$$ViewBinder<T extends com.syronix.activity.homes.cosmeticTraining.CosmeticTrainingTextDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if an id is absent, so the layout must
    // contain both views.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.training_detail_bt_confirm, "field 'btConfirm' and method 'click'");
    target.btConfirm = finder.castView(view, R.id.training_detail_bt_confirm, "field 'btConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.btConfirm = null;
  }
}
