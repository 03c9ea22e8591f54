/*
 * Holds the parameters of one order submission as plain mutable fields, all strings except the
 * cart id list, with no validation or defaults, so each getter returns exactly what was set, null
 * included. The twelve-argument constructor fills the store, transport, coupon, message, cart,
 * address, balance and total fields. The goods, activity, group, spec and group-order fields stay
 * null until their setters are called. Amounts such as transportPrice, pointBalance and totalPrice
 * are kept as text, so any parsing or arithmetic is left to the code that reads them.
 */
package com.syronix.entity.shopping;

import java.util.List;

public class GoodsOrderRequest {
    private String storeId;
    private String storeName;
    private String transportId;
    private String transportName;
    private String transportPrice;
    private String couponId;
    private String leaveWord;
    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to that
     * list are visible through this request.
     */
    private List<String> cartIds;
    //地址ID
    private String addressId;
    //余额支付金额
    private String pointBalance;
    //使用余额
    private String isPayPoint;
    //商品总额
    private String totalPrice;
    //商品ID
    private String goodsId;
    //活动ID
    private String limitBuyId;
    private String groupsId;
    //商品规格ID
    private String spValueIds;

    /**
     * This method may use groupsOrderId even though the field is declared further down; field
     * order in the class body does not matter for method access.
     */
    public String getGroupsOrderId() {
        return groupsOrderId;
    }

    public void setGroupsOrderId(String groupsOrderId) {
        this.groupsOrderId = groupsOrderId;
    }

    //开团订单 id
    private String groupsOrderId;
    //选择团购订单id
    private String checkSubOrder;

    /**
     * Like every accessor here, this applies no default, so an unset value comes back as null.
     */
    public String getCheckSubOrder() {
        return checkSubOrder;
    }

    public void setCheckSubOrder(String checkSubOrder) {
        this.checkSubOrder = checkSubOrder;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getLimitBuyId() {
        return limitBuyId;
    }

    public void setLimitBuyId(String limitBuyId) {
        this.limitBuyId = limitBuyId;
    }

    public String getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(String groupsId) {
        this.groupsId = groupsId;
    }

    public String getSpValueIds() {
        return spValueIds;
    }

    public void setSpValueIds(String spValueIds) {
        this.spValueIds = spValueIds;
    }

    public GoodsOrderRequest() {

    }

    /**
     * The parameter order puts isPayPoint before pointBalance, the reverse of the field
     * declarations, so positional callers must follow this signature or the two values end up
     * swapped. Both are Strings, so the compiler cannot catch such a swap.
     */
    public GoodsOrderRequest(String storeId, String storeName, String transportId, String transportName, String transportPrice, String couponId, String leaveWord, List<String> cartIds, String addressId, String isPayPoint, String pointBalance, String totalPrice) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.transportId = transportId;
        this.transportName = transportName;
        this.transportPrice = transportPrice;
        this.couponId = couponId;
        this.leaveWord = leaveWord;
        // Shares the caller's list rather than copying it, the same as setCartIds does.
        this.cartIds = cartIds;
        this.addressId = addressId;
        this.isPayPoint = isPayPoint;
        this.pointBalance = pointBalance;
        this.totalPrice = totalPrice;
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

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getLeaveWord() {
        return leaveWord;
    }

    public void setLeaveWord(String leaveWord) {
        this.leaveWord = leaveWord;
    }

    public String getTransportName() {
        return transportName;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    public List<String> getCartIds() {
        return cartIds;
    }

    public void setCartIds(List<String> cartIds) {
        this.cartIds = cartIds;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getIsPayPoint() {
        return isPayPoint;
    }

    public void setIsPayPoint(String isPayPoint) {
        this.isPayPoint = isPayPoint;
    }

    public String getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
