/*
 * Checks the entry rules behind the home pages by login state. Logged out, liking a post and the
 * 赚钱 shortcut open the login screen; logged in, the shortcut waits on the server's answer and
 * opens the share-to-earn screen. It also checks that page 0 recovers when the backend gives no
 * answer, and that the service page's beautician filter shows a card that opens the profile. setUp
 * only starts the backend, so each test is logged out unless it calls Backend.login first.
 */
package com.syronix.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.managers.myCommission.MakeMoneysActivity;
import com.syronix.activity.homes.service.CosmetologistActivity;
import com.syronix.main.MainActivity;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syronix.Screen.assertOpens;
import static com.syronix.Screen.awaitText;
import static com.syronix.Screen.findText;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.waitOutDoubleClickGuard;
import static com.syronix.home.HomeUi.openMain;
import static com.syronix.home.HomeUi.showHomePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login and member rules behind the home pages' entries.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Logged out, liking a post and the 赚钱 shortcut lead to login instead of the server. */
    @Test
    public void loggedOutLikeAndEarnOpenLogin() throws Exception {
        MainActivity main = openMain();
        View page = showHomePage(main, 0);
        awaitText(main, page, "护肤小课堂");
        RecyclerView posts = (RecyclerView) page.findViewById(R.id.ry_list_community);
        tap(posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like));
        // The login screen opens, and the toast gives the reason.
        assertOpens(LoginNewActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // 8 is the count before any like; after a successful like, the logged-in test sees 9.
        assertNotNull("the count stays", findText(posts, "8"));

        waitOutDoubleClickGuard();
        // Logged out, this shortcut also opens the login screen.
        tap(page.findViewById(R.id.tv_dollar));
        assertOpens(LoginNewActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Logged in, 赚钱 asks the user's commission state: not yet joined opens the share-to-earn intro. */
    @Test
    public void earnShortcutFollowsCommissionState() throws Exception {
        Backend.login();
        MainActivity main = openMain();
        View page = showHomePage(main, 0);
        waitOutDoubleClickGuard();
        tap(page.findViewById(R.id.tv_dollar));
        // The target depends on the server's answer, so the test waits with
        // peekNextStartedActivity, which leaves the Intent in place for the next line to take.
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertOpens(MakeMoneysActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** When 推荐 can't load, its page comes back from the loading view, and a failed pull-to-refresh stops spinning. */
    @Test
    public void recommendPageRecoversFromFailedLoad() {
        // The old value is kept so the finally block can put it back for the later tests in the
        // same JVM.
        String backend = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:1"); // no answer: the network is down
        try {
            MainActivity main = openMain();
            View page = showHomePage(main, 0);
            // The list is visible even though the load failed, so the page has left its loading
            // view.
            assertEquals(View.VISIBLE, page.findViewById(R.id.swipe_target).getVisibility());
            SwipeToLoadLayout refresh = (SwipeToLoadLayout) page.findViewById(R.id.refresh);
            // Starts a refresh by hand; when the request fails, the spinner has to stop, and the
            // wait below checks that.
            refresh.setRefreshing(true);
            assertTrue(refresh.isRefreshing());
            Backend.await(() -> !refresh.isRefreshing());
            assertEquals("连接出错，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("backend.url", backend);
        }
    }

    /** 美预约's beautician filter shows the chosen beautician's card, which opens the profile. */
    @Test
    public void beauticianFilterShowsCard() {
        MainActivity main = openMain();
        View page = showHomePage(main, 2);
        awaitText(main, page, "精致补水护理");
        tap(findText(page, "美容师"));
        tap(awaitText(main, page, "陈晓"));
        // Waits for the name inside the card, not anywhere on the page, because the drop-down also
        // lists it.
        awaitText(main, page.findViewById(R.id.re_beautician), "陈晓");
        tap(page.findViewById(R.id.re_beautician));
        // A plain tap, then the Intent at once: this handler starts the profile with no delay.
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertOpens(CosmetologistActivity.class, profile);
        assertEquals("9", profile.getStringExtra("beauticianId"));
    }
}
