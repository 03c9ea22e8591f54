/*
 * Read-only view of where refund money went: the amount, the target account, the apply and arrival
 * times, remarks, and a progress code kept as text, for example "3" for the last step.
 */
package com.syronix.entity.myOrder;

/**
 * 退款详情（refund/refundMoneyDetial）：钱款去向。
 */
public class RefundDetail {

    private String refundAmount;//退款金额
    private String refundAccount;//退回账户
    private String applyTime;//申请时间
    private String transferTime;//到账时间
    private String remarks;//备注
    private String refundState;//进度：0..3

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundAccount() {
        return refundAccount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRefundState() {
        return refundState;
    }
}
