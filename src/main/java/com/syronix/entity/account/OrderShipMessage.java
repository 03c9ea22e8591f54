/*
 * Holds the newest logistics push for the message center: a time string that is already formatted
 * and the notice text. Both can only be read and are null if they were not filled.
 */
package com.syronix.entity.account;

/**
 * 消息中心物流助手一行的最新消息（sys/pushMessage/messageNum 的 orderShipMessage）。
 */
public class OrderShipMessage {

    /**
     * createTime : 2017-04-08 15:30
     * ticker : 您购买的商品已发货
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
