/*
 * Holds the refund and after-sales list for a service appointment as read-only data. refundList
 * carries one RefundList per record, and every field is a string with a getter only. Values can
 * therefore arrive only through something that writes fields directly, such as a JSON mapper.
 */
package com.syronix.entity.servicOrder;

import java.util.List;

/**
 * 预约的退款/售后列表（refundO2o/api/refundO2oList）
 */
public class ServiceRefundResult {
    /**
     * Never initialised here, so it stays null when the response omits it; check before iterating.
     */
    private List<RefundList> refundList;

    public List<RefundList> getRefundList() {
        return refundList;
    }

    /**
     * 一条退款记录
     */
    public static class RefundList {
        private String refundId;// 退款id
        private String refundState;// 退款状态
        /**
         * The amount stays text as received; parse it before any arithmetic or comparison.
         */
        private String refundAmount;// 退款金额
        private String gcId;// 类别id
        private String typeId;// 类型id
        private String isMainStore;// 是否主店服务（0：否 1：是）
        private String goodsName;// 产品名称
        private String goodsImage;// 产品图片

        public String getRefundId() {
            return refundId;
        }

        public String getRefundState() {
            return refundState;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getGcId() {
            return gcId;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getIsMainStore() {
            return isMainStore;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }
    }
}
