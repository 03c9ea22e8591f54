package com.syronix.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lzy.okhttputils.OkHttpUtils;
import com.syronix.Backend;
import com.syronix.BuildConfig;
import com.syronix.Screen;
import com.syronix.R;
import com.syronix.data.SPHelper;
import com.syronix.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.Dispatcher;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's tabs and shows their pages for the home and tab tests.
 */
final class HomeUi {

    private HomeUi() {
    }

    /**
     * The launcher after its first-run guide was seen (the keys the guide writes), on the home tab.
     * Its window is laid out before the tabs send their first requests: on a device the first
     * frame comes long before any answer, but Robolectric's clock stands still until a test moves
     * it, and a tab's loading view (posted until the first frame) would come after its answer.
     */
    static MainActivity openMain() {
        return openMainController().get();
    }

    /** As {@link #openMain}, with the controller that pauses and resumes the launcher. */
    static ActivityController<MainActivity> openMainController() {
        SPHelper.getInstance().addData(SPHelper.isFirstStart, true);
        SPHelper.getInstance().addData(SPHelper.versionCode, BuildConfig.VERSION_CODE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().visible();
        Screen.idleFor(100);
        return controller.start().postCreate(null).resume().visible();
    }

    /** Taps the home tab's page title (推荐 0 … 美培训 4) and returns that page's view. */
    static View showHomePage(MainActivity main, int index) {
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        tabs.getTabAt(index).select();
        settle();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
        return home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index).getView();
    }

    /** Taps a bottom tab and returns the view of the fragment it shows. */
    static View showTab(MainActivity main, int tabId, String tag) {
        main.findViewById(tabId).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        settle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps a view whose handler runs after its one-second guard, and returns the screen it started. */
    static Intent tapAndWait(Activity main, View view) {
        Screen.tap(view);
        Screen.idleFor(1000);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /**
     * Waits until no request is in flight and the main looper has handled every answer: showing a
     * page or tab reloads it, and a tap before that reload is answered would be undone by it.
     */
    static void settle() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        Backend.await(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }
}
