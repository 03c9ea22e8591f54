/*
 * Binds ManageCommissionActivity's title view from the layout's title id and clears it on unbind.
 * The lookup is required, so a missing id fails during bind.
 */
package com.syronix.activity.account.managers.myCommission;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class ManageCommissionActivity$$ViewBinder<T extends ManageCommissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TitleView) finder.castView(view, R.id.title, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
  }
}
