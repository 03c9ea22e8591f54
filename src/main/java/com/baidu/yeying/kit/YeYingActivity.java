/*
 * Hosts a YeYingWebView page and links it to native features through a YeYingJsBridge. onCreate
 * reads the url, baseUrl and title-bar extras from the launching Intent, and hands the bridge and
 * a YeYingMediaRecorder to the web view's clients. It then builds the picture selector panel and
 * loads the URL last. Back presses, from the key or the title-bar icon, go to the bridge, which
 * either closes this activity or lets the page step back. The bridge calls back in through
 * IYeYingActivityAction, and the calls that touch views are posted to the UI thread.
 */
package com.baidu.yeying.kit;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.yeying.kit.eventwatch.HomeKeyWatcher;
import com.baidu.yeying.kit.eventwatch.OnHomePressedListener;

public class YeYingActivity extends Activity implements IYeYingActivityAction {

    private static final String TAG = "YeYingActivity";

    /**
     * Started in onResume and stopped in onPause, so home presses are watched only while in the
     * foreground; its listener only logs.
     */
    private HomeKeyWatcher homeKeyWatcher = null;

    private YeYingWebView webView = null;

    /**
     * Created in onCreate and used by back handling, onActivityResult and the stop and restart
     * callbacks, which all rely on onCreate having run.
     */
    private YeYingJsBridge jsBridge = null;

    private YeYingPicSelector picSelector = null;

    private YeYingMediaRecorder mediaRecorder = null;

    private TextView titleTextView = null;

    private RelativeLayout picSelectorSubPannel = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resources are looked up by name with getIdentifier instead of through the R constants,
        // so they resolve in whatever package the activity runs in; a name that is absent gives 0.
        setContentView(getResources().getIdentifier("activity_yeying",
                "layout", getPackageName()));

        homeKeyWatcher = new HomeKeyWatcher(this);
        homeKeyWatcher.setOnHomePressedListener(new OnHomePressedListener() {

            @Override
            public void onHomePressed() {
                Log.d(TAG, "onHomePressed");
            }

            @Override
            public void onHomeLongPressed() {
                Log.d(TAG, "onHomeLongPressed");
            }
        });

        Intent receiver = getIntent();
        String targetUrl = receiver.getStringExtra("url");
        String baseUrl = receiver.getStringExtra("baseUrl");

        webView = (YeYingWebView) findViewById(getResources().getIdentifier(
                "yy_webview", "id", getPackageName()));

        // These three named JavaScript interfaces are removed before any page loads, so page
        // scripts cannot reach them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setSavePassword(false);

        YeYingWebViewClient webViewClient = new YeYingWebViewClient();
        // The bridge gets this activity as its IYeYingActivityAction and the baseUrl extra, which
        // naPageBack compares against the current URL; the same bridge is shared with the web view
        // client and the chrome client.
        jsBridge = new YeYingJsBridge(webView, this, baseUrl);
        webViewClient.setJsBridge(jsBridge);

        mediaRecorder = new YeYingMediaRecorder();
        mediaRecorder.setContext(this);

