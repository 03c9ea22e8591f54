/*
 * Holds the name, store and market price, image, storage and goods number of one goods item as
 * strings, and passes them between Android components as a Parcelable. Getters default a null
 * name, price or image to "" and a null storage to "0". goodsNum has no default and can return
 * null. The five-argument constructor leaves goodsNum unset, so it is filled only through its
 * setter or from a parcel.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecTagGoodsEntity implements Parcelable {
    private String goodsName;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String goodsImage;
    private String goodsStorage;
    private String goodsNum;

    /**
     * No null default here, unlike the other getters in this class.
     */
    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public SpecTagGoodsEntity(String goodsName, String goodsStorePrice, String goodsMarketPrice, String goodsImage, String goodsStorage) {
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsImage = goodsImage;
        this.goodsStorage = goodsStorage;
    }

    public SpecTagGoodsEntity() {

    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsStorePrice() {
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

    public String getGoodsImage() {
        return goodsImage == null ? "" : goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsStorage() {
        // Storage defaults to "0" rather than "", so a caller parsing it as a number reads zero
        // instead of failing on an empty string.
        return goodsStorage == null ? "0" : goodsStorage;
    }

    public void setGoodsStorage(String goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsStorePrice);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.goodsImage);
        dest.writeString(this.goodsStorage);
        // Reading goodsNum through its getter still writes the raw field, null included, because
        // that getter applies no default. It is written last and must stay last to match the final
        // read in the Parcel constructor.
        dest.writeString(this.getGoodsNum());
    }

    protected SpecTagGoodsEntity(Parcel in) {
        this.goodsName = in.readString();
        this.goodsStorePrice = in.readString();
        this.goodsMarketPrice = in.readString();
        this.goodsImage = in.readString();
        this.goodsStorage = in.readString();
        this.goodsNum = in.readString();
    }

    public static final Parcelable.Creator<SpecTagGoodsEntity> CREATOR = new Parcelable.Creator<SpecTagGoodsEntity>() {
        @Override
        public SpecTagGoodsEntity createFromParcel(Parcel source) {
            return new SpecTagGoodsEntity(source);
        }

        @Override
        public SpecTagGoodsEntity[] newArray(int size) {
            return new SpecTagGoodsEntity[size];
        }
    };
}
