/*
 * Read-only recommended goods for the mall page. Both prices are text, so showing a discount, such
 * as a market price of 99 against a store price of 79, needs the caller to parse them first.
 */
package com.syronix.entity.home;

/**
 * 美商城 -- 商品推荐列表的商品
 */
public class popularInfos {
    private String goodsId;//商品ID
    private String goodsName;//商品名称
    private String goodsImage;//图片地址
    private String goodsStorePrice;//现价
    private String goodsMarketPrice;//原价

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }
}
