/*
 * Read-only pick from the pavilion's featured list. It pairs goodsSellPrice with pointRule, so the
 * shown cost can combine money and points, and both are left as unparsed text.
 */
package com.syronix.entity.home;

/**
 * 国家馆 -- 精品推荐的商品
 */
public class RecommendationInfos {
    private String goodsId;//商品ID
    private String goodsName;//商品名称
    private String goodsImage;//图片地址
    private String goodsSellPrice;//兑换金额
    private String pointRule;//兑换规则

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsSellPrice() {
        return goodsSellPrice;
    }

    public String getPointRule() {
        return pointRule;
    }
}
