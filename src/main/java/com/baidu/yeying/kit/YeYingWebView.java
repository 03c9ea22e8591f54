package com.baidu.yeying.kit;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the help desk page, inflated from the layout id yy_webview.
 */
public class YeYingWebView extends WebView {

    public YeYingWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
