/*
 * Contract for loading one page of stores from a URL and reporting the result to a listener.
 */
package com.syronix.stores.model;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpParams;

public interface IStoreModel {
    void loadStores(String url, int currentPage, HttpParams params, StoreModelImpl.OnLoadStoresListListener listListener, Activity activity);
}
