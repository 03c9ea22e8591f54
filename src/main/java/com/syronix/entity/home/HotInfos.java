/*
 * Item shared by several product lists. Its fields are read-only text, including both prices. type
 * holds "1", "2" or "3" as described in the class note, so callers must compare it as a string.
 */
package com.syronix.entity.home;

/**
 * 热销商品、潮品周边、为您推荐 -- 列表的条目（type：1 商品，2 项目，3 品牌）
 */
public class HotInfos {
    private String goodsId;//商品ID
    private String goodsName;//名称
    private String goodsImage;//图片地址
    private String goodsStorePrice;//现价
    private String goodsMarketPrice;//原价
    private String type;//类型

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

    public String getType() {
        return type;
    }
}
