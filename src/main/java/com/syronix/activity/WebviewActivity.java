/*
 * Shows a web page in a ProgressWebView with JavaScript and DOM storage on, and loads the first
 * URL with the app's HTTP headers. A custom WebViewClient checks each navigation. A login demand
 * opens the login screen and logs the user out. An address carrying a session id stores it under
 * fundSessionId and returns RESULT_OK. Any other address is loaded in the same view.
 */
package com.syronix.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ProgressWebView;

import java.util.HashMap;

/**
 * 网页：显示 extra "url"（没有时用 "resultUrl"）的页面，标题为 extra "title"，带请求头加载。
 * 页面跳到带 sessionid 的地址时保存基金会话 id 并以 RESULT_OK 关闭；要求登录时去登录页。
 */
public class WebviewActivity extends BaseActivity {

    private ProgressWebView webView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_webview);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        // The url extra wins; resultUrl is read only when url is absent, so a caller passing both
        // gets url.
        if (url == null) {
            url = getIntent().getStringExtra("resultUrl");
        }
        webView = (ProgressWebView) findViewById(R.id.webView);
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        //启用DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书有误时中止加载
                handler.cancel();
            }

            // Returning true means the view never navigates by itself; only the last branch loads
            // the new address, and it loads it in this same view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://meixianginsurance/?reason=1&target=login")) {
                    startActivity(new Intent(context, LoginNewActivity.class));
                    AbToastUtil.showToast(context, "请去登录");
                    // Logs out after starting the login screen and then finishes, so this page is
                    // not left on the back stack.
                    MXApplication.mApp.logout();
                    finish();
                } else if (url.contains("sessionid")) {
                    //登录成功后从跳转地址中取出会话ID保存，并返回结果
                    String sessionId = url.substring(url.lastIndexOf("=") + 1);
                    // The id is whatever follows the last '=', e.g. ...?sessionid=ab12 gives ab12;
                    // an address with no '=' gives the whole address, because lastIndexOf returns
                    // -1 and substring(0) keeps everything.
                    HashMap<String, String> vals = new HashMap<>();
                    vals.put("fundSessionId", sessionId);
                    MXApplication.mApp.getSession().set(vals);
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    @Override
    protected void setData() {
        //带上请求头加载
        webView.loadUrl(url, HttpUtils.getHeader().headersMap);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键先在网页历史中后退
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
    }
}
