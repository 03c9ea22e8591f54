package com.syronix.entity.account;

/**
 * 会员卡充值规则（payment/rechargeRule 的 activityRegRate）：充值金额 price 送 discount 元，都是数字文本。
 * 类名与 JSON 的键相同。
 */
public class activityRegRate {

    private String price;
    private String discount;

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }
}
