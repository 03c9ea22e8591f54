/*
 * Turns raw order codes, all passed as strings, into the Chinese status labels shown for goods and
 * service orders. Each label method starts from the fallback "无" and overwrites it only when a
 * code matches one of its literal cases, so unknown codes give "无". The goods and service variants
 * weigh refund state and order state in opposite order. isShowRefund returns a display type
 * instead of a label. getSpecInfo separately flattens a bracketed, comma-separated spec string
 * into space-separated text.
 */
package com.syronix.entity.myOrder;

import com.syronix.util.AbStrUtil;

/**
 * 获取商品状态等信息
 */

public class OrderUtils {

    /**
     *
     * @param orderState 订单状态
     * @param evaluation_status 是否评价
     * @param refundState  退款状态
     */
    public static String getOrderStatus(String orderState,String evaluation_status,String refundState){

        String status = "无";

        // A non-empty refundState decides the label alone: for example refundState "5" with
        // orderState "10" matches no refund case and returns "无" without looking at the order
        // state.
        if (!AbStrUtil.isEmpty(refundState)){//有退款  退款订单状态
            if ("0".equals(refundState)){
                status = "已关闭";
            }else if ("1".equals(refundState)){
                status = "处理中";
            }else if ("2".equals(refundState)){
                status = "退款中";
            }else if ("3".equals(refundState)){
                status = "完成退款";
            }

        }else if (!AbStrUtil.isEmpty(orderState)){

            // Codes "20" and "30" map to the same label here, so the text does not tell those two
            // states apart.
            if (orderState.equals("0")){ //已取消
                status = "已取消";
            }else if (orderState.equals("10")){ //待付款
                status = "待付款";
            }else if (orderState.equals("20")){ //待发货
                status = "待收货";
            }else if (orderState.equals("30")){ //待确认收货
                status = "待收货";
            }else if (orderState.equals("40")){ //交易成功，则判断是否已评价

                // For state "40", an empty evaluation_status gives "交易完成", while a non-empty value
                // other than "0" or "1" leaves the fallback "无".
                if (!AbStrUtil.isEmpty(evaluation_status)){ //交易成功，评价状态：0未评价，1已评价
                    if ("0".equals(evaluation_status)){
                        status = "待评价";
                    }else if ("1".equals(evaluation_status)){
                        status = "已评价";
                    }
                }else {
                    status = "交易完成";
                }
            }
        }

        return status;
    }

    /**
     *
     * @param orderState 订单状态
     * @param evaluation_status 是否评价
     */
    public static String getOrderStatus(String orderState,String evaluation_status){

        // Uses the same order-state mapping as the three-argument overload, but never consults
        // refund state.
        String status = "无";

        if (!AbStrUtil.isEmpty(orderState)){
            if (orderState.equals("0")){ //已取消
                status = "已取消";
            }else if (orderState.equals("10")){ //待付款
                status = "待付款";
            }else if (orderState.equals("20")){ //待发货
                status = "待收货";
            }else if (orderState.equals("30")){ //待确认收货
                status = "待收货";
            }else if (orderState.equals("40")){ //交易成功，则判断是否已评价

                if (!AbStrUtil.isEmpty(evaluation_status)){ //交易成功，评价状态：0未评价，1已评价
                    if ("0".equals(evaluation_status)){
                        status = "待评价";
                    }else if ("1".equals(evaluation_status)){
                        status = "已评价";
                    }
                }else {
                    status = "交易完成";
                }
            }
        }

        return status;
    }

    /**
     *
     * @param orderState 订单状态
     * @param evaluation_status 是否评价
     * @param refundState 退款状态
     */
    public static String getServiceOrderStatus(String orderState,String evaluation_status,String refundState){
        String status = "无";

        // Here the order state wins, and refundState is checked only when orderState is empty. An
        // order with state "40" and refundState "2" therefore shows the evaluation label, not the
        // refund one.
        if (!AbStrUtil.isEmpty(orderState)){
            if (orderState.equals("0")){ //已取消
                status = "已取消";
            }else if (orderState.equals("10")){ //待付款
                status = "待付款";
            }else if (orderState.equals("20")){ //待使用
                status = "待使用";
            }else if (orderState.equals("30")){ //待使用
                status = "待使用";
            }else if (orderState.equals("40")){ //交易成功，则判断是否已评价
                if (!AbStrUtil.isEmpty(evaluation_status)){ //交易成功，评价状态：0未评价，1已评价
                    if ("0".equals(evaluation_status)){
                        status = "待评价";
                    }else if ("1".equals(evaluation_status)){
                        // In the service variant an evaluated order ("1") reads "交易完成" rather than
                        // "已评价".
                        status = "交易完成";
                    }
                }else {
                    status = "交易完成";
                }
            }else if (orderState.equals("50")){//到门店支付（未付款）
                status = "待付款";
            }else if (orderState.equals("60")){//到门店支付（待评价）
                status = "待评价";
            }

        }else if (!AbStrUtil.isEmpty(refundState)){   //refundState 退款状态
            if ("1".equals(refundState)){
                status = "处理中";
            }else if ("2".equals(refundState)){
                status = "退款中";
            }else if ("3".equals(refundState)){
                status = "完成退款";
            }else if ("0".equals(refundState)){
                status = "已关闭";
            }
        }

        return status;
    }


    /**
     *
     * @param orderState 订单状态
     * @param refundState refundState 退款状态
     */
    public static int isShowRefund(String orderState,String refundState){
        // For example, an empty refundState with orderState "30" gives 1. Any non-empty
        // refundState gives 2 whatever the order state. orderState "10" with no refund gives 0.
        int type = 0; //0：什么都不显示，1：申请退款，2：退款信息
        if (!AbStrUtil.isEmpty(refundState)){
            type = 2;
        }else {
            if ("20".equals(orderState) || "30".equals(orderState) || "40".equals(orderState)) {
                type = 1;
            }
        }
        return type;
    }

    /**
     *
     * @param refundState 退款状态
     */
    public static String getRefund(String refundState){
        String status = "无";
        // The constant sits on the left of equals, so a null refundState falls through to "无".
        if ("0".equals(refundState)){
            status = "已关闭";
        }else if ("1".equals(refundState)){
            status = "处理中";
        }else if ("2".equals(refundState)){
            status = "退款中";
        }else if ("3".equals(refundState)){
            status = "完成退款";
        }
        return status;
    }

    /**
     *
     * @param refundState 退款状态
     */
    public static String getServiceRefund(String refundState){
        String status = "无";
       // This uses the same mapping as getRefund, tested in a different order, so both return the
       // same label for every input.
       if ("1".equals(refundState)){
            status = "处理中";
        }else if ("2".equals(refundState)){
            status = "退款中";
        }else if ("3".equals(refundState)){
            status = "完成退款";
        }else if ("0".equals(refundState)){
            status = "已关闭";
        }
        return status;
    }
    /**
     * 处理规格信息
     * specInfo 规格信息
     */
    public static String getSpecInfo(String specInfo){
        String spec = "";
        if (!AbStrUtil.isEmpty(specInfo)) {

            spec = specInfo;
            // Each replace removes every occurrence, so "[Red,XL]" becomes "Red XL"; an empty
            // input returns "" rather than "无".
            if (spec.contains("[")) {
                spec = spec.replace("[", "");
            }
            if (spec.contains("]")) {
                spec = spec.replace("]", "");
            }

            if (spec.contains(",")) {
                spec = spec.replace(",", " ");
            }

        }
        return spec;
    }

}
