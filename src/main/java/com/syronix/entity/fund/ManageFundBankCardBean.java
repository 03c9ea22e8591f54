/*
 * Holds the bank card details shown on a fund trade page as plain strings. They are set through
 * the constructor and setters and returned by the getters unchanged.
 */
package com.syronix.entity.fund;

import java.io.Serializable;

/**
 * 描述: 基金交易页面银行卡实体对象
 */
public class ManageFundBankCardBean implements Serializable{
    private String bank_id;//银行ID
    private String bank_name;//银行名称
    private String descquota;//单笔额度说明
    private String bank_card_no;//银行卡号
    private String limit_amt;//充值限额
    /**
     * Not a constructor argument, so it stays null until setBankLogo is called.
     */
    private String bankLogo;//银行卡Logo

    /**
     * Takes five of the six fields in declaration order. There is no no-argument constructor, so
     * every instance is built with these values, though each one may be null.
     */
    public ManageFundBankCardBean(String bank_id, String bank_name, String descquota, String bank_card_no, String limit_amt) {
        this.bank_id = bank_id;
        this.bank_name = bank_name;
        this.descquota = descquota;
        this.bank_card_no = bank_card_no;
        this.limit_amt = limit_amt;
    }

    /**
     * Unlike the other beans in this package, the getters here return the stored value, null
     * included, rather than an empty string, so callers need their own null check.
     */
    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getDescquota() {
        return descquota;
    }

    public void setDescquota(String descquota) {
        this.descquota = descquota;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getLimit_amt() {
        return limit_amt;
    }

    public void setLimit_amt(String limit_amt) {
        this.limit_amt = limit_amt;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }
}
