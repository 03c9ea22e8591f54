/*
 * Fetches the evaluation star descriptions from the server and stores the raw JSON array text in
 * the application object. Later screens then read it through getEvaluateGradle without another
 * request. getEvaluateStart posts empty parameters and writes only inside onSucceed.
 */
package com.syronix.global;

import android.app.Activity;
import android.content.Context;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.MXApplication;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 全局的常规数据，取一次后保存在本地。
 */
public class GlobalConventionalData {

    /**
     * 评价星级说明（EvaluateGradle列表）
     */
    public static final String EVALUATE_STAR_URL = Config.SERVER_URL + "eval/service/evalStarList";

    /**
     * 获取评价星级及其说明，result的"list"数组（元素为evalStarId、grade、starNum、description）
     * 保存到MXApplication.saveEvaluateGradle，之后由getEvaluateGradle读取
     *
     * @param context 必须是Activity
     */
    public static void getEvaluateStart(Context context) {
        // The cast throws ClassCastException for a context that is not an Activity, before any
        // request is sent.
        HttpUtils.post(EVALUATE_STAR_URL, new HttpParams(), new HttpCallBack((Activity) context) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                JSONArray list = result.optJSONArray("list");
                // When "list" is missing, nothing is saved, so any earlier stored value stays as
                // it was.
                if (list != null) {
                    MXApplication.mApp.saveEvaluateGradle(list.toString());
                }
            }
        });
    }
}
