/*
 * Holds the store id and the list of package deals. Both are read-only, and the list is null if
 * the response omits it.
 */
package com.syronix.entity.shopping.result;

import com.syronix.entity.shopping.GoodsGroupDetailEntity;

import java.util.List;

/**
 * 优惠套装（mall/goodsGroupDetail）：店铺id和套装列表。
 */
public class GoodsGroupDetailResult {
    private String storeId;
    private List<GoodsGroupDetailEntity> goodsGroupList;

    public String getStoreId() {
        return storeId;
    }

    public List<GoodsGroupDetailEntity> getGoodsGroupList() {
        return goodsGroupList;
    }
}
