/*
 * Holds a list of service orders, each reduced to a ServiceOrderGoodsList row with category,
 * product, price, payment state, order state, evaluation state and order amount. Every String
 * getter in the row turns a null field into an empty string, so list code can call equals or show
 * the text on any of them without a null check. The one exception is servicePwd, which is handed
 * back exactly as stored.
 */
package com.syronix.entity.servicOrder;

import com.syronix.entity.BaseListResult;

import java.io.Serializable;
import java.util.List;

public class AllServiceOrderResult extends BaseListResult {

    /**
     * Stays null until setList is called, and getList returns it unchanged, so callers must check
     * it before iterating.
     */
    private List<ServiceOrderGoodsList> list;

    public List<ServiceOrderGoodsList> getList() {
        return list;
    }

    public void setList(List<ServiceOrderGoodsList> list) {
        this.list = list;
    }

    /**
     * Implements Serializable, so a row can go through Java serialization whole. For that to
     * succeed, the List stored in servicePwd must itself be a serializable implementation.
     */
    public static class ServiceOrderGoodsList implements Serializable {

        private String gcId;// 类别id
        private String isMainStore;// 是否主店服务（0：否 1：是）
        private String typeId;// 类型id
        private String orderId;// 订单id
        private String goodsId;// 产品id
        private String goodsName;// 产品名称
        private String goodsPrice;// 产品价格
        private String goodsImage;// 产品图片
        /**
         * The codes are kept as strings, so compare them with string literals such as "1", not
         * with ints.
         */
        private String paymentState;// 支付状态 （0:未支付 1:已支付）
        /**
         * A row whose state was never set reads back as "" from getOrderState, which matches none
         * of the codes listed here.
         */
        private String orderState;// 订单状态 （0:已取消 10:待支付 15：预约成功 20:待服务 30:服务中 40:已完成）
        /**
         * This is the only field here whose getter does not default null to "", so it can reach
         * callers as null.
         */
        private List<String> servicePwd;// 技师编码
        private String evaluationStatus;// 评价状态(1:待评价，2:已完结）
        private String orderAmount;// 订单总额

        /**
         * Follows the null-to-empty pattern of every String getter in this class, so an unset gcId
         * reads as "" rather than null.
         */
        public String getGcId() {
            return gcId == null ? "" : gcId;
        }

        public void setGcId(String gcId) {
            this.gcId = gcId;
        }

        public String getIsMainStore() {
            return isMainStore == null ? "" : isMainStore;
        }

        public void setIsMainStore(String isMainStore) {
            this.isMainStore = isMainStore;
        }

        public String getTypeId() {
            return typeId == null ? "" : typeId;
        }

        public String getEvaluationStatus() {
            return evaluationStatus == null ? "" : evaluationStatus;
        }

        public void setEvaluationStatus(String evaluationStatus) {
            this.evaluationStatus = evaluationStatus;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice == null ? "" : goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsImage() {
            return goodsImage == null ? "" : goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getPaymentState() {
            return paymentState == null ? "" : paymentState;
        }

        public void setPaymentState(String paymentState) {
            this.paymentState = paymentState;
        }

        public String getOrderState() {
            return orderState == null ? "" : orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        /**
         * Returns the stored list itself with no default, so it may be null and changes made
         * through it affect this row.
         */
        public List<String> getServicePwd() {
            return servicePwd;
        }

        public void setServicePwd(List<String> servicePwd) {
            this.servicePwd = servicePwd;
        }

        /**
         * Returns "" when unset, so a caller parsing it as a number must handle that case;
         * Double.parseDouble("") throws NumberFormatException.
         */
        public String getOrderAmount() {
            return orderAmount == null ? "" : orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }
    }
}
