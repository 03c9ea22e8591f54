/*
 * Posts the given parameters to a URL and turns the JSON reply into a list of RelationshipEntity
 * objects for the caller. loadData hands HttpUtils.post a callback tied to the activity. On
 * success it reads the "chatList" array and the "totalPage" value, then passes both and the
 * message to OnLoadStoresListListener.onSuccess. On error it passes the status and message to
 * onFailure.
 */
package com.syronix.mxchat.model;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.mxchat.entity.RelationshipEntity;
import com.syronix.util.AbJsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 加载聊天关系列表，结果通过回调交给调用方。
 */
public class RelationshipModelImpl implements IRelationshipModel {

    public interface OnLoadStoresListListener{
        void onSuccess(List<RelationshipEntity> Stores, int TotalPage, String message);
        void onFailure(String status, String message);
    }
    @Override
    public void loadData(String url, int pager, HttpParams params, final OnLoadStoresListListener listener, final Activity activity) {
        HttpUtils.post(url, params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject allData, String status, String message) {
                JSONArray chatListArray = allData.optJSONArray("chatList");
                String chatList = chatListArray.toString();
                // The anonymous TypeToken keeps the generic element type, so the list holds
                // RelationshipEntity objects rather than untyped values.
                List<RelationshipEntity> mList = AbJsonUtil.fromJson(chatList, new TypeToken<ArrayList<RelationshipEntity>>(){});
                // totalPage arrives as text and is parsed to an int; for example "3" gives 3.
                int TotalPage = Integer.parseInt(allData.optString("totalPage"));
                listener.onSuccess(mList,TotalPage,message);
            }
            @Override
            public void onError(String status, String message) {
                // Forwards the status and message unchanged, so the caller sees the same values
                // the callback received.
                listener.onFailure(status, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject allData, Call call, Response response, Exception e) {

            }
        });
    }
}
