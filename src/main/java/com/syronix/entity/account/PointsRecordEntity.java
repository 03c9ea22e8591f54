/*
 * One row of the points log, kept as text and read through getters only. logId identifies the row,
 * and point keeps its sign, so "-50" means 50 points spent.
 */
package com.syronix.entity.account;

/**
 * 积分明细的一条（point/myPointDetail 的 myPointLogList）：说明、时间、积分增减（"-" 开头为支出）和记录id。
 */
public class PointsRecordEntity {

    private String desc;
    private String time;
    private String point;
    private String logId;

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public String getPoint() {
        return point;
    }

    public String getLogId() {
        return logId;
    }
}
