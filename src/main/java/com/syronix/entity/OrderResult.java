/*
 * Carries an order id, amount, error code and type between screens as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same order: orderId, orderAmount, errorCode, type.
 */
package com.syronix.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下单结果：订单号、订单金额和错误码，下单后带到收银台和支付结果页。
 */
public class OrderResult implements Parcelable {
    private String orderId;
    private String orderAmount;
    /**
     * No public constructor or setter assigns this, so it is 0 unless it is read from a parcel.
     */
    private int errorCode;
    private String type;

    /**
     * This constructor leaves type null and errorCode 0.
     */
    public OrderResult(String orderAmount, String orderId) {
        this.orderAmount = orderAmount;
        this.orderId = orderId;
    }

    public OrderResult(String orderAmount, String orderId, String type) {
        this.orderAmount = orderAmount;
        this.orderId = orderId;
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.orderAmount);
        dest.writeInt(this.errorCode);
        dest.writeString(this.type);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a different order would put
     * values into the wrong fields.
     */
    protected OrderResult(Parcel in) {
        this.orderId = in.readString();
        this.orderAmount = in.readString();
        this.errorCode = in.readInt();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<OrderResult> CREATOR = new Parcelable.Creator<OrderResult>() {
        @Override
        public OrderResult createFromParcel(Parcel source) {
            return new OrderResult(source);
        }

        @Override
        public OrderResult[] newArray(int size) {
            return new OrderResult[size];
        }
    };
}
