/*
 * Holds account security state and the mobile number. Payment password and real-name
 * authentication are strings holding values such as 1 and 0, not booleans.
 */
package com.syronix.entity.account;

public class SecurityIndex {


    /**
     * paymentPassword : 1
     * mobile : 手机号
     * realNameAuthentication : 0
     */

    private String paymentPassword;
    private String mobile;
    /**
     * Tests on these flags must compare string contents, for example with equals, because == on
     * strings compares references.
     */
    private String realNameAuthentication;

    /**
     * The output includes the mobile number as stored.
     */
    @Override
    public String toString() {
        return "SecurityIndex{" +
                "paymentPassword='" + paymentPassword + '\'' +
                ", mobile='" + mobile + '\'' +
                ", realNameAuthentication='" + realNameAuthentication + '\'' +
                '}';
    }

    public String getPaymentPassword() {
        return paymentPassword;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealNameAuthentication() {
        return realNameAuthentication;
    }

    public void setRealNameAuthentication(String realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }
}
