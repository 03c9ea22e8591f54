/*
 * Stand-in for the old WeChat SDK's PayReq, which is not rebuilt here. See
 * com.tencent.mm.sdk.openapi.WXAPIFactory.
 */
package com.tencent.mm.sdk.modelpay;

/**
 * A WeChat payment request, filled from the app server's prepay answer.
 */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
