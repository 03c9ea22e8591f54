/*
 * Read-only goods item for pavilion and new-arrival lists. Unlike the related entities, it names
 * the current price goodsSellPrice and the text goodsDescription, so adapters must use these
 * getters rather than the goodsStorePrice ones.
 */
package com.syronix.entity.home;

/**
 * 国家馆、新品速递 -- 商品列表的商品
 */
public class PavilionSortInfo {
    private String goodsId;//商品ID
    private String goodsName;//商品名称
    private String goodsDescription;//商品描述
    private String goodsImage;//图片地址
    private String goodsSellPrice;//现价
    private String goodsMarketPrice;//原价

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsSellPrice() {
        return goodsSellPrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }
}
