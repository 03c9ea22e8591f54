/*
 * Connects the activity's views to its fields. bind looks up the confirm text view and the web
 * view by id and stores them in the target. It also routes taps on the text view to the target's
 * onClick. unbind clears both fields.
 */
package com.syronix.activity.account.myfund;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class FundDetailWebViewActivity$$ViewBinder<T extends FundDetailWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toconfrim, "field 'tv_toconfrim' and method 'onClick'");
    target.tv_toconfrim = finder.castView(view, R.id.tv_toconfrim, "field 'tv_toconfrim'");
    // Taps pass through a debouncing listener before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.tv_toconfrim = null;
    target.webView = null;
  }
}
