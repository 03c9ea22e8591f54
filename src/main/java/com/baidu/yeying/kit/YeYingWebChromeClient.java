package com.baidu.yeying.kit;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the help desk page. Native calls come in through
 * {@link YeYingWebViewClient}, so nothing here is overridden.
 */
public class YeYingWebChromeClient extends WebChromeClient {

    private YeYingJsBridge jsBridge;

    public YeYingWebChromeClient(final YeYingJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }
}
