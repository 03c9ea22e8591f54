/*
 * Describes one goods category by id, name and item count, all stored as strings. It passes
 * between Android components as a Parcelable, written and read back in the order id, name, count.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsTypeEntity implements Parcelable {
    private String gcId;//分类ID
    private String gcName;//分类名称
    private String gcCount;//分类商品数量

    public String getGcId() {
        return gcId == null ? "" : gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    public String getGcName() {
        return gcName == null ? "" : gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }

    public String getGcCount() {
        // A null count reads as "0" rather than "", so callers that parse it as a number get zero
        // instead of an empty string. A non-numeric value stored through the setter is still
        // returned as is.
        return gcCount == null ? "0" : gcCount;
    }

    public void setGcCount(String gcCount) {
        this.gcCount = gcCount;
    }

    public GoodsTypeEntity() {

    }

    public GoodsTypeEntity(String gcId, String gcName, String gcCount) {
        this.gcId = gcId;
        this.gcName = gcName;
        this.gcCount = gcCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, so a null count travels as null and only becomes "0" when read
        // through the getter on the receiving side.
        dest.writeString(this.gcId);
        dest.writeString(this.gcName);
        dest.writeString(this.gcCount);
    }

    protected GoodsTypeEntity(Parcel in) {
        this.gcId = in.readString();
        this.gcName = in.readString();
        this.gcCount = in.readString();
    }

    public static final Parcelable.Creator<GoodsTypeEntity> CREATOR = new Parcelable.Creator<GoodsTypeEntity>() {
        @Override
        public GoodsTypeEntity createFromParcel(Parcel source) {
            return new GoodsTypeEntity(source);
        }

        @Override
        public GoodsTypeEntity[] newArray(int size) {
            return new GoodsTypeEntity[size];
        }
    };
}
