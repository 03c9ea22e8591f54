/*
 * Read-only points-exchange item. It has no goods id, so its four fields serve display only, and
 * pointRule is shown as it was received rather than computed here.
 */
package com.syronix.entity.home;

/**
 * 积分专享 -- 积分兑换的商品
 */
public class JinFenBuyInfos {
    private String goodsName;//商品名称
    private String goodsImage;//图片地址
    private String goodsMarketPrice;//原价
    private String pointRule;//兑换规则

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public String getPointRule() {
        return pointRule;
    }
}
