/*
 * Plain mutable record for one goods listing with stock, location and price data. It has no parcel
 * support and no null defaults, so the string getters can return null while the two int fields
 * start at 0. toString renders every field by name, with the string fields in quotes.
 */
package com.syronix.entity.shopping;

public class InventoryGoods {


    /**
     * storeCountry and leftGoodsStorage are primitives, so an instance whose setters were never
     * called reports 0, which cannot be told apart from an explicit 0.
     */
    private int storeCountry;
    private int leftGoodsStorage;
    private String cityName;
    private String salenum;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String goodsImage;
    private String goodsName;

    public int getStoreCountry() {
        return storeCountry;
    }

    public void setStoreCountry(int storeCountry) {
        this.storeCountry = storeCountry;
    }

    public int getLeftGoodsStorage() {
        return leftGoodsStorage;
    }

    public void setLeftGoodsStorage(int leftGoodsStorage) {
        this.leftGoodsStorage = leftGoodsStorage;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    @Override
    public String toString() {
        // Null strings appear as the word null inside the quotes, e.g. cityName='null', because
        // string concatenation converts null to "null".
        return "InventoryGoods{" +
                "storeCountry=" + storeCountry +
                ", leftGoodsStorage=" + leftGoodsStorage +
                ", cityName='" + cityName + '\'' +
                ", salenum='" + salenum + '\'' +
                ", goodsStorePrice='" + goodsStorePrice + '\'' +
                ", goodsMarketPrice='" + goodsMarketPrice + '\'' +
                ", goodsImage='" + goodsImage + '\'' +
                ", goodsName='" + goodsName + '\'' +
                '}';
    }
}
