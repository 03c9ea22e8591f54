/*
 * Connects the store list screen to the store model: loadStores hands the request to a
 * StoreModelImpl created in the constructor and passes this object as the callback, and the
 * model's success or failure is relayed back to the view given at construction.
 */
package com.syronix.stores.presenter;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.entity.storesmanager.StoresEntity;
import com.syronix.stores.model.IStoreModel;
import com.syronix.stores.model.StoreModelImpl;
import com.syronix.stores.view.IStoreListView;

import java.util.List;

public class StorePresenterImpl implements IStorePresenter, StoreModelImpl.OnLoadStoresListListener {
    private IStoreListView istoreListView;
    private IStoreModel istoreModel;

    public StorePresenterImpl(IStoreListView _istoreListView) {
        this.istoreListView = _istoreListView;
        this.istoreModel = new StoreModelImpl();
    }

    @Override
    public void loadStores(String url, int type, HttpParams params,Activity activity) {
        this.istoreModel.loadStores(url, type, params, this,activity);

    }

    /**
     * Progress is hidden before the rows are handed over, so the view stops its animations and
     * then replaces or appends the list.
     */
    @Override
    public void onSuccess(List<StoresEntity> list, int totalPage, String message) {
        istoreListView.hideProgress();
        istoreListView.addStores(list, totalPage, message);
    }

    @Override
    public void onFailure(String code, String message) {
        istoreListView.hideProgress();
        istoreListView.showLoadFailMsg(code, message);
    }

}
