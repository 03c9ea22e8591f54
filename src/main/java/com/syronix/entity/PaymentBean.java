/*
 * Read-only payment method entry. Nothing here sets the fields, so each stays null unless the
 * response filled it.
 */
package com.syronix.entity;

/**
 * 收银台的一种支付方式（payment/list 的 paymentList）：编码（YE、HYC、TLZF、WX、ZFB…）、名称、图标和说明。
 */
public class PaymentBean {
    private String paymentCode;
    private String paymentName;
    private String paymentLogo;
    private String paymentDesc;

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentLogo() {
        return paymentLogo;
    }

    public String getPaymentDesc() {
        return paymentDesc;
    }
}
