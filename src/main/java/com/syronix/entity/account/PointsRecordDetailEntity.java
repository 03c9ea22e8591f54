/*
 * Read-only record of a single points change. The point value keeps its sign as text, so "-20"
 * means 20 points spent and "20" means 20 points earned.
 */
package com.syronix.entity.account;

/**
 * 积分详情（point/Detail）：类型、时间和积分增减（"-" 开头为支出）。
 */
public class PointsRecordDetailEntity {

    private String type;
    private String time;
    private String point;

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getPoint() {
        return point;
    }
}
