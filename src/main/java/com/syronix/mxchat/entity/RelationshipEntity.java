/*
 * Holds one chat relationship entry between a member and a store as plain string fields with
 * getters and setters. RelationshipModelImpl builds lists of these from the "chatList" JSON array
 * through AbJsonUtil with a Gson TypeToken. RelationshipAdapter reads the store name, the logo and
 * the status of each entry.
 */
package com.syronix.mxchat.entity;

public class RelationshipEntity {
    private String storeName ;//店铺名称
    private String recentlyAMsg ; //最近一条消息内容
    private String memberId ; //会员ID
    private String storeLogo ;//店铺Logo
    private String storeId ;//店铺ID
    private String status ;// 0 已处理 1 待处理

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getRecentlyAMsg() {
        return recentlyAMsg;
    }

    public void setRecentlyAMsg(String recentlyAMsg) {
        this.recentlyAMsg = recentlyAMsg;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    /**
     * RelationshipAdapter compares this value with "1" to decide whether to show the notification
     * icon; the field comment gives "1" as pending and "0" as handled.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
