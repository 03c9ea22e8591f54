/*
 * Carries calls between native code and the page in a YeYingWebView. Each na* method builds a
 * "javascript:" URL that calls a page function, whose name is stored in jsFuncMap under an action
 * key, and loads it into the web view. init fills that map from the page's JSON and announces the
 * platform, and selectPicture adds the picture callback. The other methods act on the native side
 * through IYeYingActivityAction, or through YeYingManager in pageBack.
 */
package com.baidu.yeying.kit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class YeYingJsBridge {

    private YeYingWebView webView = null;

    /**
     * Maps an action key such as "pageBackAct" to a page function name. Only naPageBack,
     * naEntryManual and naCallPicSelected check for the key first; the other na* methods insert
     * whatever get returns.
     */
    private Map jsFuncMap = new HashMap();

    private IYeYingActivityAction activityAction = null;

    private String yyBaseUrl;

    public YeYingJsBridge(final YeYingWebView webView,
            final IYeYingActivityAction activityAction, final String baseUrl) {
        this.webView = webView;
        this.webView.getSettings().setSavePassword(false);
        this.activityAction = activityAction;
        yyBaseUrl = baseUrl;
    }

    /**
     * Defines the global JavaScript variable YeYingBaseUrl in the current page; pageBack issues
     * the same command inline.
     */
    public void setYYBaseUrl() {
        String setBaseUrlCmd = "javascript:" + "var YeYingBaseUrl='"
                + yyBaseUrl + "'";
        webView.loadUrl(setBaseUrlCmd);
    }

    public void naPageBack() {
        // The path after yyBaseUrl, without its query, decides. With base B, B+"faq?x=1" gives
        // "faq", which has no slash or dot, so the page's pageBackAct runs. B+"faq/" ends in its
        // only slash and also stays. B+"faq/item" or B+"a.html" closes, and so does a URL outside
        // B or none at all. Without a registered pageBackAct it closes too.
        String currentUrl = webView.getUrl();

        boolean close = false;
        if ((currentUrl != null) && currentUrl.startsWith(yyBaseUrl)) {
            String restUrl = (currentUrl.replace(yyBaseUrl, "")).split("\\?")[0]
                    .trim();
            if ((restUrl.contains("/") && restUrl.indexOf("/") != restUrl
                    .length() - 1)
                    || restUrl.contains(".")) {
                close = true;
            } else {
                close = false;
            }
        } else {
            close = true;
        }

        if (close) {
            activityAction.close();
        } else {
            if (jsFuncMap.containsKey("pageBackAct")) {
                String pageBackCmd = "javascript:"
                        + jsFuncMap.get("pageBackAct") + "()";
                webView.loadUrl(pageBackCmd);
            } else {
                activityAction.close();
            }
        }
    }

    public void naEntryManual() {
        if (jsFuncMap.containsKey("entryManualAct")) {
            String pageBackCmd = "javascript:"
                    + jsFuncMap.get("entryManualAct") + "()";
            webView.loadUrl(pageBackCmd);
        }
    }

    /**
     * Nothing is sent unless selectPicture registered picSelectAct. A blank result becomes
     * {'st':'fail','picture':''}; otherwise newlines are removed so the Base64 text fits in one
     * single-quoted JavaScript string.
     */
    public void naCallPicSelected(final String base64PicData) {
        if (jsFuncMap.containsKey("picSelectAct")) {
            StringBuilder pageBackCmd = new StringBuilder("javascript:"
                    + jsFuncMap.get("picSelectAct"));
            String s;
            if (base64PicData == null || base64PicData.trim().equals("")) {
                pageBackCmd.append("({'st':'fail','picture':''})");
            } else {
                s = base64PicData.replaceAll("\n", "");
                pageBackCmd.append("({'st':'success','picture':'").append(s)
                        .append("'})");
            }

            webView.loadUrl(pageBackCmd.toString());
        }
    }

    public void naCallRecognizeAudio(final Map<String, String> recordResulta) {
        // Builds an object literal from the map's format, rate, len and speech entries, with
        // channel fixed to "1"; rate and len go in unquoted, so the page receives them as numbers.
        // A null or empty map calls receiveRecordAudioAct with no argument, and a failure while
        // building is logged, not thrown.
        StringBuffer param = new StringBuffer();

        if (recordResulta != null && recordResulta.size() > 0) {
            try {
                param.append("{");
                param.append("\"format\": " + "\"" + recordResulta.get("format")
                        + "\",");
                param.append("\"rate\": " + recordResulta.get("rate") + ",");
                param.append("\"channel\": " + "\"1\"" + ",");
                param.append("\"len\": " + recordResulta.get("len") + ",");
                String speech = recordResulta.get("speech").replaceAll("\n",
                        "");
                param.append("\"speech\": " + "\"" + speech + "\"");
                param.append("}");
            } catch (Exception e) {
                Log.e("encode error", "encode record failed", e);
            }
        }

        String entryCmd;
        if (null != recordResulta && recordResulta.size() > 0) {
            entryCmd = "javascript:" + jsFuncMap.get("receiveRecordAudioAct")
                    + "(" + param.toString() + ")";
        } else {
            entryCmd = "javascript:" + jsFuncMap.get("receiveRecordAudioAct")
                    + "()";
        }
        webView.loadUrl(entryCmd);
    }

    public void naCallReceiveRecordMeter(final int powerLevel) {
        String receiveRecordMeterCmd = "javascript:"
                + jsFuncMap.get("receiveRecordMeterAct")
                + "({\"powerLevel\": " + powerLevel + "})";
        webView.loadUrl(receiveRecordMeterCmd);
    }

    public void naNoticePageStatusChange(final boolean isBackWard) {
        StringBuilder homeBackCmd = new StringBuilder("javascript:"
                + jsFuncMap.get("homeBackAct"));

        // 1 tells the page it went to the background and 0 that it came back; the activity sends
        // true from onStop and false from onRestart.
        if (isBackWard) {
            homeBackCmd.append("(1)");
        } else {
            homeBackCmd.append("(0)");
        }
        webView.loadUrl(homeBackCmd.toString());
    }

    public void naNoticeNetStatusChange(final boolean isOn) {
        StringBuilder netStateAct = new StringBuilder("javascript:"
                + jsFuncMap.get("netErrAct"));

        if (isOn) {
            netStateAct.append("(1)");
        } else {
            netStateAct.append("(0)");
        }

        webView.loadUrl(netStateAct.toString());
    }

    public void naEntryInfo() {
        // The version is a fixed "2.0.0", the same as YeYingManager.SDK_VERSION, and the object is
        // passed as a single-quoted string for the page to parse.
        String entryCmd = "javascript:"
                + jsFuncMap.get("entryAct")
                + "('{\"platform\":\"Android\", \"version\":\"2.0.0\"}')";

        webView.loadUrl(entryCmd);
    }

    public void naCopyTextComplete(final String result) {
        String format = "javascript:%s('%s')";
        String copyTextCompleteCmd = String.format(format,
                jsFuncMap.get("copyTextAct"), result);
        webView.loadUrl(copyTextCompleteCmd);
    }

    public void naCheckRecordPermission(final boolean hasPermission) {
        String format = "javascript:%s('%s')";
        // %s formats the boolean as 'true' or 'false', so the page receives a string, not a
        // boolean.
        String cmd = String.format(format,
                jsFuncMap.get("checkRecordPermission"), hasPermission);
        webView.loadUrl(cmd);
    }

    public void log(final String jsLog) {
    }

    public void init(final String entryParamJson) throws JSONException {
        // Copies the string values of the listed keys into jsFuncMap, skipping keys the JSON
        // lacks, then calls naEntryInfo. Any failure, such as input that is not an object or a
        // value that is not a string, is caught here, so the declared JSONException never reaches
        // the caller. Entries copied before the failure remain, and naEntryInfo is not called.
        try {
            JSONTokener jsonParser = new JSONTokener(entryParamJson);
            JSONObject params = (JSONObject) jsonParser.nextValue();
            String[] actions = {
                    "homeBackAct", "netErrAct", "pageBackAct",
                    "entryManualAct", "entryAct", "receiveRecordAudioAct",
                    "receiveRecordMeterAct", "setSdkVersion", "copyTextAct",
                    "checkRecordPermission"
            };
            for (int i = 0; i < actions.length; ++i) {
                String pName = actions[i];
                if (params.has(pName)) {
                    String pValue = (String) params.get(pName);
                    jsFuncMap.put(pName, pValue);
                }
            }
            naEntryInfo();
        } catch (Exception ex) {

        }
    }

    public void manual(final int status, final String title) {
        activityAction.setHeaderBar(status, title);
    }

    /**
     * The ACTION_VIEW intent is started by the activity, so the URL opens in whatever app handles
     * it rather than in this web view.
     */
    public void goUrl(final String url) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        Uri openUrl = Uri.parse(url);
        intent.setData(openUrl);
        activityAction.openActivityPage(intent);
    }

    public void pageBack(final long delay, final int status) {

        // Only initWithProductUrl sets this URL, so outside that mode the activity closes;
        // otherwise the product URL is reloaded and YeYingBaseUrl is defined again.
        String multiUrl = YeYingManager.getUrl();
        if (multiUrl == null || multiUrl.trim().equals("")) {
            activityAction.close();
        } else {
            webView.loadUrl(multiUrl);
            String setBaseUrlCmd = "javascript:" + "var YeYingBaseUrl='"
                    + yyBaseUrl + "'";
            webView.loadUrl(setBaseUrlCmd);
        }
    }

    public void selectPicture(final String callBack) {
        // The callback name is stored before the panel opens, since naCallPicSelected looks it up
        // once a picture comes back.
        jsFuncMap.put("picSelectAct", callBack);
        activityAction.selectPic();
    }

    public String copyText(final String text) {
        // Copies as plain text with a fixed label and always reports "success" to the caller.
        ClipboardManager clipboardManager = activityAction
                .getClipboardManager();
        ClipData clip = ClipData.newPlainText("消息", text);
        clipboardManager.setPrimaryClip(clip);
        return "success";
    }

    public YeYingWebView getWebView() {
        return webView;
    }

    public void setWebView(final YeYingWebView webView) {
        this.webView = webView;
    }
}
