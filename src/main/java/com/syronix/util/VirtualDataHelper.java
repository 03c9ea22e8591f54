/*
 * Loads mock JSON responses from assets through Tool.getJsonFromAssets. getResultData returns a
 * JsonBean filled with code, message and the result as text. When the result is an object, the
 * bean also gets it as a JSONObject.
 */
package com.syronix.util;

import android.content.Context;

import com.syronix.entity.JsonBean;
import com.syronix.tool.Tool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用假数据的帮助类
 */
public class VirtualDataHelper {

    private static String getResultString(Context context, String fileName) {
        String result = "";

        String json = Tool.getJsonFromAssets(context, fileName);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // get throws if "result" is missing, and the catch then leaves the empty string as the
            // return value.
            result = jsonObject.get("result").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static JsonBean getResultData(Context context, String fileName) {

        return getResultForJsonBean(context, fileName);

    }

    private static JsonBean getResultForJsonBean(Context context, String fileName) {
        JsonBean jsonBean = new JsonBean();

        String json = Tool.getJsonFromAssets(context, fileName);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optJSONObject gives null when "result" is missing or is not an object, while
            // setResult still receives its text form.
            JSONObject result = jsonObject.optJSONObject("result");

            jsonBean.setCode(jsonObject.optInt("code"));
            jsonBean.setMessage(jsonObject.optString("message"));
            jsonBean.setResult(jsonObject.optString("result"));
            jsonBean.setJsonResult(result);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBean;
    }
}
