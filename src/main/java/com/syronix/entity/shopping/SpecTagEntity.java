/*
 * Represents one spec group: an id, a name and the list of its values, which are parcelled along
 * with the group. The nested SpecTagValueEntity items are written as a typed list and rebuilt with
 * that class's CREATOR, so both classes must stay Parcelable for the group to travel.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpecTagEntity implements Parcelable {
    private String spId;
    private String spName;
    private List<SpecTagValueEntity> specValueList;

    public SpecTagEntity(String spId, String spName, List<SpecTagValueEntity> specValueList) {
        this.spId = spId;
        this.spName = spName;
        this.specValueList = specValueList;
    }

    public SpecTagEntity() {

    }

    public String getSpId() {
        return spId == null ? "" : spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSpName() {
        return spName == null ? "" : spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    /**
     * Unlike the string getters, this has no default and returns null when no list was set. It
     * returns the stored list itself, so edits made by the caller change this entity.
     */
    public List<SpecTagValueEntity> getSpecValueList() {
        return specValueList;
    }

    public void setSpecValueList(List<SpecTagValueEntity> specValueList) {
        this.specValueList = specValueList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spId);
        dest.writeString(this.spName);
        // writeTypedList accepts a null list, and createTypedArrayList then yields null, so a
        // missing list stays missing after the round trip instead of becoming empty.
        dest.writeTypedList(this.specValueList);
    }

    protected SpecTagEntity(Parcel in) {
        this.spId = in.readString();
        this.spName = in.readString();
        this.specValueList = in.createTypedArrayList(SpecTagValueEntity.CREATOR);
    }

    public static final Parcelable.Creator<SpecTagEntity> CREATOR = new Parcelable.Creator<SpecTagEntity>() {
        @Override
        public SpecTagEntity createFromParcel(Parcel source) {
            return new SpecTagEntity(source);
        }

        @Override
        public SpecTagEntity[] newArray(int size) {
            return new SpecTagEntity[size];
        }
    };
}
