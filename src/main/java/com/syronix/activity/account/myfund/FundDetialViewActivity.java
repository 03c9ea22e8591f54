/*
 * Shows one web page in a WebView under a title bar with a progress bar; the page address and an
 * optional title arrive as intent extras. initView reads resultUrl, and setData then configures
 * the WebView, attaches both clients and loads that address, so initView has to run first. Images
 * are held back until a page finishes, and a failed load is replaced by a bundled 404 page. Both
 * the title's left button and the back key step back through web history with stepBack, and the
 * activity closes only when no step is possible.
 */
package com.syronix.activity.account.myfund;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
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
import com.syronix.view.TitleView;

public class FundDetialViewActivity extends BaseActivity{

    private Context context;
    @Bind(R.id.app_web_title)
    TitleView titleView;
    @Bind(R.id.webview_ground_shop_webview)
    WebView webView;
    @Bind(R.id.webview_ground_shop_progressbar)
    ProgressBar progressBar;

    private String resultUrl;
    /**
     * Title from the titleName extra; it is null when the extra is absent, and initTitle then
     * falls back to a fixed title.
     */
    private String titleName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fund_webview);
        ButterKnife.bind(this);
        /** 执行父类onCreate方法 */
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        titleName = getIntent().getStringExtra("titleName");
        titleView.setBackgroundColor(ContextCompat.getColor(this, R.color.fund_money_color)); //背景颜色
        if(titleName == null){
            titleView.setTitle("基金详情");
        }else{
            titleView.setTitle(titleName);
        }

        titleView.setTColor(ContextCompat.getColor(this, R.color.white));
        titleView.setLeftImageButton(R.mipmap.month_3); //左侧点击按钮的图片
        titleView.showLeftButton(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (!stepBack()){
                    FundDetialViewActivity.this.finish();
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
        if (Build.VERSION.SDK_INT >= 20) {
            // Automatic image loading is on from the start on SDK 20 and later and off below it;
            // onPageFinished turns it back on and lifts the network-image block set further down,
            // so images come in after the page itself.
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
        webView.getSettings().setUserAgentString("MXSH1.0");

        if (Build.VERSION.SDK_INT >= 11) {
            // setLayerType exists from API 11, hence the version check; the WebView is then drawn
            // in software.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void setData() {
        initWebView();
        webView.setWebViewClient(new WebViewClientImpl());
        webView.setWebChromeClient(new WebChromeClientImpl());
        webView.loadUrl(resultUrl, HttpUtils.getHeader().headersMap);
    }

    private class WebViewClientImpl extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded into this same WebView, and returning true tells the WebView
            // the navigation has been handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
            webView.getSettings().setBlockNetworkImage(false);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any load error shows the bundled 404 page, which lands in history right after the
            // failed address; stepBack relies on that to jump two entries back.
            view.loadUrl("file:///android_asset/404.html");
        }

    }

    private class WebChromeClientImpl extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //加载完成时隐藏进度条
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                // Only an INVISIBLE bar is made visible again here; after being set GONE at 100 it
                // returns on the next onPageStarted.
                if (View.INVISIBLE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

        @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // When stepBack cannot move, the key goes on to the default handling instead.
                if (stepBack()) {
                    return true;
                }
                break;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: with history A, failed B, 404 page and the 404 page current, steps is -2 and the
     * WebView returns to A; on any other page it goes one entry back. Returns false without moving
     * when the step is out of range, and the callers then close the activity.
     */
    private boolean stepBack() {
        // From the bundled 404 page, skip the failed address that sits just before it.
        int steps = "file:///android_asset/404.html".equals(webView.getUrl()) ? -2 : -1;
        if (!webView.canGoBackOrForward(steps)) {
            return false;
        }
        webView.goBackOrForward(steps);
        return true;
    }


}
