/*
 * Carries a cart's computed goods total, coupon total and per-coupon info list. The two price
 * getters substitute "0" when the stored string is null or empty, so readers never receive null or
 * "" for them. The coupon list is returned as stored and may be null.
 */
package com.syronix.entity.shopping.result;

import android.text.TextUtils;

import com.syronix.entity.shopping.CartCouponInfoEntity;

import java.util.List;

public class CalculateCartPriceResult {
    private String goodsTotalPrice; //商品总价格
    private String couponTotalPrice; //优惠券价格
    private List<CartCouponInfoEntity> couponInfoList; //购物车优惠券信息

    /**
     * Stores the arguments as given. Defaults are applied only when the getters read the values,
     * so the fields themselves can still hold null or "".
     */
    public CalculateCartPriceResult(String goodsTotalPrice, String couponTotalPrice, List<CartCouponInfoEntity> couponInfoList) {
        this.goodsTotalPrice = goodsTotalPrice;
        this.couponTotalPrice = couponTotalPrice;
        this.couponInfoList = couponInfoList;
    }

    public CalculateCartPriceResult() {
    }

    public String getGoodsTotalPrice() {
        // TextUtils.isEmpty covers both null and "". For example, a reply that omits
        // goodsTotalPrice reads as "0", while "12.50" is returned unchanged.
        return TextUtils.isEmpty(goodsTotalPrice) ? "0" : goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getCouponTotalPrice() {
        return TextUtils.isEmpty(couponTotalPrice) ? "0" : couponTotalPrice;
    }

    public void setCouponTotalPrice(String couponTotalPrice) {
        this.couponTotalPrice = couponTotalPrice;
    }

    public List<CartCouponInfoEntity> getCouponInfoList() {
        return couponInfoList;
    }

    public void setCouponInfoList(List<CartCouponInfoEntity> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }
}
