/*
 * Holds one store's group within a shopping cart: the store id and name, two coupon strings, the
 * store's CartGoodsEntity list and a selection flag. The class is Parcelable. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order. The
 * CREATOR rebuilds instances through that constructor. The string getters return "" in place of
 * null; the list getter and the flag getter return the raw values.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @title 购物车店铺实体类
 */

public class CartStoreEntity implements Parcelable {

    /**
     * 店铺id
     */
    private String storeId;
    /**
     * 店铺名称
     */
    private String storeName;
    /**
     * 购物券
     */
    private String couponInfo;
    /**
     * Has no default of its own; getCouponTypeInfo turns a null here into "".
     */
    private String couponTypeInfo;
    /**
     * 购物车中商品列表
     */
    private List<CartGoodsEntity> cartGoodsList;
    /**
     * The five-argument constructor does not set this, so a new instance starts unselected
     * (false); the value still travels through the parcel.
     */
    private boolean isSelected;

    public CartStoreEntity(String storeId, String storeName, String couponInfo, String couponTypeInfo, List<CartGoodsEntity> cartGoodsList) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.couponInfo = couponInfo;
        this.couponTypeInfo = couponTypeInfo;
        this.cartGoodsList = cartGoodsList;
    }

    public CartStoreEntity() {
        super();
    }

    public String getStoreId() {
        // A null id reads as "", so callers can show or compare it without a null check, while the
        // field itself stays null.
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<CartGoodsEntity> getCartGoodsList() {
        // Returns the field's own list reference, so it is null when never set, and changes made
        // through it show up in this entity.
        return cartGoodsList;
    }

    public void setCartGoodsList(List<CartGoodsEntity> cartGoodsList) {
        this.cartGoodsList = cartGoodsList;
    }

    public String getCouponInfo() {
        return couponInfo == null ? "" : couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCouponTypeInfo() {
        return couponTypeInfo == null ? "" : couponTypeInfo;
    }

    public void setCouponTypeInfo(String couponTypeInfo) {
        this.couponTypeInfo = couponTypeInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor; swapping two writes
        // without the matching reads puts each value into the wrong field on the other side.
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.couponInfo);
        dest.writeString(this.couponTypeInfo);
        // The element type's CREATOR is used when reading back, so CartGoodsEntity must stay
        // Parcelable.
        dest.writeTypedList(this.cartGoodsList);
        // Parcel has no plain boolean write here, so true goes out as 1 and false as 0; the read
        // below treats any nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected CartStoreEntity(Parcel in) {
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.couponInfo = in.readString();
        this.couponTypeInfo = in.readString();
        this.cartGoodsList = in.createTypedArrayList(CartGoodsEntity.CREATOR);
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<CartStoreEntity> CREATOR = new Creator<CartStoreEntity>() {
        @Override
        public CartStoreEntity createFromParcel(Parcel source) {
            return new CartStoreEntity(source);
        }

        @Override
        public CartStoreEntity[] newArray(int size) {
            return new CartStoreEntity[size];
        }
    };

    @Override
    public String toString() {
        // Prints the raw fields, so unset strings appear as null here even though their getters
        // return "".
        return "CartStoreEntity{" +
                "storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", couponInfo='" + couponInfo + '\'' +
                ", couponTypeInfo='" + couponTypeInfo + '\'' +
                ", cartGoodsList=" + cartGoodsList +
                ", isSelected=" + isSelected +
                '}';
    }
}
