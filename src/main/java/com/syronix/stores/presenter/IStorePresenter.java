/*
 * Contract for starting a paged store search request from an activity.
 */
package com.syronix.stores.presenter;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpParams;

public interface IStorePresenter {
    public void loadStores(String url, int ptype, HttpParams params,Activity activity);

}
