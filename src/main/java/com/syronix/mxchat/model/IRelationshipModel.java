/*
 * Declares the single call that loads chat relationships and reports the result to a listener.
 */
package com.syronix.mxchat.model;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpParams;

public interface IRelationshipModel {
    /**
     * 获取数据
     */
    void loadData(String url, int pager, HttpParams params, RelationshipModelImpl.OnLoadStoresListListener listener, Activity activity);
}
