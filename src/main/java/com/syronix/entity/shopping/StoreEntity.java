/*
 * Read-only store entry in the mall filter menu. goodsCount is text, so parse it before any
 * numeric use.
 */
package com.syronix.entity.shopping;

/**
 * 商城筛选菜单中的店铺：id、名称和商品数量。
 */
public class StoreEntity {
    private String storeId;
    private String storeName;
    private String goodsCount;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getGoodsCount() {
        return goodsCount;
    }
}
