/*
 * Holds the coupon text for one store: a coupon type line, a coupon line, and the storeId they
 * belong to. It is not Parcelable, unlike the other cart types shown. Its getters return "" in
 * place of null, so display code needs no null checks.
 */
package com.syronix.entity.shopping;

public class CartCouponInfoEntity {
    private String couponTypeInfo;
    private String couponInfo;
    private String storeId;


    public CartCouponInfoEntity(String couponTypeInfo, String couponInfo, String storeId) {
        this.couponTypeInfo = couponTypeInfo;
        this.couponInfo = couponInfo;
        this.storeId = storeId;
    }

    public CartCouponInfoEntity() {
    }

    public String getCouponTypeInfo() {
        return this.couponTypeInfo == null ? "" : this.couponTypeInfo;
    }

    public void setCouponTypeInfo(String couponTypeInfo) {
        this.couponTypeInfo = couponTypeInfo;
    }

    public String getCouponInfo() {
        return this.couponInfo == null ? "" : this.couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getStoreId() {
        return this.storeId == null ? "" : this.storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
