/*
 * Intercepts page navigations to the yeyingna scheme and turns each into a call on the JS bridge
 * or the media recorder, so the page can reach native features by loading URLs. Other schemes and
 * unknown commands fall through to the default WebView handling. Each page start also calls
 * setYYBaseUrl on the bridge. Both fields are used directly, so setJsBridge and setMediaRecorder
 * must run before the first page loads.
 */
package com.baidu.yeying.kit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import org.json.JSONException;

public class YeYingWebViewClient extends WebViewClient {

    private YeYingJsBridge jsBridge;
    private YeYingMediaRecorder mediaRecorder;

    public YeYingWebViewClient() {
    }

    public void setJsBridge(YeYingJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    public void setMediaRecorder(YeYingMediaRecorder mediaRecorder) {
        this.mediaRecorder = mediaRecorder;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        jsBridge.setYYBaseUrl();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // URLs with any other scheme are left to default handling.
        if (!"yeyingna".equals(uri.getScheme())) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        try {
            if (url.startsWith("yeyingna://init?")) {
                String entryParamJson = uri.getQueryParameter("actions");
                jsBridge.init(entryParamJson);
            } else if (url.startsWith("yeyingna://manual?")) {
                String status = uri.getQueryParameter("status");
                String title = uri.getQueryParameter("title");
                // A missing or non-numeric status throws NumberFormatException, which returns true
                // below, so the URL is consumed and nothing happens.
                jsBridge.manual(Integer.parseInt(status), title);
            } else if (url.startsWith("yeyingna://goUrl?")) {
                String targetUrl = uri.getQueryParameter("url");
                jsBridge.goUrl(targetUrl);
            } else if (url.startsWith("yeyingna://pageBack?")) {
                jsBridge.pageBack(0, 0);
            } else if (url.startsWith("yeyingna://selectPicture?")) {
                String callBack = uri.getQueryParameter("picSelectAct");
                jsBridge.selectPicture(callBack);
            } else if (url.startsWith("yeyingna://copyText?")) {
                String text = uri.getQueryParameter("text");
                String result = jsBridge.copyText(text);
                jsBridge.naCopyTextComplete(result);
            } else if (url.startsWith("yeyingna://log?")) {
                String jsLog = uri.getQueryParameter("jsLog");
                jsBridge.log(jsLog);
            }else if (url.startsWith("yeyingna://startRecord?")) {
                // Hands the recorder this bridge on the first record command if it has none, since
                // startRecord reports through it.
                if(mediaRecorder.getJsBridge() == null){
                    mediaRecorder.setJsBridge(jsBridge);
                }
                mediaRecorder.startRecord();
            } else if (url.startsWith("yeyingna://stopRecord?")) {
                Map<String, String> recordResult = mediaRecorder.stopRecord();
                // stopRecord returns an empty map on failure, and then the page gets no callback
                // at all.
                if (recordResult != null && recordResult.size() > 0) {
                    jsBridge.naCallRecognizeAudio(recordResult);
                }
            }else if(url.startsWith("yeyingna://checkRecordPermission?")){
                boolean hasPermission = mediaRecorder.hasRecordPermission();
                jsBridge.naCheckRecordPermission(hasPermission);
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        } catch (JSONException e) {
            return super.shouldOverrideUrlLoading(view, url);
        } catch (NumberFormatException e) {
            return true;
        }
        // Returning true keeps the WebView from trying to load the custom-scheme URL.
        return true;
    }
}
