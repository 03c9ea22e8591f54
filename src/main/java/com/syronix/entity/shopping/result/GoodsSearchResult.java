/*
 * Wraps the goods list returned by a search in a list result that inherits its other state from
 * BaseListResult. The list is stored by reference without copying, and it stays null when the
 * no-argument constructor is used.
 */
package com.syronix.entity.shopping.result;

import com.syronix.entity.BaseListResult;
import com.syronix.entity.shopping.MallMainGoodsEntity;

import java.util.List;

public class GoodsSearchResult extends BaseListResult {
    // 商品列表
    private List<MallMainGoodsEntity> goodsList;

    public GoodsSearchResult(List<MallMainGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public GoodsSearchResult() {

    }

    public List<MallMainGoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<MallMainGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

}
