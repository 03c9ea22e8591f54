/*
 * Holds one settlement order summary: the recipient's address fields, price and count totals, the
 * chosen store and coupon, point-payment fields, transport options and cart goods, plus ids for
 * flash-sale, group-buy, spec and goods selections. Every field has a plain getter and setter with
 * no conversion, so a null stays null and a string stays exactly as set. The class implements
 * Parcelable so an instance can travel between Android components. writeToParcel flattens all
 * fields in one fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.syronix.entity.shopping.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.syronix.entity.shopping.CartGoodsEntity;
import com.syronix.entity.shopping.TransportEntity;

import java.util.List;

/**
 * 结算-订单
 */
public class BalanceAccountResult implements Parcelable {
    private String addressId;
    private String trueName;
    private String mobPhone;
    private String areaInfo;
    private String address;
    /**
     * Amounts and counts are kept as strings, so any caller that adds or compares them has to
     * parse them first.
     */
    private String totalPrice;
    private String goodsPrice;
    private String goodsTotalCount;
    private String storeId;
    private String storeName; //门店名称
    private String couponId;
    private String couponTitle;
    private String couponPrice;
    private String couponInfo; //优惠券多选条件
    private String isPayPoint;
    private String pointBalance;
    private String pointText;
    /**
     * Both lists are parcelled as typed lists, so their element types must expose a CREATOR, which
     * the Parcel constructor uses to rebuild each element.
     */
    private List<TransportEntity> transport;
    private List<CartGoodsEntity> cartGoodsList;
    /**
     * The only primitive field: it defaults to 0 and goes through writeInt/readInt rather than
     * writeString.
     */
    private int onOff;
    private String valuableRest;
    private String limitBuyId; //秒杀ID
    private String groupsId; //拼团ID

    private String spValueIds;//规格IDs
    private String goodsId;//商品id
    private String groupsOrderId; //拼团订单ID
    private String checkSubOrder;

    private String type;
    private String mustId;

    public String getGroupsOrderId() {
        return groupsOrderId;
    }

    public void setGroupsOrderId(String groupsOrderId) {
        this.groupsOrderId = groupsOrderId;
    }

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

    public String getMustId() {
        return mustId;
    }

    public void setMustId(String mustId) {
        this.mustId = mustId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpValueIds() {
        return spValueIds;
    }

    public void setSpValueIds(String spValueIds) {
        this.spValueIds = spValueIds;
    }

    public String getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(String groupsId) {
        this.groupsId = groupsId;
    }

    public String getLimitBuyId() {
        return limitBuyId;
    }

    public void setLimitBuyId(String limitBuyId) {
        this.limitBuyId = limitBuyId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getMobPhone() {
        return mobPhone;
    }

    public void setMobPhone(String mobPhone) {
        this.mobPhone = mobPhone;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsTotalCount() {
        return goodsTotalCount;
    }

    public void setGoodsTotalCount(String goodsTotalCount) {
        this.goodsTotalCount = goodsTotalCount;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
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

    public String getPointText() {
        return pointText;
    }

    public void setPointText(String pointText) {
        this.pointText = pointText;
    }

    public List<TransportEntity> getTransport() {
        return transport;
    }

    public void setTransport(List<TransportEntity> transport) {
        this.transport = transport;
    }

    public List<CartGoodsEntity> getCartGoodsList() {
        return cartGoodsList;
    }

    public void setCartGoodsList(List<CartGoodsEntity> cartGoodsList) {
        this.cartGoodsList = cartGoodsList;
    }

    public int getOnOff() {
        return onOff;
    }

    public void setOnOff(int onOff) {
        this.onOff = onOff;
    }

    public String getValuableRest() {
        return valuableRest;
    }

    public void setValuableRest(String valuableRest) {
        this.valuableRest = valuableRest;
    }

    /**
     * Leaves every reference field null and onOff at 0. It has to be declared because declaring
     * the protected Parcel constructor removes Java's implicit no-arg constructor.
     */
    public BalanceAccountResult() {
    }

    @Override
    public int describeContents() {
        // 0 means the flattened content holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format. The Parcel constructor must read the same
        // fields, with matching types, in the same sequence. A new field has to be added at the
        // same position in both methods, or every value after it is read into the wrong field.
        dest.writeString(this.addressId);
        dest.writeString(this.trueName);
        dest.writeString(this.mobPhone);
        dest.writeString(this.areaInfo);
        dest.writeString(this.address);
        dest.writeString(this.totalPrice);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.goodsTotalCount);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.couponId);
        dest.writeString(this.couponTitle);
        dest.writeString(this.couponPrice);
        dest.writeString(this.couponInfo);
        dest.writeString(this.isPayPoint);
        dest.writeString(this.pointBalance);
        dest.writeString(this.pointText);
        // Each element is written through its own writeToParcel. This pairs with
        // createTypedArrayList and the element CREATOR on the reading side.
        dest.writeTypedList(this.transport);
        dest.writeTypedList(this.cartGoodsList);
        // The int written here must line up with readInt in the constructor; swapping it with a
        // neighbouring string would shift every later read.
        dest.writeInt(this.onOff);
        dest.writeString(this.valuableRest);
        dest.writeString(this.limitBuyId);
        // These later fields are written through their getters. Since those getters return the
        // field unchanged, the bytes are the same as writing the fields directly.
        dest.writeString(getGroupsId());
        dest.writeString(getSpValueIds());
        dest.writeString(getGoodsId());
        dest.writeString(getGroupsOrderId());
        dest.writeString(getCheckSubOrder());
        dest.writeString(getType());
        dest.writeString(getMustId());
    }

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel wrote. For example, the
     * 18th value read is the transport list because it was the 18th value written.
     */
    protected BalanceAccountResult(Parcel in) {
        this.addressId = in.readString();
        this.trueName = in.readString();
        this.mobPhone = in.readString();
        this.areaInfo = in.readString();
        this.address = in.readString();
        this.totalPrice = in.readString();
        this.goodsPrice = in.readString();
        this.goodsTotalCount = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.couponId = in.readString();
        this.couponTitle = in.readString();
        this.couponPrice = in.readString();
        this.couponInfo = in.readString();
        this.isPayPoint = in.readString();
        this.pointBalance = in.readString();
        this.pointText = in.readString();
        // createTypedArrayList builds a new ArrayList, so the restored object holds its own list
        // instances rather than the sender's.
        this.transport = in.createTypedArrayList(TransportEntity.CREATOR);
        this.cartGoodsList = in.createTypedArrayList(CartGoodsEntity.CREATOR);
        this.onOff = in.readInt();
        this.valuableRest = in.readString();
        this.limitBuyId = in.readString();
        this.groupsId = in.readString();
        this.spValueIds = in.readString();
        this.goodsId = in.readString();
        this.groupsOrderId = in.readString();
        this.checkSubOrder = in.readString();
        this.type = in.readString();
        this.mustId = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * protected constructor.
     */
    public static final Creator<BalanceAccountResult> CREATOR = new Creator<BalanceAccountResult>() {
        @Override
        public BalanceAccountResult createFromParcel(Parcel source) {
            return new BalanceAccountResult(source);
        }

        @Override
        public BalanceAccountResult[] newArray(int size) {
            // Allocates an array for bulk reads; its slots start as null until filled.
            return new BalanceAccountResult[size];
        }
    };
}
