/*
 * Serializable holder for a single list of FundTradeRecodeBean entries, whose getter returns the
 * stored list as is, or null if it was never set.
 */
package com.syronix.entity.fund;

import java.io.Serializable;
import java.util.List;

public class FundHoldingDetial implements Serializable {

    private List<FundTradeRecodeBean> fund_trade_recode;
    public List<FundTradeRecodeBean> getFund_trade_recode() {
        return fund_trade_recode;
    }

    public void setFund_trade_recode(List<FundTradeRecodeBean> fund_trade_recode) {
        this.fund_trade_recode = fund_trade_recode;
    }
}
