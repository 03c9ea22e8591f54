/*
 * Read-only withdrawal receipt whose four values are all text, including the amounts and the
 * serial number. Because it is Serializable, every field is written out as it is, and a caller
 * that needs numbers must parse the amounts.
 */
package com.syronix.entity.account;

import java.io.Serializable;

/**
 * 提现结果（apiBank/applyCash）：提现金额、时间、流水号和提现后的可用余额，传给提现成功页。
 */
public class TiXianEntity implements Serializable {

    private String cashAmount;
    private String time;
    private String logNo;
    private String available;

    public String getCashAmount() {
        return cashAmount;
    }

    public String getTime() {
        return time;
    }

    public String getLogNo() {
        return logNo;
    }

    public String getAvailable() {
        return available;
    }
}
