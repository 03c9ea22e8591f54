/*
 * Holds one goods item: ids, names, image, place, prices, a sale count and a list of tags. All of
 * these are Strings or a String list, stored and returned unchanged without null defaults. Its
 * fields match the goods fields of ServerGoodsListBean, except that salenum is a String here and
 * there is no codeMsg, isLogin or isBindCard.
 */
package com.syronix.entity.services;

import java.util.List;

public class goodsListUnder
{

    private String goodsId;
    /**
     * Held as text, so a missing value stays null rather than 0, and any arithmetic must parse it
     * first.
     */
    private String salenum;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String placeName;
    private String goodsImage;
    private String goodsName;
    private List<String> goodsTag;

    /**
     * Prints the fields in declaration order, quoted, with null shown as 'null'. goodsTag is not
     * included, so two items that differ only in their tags print the same.
     */
    @Override
    public String toString()
    {
        return "goodsListUnder{" +
                "goodsId='" + goodsId + '\'' +
                ", salenum='" + salenum + '\'' +
                ", goodsStorePrice='" + goodsStorePrice + '\'' +
                ", goodsMarketPrice='" + goodsMarketPrice + '\'' +
                ", placeName='" + placeName + '\'' +
                ", goodsImage='" + goodsImage + '\'' +
                ", goodsName='" + goodsName + '\'' +
                '}';
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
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

    public List<String> getGoodsTag() {
        return goodsTag;
    }

    public void setGoodsTag(List<String> goodsTag) {
        this.goodsTag = goodsTag;
    }
}
