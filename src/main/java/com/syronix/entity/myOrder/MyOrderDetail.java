/*
 * Holds one goods order with its receiver, fees and items, and is shared by order lists, the
 * detail view and pending reviews. Most top-level fields can only be read, but the id, number,
 * state, amount, store, refund id and goods list have setters. That way another record, such as a
 * refund row, can be copied in to fill the same fields. OrderGoodsListBean carries the data for
 * each item plus review input, tags and photos. TagListBean is one tag, and its select flag
 * changes as the user picks it.
 */
package com.syronix.entity.myOrder;

import java.util.List;

/**
 * 商品订单：订单列表（order/orderList 的 orderList）、订单详情（order/orderDetail）和待评价订单（evaluate/orderGeval）共用。
 * 退款/售后列表由 RefundList 转成本类。
 */
public class MyOrderDetail {

    private String orderId;
    private String orderSn;//订单编号
    /**
     * The state is text, so compare it as a string, for example "20" for awaiting shipment. A
     * numeric comparison needs parsing first.
     */
    private String orderState;//订单状态：0已取消 10待付款 20待发货 30待收货 40交易完成
    private String evaluationStatus;//评价状态：0未评价 1已评价
    /**
     * Kept separate from orderTotalPrice. This class does no arithmetic between them or with
     * shippingFee, couponPrice and pointPrice.
     */
    private String orderAmount;//实付款
    private String orderTotalPrice;//支付总金额
    private String storeId;
    private String storeName;
    private String storeTel;//店铺电话
    private String isMainStore;//是否是主店铺
    /**
     * Together with the other setters, this lets a converted refund record name its after-sale
     * case.
     */
    private String refundId;//售后ID
    private String paymentTime;
    private String createTime;
    private String trueName;//收货人
    private String telPhone;
    private String areaInfo;
    private String address;
    private String shippingFee;//运费
    private String couponPrice;//优惠券
    private String pointPrice;//积分抵扣
    private List<OrderGoodsListBean> orderGoodsList;
    private List<TagListBean> tagList;//评价标签

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderState() {
        return orderState;
    }

    /**
     * The state can be overwritten in place, for example set to "0" after a cancel, without
     * reloading the order.
     */
    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public String getIsMainStore() {
        return isMainStore;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getPointPrice() {
        return pointPrice;
    }

    /**
     * Returns the live list, so adding or removing items through it changes this order.
     */
    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    /**
     * These are order-level tags; what the user selects for each item is held on that item's tagId
     * list instead.
     */
    public List<TagListBean> getTagList() {
        return tagList;
    }

    /**
     * 订单中的一件商品
     */
    public static class OrderGoodsListBean {
        private String recId;//订单商品记录id
        private String goodsId;
        private String goodsName;
        private String goodsImage;
        private String goodsPrice;
        private String goodsNum;
        private List<String> specInfo;//规格，如 ["红色","L"]
        private String specId;
        private String refundState;//退款状态：0已关闭 1处理中 2退款中 3完成退款
        private String showType;//Y 可申请售后，N 不可
        private List<EvaluateCommit.GevalGoodsListBean> gevalList;
        /**
         * Named tagId, but holds a whole list of TagListBean, each with its own select flag; for
         * example, two of five tags may be marked select=true.
         */
        private List<TagListBean> tagId;//评价时本商品的标签（带选中状态）
        private List<String> photo;//评价时选择的照片路径

        public String getRecId() {
            return recId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        /**
         * The goods setters let one item be filled field by field, for example from a RefundList
         * row with the same goodsId, goodsName, image, price, count and spec.
         */
        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public List<String> getSpecInfo() {
            return specInfo;
        }

        public void setSpecInfo(List<String> specInfo) {
            this.specInfo = specInfo;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public String getRefundState() {
            return refundState;
        }

        /**
         * Holds the same 0–3 codes as RefundList.refundState, as text.
         */
        public void setRefundState(String refundState) {
            this.refundState = refundState;
        }

        public String getShowType() {
            return showType;
        }

        public List<EvaluateCommit.GevalGoodsListBean> getGevalList() {
            return gevalList;
        }

        public List<TagListBean> getTagId() {
            return tagId;
        }

        /**
         * Replaces the list rather than merging into it. Give each item its own list so that two
         * items never share one.
         */
        public void setTagId(List<TagListBean> tagId) {
            this.tagId = tagId;
        }

        public List<String> getPhoto() {
            return photo;
        }

        /**
         * Stores the given list reference, so later edits to that list show through getPhoto.
         */
        public void setPhoto(List<String> photo) {
            this.photo = photo;
        }
    }

    /**
     * 评价标签
     */
    public static class TagListBean {
        private String tagId;
        private String tagName;
        /**
         * Java defaults this to false, so a tag starts unselected unless it is loaded or set
         * otherwise.
         */
        private boolean select;//是否选中

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Toggling is left to the caller: for example, setSelect(!isSelect()) flips a tapped tag.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
