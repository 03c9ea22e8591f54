package com.syronix.entity;

/**
 * 会员首页（MemberIndex）的积分记录一行。
 */
public class MemberList {

    /**
     * lId : 1
     * lPointscatName : 优惠换购
     * lGainOrDel : 1
     * lPoints : 0
     * lAddTime : 04-08 15:30:50
     */
    private String lId;
    private String lPointscatName;
    private String lGainOrDel;
    private String lPoints;
    private String lAddTime;
}
