/*
 * Represents a store the member can pick, with the member's grade at that store as display text.
 * All four fields are strings, including storeId, which looks like a number, and they are only
 * read through getters.
 */
package com.syronix.entity.account;

/**
 * 可选择的会员门店（selectStoreList 的 list）：门店和该门店的会员等级。
 */
public class SelectMemberStoreEntity {

    /**
     * storeId : 110
     * storeName : 示例门店
     * storeLogo : http://images.example/logo.png
     * gradeName : 铜牌会员 / 银牌会员 / 金牌会员
     */
    private String storeId;
    private String storeName;
    private String storeLogo;
    private String gradeName;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getGradeName() {
        return gradeName;
    }
}
