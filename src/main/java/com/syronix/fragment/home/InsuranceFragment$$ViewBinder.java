/*
 * Finds the view with id webView in the source (failing if it is absent), casts it and stores it
 * in the fragment's webView field; unbind sets that field back to null.
 */
package com.syronix.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.ProgressWebView;

public class InsuranceFragment$$ViewBinder<T extends InsuranceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
