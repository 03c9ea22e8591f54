/*
 * Stand-in for the Allinpay bank-card payment assistant (APPayAssistEx), which is not rebuilt
 * here. No pay screen, no network: every payment answers unpaid, unless a test has called
 * setAnswerPaid(true).
 */
package com.allinpay.appayassistex;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Pays an order by bank card. The answer comes to the activity's onActivityResult under request
 * code 1356, its Intent holding the extra "result": a JSON object with allinpay_pay_res
 * ("allinpay_pay_success" or "allinpay_pay_fail"), payAmount, payTime and payOrderId.
 */
public class APPayAssistEx {
    private static final int REQUEST_CODE = 1356;
    private static volatile boolean answerPaid;

    /**
     * Test hook: makes every later startPay answer paid (true) or unpaid (false, the default).
     */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public static void startPay(Activity activity, String payParams, String mode) {
        startPay(activity, payParams, mode, activity.getPackageName());
    }

    /**
     * Pays the order payParams (JSON with orderNo and orderAmount) describes. mode "00" is the
     * live service. The answer is handed to activity.onActivityResult on the main thread, as a
     * finished pay screen would.
     */
    public static void startPay(final Activity activity, String payParams, String mode, String packageName) {
        final Intent data = new Intent();
        try {
            JSONObject params = new JSONObject(payParams);
            JSONObject result = new JSONObject();
            result.put("allinpay_pay_res", answerPaid ? "allinpay_pay_success" : "allinpay_pay_fail");
            result.put("payAmount", params.optString("orderAmount"));
            result.put("payTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
            result.put("payOrderId", params.optString("orderNo"));
            data.putExtra("result", result.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException("payParams is not a JSON object", e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                            int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
