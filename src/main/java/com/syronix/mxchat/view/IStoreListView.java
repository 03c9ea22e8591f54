/*
 * The same callback contract as the relationship view, but for store entries: show or hide
 * loading, receive a page of stores with the total page count, or show an error.
 */
package com.syronix.mxchat.view;

import com.syronix.entity.storesmanager.StoresEntity;

import java.util.List;

public interface IStoreListView {
    /**
     * 显示加载对话框
     */
    public void showProgress();

    /**
     * 添加成员数据
     */
    public void addStores(List<StoresEntity> stores,int totalPage,String msg);

    /**
     * 隐藏加载对话框
     */
    public void hideProgress();

    /**
     * 显示加载失败时信息
     */
    public void showLoadFailMsg(String statusCode, String errMsg);
}
