/*
 * Carries one watch-listed fund row as twelve nullable strings, with getters that turn null into
 * an empty string. It implements Parcelable so it can pass between Android components.
 * writeToParcel writes the fields in a fixed sequence, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. The only constructor takes a
 * Parcel.
 */
package com.syronix.entity.fund;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述 断舍离自选基金实体类
 */
public class FundOptionalBean implements Parcelable {
    /**
     * Every field stays null until a setter assigns it or it is read from a Parcel. Only the
     * getters substitute an empty string.
     */
    private String fund_id;
    private String fund_name;
    private String day_rate;
    private String week_rate;
    private String mon_rate1;
    private String mon_rate3;
    private String mon_rate6;
    private String year_rate1;
    private String year_rate0;
    private String url;
    private String type;
    private String nav;

    /**
     * Reads in exactly the order writeToParcel writes. If the first two reads were swapped, the
     * stored name would land in fund_id and the id in fund_name, and any field added on one side
     * only shifts every later value.
     */
    protected FundOptionalBean(Parcel in) {
        fund_id = in.readString();
        fund_name = in.readString();
        day_rate = in.readString();
        week_rate = in.readString();
        mon_rate1 = in.readString();
        mon_rate3 = in.readString();
        mon_rate6 = in.readString();
        year_rate1 = in.readString();
        year_rate0 = in.readString();
        url = in.readString();
        type = in.readString();
        nav = in.readString();
    }

    /**
     * Parcel and FundOptionalResult's createTypedArrayList use this to rebuild instances. newArray
     * only allocates a null-filled array of the requested size.
     */
    public static final Creator<FundOptionalBean> CREATOR = new Creator<FundOptionalBean>() {
        @Override
        public FundOptionalBean createFromParcel(Parcel in) {
            return new FundOptionalBean(in);
        }

        @Override
        public FundOptionalBean[] newArray(int size) {
            return new FundOptionalBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString accepts null and readString gives it back as null, so unset fields
        // survive the round trip as null rather than as empty strings.
        parcel.writeString(fund_id);
        parcel.writeString(fund_name);
        parcel.writeString(day_rate);
        parcel.writeString(week_rate);
        parcel.writeString(mon_rate1);
        parcel.writeString(mon_rate3);
        parcel.writeString(mon_rate6);
        parcel.writeString(year_rate1);
        parcel.writeString(year_rate0);
        parcel.writeString(url);
        parcel.writeString(type);
        parcel.writeString(nav);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits because only strings are
        // written.
        return 0;
    }

    /**
     * Like every getter here, this maps a null field to an empty string so callers can use string
     * methods without a null check. As a result, an explicit empty string and a missing value look
     * the same.
     */
    public String getFund_id() {
        if (fund_id==null){
            return "";
        }
        return fund_id;
    }

    /**
     * Setters store the value as given, null included.
     */
    public void setFund_id(String fund_id) {
        this.fund_id = fund_id;
    }

    public String getFund_name() {
        if (fund_name==null){
            return "";
        }
        return fund_name;
    }

    public void setFund_name(String fund_name) {
        this.fund_name = fund_name;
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

    public String getWeek_rate() {
        if (week_rate==null){
            return "";
        }
        return week_rate;
    }

    public void setWeek_rate(String week_rate) {
        this.week_rate = week_rate;
    }

    public String getMon_rate1() {
        if (mon_rate1==null){
            return "";
        }
        return mon_rate1;
    }

    public void setMon_rate1(String mon_rate1) {
        this.mon_rate1 = mon_rate1;
    }

    public String getMon_rate3() {
        if (mon_rate3==null){
            return "";
        }
        return mon_rate3;
    }

    public void setMon_rate3(String mon_rate3) {
        this.mon_rate3 = mon_rate3;
    }

    public String getMon_rate6() {
        if (mon_rate6==null){
            return "";
        }
        return mon_rate6;
    }

    public void setMon_rate6(String mon_rate6) {
        this.mon_rate6 = mon_rate6;
    }

    public String getYear_rate1() {
        if (year_rate1==null){
            return "";
        }
        return year_rate1;
    }

    public void setYear_rate1(String year_rate1) {
        this.year_rate1 = year_rate1;
    }

    public String getYear_rate0() {
        if (year_rate0==null){
            return "";
        }
        return year_rate0;
    }

    public void setYear_rate0(String year_rate0) {
        this.year_rate0 = year_rate0;
    }

    public String getUrl() {
        if (url==null){
            return "";
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getNav() {
        if (nav==null){
            return "";
        }
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }
}
