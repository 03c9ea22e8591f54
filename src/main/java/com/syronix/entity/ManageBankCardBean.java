/*
 * Read-only bound card entry. There are no setters or value constructors, so every field stays
 * null unless it is filled from outside the accessors.
 */
package com.syronix.entity;

/**
 * 已绑定的银行卡（apiBank/bindBankMsg 的 bankList）：银行名、卡号、卡类型（"2" 信用卡）、图标和绑卡id。
 */
public class ManageBankCardBean {

    private String bankName;
    private String bankCode;
    private String bankType;
    private String imageUrl;
    private String memberBankId;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankType() {
        return bankType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMemberBankId() {
        return memberBankId;
    }
}
