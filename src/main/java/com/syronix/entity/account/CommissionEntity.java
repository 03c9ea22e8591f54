/*
 * Read-only commission row. Amounts and times stay as Strings, so they display as received and
 * need parsing before any arithmetic. state is a string code that must be compared by value, for
 * example with "3".
 */
package com.syronix.entity.account;

/**
 * 佣金明细（commis/orderCommis 的 resultMap）：会员、订单金额、佣金、下单时间、订单号和结算状态。
 * state 为 "1"、"2" 时显示佣金说明，"3" 时不显示佣金。
 */
public class CommissionEntity {

    private String memberName;
    private String amount;
    private String commisAmount;
    private String orderTime;
    private String orderSn;
    private String state;

    public String getMemberName() {
        return memberName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCommisAmount() {
        return commisAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getState() {
        return state;
    }
}
