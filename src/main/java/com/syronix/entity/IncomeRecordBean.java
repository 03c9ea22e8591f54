/*
 * Holds one income entry as name, time and amount strings, set together through the constructor
 * and changeable through setters.
 */
package com.syronix.entity;

public class IncomeRecordBean {

    /**
     * incomeName : 商品佣金
     * incomeTime : 2017-01-13
     * incomeMoney : 200.00
     */

    private String incomeName;
    private String incomeTime;
    /**
     * The amount stays text with its decimals, so it displays as given but must be parsed before
     * any sum.
     */
    private String incomeMoney;

    public String getIncomeName() {
        return incomeName;
    }

    public void setIncomeName(String incomeName) {
        this.incomeName = incomeName;
    }

    public String getIncomeTime() {
        return incomeTime;
    }

    public void setIncomeTime(String incomeTime) {
        this.incomeTime = incomeTime;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(String incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    /**
     * This is the only constructor, with arguments in the order name, time, amount, so the class
     * has no no-argument constructor.
     */
    public IncomeRecordBean(String incomeName, String incomeTime, String incomeMoney) {
        this.incomeName = incomeName;
        this.incomeTime = incomeTime;
        this.incomeMoney = incomeMoney;
    }
}
