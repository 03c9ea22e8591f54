/*
 * Read-only pair for the newest booking message: a time and a ticker text. Both are kept as
 * received strings, and the time is not parsed into a date.
 */
package com.syronix.entity.account;

/**
 * 消息中心预约消息一行的最新消息（sys/pushMessage/messageNum 的 bookingListMessage）。
 */
public class BookingListMessage {

    /**
     * createTime : 2017-04-08 15:30
     * ticker : 您的预约已确认
     */
    private String createTime;
    private String ticker;

    public String getCreateTime() {
        return createTime;
    }

    public String getTicker() {
        return ticker;
    }
}
