/*
 * One refunded goods line with its refund, order, store and goods fields. All of them are
 * read-only text except specInfo, which is a list of spec labels. Its goods fields have matching
 * setters on MyOrderDetail.OrderGoodsListBean, so a row can be copied into an order item field by
 * field. refundState uses the same 0–3 codes as that item.
 */
package com.syronix.entity.myOrder;

import java.util.List;

/**
 * 退款/售后列表的一项（refund/refundGoodsList 的 refundList），每项是一件商品的退款。
 */
public class RefundList {

    private String refundId;
    private String refundSn;//退款编号
    private String refundState;//退款状态：0已关闭 1处理中 2退款中 3完成退款
    private String refundAmount;//退款金额
    private String orderId;
    private String storeId;
    private String storeName;
    private String goodsId;
    private String goodsName;
    private String goodsImage;
    private String goodsPrice;
    private String goodsNum;
    private List<String> specInfo;//规格
    private String specId;

    public String getRefundId() {
        return refundId;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public String getRefundState() {
        return refundState;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    /**
     * Returns the stored list itself, and null when the row has no spec.
     */
    public List<String> getSpecInfo() {
        return specInfo;
    }

    public String getSpecId() {
        return specId;
    }
}
