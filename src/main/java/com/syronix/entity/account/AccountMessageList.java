package com.syronix.entity.account;

/**
 * 物流消息 / 预约消息列表中的一条（sys/pushMessage/orderShipMessage 的 list）。
 * goodsImage 是相对路径，显示时拼在返回的 imgServer 后面。
 */
public class AccountMessageList {

    /**
     * messageId : 12
     * orderId : 345
     * title : 订单已发货
     * ticker : 您购买的商品已发货
     * createTime : 2017-04-08 15:30
     * goodsImage : upload/goods/1.png
     */
    private String messageId;
    private String orderId;
    private String title;
    private String ticker;
    private String createTime;
    private String goodsImage;

    public String getMessageId() {
        return messageId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getTicker() {
        return ticker;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsImage() {
        return goodsImage;
    }
}
