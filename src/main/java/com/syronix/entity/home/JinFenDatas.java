/*
 * Describes one day entry of the sign-in data: the date, whether it was signed, the points given,
 * two day-position flags and a remaining-time text. Every value is a string, so the coded flags
 * keep their text form and are never converted here.
 */
package com.syronix.entity.home;

/**
 * 首页-今日签到的数据
 */
public class JinFenDatas {
    /**
     * 签到的日期
     */
    private String signDate;
    /**
     * 是否签到，预留字段（0-未签到，1-已签到）
     */
    private String isSign;
    /**
     * 签到的金分
     */
    private String givePoint;
    /**
     * 是否是过去日期，预留字段（0-当天及未来，1-过去）
     */
    private String isPastTime;
    /**
     * 是否是今日，预留字段（0-今日，1-否）
     */
    private String isToday;
    /**
     * 距离未开始兑换的剩余时间
     */
    private String distance;

    /**
     * Prints the six fields in declaration order, each quoted. A null flag shows as isSign='null',
     * which differs from a stored "0".
     */
    @Override
    public String toString() {
        return "JinFenDatas{" +
                "signDate='" + signDate + '\'' +
                ", isSign='" + isSign + '\'' +
                ", givePoint='" + givePoint + '\'' +
                ", isPastTime='" + isPastTime + '\'' +
                ", isToday='" + isToday + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }

    /**
     * Returned as stored text. It is not parsed as a duration, so any countdown math needs its own
     * parsing of this value.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * No conversion to a number or boolean happens, so a check is a string comparison such as
     * "1".equals(getIsSign()). This form also gives false for null without throwing.
     */
    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getGivePoint() {
        return givePoint;
    }

    public void setGivePoint(String givePoint) {
        this.givePoint = givePoint;
    }

    public String getIsPastTime() {
        return isPastTime;
    }

    public void setIsPastTime(String isPastTime) {
        this.isPastTime = isPastTime;
    }

    /**
     * Same text-only handling as the other flags. Comparing with == instead of equals would test
     * the reference, not the value.
     */
    public String getIsToday() {
        return isToday;
    }

    public void setIsToday(String isToday) {
        this.isToday = isToday;
    }
}
