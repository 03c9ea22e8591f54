/*
 * Holds one goods item inside a zone: id, image, current and original price, description, name,
 * and the banner and zone ids it belongs to. All eight values are strings, set through setters and
 * read back unchanged.
 */
package com.syronix.entity.home;

public class PrefectureSons {
    /**
     * Declared before the fields, which Java allows because fields are members of the whole class.
     * Prints all eight fields quoted, with null shown as 'null'.
     */
    @Override
    public String toString() {
        return "PrefectureSons{" +
                "goodsId='" + goodsId + '\'' +
                ", bannerId='" + bannerId + '\'' +
                ", goodsDescribe='" + goodsDescribe + '\'' +
                ", goodsStorePrice='" + goodsStorePrice + '\'' +
                ", goodsMarketPrice='" + goodsMarketPrice + '\'' +
                ", bgId='" + bgId + '\'' +
                ", goodsImage='" + goodsImage + '\'' +
                ", goodsName='" + goodsName + '\'' +
                '}';
    }

    /**
     * 商品ID
     */
    private String goodsId;
    /**
     * 图片地址
     */
    private String goodsImage;
    /**
     * 现价
     */
    private String goodsStorePrice;
    /**
     * 原价
     */
    private String goodsMarketPrice;
    /**
     * 商品描述
     */
    private String goodsDescribe;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * BannerId
     */
    private String bannerId;
    /**
     * 专区ID
     */
    private String bgId;
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
    /**
     * bannerId and bgId link this item back to its zone. This class does not check that they match
     * the PrefectureInfos that holds it.
     */
    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }
    public String getGoodsDescribe() {
        return goodsDescribe;
    }

    public void setGoodsDescribe(String goodsDescribe) {
        this.goodsDescribe = goodsDescribe;
    }
    /**
     * The current and original prices are separate strings. Any discount shown must be computed by
     * parsing both. For example, "59" and "99" give a difference of 40 only after conversion to
     * numbers.
     */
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
    /**
     * Returns the zone id as stored. An empty string and null are kept distinct and are not
     * normalised.
     */
    public String getBgId() {
        return bgId;
    }

    public void setBgId(String bgId) {
        this.bgId = bgId;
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
