/*
 * Summarises one store's part of a cart: store name, goods count, total price and cart ids, all
 * kept as Strings. The getters turn null into "", while the Parcelable methods copy the raw
 * fields. This lets an instance be passed between Android components, for example as an Intent
 * extra, and rebuilt through CREATOR.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

public class CartBalanceStoreEntity implements Parcelable {
    private String storeName;
    private String goodsCount;
    private String totalPrice;
    private String cartIds;

    public CartBalanceStoreEntity(String storeName, String goodsCount, String total_price, String cartIds) {
        this.storeName = storeName;
        this.goodsCount = goodsCount;
        this.totalPrice = total_price;
        this.cartIds = cartIds;
    }

    public CartBalanceStoreEntity() {
    }

    /**
     * Never returns null, so callers can show or concatenate the result directly; an unset name
     * gives "".
     */
    public String getStoreName() {
        return this.storeName == null ? "" : this.storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getGoodsCount() {
        return this.goodsCount == null ? "" : this.goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getTotalPrice() {
        return this.totalPrice == null ? "" : this.totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCartIds() {
        return this.cartIds == null ? "" : this.cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getter values, so a null field is still null after the round
     * trip. The four writes must stay in the same order as the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeName);
        dest.writeString(this.goodsCount);
        dest.writeString(this.totalPrice);
        dest.writeString(this.cartIds);
    }

    public static final Parcelable.Creator<CartBalanceStoreEntity> CREATOR = new Parcelable.Creator<CartBalanceStoreEntity>() {
        @Override
        public CartBalanceStoreEntity createFromParcel(Parcel source) {
            return new CartBalanceStoreEntity(source);
        }

        @Override
        public CartBalanceStoreEntity[] newArray(int size) {
            return new CartBalanceStoreEntity[size];
        }
    };

    /**
     * Reads back in write order: storeName, goodsCount, totalPrice, cartIds. A new field has to be
     * added at the same position here and in writeToParcel.
     */
    protected CartBalanceStoreEntity(Parcel in) {
        this.storeName = in.readString();
        this.goodsCount = in.readString();
        this.totalPrice = in.readString();
        this.cartIds = in.readString();
    }
}
