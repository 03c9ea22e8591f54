/*
 * Binds InsuranceClaimsActivity's one field, titleView, to R.id.title. The lookup fails if that
 * view is absent, and unbind sets the field back to null.
 */
package com.syronix.activity.homes.insurance;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class InsuranceClaimsActivity$$ViewBinder<T extends com.syronix.activity.homes.insurance.InsuranceClaimsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
  }
}
