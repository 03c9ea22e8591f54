/*
 * Describes one goods item by id, name, two prices and an image, and passes between Android
 * components as a Parcelable. The getters fill in defaults for null: "" for id, name and image and
 * "0.00" for both prices. The parcel writes and reads the raw fields in the order id, name, store
 * price, market price, image. Nulls therefore survive the round trip and are only replaced when
 * read through a getter.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

public class MallMainGoodsEntity implements Parcelable {
    private String goodsId;
    private String goodsName;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String goodsImage;

    public MallMainGoodsEntity() {

    }

    public MallMainGoodsEntity(String goodsId, String goodsName, String goodsStorePrice, String goodsMarketPrice, String goodsImage) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsImage = goodsImage;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsStorePrice() {
        // The "0.00" default is a fixed string, not a formatted number. A non-null price is
        // returned exactly as stored, e.g. "12.5" stays "12.5" rather than becoming "12.50".
        return goodsStorePrice == null ? "0.00" : goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice == null ? "0.00" : goodsMarketPrice;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These five writes must stay in the same order as the reads in the Parcel constructor.
        // Because every field is a string, a mismatch would not fail and would move values into
        // the wrong fields, e.g. the name read back as the store price.
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsStorePrice);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.goodsImage);
    }

    protected MallMainGoodsEntity(Parcel in) {
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsStorePrice = in.readString();
        this.goodsMarketPrice = in.readString();
        this.goodsImage = in.readString();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor. newArray only allocates an
     * array of the requested size with every element null.
     */
    public static final Parcelable.Creator<MallMainGoodsEntity> CREATOR = new Parcelable.Creator<MallMainGoodsEntity>() {
        @Override
        public MallMainGoodsEntity createFromParcel(Parcel source) {
            return new MallMainGoodsEntity(source);
        }

        @Override
        public MallMainGoodsEntity[] newArray(int size) {
            return new MallMainGoodsEntity[size];
        }
    };
}
