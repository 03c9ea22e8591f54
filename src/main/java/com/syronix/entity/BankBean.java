/*
 * A bank that can be bound, with its name, id and icon address, readable only through getters.
 */
package com.syronix.entity;

/**
 * 可绑定的银行（apiBank/list）：银行名、银行id和图标地址。
 */
public class BankBean {

    private String bankName;
    private String bankId;
    private String imageUrl;

    public String getBankName() {
        return bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
