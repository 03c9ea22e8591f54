/*
 * Checks how HttpUtils.post hands a backend answer to an HttpCallBack. The first call's result
 * object reaches onSucceed. An unknown call reaches onError with code "1" and a message that names
 * the path.
 */
package com.syronix.http;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.Backend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private Activity activity;

    @Before
    public void setUp() {
        Backend.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // HttpUtils is initialised with a live activity before any post.
        HttpUtils.init(activity);
    }

    @Test
    public void codeZeroReachesOnSucceedWithResult() {
        // One-element arrays let the anonymous callbacks hand values back to the test method.
        final JSONObject[] got = new JSONObject[1];
        HttpUtils.post("https://m.shop.example:8081/api/sign/api/everydaySign", new HttpParams(), new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                got[0] = result;
            }
        });
        // post answers asynchronously, so the test waits until the callback has written its
        // result.
        Backend.await(() -> got[0] != null);
        assertEquals("10", got[0].optString("tomorrowPoint"));
    }

    @Test
    public void otherCodeReachesOnError() {
        final String[] got = new String[2];
        HttpUtils.post("https://www.shop.example/api/sign/api/noSuchCall", new HttpParams("repair", "1"), new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
            }

            @Override
            public void onError(String code, String message) {
                got[0] = code;
                got[1] = message;
            }
        });
        Backend.await(() -> got[0] != null);
        assertEquals("1", got[0]);
        // The message itself is the assertion message, so a failure shows what came back.
        assertTrue(got[1], got[1].contains("/api/sign/api/noSuchCall"));
    }
}
