/*
 * Holds one predeposit log record as strings: id, serial number, amount, trade serial, payment
 * time, type and available balance. No value is typed or validated here, so parsing numbers and
 * times falls to whoever reads them.
 */
package com.syronix.entity.account;

public class CashLogIndexInfos {


    /**
     * pdrId : 1192
     * pdrSn : P804461180010114800001
     * pdrAmount : 1000.00
     * pdrTradeSn :
     * pdrPaymentTime : 2017-01-14 18:26:45
     * pdrType : 消费
     * availableBalance : 99969.30
     */

    private String pdrId;
    private String pdrSn;
    private String pdrAmount;
    /**
     * The trade serial can be an empty string, as in the sample, so a check for a missing value
     * must test for empty as well as null.
     */
    private String pdrTradeSn;
    private String pdrPaymentTime;
    private String pdrType;
    /**
     * Amount and balance stay text such as 1000.00 and 99969.30, and ordering them as strings
     * compares characters, so parse them to decimals first.
     */
    private String availableBalance;

    /**
     * Prints all seven fields and shows "null" for any unset one.
     */
    @Override
    public String toString() {
        return "CashLogIndexInfos{" +
                "pdrId='" + pdrId + '\'' +
                ", pdrSn='" + pdrSn + '\'' +
                ", pdrAmount='" + pdrAmount + '\'' +
                ", pdrTradeSn='" + pdrTradeSn + '\'' +
                ", pdrPaymentTime='" + pdrPaymentTime + '\'' +
                ", pdrType='" + pdrType + '\'' +
                ", availableBalance='" + availableBalance + '\'' +
                '}';
    }

    public String getPdrId() {
        return pdrId;
    }

    public void setPdrId(String pdrId) {
        this.pdrId = pdrId;
    }

    public String getPdrSn() {
        return pdrSn;
    }

    public void setPdrSn(String pdrSn) {
        this.pdrSn = pdrSn;
    }

    public String getPdrAmount() {
        return pdrAmount;
    }

    public void setPdrAmount(String pdrAmount) {
        this.pdrAmount = pdrAmount;
    }

    public String getPdrTradeSn() {
        return pdrTradeSn;
    }

    public void setPdrTradeSn(String pdrTradeSn) {
        this.pdrTradeSn = pdrTradeSn;
    }

    public String getPdrPaymentTime() {
        return pdrPaymentTime;
    }

    public void setPdrPaymentTime(String pdrPaymentTime) {
        this.pdrPaymentTime = pdrPaymentTime;
    }

    public String getPdrType() {
        return pdrType;
    }

    public void setPdrType(String pdrType) {
        this.pdrType = pdrType;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }
}
