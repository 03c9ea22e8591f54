/*
 * Connects a relationship view to a relationship model. loadData passes the request to a model
 * that the presenter creates itself, and passes the presenter in as the callback. The model then
 * reports back through onSuccess or onFailure. Both callbacks hide the view's progress before they
 * hand over the data or the error, so the view's loading state is closed on either outcome.
 */
package com.syronix.mxchat.presenter;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.mxchat.entity.RelationshipEntity;
import com.syronix.mxchat.model.IRelationshipModel;
import com.syronix.mxchat.model.RelationshipModelImpl;
import com.syronix.mxchat.view.IRelationshipView;

import java.util.List;

public class RelationshipPresenterImpl implements IRelationshipPresenter
        ,RelationshipModelImpl.OnLoadStoresListListener {
    private IRelationshipView istoreListView;
    private IRelationshipModel istoreModel;

    /**
     * Each presenter builds and owns its own model instance.
     */
    public RelationshipPresenterImpl(IRelationshipView _istoreListView) {
        this.istoreListView = _istoreListView;
        this.istoreModel = new RelationshipModelImpl();
    }

    @Override
    public void loadData(String storeId, int taskId, HttpParams params, Activity ctx) {
        istoreModel.loadData(storeId,taskId, params, this, ctx);
    }

    @Override
    public void onSuccess(List<RelationshipEntity> stores,int totalPage, String msg) {
        istoreListView.hideProgress();
        istoreListView.addData(stores,totalPage, msg);
    }

    @Override
    public void onFailure(String statusCode, String errMsg) {
        istoreListView.hideProgress();
        istoreListView.showLoadFailMsg(statusCode, errMsg);
    }
}
