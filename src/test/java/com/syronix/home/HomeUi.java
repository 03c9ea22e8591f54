package com.syronix.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lzy.okhttputils.OkHttpUtils;
import com.syronix.Backend;
import com.syronix.R;
import com.syronix.data.SPHelper;
import com.syronix.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import okhttp3.Dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's tabs and finds, taps and lays out views for the home and tab tests.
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
        SPHelper.getInstance().addData(SPHelper.isFirstStart, true);
        SPHelper.getInstance().addData(SPHelper.versionCode, 24);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().visible();
        idleFor(100);
        return controller.start().postCreate(null).resume().visible().get();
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

    /** Lays the whole window out, tall enough that the lists create all their rows. */
    static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return root;
    }

    /** The shown TextView under view whose text is exactly text, or null. */
    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the text to show in view (laying main out), and returns it. */
    static TextView awaitText(Activity main, View view, String text) {
        Backend.await(() -> {
            layout(main);
            return findText(view, text) != null;
        });
        return findText(view, text);
    }

    /** Taps view, or the nearest parent that takes taps (a list row through its list), and runs what the tap posted. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = parent;
        }
        view.performClick();
        idle();
    }

    /** Taps a view whose handler runs after its one-second guard, and returns the screen it started. */
    static Intent tapAndWait(Activity main, View view) {
        tap(view);
        idleFor(1000);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** Asserts the Intent opens the activity class. */
    static void assertOpens(Class<?> target, Intent intent) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, for taps the code handles after a delay. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Tool.isFastDoubleClick refuses a tap within 500 ms of wall-clock time after the last one. */
    static void waitOutDoubleClickGuard() throws InterruptedException {
        Thread.sleep(600);
    }
}
