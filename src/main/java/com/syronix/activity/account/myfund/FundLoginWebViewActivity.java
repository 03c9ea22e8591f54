/*
 * Hosts a login page in a WebView and hands the resulting session back to the caller. setData
 * loads the resultUrl extra with the shared HTTP headers. Every later navigation passes through
 * shouldOverrideUrlLoading, which loads ordinary addresses in place. On an address containing
 * sessionid, it stores the id in the application session and finishes with RESULT_OK. Certificate
 * errors cancel the load, and both the left title button and the back key go back in web history
 * before closing the activity.
 */
package com.syronix.activity.account.myfund;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.view.TitleView;

import java.util.HashMap;

public class FundLoginWebViewActivity extends BaseActivity {

    @Bind(R.id.app_web_title)
    TitleView titleView;
    @Bind(R.id.webview_ground_shop_webview)
    WebView webView;
    @Bind(R.id.webview_ground_shop_progressbar)
    ProgressBar progressBar;

    private String resultUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fund_webview);
        ButterKnife.bind(this);
        /** 执行父类onCreate方法 */
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        titleView.setBackgroundColor(ContextCompat.getColor(this, R.color.fund_money_color)); //背景颜色
        titleView.setLeftImageButton(R.mipmap.month_3); //左侧点击按钮的图片
        titleView.setTitle("登录到口袋理财");
        titleView.setTColor(ContextCompat.getColor(this, R.color.white));
        titleView.showLeftButton(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Goes back one history entry when possible; otherwise it closes the activity
                // without setting a result, so the caller gets RESULT_CANCELED.
                if (webView.canGoBack()){
                    webView.goBack();
                }else{
                    FundLoginWebViewActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        resultUrl = getIntent().getStringExtra("resultUrl");
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * WebView初始化
     */
    public void initWebView() {
        //开始加载图片
        if (Build.VERSION.SDK_INT >= 19) {
            // Images load automatically from SDK 19 on; below that the flag stays off, since
            // onPageFinished here only lifts the network-image block.
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        //缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        //支持文件读写
        webView.getSettings().setAllowFileAccess(true);
        //阻塞图片请求
        webView.getSettings().setBlockNetworkImage(true);
        //支持通过JS打开新窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //启用DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        //设置UserAgent
        webView.getSettings().setUserAgentString("MXSH/1.0");

        if (Build.VERSION.SDK_INT >= 11) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void setData() {
        // The settings and both clients are in place before the first loadUrl, so the first page
        // already goes through them.
        initWebView();
        webView.setWebViewClient(new WebViewClientImpl());
        webView.setWebChromeClient(new WebChromeClientImpl());
        webView.loadUrl(resultUrl, HttpUtils.getHeader().headersMap);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key follows the same rule as the left title button and falls to the
                // default handling when there is no history.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class WebViewClientImpl extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            //登录成功后从跳转地址中取出会话ID保存，并返回结果
            if(url.contains("sessionid")){
                // Example: for .../login?sessionid=abc123 the text after the last '=' gives
                // abc123.
                String sessionId = url.substring(url.lastIndexOf("=")+1);
                HashMap<String, String> vals = new HashMap<>();
                vals.put("fundSessionId", sessionId);
                // Stored in the application session under fundSessionId; the result intent carries
                // no data, so the caller has to read the id from there.
                MXApplication.mApp.getSession().set(vals);

                Intent mIntent = new Intent();
                FundLoginWebViewActivity.this.setResult(RESULT_OK, mIntent);
                FundLoginWebViewActivity.this.finish();

            }else{
                // Any other address is loaded in this same WebView, and the override still returns
                // true.
                view.loadUrl(url);
            }
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shown at the start of each page; WebChromeClientImpl updates it and hides it as
            // progress arrives.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lets network images load now that the page is done.
            webView.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时停止加载
            handler.cancel();
        }

    }

    private class WebChromeClientImpl extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //加载完成时隐藏进度条
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                // Only an INVISIBLE bar is made visible again; after being set GONE at 100 it
                // returns with the next onPageStarted.
                if (View.INVISIBLE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
