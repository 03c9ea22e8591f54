/*
 * Copies the three views that FundLoginWebViewActivity marks with Bind out of its inflated layout
 * into the activity's fields, and clears them again on unbind. bind looks up each id with
 * findRequiredView, which names the quoted field when the view is missing, then castView converts
 * it to the field's type; unbind sets the same three fields back to null.
 */
package com.syronix.activity.account.myfund;

import android.view.View;

import com.syronix.R;

public class FundLoginWebViewActivity$$ViewBinder<T extends com.syronix.activity.account.myfund.FundLoginWebViewActivity> implements butterknife.ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_web_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.app_web_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.webview_ground_shop_progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.webview_ground_shop_progressbar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.webview_ground_shop_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview_ground_shop_webview, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.progressBar = null;
    target.webView = null;
  }

}
