/*
 * Parcelable holder for six fund strings. writeToParcel writes fund_id, fund_name, cnt, rate,
 * fund_fee and nav in that order, the protected constructor reads them back in the same order, and
 * CREATOR calls it when the system unflattens an instance. Getters map null to an empty string.
 */
package com.syronix.entity.fund;

import android.os.Parcel;
import android.os.Parcelable;

public class FundInfoBean implements Parcelable {

    private String fund_id;
    private String fund_name;
    private String cnt;
    private String rate;
    private String fund_fee;
    private String nav;


    /**
     * This is the only constructor, so outside the package and its subclasses instances come from
     * CREATOR. Reading out of writeToParcel's order would shift values between fields, since all
     * of them are strings.
     */
    protected FundInfoBean(Parcel in) {
        fund_id = in.readString();
        fund_name = in.readString();
        cnt = in.readString();
        rate = in.readString();
        fund_fee = in.readString();
        nav = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fund_id);
        dest.writeString(fund_name);
        dest.writeString(cnt);
        dest.writeString(rate);
        dest.writeString(fund_fee);
        // nav is written last, so any added field must go after it here and after the matching
        // read in the constructor.
        dest.writeString(nav);

    }


    public String getNav() {
        return nav==null?"":nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public String getFund_id() {
        return fund_id==null?"":fund_id;
    }

    public void setFund_id(String fund_id) {
        this.fund_id = fund_id;
    }

    public String getFund_name() {
        return fund_name==null?"":fund_name;
    }

    public void setFund_name(String fund_name) {
        this.fund_name = fund_name;
    }

    public String getCnt() {
        return cnt==null?"":cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getRate() {
        return rate==null?"":rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getFund_fee() {
        return fund_fee==null?"":fund_fee;
    }

    public void setFund_fee(String fund_fee) {
        this.fund_fee = fund_fee;
    }

    public static final Creator<FundInfoBean> CREATOR = new Creator<FundInfoBean>() {
        @Override
        public FundInfoBean createFromParcel(Parcel in) {
            return new FundInfoBean(in);
        }

        @Override
        public FundInfoBean[] newArray(int size) {
            return new FundInfoBean[size];
        }
    };
}
