/*
 * Holds a commission summary as strings: junior friend count, total amount, order count,
 * not-balanced amount and used reward. Counts and money share the same text form, so values like 2
 * and 0.00 both arrive unparsed.
 */
package com.syronix.entity.account;

public class MyCommissionInfos {



    /**
     * JuniorFri : 2
     * totalAmount : 0.00
     * orderNum : 0
     * notBalance : 0.00
     * useReward : 0.00
     */

    private String JuniorFri;
    /**
     * Money fields keep two-decimal text, so adding them needs parsing to decimals first.
     */
    private String totalAmount;
    private String orderNum;
    private String notBalance;
    private String useReward;

    @Override
    public String toString() {
        return "MyCommissionInfos{" +
                "JuniorFri='" + JuniorFri + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", notBalance='" + notBalance + '\'' +
                ", useReward='" + useReward + '\'' +
                '}';
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * JuniorFri starts with a capital letter, unlike the other fields. Its getter, setter and
     * toString key follow that exact spelling, so a rename must change all of them together.
     */
    public String getJuniorFri() {
        return JuniorFri;
    }

    public void setJuniorFri(String JuniorFri) {
        this.JuniorFri = JuniorFri;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getNotBalance() {
        return notBalance;
    }

    public void setNotBalance(String notBalance) {
        this.notBalance = notBalance;
    }

    public String getUseReward() {
        return useReward;
    }

    public void setUseReward(String useReward) {
        this.useReward = useReward;
    }
}
