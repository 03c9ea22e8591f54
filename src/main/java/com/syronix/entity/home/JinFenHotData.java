/*
 * Holds one goods item shown in the sign-in area: id, name, image, an original price, a redeem
 * rule and a redeem amount. All six are strings set through the setters and read back unchanged.
 */
package com.syronix.entity.home;

/**
 * Home首页 -- 今日签到热销商品
 */
public class JinFenHotData {

    /**
     * 商品ID
     */
    private String goodsId;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 图片地址
     */
    private String goodsImage;
    /**
     * 原价
     */
    private String goodsMarketPrice;
    /**
     * 兑换规则
     */
    private String pointRule;
    /**
     * 兑换金额
     */
    private String goodsSellPrice;

    /**
     * Prints the six fields in declaration order, quoted. A null price shows as
     * goodsSellPrice='null' rather than an empty value.
     */
    @Override
    public String toString() {
        return "JinFenHotData{" +
                "goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImage='" + goodsImage + '\'' +
                ", goodsMarketPrice='" + goodsMarketPrice + '\'' +
                ", pointRule='" + pointRule + '\'' +
                ", goodsSellPrice='" + goodsSellPrice + '\'' +
                '}';
    }

    /**
     * Prices are strings, so any sum or comparison needs parsing first. For example, "9.9" and
     * "10" compare as text with "10" first, because '1' sorts before '9'.
     */
    public String getGoodsSellPrice() {
        return goodsSellPrice;
    }

    public void setGoodsSellPrice(String goodsSellPrice) {
        this.goodsSellPrice = goodsSellPrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    /**
     * The rule is only carried as text. Nothing in this class applies it to goodsSellPrice or to
     * any points value.
     */
    public String getPointRule() {
        return pointRule;
    }

    public void setPointRule(String pointRule) {
        this.pointRule = pointRule;
    }
}
