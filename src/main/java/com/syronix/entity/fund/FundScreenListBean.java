/*
 * Holds one row of a fund screening result as six strings and implements Serializable so it can be
 * passed as a serialized object. Each getter returns an empty string when its field is null, while
 * toString prints the raw fields.
 */
package com.syronix.entity.fund;

import java.io.Serializable;

/**
 * 描述: 基金申购筛选结果列表实体对象
 */
public class FundScreenListBean implements Serializable{
    private String fund_id;
    private String fund_name;
    private String cnt;//基金经理
    private String nav;//基金净值
    private String rate;//近期收益率
    private String fund_fee;//基金费率

    /**
     * Each getter in this class maps null to an empty string. Setters store values unchanged.
     */
    public String getFund_id() {
        if (fund_id==null){
            return "";
        }
        return fund_id;
    }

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

    public String getCnt() {
        if (cnt==null){
            return "";
        }
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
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

    public String getRate() {
        if (rate==null){
            return "";
        }
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getFund_fee() {
        if (fund_fee==null){
            return "";
        }
        return fund_fee;
    }

    public void setFund_fee(String fund_fee) {
        this.fund_fee = fund_fee;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so an unset fund_id prints as
        // fund_id='null' while getFund_id() would return an empty string. The label at the front
        // reads FundListBean.
        return "FundListBean{" +
                "fund_id='" + fund_id + '\'' +
                ", fund_name='" + fund_name + '\'' +
                ", cnt='" + cnt + '\'' +
                ", nav='" + nav + '\'' +
                ", rate='" + rate + '\'' +
                ", fund_fee='" + fund_fee + '\'' +
                '}';
    }
}
