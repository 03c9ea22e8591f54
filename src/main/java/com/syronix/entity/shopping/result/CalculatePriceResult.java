/*
 * Holds a recomputed order price: the coupon price, id and title, the total price and count,
 * point-payment fields and transport options. Every string getter maps null to the empty string
 * but passes any other value, including "", through unchanged. The transport list getter has no
 * fallback and returns null if nothing was set. No value is converted or validated on the way in.
 */
package com.syronix.entity.shopping.result;

import com.syronix.entity.shopping.TransportEntity;

import java.util.List;

/**
 * 折扣价格
 */

public class CalculatePriceResult {
    private String couponPrice;
    private String couponId;
    private String totalPrice;
    private String goodsTotalCount;
    private List<TransportEntity> transport;
    private String couponTitle;
    private String isPayPoint;
    private String pointBalance;
    private String pointText;

    public CalculatePriceResult() {
    }

    /**
     * Assigns every argument directly, so nulls passed here survive in the fields and are only
     * masked when read through the string getters.
     */
    public CalculatePriceResult(String couponPrice, String couponId, String totalPrice, String goodsTotalCount, List<TransportEntity> transport, String couponTitle, String isPayPoint, String pointBalance, String pointText) {
        this.couponPrice = couponPrice;
        this.couponId = couponId;
        this.totalPrice = totalPrice;
        this.goodsTotalCount = goodsTotalCount;
        this.transport = transport;
        this.couponTitle = couponTitle;
        this.isPayPoint = isPayPoint;
        this.pointBalance = pointBalance;
        this.pointText = pointText;
    }

    public String getCouponPrice() {
        // Unlike CalculateCartPriceResult, which falls back to "0", a missing couponPrice here
        // reads as "". Numeric parsing of these getters must therefore cope with the empty string.
        return couponPrice == null ? "" : couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getTotalPrice() {
        return totalPrice == null ? "" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getGoodsTotalCount() {
        return goodsTotalCount == null ? "" : goodsTotalCount;
    }

    public void setGoodsTotalCount(String goodsTotalCount) {
        this.goodsTotalCount = goodsTotalCount;
    }

    /**
     * The list is returned as the same instance that was set, so changes made by a caller are
     * visible to this object too.
     */
    public List<TransportEntity> getTransport() {
        return transport;
    }

    public void setTransport(List<TransportEntity> transport) {
        this.transport = transport;
    }

    public String getCouponTitle() {
        return couponTitle == null ? "" : couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getIsPayPoint() {
        return isPayPoint == null ? "" : isPayPoint;
    }

    public void setIsPayPoint(String isPayPoint) {
        this.isPayPoint = isPayPoint;
    }

    public String getPointBalance() {
        return pointBalance == null ? "" : pointBalance;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public String getPointText() {
        return pointText == null ? "" : pointText;
    }

    public void setPointText(String pointText) {
        this.pointText = pointText;
    }
}
