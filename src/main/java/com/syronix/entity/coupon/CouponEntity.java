/*
 * Holds one coupon's ten string fields and moves them through an Android Parcel. writeToParcel
 * writes them in a fixed order, the protected Parcel constructor reads them back in that same
 * order, and CREATOR calls that constructor when the system rebuilds an instance. Every getter
 * maps a null field to an empty string, so callers never see null. Setters store whatever they are
 * given, null included.
 */
package com.syronix.entity.coupon;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponEntity implements Parcelable {

    private String classId;
    private String couponId;
    private String couponIsused;
    private String className;
    private String couponPrice;
    private String storeName;
    private String couponDesc;
    private String startTime;

    /**
     * couponTitle is declared below its accessors and is not set by the nine-argument constructor.
     * After that constructor, this getter returns an empty string until setCouponTitle is called.
     */
    public String getCouponTitle() {
        return couponTitle==null?"":couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    private String couponTitle;
    private String endTime;

    /**
     * The read order must match writeToParcel exactly, and endTime comes before couponTitle here
     * even though couponTitle is declared first. Because every field is a string, swapping any two
     * reads would silently put one field's value into another.
     */
    protected CouponEntity(Parcel in) {
        classId = in.readString();
        couponId = in.readString();
        couponIsused = in.readString();
        className = in.readString();
        couponPrice = in.readString();
        storeName = in.readString();
        couponDesc = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        couponTitle = in.readString();
    }

    public CouponEntity() {
    }

    /**
     * Arguments are stored as given, with no null checks, and null ones surface as empty strings
     * through the getters.
     */
    public CouponEntity(String classId, String couponId, String couponIsused, String className, String couponPrice, String storeName, String couponDesc, String startTime, String endTime) {
        this.classId = classId;
        this.couponId = couponId;
        this.couponIsused = couponIsused;
        this.className = className;
        this.couponPrice = couponPrice;
        this.storeName = storeName;
        this.couponDesc = couponDesc;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classId);
        dest.writeString(couponId);
        dest.writeString(couponIsused);
        dest.writeString(className);
        dest.writeString(couponPrice);
        dest.writeString(storeName);
        dest.writeString(couponDesc);
        dest.writeString(startTime);
        dest.writeString(endTime);
        // couponTitle is written last, after endTime, matching the final read in the Parcel
        // constructor. A new field has to be appended after it on both sides.
        dest.writeString(couponTitle);
    }

    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are flattened.
        return 0;
    }

    public static final Creator<CouponEntity> CREATOR = new Creator<CouponEntity>() {
        @Override
        public CouponEntity createFromParcel(Parcel in) {
            return new CouponEntity(in);
        }

        @Override
        public CouponEntity[] newArray(int size) {
            return new CouponEntity[size];
        }
    };

    public String getClassId() {
        return classId==null?"":classId;
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public String getCouponDesc() {
        return couponDesc==null?"":couponDesc;
    }

    public String getStoreName() {
        return storeName==null?"":storeName;
    }

    public String getCouponPrice() {
        return couponPrice==null?"":couponPrice;
    }

    public String getClassName() {
        return className==null?"":className;
    }

    /**
     * couponIsused is a string, not a boolean, and its values are not interpreted anywhere in this
     * class.
     */
    public String getCouponIsused() {
        return couponIsused==null?"":couponIsused;
    }

    public String getCouponId() {
        return couponId==null?"":couponId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponIsused(String couponIsused) {
        this.couponIsused = couponIsused;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
