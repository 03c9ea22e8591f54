/*
 * Holds the string and number constants that pages share: broadcast action names sent when an
 * order, an appointment or a chosen photo changes, values carried in the "type" and "photoType"
 * extras that pick the mode of an order, evaluation, reservation or photo page, the extra key
 * naming where a payment came from, and the five-picture cap used by evaluation and after-sales
 * pages.
 */
package com.syronix.global;

/**
 * 全局常量：广播action、Intent中传递的类型值与键。
 */
public class GlobalType {

    /* 广播action */
    /**
     * 订单状态变化（支付、评价、退款、取消等），订单和商品列表收到后刷新
     */
    public static final String ORDER_DETAIL_OPERATION = "com.syronix.action.ORDER_DETAIL_OPERATION";
    /**
     * 预约状态变化，预约列表收到后刷新
     */
    public static final String APPOINTMENT_DETIAL = "com.syronix.action.APPOINTMENT_DETAIL";
    /**
     * 评价、售后页面删除已选图片
     */
    public static final String EVALUATE_ORDER_DELETE_PHOTO = "com.syronix.action.EVALUATE_ORDER_DELETE_PHOTO";

    /* 下单类型（"type"） */
    public static final String SERVICE_TYPE = "service";
    public static final String TRAIN_TYPE = "train";

    /* 评价类型（"type"） */
    public static final String SERVICE_EVALUATE_TYPE = "serviceEvaluate";
    public static final String TRAIN_EVALUATE_TYPE = "trainEvaluate";

    /* 预约页面类型（"type"）：新增或修改预约 */
    public static final String ADD_RESERVATION = "addReservation";
    public static final String CHANGE_RESERVATION = "changeReservation";

    /**
     * Intent键：支付完成后返回的订单来源
     */
    public static final String ORDER_PAYMENT_TYPE = "orderPaymentType";

    /* 选图页面类型（"photoType"） */
    public static final String EVALUATE_ORDER_SELECT_PHOTO = "evaluateOrderSelectPhoto";
    public static final String EVALUATE_ORDER_CHECK_PHOTO = "evaluateOrderCheckPhoto";

    /**
     * 评价、售后最多可选的图片数
     */
    public static final int ORDER_PICTURE_COUNT = 5;
}
