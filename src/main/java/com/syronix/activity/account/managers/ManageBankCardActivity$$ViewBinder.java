/*
 * Binds the title bar and the bound-card ViewStub of ManageBankCardActivity by ID, failing if
 * either view is missing from the layout, and sets both fields back to null on unbind so the
 * activity no longer holds them.
 */
package com.syronix.activity.account.managers;

import android.view.View;
import android.view.ViewStub;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class ManageBankCardActivity$$ViewBinder<T extends ManageBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.vs_has_bind, "field 'vsHasBind'");
    target.vsHasBind = finder.castView(view, R.id.vs_has_bind, "field 'vsHasBind'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.vsHasBind = null;
  }
}
