/*
 * Carries the data of one goods item in a limited-time sale, with every value, counts and prices
 * included, held as a String behind plain getters and setters that do no parsing or checking.
 */
package com.syronix.entity.timelimitbuy;

public class TimelimitBuyEntity {

    private String goodsId;  //商品id
    /**
     * buyStatus and saleStatus are free-form strings, and this class does not limit which values
     * they may hold.
     */
    private String buyStatus;  //售完状态
    private String saleStatus;  //上架状态
    /**
     * Like saleTotal this count is text, so any sold-out or progress figure has to be parsed by
     * the caller, and nothing here keeps it at or below the total.
     */
    private String saleAlready;  //已抢购
    private String saleTotal;  //总数量
    /**
     * Held separately from goodsId and limitGoodsId, and the class does not relate the three ids
     * to each other.
     */
    private String limitBuyId;  //限时购id
    private String limitGoodsId;  //限时购商品id
    /**
     * Both prices are text exactly as set, so a discount or display format needs parsing first,
     * and a null passes through the getter unchanged.
     */
    private String goodsMarketPrice;  //市场价
    private String salePrice;  //销售价
    private String goodsImage;  //商品图片
    private String goodsName;  //商品名称

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    private String goodsType;  //特卖类型

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getSaleAlready() {
        return saleAlready;
    }

    public void setSaleAlready(String saleAlready) {
        this.saleAlready = saleAlready;
    }

    public String getSaleTotal() {
        return saleTotal;
    }

    public void setSaleTotal(String saleTotal) {
        this.saleTotal = saleTotal;
    }

    public String getLimitBuyId() {
        return limitBuyId;
    }

    public void setLimitBuyId(String limitBuyId) {
        this.limitBuyId = limitBuyId;
    }

    public String getLimitGoodsId() {
        return limitGoodsId;
    }

    public void setLimitGoodsId(String limitGoodsId) {
        this.limitGoodsId = limitGoodsId;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
