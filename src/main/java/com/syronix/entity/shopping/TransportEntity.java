/*
 * Holds one transport option's id, name and price as strings and passes it between Android
 * components as a Parcelable in the order id, name, price. The id and name read as "" when null,
 * and the price reads as "0".
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

public class TransportEntity implements Parcelable {
    private String transportId;
    private String transportName;
    private String transportPrice;

    public TransportEntity() {

    }

    public TransportEntity(String transportId, String transportName, String transportPrice) {
        this.transportId = transportId;
        this.transportName = transportName;
        this.transportPrice = transportPrice;
    }

    public String getTransportId() {
        return transportId == null ? "" : transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getTransportName() {
        return transportName == null ? "" : transportName;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    public String getTransportPrice() {
        // The "0" default has no decimals, unlike the "0.00" default MallMainGoodsEntity uses for
        // its prices, so callers formatting both cannot assume a common format.
        return transportPrice == null ? "0" : transportPrice;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw fields are written, so a null price stays null after the round trip and only
        // becomes "0" when read through the getter.
        dest.writeString(this.transportId);
        dest.writeString(this.transportName);
        dest.writeString(this.transportPrice);
    }

    protected TransportEntity(Parcel in) {
        this.transportId = in.readString();
        this.transportName = in.readString();
        this.transportPrice = in.readString();
    }

    public static final Parcelable.Creator<TransportEntity> CREATOR = new Parcelable.Creator<TransportEntity>() {
        @Override
        public TransportEntity createFromParcel(Parcel source) {
            return new TransportEntity(source);
        }

        @Override
        public TransportEntity[] newArray(int size) {
            return new TransportEntity[size];
        }
    };
}
