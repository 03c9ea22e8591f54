/*
 * Holds one fund trade record as seventeen strings and implements Serializable so it can be passed
 * as a serialized object. Every value, including amounts, dates and flags, stays a string exactly
 * as set, and nothing is parsed or checked here. Each getter returns an empty string when its
 * field is null, while toString reads the raw fields, so the two can disagree for unset values.
 */
package com.syronix.entity.fund;

import java.io.Serializable;

/**
 * @描述 交易记录实体类
 */
public class FundTradeRecodeBean implements Serializable {
    /**
     * No field has a default, so a record built with the implicit no-argument constructor starts
     * with all seventeen fields null.
     */
    private String id;
    private String nav;
    private String fee;
    private String apply_status;
    private String captail_arrival_date;//到账时间
    private String confirm_share;//确认份额
    private String confirm_amount;//确认金额
    private String created_at;
    private String color;
    private String apply_amount;//申请金额
    private String fund_status;
    private String trade_type;
    /**
     * The flag is a string, so compare it with equals. For an unset field getType() returns an
     * empty string, so a check written as "1".equals(getType()) yields false when the value is
     * missing.
     */
    private String type;//赎回业务类型(1-全部赎回;0-部分赎回)
    private String melon_method;
    /**
     * As with type, getIs_cancel() returns an empty string when unset, which matches neither "0"
     * nor "1". Code that tests only for "1" therefore treats a missing value as not cancelable,
     * and code that tests only for "0" treats it as cancelable.
     */
    private String is_cancel;//是否可撤单(0-否; 1-是)
    private String canceled;
    private String confirm_date;

    /**
     * The null-to-empty mapping applies to every getter in this class, so callers cannot tell an
     * unset field from one set to an empty string.
     */
    public String getId() {
        if (id==null){
            return "";
        }
        return id;
    }

    /**
     * Setters keep whatever they receive, null included. The empty-string substitution happens
     * only on read.
     */
    public void setId(String id) {
        this.id = id;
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

    public String getFee() {
        if (fee==null){
            return "";
        }
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getApply_status() {
        if (apply_status==null){
            return "";
        }
        return apply_status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public String getCaptail_arrival_date() {
        if (captail_arrival_date==null){
            return "";
        }
        return captail_arrival_date;
    }

    public void setCaptail_arrival_date(String captail_arrival_date) {
        this.captail_arrival_date = captail_arrival_date;
    }

    public String getConfirm_share() {
        if (confirm_share==null){
            return "";
        }
        return confirm_share;
    }

    public void setConfirm_share(String confirm_share) {
        this.confirm_share = confirm_share;
    }

    public String getConfirm_amount() {
        if (confirm_amount==null){
            return "";
        }
        return confirm_amount;
    }

    public void setConfirm_amount(String confirm_amount) {
        this.confirm_amount = confirm_amount;
    }

    public String getCreated_at() {
        if (created_at==null){
            return "";
        }
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getColor() {
        if (color==null){
            return "";
        }
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * The amount is kept as text. Converting it to a number, including the empty string this
     * getter returns for an unset value, is left to the caller.
     */
    public String getApply_amount() {
        if (apply_amount==null){
            return "";
        }
        return apply_amount;
    }

    public void setApply_amount(String apply_amount) {
        this.apply_amount = apply_amount;
    }

    public String getFund_status() {
        if (fund_status==null){
            return "";
        }
        return fund_status;
    }

    public void setFund_status(String fund_status) {
        this.fund_status = fund_status;
    }

    public String getTrade_type() {
        if (trade_type==null){
            return "";
        }
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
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

    public String getMelon_method() {
        if (melon_method==null){
            return "";
        }
        return melon_method;
    }

    public void setMelon_method(String melon_method) {
        this.melon_method = melon_method;
    }

    public String getIs_cancel() {
        if (is_cancel==null){
            return "";
        }
        return is_cancel;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public String getCanceled() {
        if (canceled==null){
            return "";
        }
        return canceled;
    }

    public void setCanceled(String canceled) {
        this.canceled = canceled;
    }

    public String getConfirm_date() {
        if (confirm_date==null){
            return "";
        }
        return confirm_date;
    }

    public void setConfirm_date(String confirm_date) {
        this.confirm_date = confirm_date;
    }

    @Override
    public String toString() {
        // Most values are wrapped in single quotes, but color, type, is_cancel and canceled are
        // not. So an unset id prints as id='null' while an unset type prints as type=null. The
        // label at the front reads fundTradeRecodeBean.
        return "fundTradeRecodeBean{" +
                "id='" + id + '\'' +
                ", nav='" + nav + '\'' +
                ", fee='" + fee + '\'' +
                ", apply_status='" + apply_status + '\'' +
                ", captail_arrival_date='" + captail_arrival_date + '\'' +
                ", confirm_share='" + confirm_share + '\'' +
                ", confirm_amount='" + confirm_amount + '\'' +
                ", created_at='" + created_at + '\'' +
                ", color=" + color +
                ", apply_amount='" + apply_amount + '\'' +
                ", fund_status='" + fund_status + '\'' +
                ", trade_type='" + trade_type + '\'' +
                ", type=" + type +
                ", melon_method='" + melon_method + '\'' +
                ", is_cancel=" + is_cancel +
                ", canceled=" + canceled +
                ", confirm_date='" + confirm_date + '\'' +
                '}';
    }
}
