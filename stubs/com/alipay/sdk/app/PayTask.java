/*
 * Stand-in for the Alipay SDK's PayTask, which is not rebuilt here. No Alipay app, no network:
 * every payment answers unpaid (cancelled), unless a test has called setAnswerPaid(true).
 */
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Pays an order through Alipay.
 */
public class PayTask {
    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: makes every later pay() answer paid (true) or unpaid (false, the default).
     */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Pays orderInfo. Answers "resultStatus={code};memo={text};result={text}": code 9000 when
     * paid, else 6001 (the payer cancelled).
     */
    public String pay(String orderInfo, boolean showLoading) {
        if (answerPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
