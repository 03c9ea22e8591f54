/*
 * Holds one day of profit data for a fund as four nullable strings, with getters that return an
 * empty string in place of null. It implements Parcelable: writeToParcel and the protected Parcel
 * constructor must handle the fields in the same order, and CREATOR links the two.
 */
package com.syronix.entity.fund;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 收益记录实体类
 */
public class FundProfitRecord implements Parcelable {
    private String nav_date;
    private String day_rate;
    private String day_profit;
    private String type;

    /**
     * Leaves every field null, so all getters return empty strings until setters are called.
     */
    public FundProfitRecord() {}

    /**
     * Reads nav_date, day_rate, day_profit and type in that order, matching writeToParcel. A
     * change to one sequence must be mirrored in the other.
     */
    protected FundProfitRecord(Parcel in) {
        nav_date = in.readString();
        day_rate = in.readString();
        day_profit = in.readString();
        type = in.readString();
    }

    public static final Creator<FundProfitRecord> CREATOR = new Creator<FundProfitRecord>() {
        @Override
        public FundProfitRecord createFromParcel(Parcel in) {
            return new FundProfitRecord(in);
        }

        @Override
        public FundProfitRecord[] newArray(int size) {
            return new FundProfitRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Null fields are written as null and read back as null.
        parcel.writeString(nav_date);
        parcel.writeString(day_rate);
        parcel.writeString(day_profit);
        parcel.writeString(type);
    }

    /**
     * Returns an empty string rather than null. The value is passed through unparsed, so its
     * format is whatever the setter or parcel supplied.
     */
    public String getNav_date() {
        if (nav_date==null){
            return "";
        }
        return nav_date;
    }

    public void setNav_date(String nav_date) {
        this.nav_date = nav_date;
    }

    public String getDay_rate() {
        if (day_rate==null){
            return "";
        }
        return day_rate;
    }

    public void setDay_rate(String day_rate) {
        this.day_rate = day_rate;
    }

    public String getDay_profit() {
        if (day_profit==null){
            return "";
        }
        return day_profit;
    }

    public void setDay_profit(String day_profit) {
        this.day_profit = day_profit;
    }

    public String getType() {
        if (type==null){
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
