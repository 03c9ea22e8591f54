/*
 * Callbacks a store list screen implements so a presenter can report loading state, delivered
 * stores with page count, or failures.
 */
package com.syronix.stores.view;

import com.syronix.entity.storesmanager.StoresEntity;

import java.util.List;

public interface IStoreListView {
    public void showProgress();

    public void addStores(List<StoresEntity> data, int totalPage, String message);

    public void hideProgress();

    public void showLoadFailMsg(String code, String message);

}
