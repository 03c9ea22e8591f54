/*
 * Adapts the okhttputils callback lifecycle to the server's JSON envelope. parseNetworkResponse
 * turns the body into a JSONObject, and onResponse routes it by "code" to either onSucceed or the
 * two-argument onError. Transport and parse failures reach that same onError with
 * CODE_NETWORK_ERROR. The optional loading dialog is shown in onBefore and dismissed in onAfter.
 */
package com.syronix.http;

import android.app.Activity;

import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.dialog.LoadingDialog;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 接口回调：解析 {"code","message","result"}，code为"0"时回调onSucceed(result, code, message)，
 * 其它code以及网络、解析失败回调onError(code, message)。loadingText不为null时请求期间显示加载框。
 */
public abstract class HttpCallBack extends AbsCallback<JSONObject> {

    /**
     * 网络或解析失败时的code（服务器不会返回空code）
     */
    private static final String CODE_NETWORK_ERROR = "";

    /**
     * Null when no loading text was given, which makes onBefore and onAfter skip the dialog.
     */
    private LoadingDialog loadingDialog;

    public HttpCallBack(Activity activity) {
        this(activity, null);
    }

    /**
     * @param loadingText 为null时不显示加载框
     */
    public HttpCallBack(Activity activity, String loadingText) {
        if (loadingText != null) {
            loadingDialog = new LoadingDialog(activity);
        }
    }

    /**
     * 请求成功（code为"0"）
     *
     * @param result 返回的result对象
     */
    public abstract void onSucceed(JSONObject result, String code, String message);

    /**
     * 请求失败：服务器返回的code和message，网络失败时code为空
     */
    public void onError(String code, String message) {
    }

    @Override
    public void onBefore(BaseRequest request) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public JSONObject parseNetworkResponse(Response response) throws Exception {
        // A body that is not a JSON object makes the constructor throw, and the library then
        // reports the request through the four-argument onError rather than onResponse.
        return new JSONObject(response.body().string());
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject jsonObject, Request request, Response response) {
        // 与HttpUtils.getAssets相同：只有code为"0"算成功
        if (jsonObject.optString("code").equals("0")) {
            // optJSONObject yields null when "result" is missing or is not an object, so onSucceed
            // may receive a null result.
            onSucceed(jsonObject.optJSONObject("result"), jsonObject.optString("code"), jsonObject.optString("message"));
        } else {
            onError(jsonObject.optString("code"), jsonObject.optString("message"));
        }
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        // 被取消的请求（页面已关闭或被cancelTag）不提示
        if (call.isCanceled()) {
            return;
        }
        onError(CODE_NETWORK_ERROR, "连接出错，请检查网络后重试");
    }

    @Override
    public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
