/*
 * Holds a group-buy product summary: id, store and market price strings, a benefit string and a
 * string array. It can be passed between Android components as a Parcelable. The array field is
 * read and written only through getGoodsGroupImage and setGoodsGroupImage. The getters give "" for
 * a null id or price but "0.00" for a null benefit. writeToParcel and the Parcel constructor
 * handle the same five fields in the same order.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @title 拼团商品实体类
 */

public class GoodsGroupEntity implements Parcelable {
    /**
     * "goodsId": "100041",
     * "goodsName": "复古做旧杏色连衣裙中年妈妈装秋装显瘦韩版盐系时尚气质洋气小个子太太宽松",
     * "goodsStorePrice": "99.00",
     * "goodsMarketPrice": "126.00",
     * "groupsPrice": "98.01",
     * "benefit": "10.8",
     * "goodsImage": "upload/shop/store/goods/1/2016-01-04_165236638602.jpg"
     */
    private String goodsId;
    /**
     * The sample above also shows goodsName, groupsPrice and goodsImage, which have no fields
     * here.
     */
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String benefit;
    /**
     * Set through the constructor or setGoodsGroupImage, and returned by getGoodsGroupImage; no
     * accessor uses the field's own name.
     */
    private String[] goodsSpecArray;

    public GoodsGroupEntity() {
        super();
    }

    public GoodsGroupEntity(String goodsId, String goodsStorePrice, String goodsMarketPrice, String benefit, String[] goodsSpecArray) {
        this.goodsId = goodsId;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.benefit = benefit;
        this.goodsSpecArray = goodsSpecArray;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsStorePrice() {
        // Defaults to "" rather than the "0.00" that GoodsGroupDetailEntity uses, so callers must
        // handle an empty price string.
        return goodsStorePrice == null ? "" : goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice == null ? "" : goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String[] getGoodsGroupImage() {
        // Returns the stored array itself, null when unset, so writes into it change this entity.
        return goodsSpecArray;
    }

    public void setGoodsGroupImage(String[] goodsGroupImage) {
        this.goodsSpecArray = goodsGroupImage;
    }

    public String getBenefit() {
        // Unlike the price getters in this class, a missing benefit reads as "0.00".
        return benefit == null ? "0.00" : benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsStorePrice);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.benefit);
        // The array is written last and rebuilt as a new array in the Parcel constructor, so the
        // instance received after unparceling is a separate array.
        dest.writeStringArray(this.goodsSpecArray);
    }

    protected GoodsGroupEntity(Parcel in) {
        this.goodsId = in.readString();
        this.goodsStorePrice = in.readString();
        this.goodsMarketPrice = in.readString();
        this.benefit = in.readString();
        this.goodsSpecArray = in.createStringArray();
    }

    /**
     * Android looks up this static field by name to recreate the entity from a Parcel.
     */
    public static final Creator<GoodsGroupEntity> CREATOR = new Creator<GoodsGroupEntity>() {
        @Override
        public GoodsGroupEntity createFromParcel(Parcel source) {
            return new GoodsGroupEntity(source);
        }

        @Override
        public GoodsGroupEntity[] newArray(int size) {
            return new GoodsGroupEntity[size];
        }
    };
}
