/*
 * Declares the one call a view makes to request a page of relationship data.
 */
package com.syronix.mxchat.presenter;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpParams;

public interface IRelationshipPresenter {
    public void loadData(String storeId, int taskId, HttpParams params, Activity ctx);
}
