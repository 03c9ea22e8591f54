package com.syronix;

import android.os.Looper;

import com.lzy.okhttputils.OkHttpUtils;
import com.syronix.entity.account.UserInfo;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;

import org.json.JSONObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The one helper all Robolectric tests share: starts the backend stand-in once per JVM and sends
 * every request of the app to it (system property {@code backend.url}); {@link #await} lets its
 * answers come back to the main looper.
 */
public final class Backend {

    /** The app's HTTP client of the test that started the stand-in last (statics live as long as the sandbox). */
    private static OkHttpUtils current;

    private Backend() {
    }

    /**
     * Starts the backend stand-in unless this JVM already has one. Call it before the app sends
     * requests. It also frees ButterKnife's click guard, which a test that ended between a tap and
     * the task that frees it would leave shut for the next test, and the app's own double-tap guard,
     * whose last tap time outlives a test.
     */
    public static synchronized void start() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(Tool.class, "lastClickTime", 0L);
        current = OkHttpUtils.getInstance();
        // The property, not a static field: each Robolectric sandbox loads this class anew.
        if (System.getProperty("backend.url") != null) return;
        try {
            System.setProperty("backend.url", new BackendServer(0).start());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs before each test's setup ({@link ForgetPreviousRequests}), which already runs the main
     * looper: the previous test's requests are cancelled and their answers dropped, so none reaches
     * the next test.
     */
    static void forgetPreviousTest() {
        if (current == null) return;
        Dispatcher dispatcher = current.getOkHttpClient().dispatcher();
        dispatcher.cancelAll();
        long deadline = System.currentTimeMillis() + 5000;
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0
                && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        current.getDelivery().removeCallbacksAndMessages(null);
        current = null;
    }

    /**
     * Leaves the app as a login does: the session id the login answer gives and the user of
     * {@code /api/userinfo}, from the stand-in's data.
     */
    public static void login() throws Exception {
        MXApplication.mApp.setSessionVal("jsessionid", "test-session");
        JSONObject user = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/api/userinfo.json")), StandardCharsets.UTF_8)).getJSONObject("result");
        MXApplication.mApp.setUser(AbJsonUtil.fromJson(user.toString(), UserInfo.class));
    }

    /** Idles the main looper until the condition holds; fails after 20 s. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for the backend answer");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
