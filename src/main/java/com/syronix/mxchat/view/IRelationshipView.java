/*
 * Callbacks that a relationship list screen implements so a presenter can show or hide loading,
 * hand it one page of entries with the total page count, or report a failure.
 */
package com.syronix.mxchat.view;

import com.syronix.mxchat.entity.RelationshipEntity;

import java.util.List;

public interface IRelationshipView {
    /**
     * 显示加载对话框
     */
    public void showProgress();

    /**
     * 添加成员数据
     */
    public void addData(List<RelationshipEntity> stores, int totalPage, String msg);

    /**
     * 隐藏加载对话框
     */
    public void hideProgress();

    /**
     * 显示加载失败时信息
     */
    public void showLoadFailMsg(String statusCode, String errMsg);
}
