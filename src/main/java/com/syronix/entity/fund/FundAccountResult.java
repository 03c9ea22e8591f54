/*
 * Response wrapper that pairs the shared code, info, page and pagerSize fields with one
 * FundAccountBean held in data, which is null until set.
 */
package com.syronix.entity.fund;

import java.io.Serializable;

public class FundAccountResult extends FundBaseListResult implements Serializable {

    private FundAccountBean data;

    public FundAccountBean getData() {
        return data;
    }

    public void setData(FundAccountBean data) {
        this.data = data;
    }
}
