/*
 * Loads a page of stores by posting the given parameters to the URL through HttpUtils. On success,
 * the response's "list" array is parsed into StoresEntity objects and passed to the listener with
 * the page count and the server message. On error, the code and message are forwarded unchanged.
 */
package com.syronix.stores.model;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.entity.storesmanager.StoresEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.util.AbJsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class StoreModelImpl implements IStoreModel {
    public interface OnLoadStoresListListener {
        void onSuccess(List<StoresEntity> list, int totalPage, String message);

        void onFailure(String errorCode, String errorMsg);
    }

    @Override
    public void loadStores(String url, int currentPage, HttpParams params, final OnLoadStoresListListener listener, Activity activity) {
        HttpUtils.post(url, params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject jsonObject, String msgCode, String msg) {
                // The JSON array is turned back into text so that AbJsonUtil can parse it into the
                // generic list type described by the TypeToken.
                List<StoresEntity> mList = AbJsonUtil.fromJson(jsonObject.optJSONArray("list").toString(), new TypeToken<ArrayList<StoresEntity>>() {
                });
                // totalPage is read as a string and parsed to an int, so "3" becomes 3 and is
                // passed to onSuccess.
                String totalPageStr = jsonObject.optString("totalPage");
                listener.onSuccess(mList, Integer.parseInt(totalPageStr), msg);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                listener.onFailure(errorCode, errorMsg);
            }

            @Override
            public void onAfter(boolean b, JSONObject data, Call call, Response response, Exception e) {

            }
        });

    }
}
