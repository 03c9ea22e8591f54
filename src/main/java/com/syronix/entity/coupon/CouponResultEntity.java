/*
 * Wraps a single page of coupons as its list. getCouponList returns null when no list was set.
 */
package com.syronix.entity.coupon;

import java.util.List;

/**
 * 优惠券列表一页（coupon/couponList、coupon/couponUseList）。
 */
public class CouponResultEntity {

    /**
     * couponList : [CouponEntity]
     */
    private List<CouponEntity> couponList;

    public List<CouponEntity> getCouponList() {
        return couponList;
    }
}
