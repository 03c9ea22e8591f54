/*
 * Booking page data. holidayList holds day strings, and list uses ListBean, which adds nothing to
 * Beautician.ListEntity.
 */
package com.syronix.entity.services;

import java.util.List;

/**
 * 预约页数据（beautician/api/orderService）：当前日期、第一位美容师的休息日、可选的美容师
 */
public class Reservation {
    /**
     * Parse this with the yyyy-MM-dd pattern before comparing it with the holiday strings or doing
     * date arithmetic.
     */
    private String date;//当前日期 yyyy-MM-dd
    private List<String> holidayList;//休息日
    private List<ListBean> list;//美容师

    public String getDate() {
        return date;
    }

    public List<String> getHolidayList() {
        return holidayList;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 可预约的一位美容师
     */
    public static class ListBean extends Beautician.ListEntity {
    }
}
