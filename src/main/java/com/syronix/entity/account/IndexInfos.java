/*
 * Carries the account home-page profile as plain strings that can only be read. Nothing is parsed
 * or checked here, so codes such as the sex and bank flags must be compared as text by whoever
 * reads them.
 */
package com.syronix.entity.account;

/**
 * 账户首页信息（account/api/index）：昵称、年龄、签名、性别、默认地址和银行卡绑定状态。
 * memberSex 为 "1" 男、"2" 女，其他为保密；bankStauts 为 "1" 已绑卡、"0" 未绑卡。
 */
public class IndexInfos {

    /**
     * memberName : 昵称
     * memberAge : 1990-01-01
     * memberSignature : 签名
     * memberSex : 1
     * defaultAddress : 默认收货地址
     * bankStauts : 0
     */
    private String memberName;
    /**
     * This is a birth date in text form, for example 1990-01-01, not a computed age. Any age that
     * is shown must be worked out from it by the caller.
     */
    private String memberAge;
    private String memberSignature;
    private String memberSex;
    private String defaultAddress;
    private String bankStauts;

    public String getMemberName() {
        return memberName;
    }

    public String getMemberAge() {
        return memberAge;
    }

    public String getMemberSignature() {
        return memberSignature;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public String getBankStauts() {
        return bankStauts;
    }
}
