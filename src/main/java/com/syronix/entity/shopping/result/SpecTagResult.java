/*
 * Carries the spec choices for one goods item between Android components: goods id, store id,
 * store name, a goods entity and the list of specs, all packed into and read back from a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: three
 * strings, then the goods parcelable, then the typed list. Parcel data carries no field names, so
 * any change to one side must be made to the other. The String getters hand back "" for unset
 * fields, while the goods and the spec list can come back null.
 */
package com.syronix.entity.shopping.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.syronix.entity.shopping.SpecTagEntity;
import com.syronix.entity.shopping.SpecTagGoodsEntity;

import java.util.List;

public class SpecTagResult implements Parcelable {

    // 商品id
    private String goodsId;
    // 店铺id
    private String storeId;
    /** 店铺名称 **/
    private String storeName;
    //商品实体类
    private SpecTagGoodsEntity goods;
    // 商品规格列表
    private List<SpecTagEntity> specList;

    public SpecTagResult(String goodsId, String storeId, String storeName, SpecTagGoodsEntity goods, List<SpecTagEntity> specList) {
        this.goodsId = goodsId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.goods = goods;
        this.specList = specList;
    }

    public SpecTagResult() {
    }

    public String getGoodsId() {
        // An unset id is returned as "" so callers can use it in string operations without a null
        // check. The field itself still holds null, and that null is what writeToParcel writes.
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public SpecTagGoodsEntity getGoods() {
        return goods;
    }

    public void setGoods(SpecTagGoodsEntity goods) {
        this.goods = goods;
    }

    public List<SpecTagEntity> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecTagEntity> specList) {
        this.specList = specList;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * 获取店铺名称
     */
    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    /**
     * 设置店铺名称
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeParcelable(this.goods, flags);
        // Each element is written with SpecTagEntity's own parcel logic, so the read side must
        // rebuild the list with SpecTagEntity.CREATOR.
        dest.writeTypedList(this.specList);
    }

    protected SpecTagResult(Parcel in) {
        this.goodsId = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        // Passing SpecTagGoodsEntity's class loader lets the Parcel find that class when it
        // rebuilds the goods field.
        this.goods = in.readParcelable(SpecTagGoodsEntity.class.getClassLoader());
        this.specList = in.createTypedArrayList(SpecTagEntity.CREATOR);
    }

    /**
     * Android uses this to rebuild instances, for example when the result travels inside an Intent
     * or a Bundle; newArray only sizes an empty array.
     */
    public static final Creator<SpecTagResult> CREATOR = new Creator<SpecTagResult>() {
        @Override
        public SpecTagResult createFromParcel(Parcel source) {
            return new SpecTagResult(source);
        }

        @Override
        public SpecTagResult[] newArray(int size) {
            return new SpecTagResult[size];
        }
    };
}
