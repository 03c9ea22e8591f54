/*
 * Holds one payment option (id, name, logo and message) as strings. It passes between Android
 * components as a Parcelable through writeToParcel, the Parcel constructor and CREATOR. Every
 * getter returns "" when its field is null, while the parcel carries the raw values, nulls
 * included.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

public class PayMethodEntity implements Parcelable {

    private String paymentId;
    private String paymentName;
    private String paymentLogo;
    private String paymentMsg;

    public PayMethodEntity() {

    }

    public PayMethodEntity(String paymentId, String paymentName, String paymentLogo, String paymentMsg) {
        this.paymentId = paymentId;
        this.paymentName = paymentName;
        this.paymentLogo = paymentLogo;
        this.paymentMsg = paymentMsg;
    }

    public String getPaymentId() {
        // An unset id reads as "", so a caller comparing ids cannot tell a missing id from an
        // empty one.
        return paymentId == null ? "" : paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentName() {
        return paymentName == null ? "" : paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPaymentLogo() {
        return paymentLogo == null ? "" : paymentLogo;
    }

    public void setPaymentLogo(String paymentLogo) {
        this.paymentLogo = paymentLogo;
    }

    public String getPaymentMsg() {
        return paymentMsg == null ? "" : paymentMsg;
    }

    public void setPaymentMsg(String paymentMsg) {
        this.paymentMsg = paymentMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, logo, message must match the reads in the Parcel constructor; a new
        // field has to be added at the same position in both places.
        dest.writeString(this.paymentId);
        dest.writeString(this.paymentName);
        dest.writeString(this.paymentLogo);
        dest.writeString(this.paymentMsg);
    }

    protected PayMethodEntity(Parcel in) {
        this.paymentId = in.readString();
        this.paymentName = in.readString();
        this.paymentLogo = in.readString();
        this.paymentMsg = in.readString();
    }

    /**
     * Instances are rebuilt through the protected Parcel constructor. newArray returns an array of
     * the requested size with every element null.
     */
    public static final Parcelable.Creator<PayMethodEntity> CREATOR = new Parcelable.Creator<PayMethodEntity>() {
        @Override
        public PayMethodEntity createFromParcel(Parcel source) {
            return new PayMethodEntity(source);
        }

        @Override
        public PayMethodEntity[] newArray(int size) {
            return new PayMethodEntity[size];
        }
    };
}
