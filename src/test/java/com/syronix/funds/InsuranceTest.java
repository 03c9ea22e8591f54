/*
 * Checks the my tab's insurance entry, which opens WebviewActivity on the member's insurance page.
 * The page must show its title, send the session id as a jsessionid header and load in-page links
 * in the same WebView. openMyInsurance holds the navigation used here and by FundRulesTest.
 */
package com.syronix.funds;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.syronix.Screen.lastStarted;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 我的保险 from the my tab, a web page in WebviewActivity. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    /**
     * Each test needs the backend up and a logged-in member before the main screen is built.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** The my tab's 我的保险 loads the member's insurance page with the session header; its links open in place. */
    @Test
    public void myInsurance() {
        WebviewActivity page = openMyInsurance();
        WebView web = (WebView) page.findViewById(R.id.webView);
        assertEquals("我的保险", text(page.getWindow().getDecorView(), R.id.title_center));
        // The URL and the header are what the activity asked the WebView to load, read back
        // through its shadow.
        assertEquals("https://api.shop.example:8081/api/insurance/index?type=2", shadowOf(web).getLastLoadedUrl());
        assertEquals("test-session", shadowOf(web).getLastAdditionalHttpHeaders().get("jsessionid"));

        String policy = "https://api.shop.example:8081/api/insurance/policy?id=88";
        // A policy link handed to the page's WebViewClient must end up loaded in this same
        // WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, policy);
        assertEquals(policy, shadowOf(web).getLastLoadedUrl());
    }

    /** Opens 我的保险 from the my tab, logged in. */
    static WebviewActivity openMyInsurance() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_my).performClick();
        // Lets the tab switch finish so the insurance row exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_my_manage_insurance).performClick();
        // Runs main-thread work posted up to one second ahead, so the click's activity start is
        // recorded before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent intent = lastStarted(main);
        // Builds the web screen from that intent, because Robolectric records started activities
        // without launching them.
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }
}
