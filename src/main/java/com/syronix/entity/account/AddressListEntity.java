/*
 * Delivery address that can be passed between screens. isDefault is the only field with a setter,
 * so a list can change which address is marked default while the other fields stay as received.
 * The Parcel constructor and writeToParcel handle the six fields in the same order.
 */
package com.syronix.entity.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址（account/api/myaddressIndex 的 list，myaddressSave 的结果）。
 * 选中的地址放在 Intent 的 "address" 里带回确认订单页，所以实现 Parcelable。
 */
public class AddressListEntity implements Parcelable {

    /**
     * addressId : 12
     * trueName : 收货人
     * mobPhone : 手机号
     * areaInfo : 北京 北京市 东城区
     * address : 详细地址
     * isDefault : 1（默认地址）或 0
     */
    private String addressId;
    private String trueName;
    private String mobPhone;
    private String areaInfo;
    private String address;
    private String isDefault;

    public String getAddressId() {
        return addressId;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getMobPhone() {
        return mobPhone;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getIsDefault() {
        return isDefault;
    }

    /**
     * The only mutator; callers set "1" or "0", as the note on the fields above describes.
     */
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The only constructor, and it is protected, so callers cannot build an address from values.
     * It reads the fields in writeToParcel's order, and any mismatch would put values into the
     * wrong fields.
     */
    protected AddressListEntity(Parcel in) {
        addressId = in.readString();
        trueName = in.readString();
        mobPhone = in.readString();
        areaInfo = in.readString();
        address = in.readString();
        isDefault = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressId);
        dest.writeString(trueName);
        dest.writeString(mobPhone);
        dest.writeString(areaInfo);
        dest.writeString(address);
        dest.writeString(isDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressListEntity> CREATOR = new Creator<AddressListEntity>() {
        @Override
        public AddressListEntity createFromParcel(Parcel in) {
            return new AddressListEntity(in);
        }

        @Override
        public AddressListEntity[] newArray(int size) {
            return new AddressListEntity[size];
        }
    };
}