        webViewClient.setMediaRecorder(mediaRecorder);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new YeYingWebChromeClient(jsBridge));

        // Settings are applied before the loadUrl at the end of onCreate, so the first page
        // already runs with them.
        configWebView();
        constructPicSelector();

        ImageView backImg = (ImageView) findViewById(getResources()
                .getIdentifier("bar_back", "id", getPackageName()));
        backImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jsBridge.naPageBack();
            }
        });

        View titleBar = findViewById(getResources().getIdentifier("title_bar",
                "id", getPackageName()));
        titleTextView = (TextView) findViewById(getResources().getIdentifier(
                "toolbar_title", "id", getPackageName()));

        String barBC = receiver.getStringExtra("barBC");
        if (barBC != null && !"".equals(barBC.trim())) {
            // Only the exact "#RRGGBB" form is applied, e.g. "#1A2B3C"; a short "#FFF" or an
            // eight-digit "#AARRGGBB" fails the length test and the bar keeps its layout color.
            if (barBC.startsWith("#") && barBC.length() == 7) {
                titleBar.setBackgroundColor(Color.parseColor(barBC));
            }
        }

        String barTile = receiver.getStringExtra("barTitle");
        // A missing or blank title falls back to the fixed default text.
        if (barTile == null || "".equals(barTile.trim())) {
            titleTextView.setText("在线客服");
        } else {
            titleTextView.setText(barTile);
        }

        int barBBD = receiver.getIntExtra("barBBD", 0);
        // 0 means no drawable was configured; YeYingManager always sends this extra, and it stays
        // 0 unless configTitleBar set one.
        if (barBBD != 0) {
            backImg.setImageResource(barBBD);
        }

        webView.loadUrl(targetUrl);
    }

    /**
     * Builds the picture selector panel.
     */
    private void constructPicSelector() {
        picSelectorSubPannel = (RelativeLayout) findViewById(getResources()
                .getIdentifier("selectView", "id", getPackageName()));

        // YeYingPicSelector fills this panel and later turns an activity result into Base64 text
        // in onActivityResult; selectPic only makes the panel visible.
        picSelector = new YeYingPicSelector(picSelectorSubPannel, this);
        picSelector.build();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(final int requestCode,
            final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String picData = "";

        // Every result, including a cancel, is reported to the page: picData stays "" unless the
        // result is OK, and naCallPicSelected turns an empty string into a fail payload.
        if (resultCode == Activity.RESULT_OK) {
            picData = picSelector.getBase64Pic(requestCode, data);
        }

        jsBridge.naCallPicSelected(picData);
    }

    @Override
    protected void onStop() {
        // The page is told it went to the background with homeBackAct(1); onRestart sends 0 when
        // the activity returns.
        webView.clearCache(true);
        jsBridge.naNoticePageStatusChange(true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        jsBridge.naNoticePageStatusChange(false);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean result = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Only the first back event is consumed and returns true; repeats from a held key
                // and every other key fall through to the default handling.
                if (event.getRepeatCount() == 0) {
                    jsBridge.naPageBack();
                } else {
                    result = super.onKeyDown(keyCode, event);
                }
                break;
            }
            default: {
                result = super.onKeyDown(keyCode, event);
                break;
            }
        }
        return result;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setHeaderBar(final int status, final String title) {

        try {
            final YeYingActivity context = this;
            final String msg = title;

            // The status argument is ignored and only the title is set. The change is posted to
            // the UI thread because views may only be changed there, whatever thread the bridge
            // calls from.
            context.runOnUiThread(new Runnable() {

                public void run() {
                    if (titleTextView != null) {
                        titleTextView.setText(msg);
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    @Override
    public void openActivityPage(final Intent intent) {
        startActivity(intent);
    }

    @Override
    public void selectPic() {
        try {
            final YeYingActivity context = this;

            // selectPic returns at once, without waiting for a choice.
            context.runOnUiThread(new Runnable() {

                public void run() {
                    picSelectorSubPannel.setVisibility(RelativeLayout.VISIBLE);
                }
            });
        } catch (Exception ex) {
        }
    }

    @Override
    public ClipboardManager getClipboardManager() {
        return (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The web view is detached from its parent and emptied before destroy, and all of this
            // happens before super.onDestroy.
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        homeKeyWatcher.stopWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();

        homeKeyWatcher.startWatch();
    }

    private void configWebView() {

        // allow Javascript
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // JavaScript must stay enabled, since the bridge drives the page with javascript: URLs.
        webView.getSettings().setJavaScriptEnabled(true);

        // disable page scale
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);

        // The behavior of WebView
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);

        // enable cache
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // DOM storage lets the page keep localStorage and sessionStorage data.
        webView.getSettings().setDomStorageEnabled(true);

        // UTF-8 applies only to pages that do not declare their own encoding.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
    }
}
