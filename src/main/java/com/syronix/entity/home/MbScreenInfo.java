/*
 * Holds one goods item for the screen display: new and old price, sales count, a label, an image
 * and a short title. It can only be built with all six values through its constructor, and setters
 * may change them later.
 */
package com.syronix.entity.home;

/**
 * 首页 --开屏广告
 */
public class MbScreenInfo {

    /**
     * Prices and the sales count are strings, so numeric use needs parsing. Nothing checks that
     * goodsNewPrice is below goodsOldPrice.
     */
    private String goodsNewPrice;//新价格

    private String salenum;//销量

    private String goodsOldPrice;//原价格

    private String placeName;//标签

    private String goodsImage;//图片地址

    private String goodsName;//简短标题

    /**
     * Prints salenum first, then the other fields in a different order from their declaration.
     * Each value is quoted, and null shows as 'null'.
     */
    @Override
    public String toString() {
        return "MbScreenInfo{" +
                "salenum='" + salenum + '\'' +
                ", goodsNewPrice='" + goodsNewPrice + '\'' +
                ", goodsOldPrice='" + goodsOldPrice + '\'' +
                ", placeName='" + placeName + '\'' +
                ", goodsImage='" + goodsImage + '\'' +
                ", goodsName='" + goodsName + '\'' +
                '}';
    }
    public String getGoodsNewPrice() {
        return goodsNewPrice;
    }

    public void setGoodsNewPrice(String goodsNewPrice) {
        this.goodsNewPrice = goodsNewPrice;
    }
    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }
    public String getGoodsOldPrice() {
        return goodsOldPrice;
    }

    public void setGoodsOldPrice(String goodsOldPrice) {
        this.goodsOldPrice = goodsOldPrice;
    }
    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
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

    /**
     * The parameter order (salenum, goodsNewPrice, placeName, goodsOldPrice, goodsImage,
     * goodsName) differs from the field order, and all six are strings. The compiler therefore
     * cannot catch a swapped pair. For example, passing the old price second silently stores it as
     * goodsNewPrice. No no-argument constructor exists, so every instance must receive all six
     * arguments, though any of them may be null.
     */
    public MbScreenInfo(String salenum, String goodsNewPrice, String placeName, String goodsOldPrice, String goodsImage, String goodsName) {
        this.salenum = salenum;
        this.goodsNewPrice = goodsNewPrice;
        this.placeName = placeName;
        this.goodsOldPrice = goodsOldPrice;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
    }
}
