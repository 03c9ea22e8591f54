/*
 * Holds a goods id, spec id, name and image string and lets them pass between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor handle the four fields in the same
 * order, and CREATOR is the entry Android uses to rebuild instances from that stream. The getters
 * return "" for null, but the raw fields, nulls included, are what get written to the parcel.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsSpecEntity implements Parcelable {

    private String goodsId;
    private String goodsSpecId;
    private String goodsName;
    private String goodsImage;

    public GoodsSpecEntity(String goodsId, String goodsSpecId, String goodsName, String goodsImage) {
        this.goodsId = goodsId;
        this.goodsSpecId = goodsSpecId;
        this.goodsName = goodsName;
        this.goodsImage = goodsImage;
    }

    public GoodsSpecEntity() {

    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSpecId() {
        return goodsSpecId == null ? "" : goodsSpecId;
    }

    public void setGoodsSpecId(String goodsSpecId) {
        this.goodsSpecId = goodsSpecId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage == null ? "" : goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor field for field. All
        // four fields are strings, so swapping two writes would not fail and would instead
        // silently swap the values on the receiving side.
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsSpecId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsImage);
    }

    protected GoodsSpecEntity(Parcel in) {
        this.goodsId = in.readString();
        this.goodsSpecId = in.readString();
        this.goodsName = in.readString();
        this.goodsImage = in.readString();
    }

    public static final Parcelable.Creator<GoodsSpecEntity> CREATOR = new Parcelable.Creator<GoodsSpecEntity>() {
        @Override
        public GoodsSpecEntity createFromParcel(Parcel source) {
            return new GoodsSpecEntity(source);
        }

        @Override
        public GoodsSpecEntity[] newArray(int size) {
            return new GoodsSpecEntity[size];
        }
    };
}
