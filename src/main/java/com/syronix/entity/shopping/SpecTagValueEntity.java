/*
 * Holds one value within a spec group (an id, a name and an exist flag) and is parcelled in the
 * order id, name, exist. SpecTagEntity rebuilds lists of these through CREATOR. The id and name
 * getters default to "", while getExist returns the raw flag and isExist turns it into a boolean.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SpecTagValueEntity implements Parcelable {
    private String spValueId;//ID
    private String spValueName;//名称
    private String exist;

    public SpecTagValueEntity() {

    }

    public SpecTagValueEntity(String spValueId, String spValueName, String exist) {
        this.spValueId = spValueId;
        this.spValueName = spValueName;
        this.exist = exist;
    }

    public String getSpValueId() {
        return spValueId == null ? "" : spValueId;
    }

    public void setSpValueId(String spValueId) {
        this.spValueId = spValueId;
    }

    public String getSpValueName() {
        return spValueName == null ? "" : spValueName;
    }

    public void setSpValueName(String spValueName) {
        this.spValueName = spValueName;
    }

    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public boolean isExist() {
        // Only the exact string "Y" gives true; null, "", "y", "N" or any other text gives false.
        // The emptiness check runs first, so equals is never called on a null flag.
        return !TextUtils.isEmpty(exist) && exist.equals("Y");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spValueId);
        dest.writeString(this.spValueName);
        // The flag is written raw, so a null stays null after the round trip, and isExist still
        // reads it as false.
        dest.writeString(this.exist);
    }

    protected SpecTagValueEntity(Parcel in) {
        this.spValueId = in.readString();
        this.spValueName = in.readString();
        this.exist = in.readString();
    }

    public static final Parcelable.Creator<SpecTagValueEntity> CREATOR = new Parcelable.Creator<SpecTagValueEntity>() {
        @Override
        public SpecTagValueEntity createFromParcel(Parcel source) {
            return new SpecTagValueEntity(source);
        }

        @Override
        public SpecTagValueEntity[] newArray(int size) {
            return new SpecTagValueEntity[size];
        }
    };
}
