/*
 * Describes one goods item bundled into a group cart line, as held in the goodsGroupList of
 * CartGoodsEntity: its id, name, prices, image and spec values. Getters return "" for any null
 * text field, prices included, unlike the "0.00" default in CartGoodsEntity, so a missing price
 * shows as an empty string. getSpecInfoString joins the spec values, and the Parcelable methods
 * let the item travel inside its parent's parcel.
 */
package com.syronix.entity.shopping;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.syronix.R;

import java.util.List;

public class CartGroupEntity implements Parcelable {

    private String goodsId;
    private String goodsName;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String goodsImage;
    private List<String> specInfo;


    public CartGroupEntity(String goodsId, String goodsName, String goodsStorePrice, String goodsMarketPrice, String goodsImage,
                           List<String> specInfo) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsImage = goodsImage;
        this.specInfo = specInfo;
    }

    public CartGroupEntity() {
    }

    public String getGoodsId() {
        return this.goodsId == null ? "" : this.goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return this.goodsName == null ? "" : this.goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsStorePrice() {
        return this.goodsStorePrice == null ? "" : this.goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return this.goodsMarketPrice == null ? "" : this.goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsImage() {
        return this.goodsImage == null ? "" : this.goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    /**
     * Returns the stored list itself, which may be null; use getSpecInfoString for display text.
     */
    public List<String> getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(List<String> specInfo) {
        this.specInfo = specInfo;
    }

    /**
     * Uses the same join as CartGoodsEntity: values in order with R.string.space_str only between
     * neighbours. So ["Blue", "M"] yields "Blue" + separator + "M", and a null or empty list
     * yields "".
     */
    public String getSpecInfoString(Context context) {
        String specInffo = "";
        int size = specInfo == null ? 0 : specInfo.size();
        for (int i = 0; i < size; i++) {
            specInffo += specInfo.get(i);
            if (i != size - 1) {
                specInffo += context.getString(R.string.space_str);
            }
        }
        return specInffo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six values in a fixed order that the Parcel constructor mirrors. CartGoodsEntity
     * writes this object inside its own parcel, so changing this order or count also breaks
     * reading of the parent line.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsStorePrice);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.goodsImage);
        dest.writeStringList(this.specInfo);
    }

    public static final Creator<CartGroupEntity> CREATOR = new Creator<CartGroupEntity>() {
        @Override
        public CartGroupEntity createFromParcel(Parcel source) {
            return new CartGroupEntity(source);
        }

        @Override
        public CartGroupEntity[] newArray(int size) {
            return new CartGroupEntity[size];
        }
    };

    protected CartGroupEntity(Parcel in) {
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsStorePrice = in.readString();
        this.goodsMarketPrice = in.readString();
        this.goodsImage = in.readString();
        // A null list written stays null, and an empty list comes back as an empty list.
        this.specInfo = in.createStringArrayList();
    }
}
