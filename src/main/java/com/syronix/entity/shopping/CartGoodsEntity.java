/*
 * Models one cart line: the goods, its chosen spec and prices, the quantity, a selection flag, and
 * for group items the bundled CartGroupEntity entries. Getters replace null with display defaults:
 * "" for text, "0" for quantity and "0.00" for prices. isGroup() reads the "Y" flag, and
 * getSpecInfoString joins spec values with a localized separator. Through Parcelable the whole
 * line, group entries included, can travel between Android components and be rebuilt by CREATOR.
 */
package com.syronix.entity.shopping;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syronix.R;

import java.util.ArrayList;
import java.util.List;

public class CartGoodsEntity implements Parcelable {

    /**
     * Raw flag as received; read it through isGroup() instead of comparing strings by hand.
     */
    private String isGroup;
    private String goodsNum;
    private String firstGcId;
    private String cartId;
    private String goodsId;
    private String goodsName;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String goodsImage;
    private String goodsSpecId;
    private String specGoodsPrice;
    private List<String> specInfo;
    /**
     * Each entry is itself Parcelable, which lets writeToParcel send the whole list with one
     * writeList call.
     */
    private List<CartGroupEntity> goodsGroupList;

    /**
     * Selection state set through setSelected and not taken by the constructor. It starts false
     * and is parceled as one byte.
     */
    private boolean isSelected;
    private String soldStates;

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    /**
     * cartType, limitBuyId and soldStates are not constructor arguments. They are the last three
     * values in the parcel, after isSelected.
     */
    private String cartType;

    public String getLimitBuyId() {
        return limitBuyId;
    }

    public void setLimitBuyId(String limitBuyId) {
        this.limitBuyId = limitBuyId;
    }

    private String limitBuyId;

    public String getSoldStates() {
        return soldStates;
    }

    public void setSoldStates(String soldStates) {
        this.soldStates = soldStates;
    }

    /**
     * Fills the thirteen given fields; isSelected starts false, and cartType, limitBuyId and
     * soldStates start null.
     */
    public CartGoodsEntity(String isGroup, String goodsNum, String firstGcId, String cartId,
                           String goodsId, String goodsName, String goodsStorePrice, String goodsMarketPrice,
                           String goodsImage, String goodsSpecId, String specGoodsPrice, List<String> specInfo,
                           List<CartGroupEntity> goodsGroupList) {
        this.isGroup = isGroup;
        this.goodsNum = goodsNum;
        this.firstGcId = firstGcId;
        this.cartId = cartId;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsImage = goodsImage;
        this.goodsSpecId = goodsSpecId;
        this.specGoodsPrice = specGoodsPrice;
        this.specInfo = specInfo;
        this.goodsGroupList = goodsGroupList;
    }

    public CartGoodsEntity() {
    }

    public String getGoodsNum() {
        // Defaults to "0" and trims surrounding spaces, so " 3 " reads as "3". A blank stored
        // value still comes back as "".
        return this.goodsNum == null ? "0" : this.goodsNum.trim();
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getFirstGcId() {
        return this.firstGcId == null ? "" : this.firstGcId;
    }

    public void setFirstGcId(String firstGcId) {
        this.firstGcId = firstGcId;
    }

    public String getCartId() {
        return this.cartId == null ? "" : this.cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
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
        // Defaults to "0.00" rather than "" so a missing price still shows as an amount; a stored
        // value is returned unparsed.
        return this.goodsStorePrice == null ? "0.00" : this.goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return this.goodsMarketPrice == null ? "0.00" : this.goodsMarketPrice;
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

    public String getGoodsSpecId() {
        return this.goodsSpecId == null ? "" : this.goodsSpecId;
    }

    public void setGoodsSpecId(String goodsSpecId) {
        this.goodsSpecId = goodsSpecId;
    }

    public String getSpecGoodsPrice() {
        return this.specGoodsPrice == null ? "0.00" : this.specGoodsPrice;
    }

    public void setSpecGoodsPrice(String specGoodsPrice) {
        this.specGoodsPrice = specGoodsPrice;
    }

    public List<String> getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(List<String> specInfo) {
        this.specInfo = specInfo;
    }

    public String getIsGroup() {
        return this.isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public List<CartGroupEntity> getGoodsGroupList() {
        return this.goodsGroupList;
    }

    public void setGoodsGroupList(List<CartGroupEntity> goodsGroupList) {
        this.goodsGroupList = goodsGroupList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Joins specInfo in order with R.string.space_str between neighbours but not after the last
     * value. For example, ["Red", "XL"] gives "Red" + separator + "XL", a single value gives just
     * that value, and a null or empty list gives "".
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

    public boolean isGroup() {
        // True only when the trimmed flag is exactly "Y", so " Y" and "Y " pass while "y", "N", ""
        // and null give false. TextUtils.isEmpty keeps the trim from running on null.
        return !TextUtils.isEmpty(isGroup) && this.isGroup.trim().equals("Y");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen values whose order is the wire format. The Parcel constructor must read
     * them in exactly this sequence, or every later field lands in the wrong member. Raw fields
     * are written, so nulls survive the trip instead of becoming the getters' defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isGroup);
        dest.writeString(this.goodsNum);
        dest.writeString(this.firstGcId);
        dest.writeString(this.cartId);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsStorePrice);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.goodsImage);
        dest.writeString(this.goodsSpecId);
        dest.writeString(this.specGoodsPrice);
        dest.writeStringList(this.specInfo);
        // writeList stores each CartGroupEntity as a Parcelable tagged with its class name, which
        // is why the reader passes CartGroupEntity's class loader.
        dest.writeList(this.goodsGroupList);
        // The flag is written as the byte 1 or 0 and read back with != 0.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.cartType);
        dest.writeString(this.limitBuyId);
        dest.writeString(this.soldStates);
    }

    public static final Creator<CartGoodsEntity> CREATOR = new Creator<CartGoodsEntity>() {
        @Override
        public CartGoodsEntity createFromParcel(Parcel source) {
            return new CartGoodsEntity(source);
        }

        @Override
        public CartGoodsEntity[] newArray(int size) {
            return new CartGoodsEntity[size];
        }
    };

    protected CartGoodsEntity(Parcel in) {
        this.isGroup = in.readString();
        this.goodsNum = in.readString();
        this.firstGcId = in.readString();
        this.cartId = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsStorePrice = in.readString();
        this.goodsMarketPrice = in.readString();
        this.goodsImage = in.readString();
        this.goodsSpecId = in.readString();
        this.specGoodsPrice = in.readString();
        // createStringArrayList returns null when a null list was written, so specInfo keeps its
        // null-ness across the trip.
        this.specInfo = in.createStringArrayList();
        // The list is created before readList fills it, so goodsGroupList is never null after
        // unparceling: a null list written on the other side comes back empty.
        this.goodsGroupList = new ArrayList<CartGroupEntity>();
        in.readList(this.goodsGroupList, CartGroupEntity.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.cartType = in.readString();
        this.limitBuyId = in.readString();
        this.soldStates = in.readString();
    }
}
