/*
 * Read-only card entry. It implements Serializable so an instance can be placed in an Intent or
 * Bundle, and all of its fields are Strings.
 */
package com.syronix.entity;

import java.io.Serializable;

/**
 * 提现、银行卡支付可选的银行卡（apiBank/bindBankList 的 bankList）：银行名、卡号、图标和绑卡id。
 */
public class TiXianBankCardBean implements Serializable {

    private String bankName;
    private String bankCode;
    private String imageUrl;
    private String memberBankId;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMemberBankId() {
        return memberBankId;
    }
}
