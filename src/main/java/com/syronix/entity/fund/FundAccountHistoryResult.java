/*
 * Response object that adds a list of historical FundAccountBean.FundHoldingList rows to the
 * shared code, info, page and pagerSize fields.
 */
package com.syronix.entity.fund;

import java.io.Serializable;
import java.util.List;

/**
 * FundBaseListResult is not Serializable, so Java serialization skips the inherited fields.
 */
public class FundAccountHistoryResult extends FundBaseListResult implements Serializable {
    private List<FundAccountBean.FundHoldingList> fund_his_holding_list;

    public void setFund_his_holding_list(List<FundAccountBean.FundHoldingList> fund_his_holding_list) {
        this.fund_his_holding_list = fund_his_holding_list;
    }

    public List<FundAccountBean.FundHoldingList> getFund_his_holding_list() {
        return fund_his_holding_list;
    }
}
