/*
 * Holds point-related values as strings: an onOff flag, the isPayPoint switch, a display text, and
 * the valuableRest, totalPrice and userPoint amounts. Getters and setters pass values through
 * unchanged, and toString prints all six fields. Three of the fields are declared below toString,
 * which Java allows because field declaration order does not limit use inside methods.
 */
package com.syronix.entity.services;

public class Points {
    /**
     * onOff : 1
     * valuableRest : 0
     * totalPrice : 50
     * userPoint : 4000
     */
    private String onOff;
    /**
     * Kept as text, so compare it with "0" or "1" as strings; an unset value is null, not "0".
     */
    private String isPayPoint;//是否开启：0为不开启 1为开启
    private String pointText;

    public String getOnOff() {
        return onOff;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

    public String getIsPayPoint() {
        return isPayPoint;
    }

    public void setIsPayPoint(String isPayPoint) {
        this.isPayPoint = isPayPoint;
    }

    public String getPointText() {
        return pointText;
    }

    public void setPointText(String pointText) {
        this.pointText = pointText;
    }

    /**
     * Lists all six fields, including the three declared further down, and prints any null one as
     * "null".
     */
    @Override
    public String toString() {
        return "Points{" +
                "isPayPoint='" + isPayPoint + '\'' +
                ", pointText='" + pointText + '\'' +
                ", onOff='" + onOff + '\'' +
                ", valuableRest='" + valuableRest + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", userPoint='" + userPoint + '\'' +
                '}';
    }

    /**
     * Amounts are strings; arithmetic on them, for example checking userPoint against totalPrice,
     * needs parsing first, which nothing here does.
     */
    private String valuableRest;
    private String totalPrice;
    private String userPoint;


    public String getValuableRest() {
        return valuableRest;
    }

    public void setValuableRest(String valuableRest) {
        this.valuableRest = valuableRest;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }


    public String getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(String userPoint) {
        this.userPoint = userPoint;
    }
}
