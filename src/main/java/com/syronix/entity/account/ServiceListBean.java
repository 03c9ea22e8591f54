/*
 * Holds one customer-service chat target as three read-only strings. No serialVersionUID is
 * declared, so Java derives one from the class structure. Adding or renaming fields can then stop
 * copies that were serialized earlier from being read back.
 */
package com.syronix.entity.account;

import java.io.Serializable;

/**
 * 在线客服：店铺客服列表（customerServiceList）以及UserInfo的sellerServiceList/adminServiceList的元素。
 * UserInfo会被序列化保存，所以实现Serializable。
 */
public class ServiceListBean implements Serializable {

    /**
     * customerServiceId : 2332（聊天对象id）
     * customerServiceName : 客服
     * customerServiceLogo : http://images.example/avatar.png
     */
    private String customerServiceId;
    private String customerServiceName;
    private String customerServiceLogo;

    public String getCustomerServiceId() {
        return customerServiceId;
    }

    public String getCustomerServiceName() {
        return customerServiceName;
    }

    public String getCustomerServiceLogo() {
        return customerServiceLogo;
    }
}
