/*
 * Holds one customer service contact's id, name and avatar address as strings. It has only setters
 * and getters and no toString override, so printing it shows Object's default class name and hash.
 */
package com.syronix.entity.account;

public class SellerServiceListBean {

    /**
     * customerServiceId : 2332
     * customerServiceName : 客服
     * customerServiceAvatar : http://images.example/avatar.png
     */

    private String customerServiceId;
    private String customerServiceName;
    private String customerServiceAvatar;

    public void setCustomerServiceId(String customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public String getCustomerServiceId() {
        return customerServiceId;
    }

    public void setCustomerServiceName(String customerServiceName) {
        this.customerServiceName = customerServiceName;
    }

    public String getCustomerServiceName() {
        return customerServiceName;
    }

    public void setCustomerServiceAvatar(String customerServiceAvatar) {
        this.customerServiceAvatar = customerServiceAvatar;
    }

    public String getCustomerServiceAvatar() {
        return customerServiceAvatar;
    }
}
