/*
 * Stand-in for the old WeChat SDK's IWXAPI, which is not rebuilt here. See WXAPIFactory.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * The app's line to WeChat.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    /** The API level of the installed WeChat app, 0 when there is none. */
    int getWXAppSupportAPI();

    /** Sends req to WeChat; false when it could not be sent. */
    boolean sendReq(PayReq req);
}
