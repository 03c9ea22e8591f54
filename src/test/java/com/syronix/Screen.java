package com.syronix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The view helpers all Robolectric tests share: starts screens, lays windows out, finds shown
 * texts, taps views as a finger would and reads the screen a tap started.
 */
public final class Screen {

    private Screen() {
    }

    /** An Intent that opens the screen class. */
    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Starts the screen with a plain Intent, as far as resumed and visible. */
    public static <T extends Activity> T start(Class<T> type) {
        return start(type, intent(type));
    }

    /** Starts the screen with the Intent, as far as resumed and visible. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Asserts the Intent opens the activity class. */
    public static void assertOpens(Class<?> target, Intent intent) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    /** The next screen from started, asserted to be of type and started in turn. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return start(type, nextStarted(from, type));
    }

    /** The Intent of the activity started next, asserted to open type. */
    public static Intent nextStarted(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertOpens(type, intent);
        return intent;
    }

    /** The Intent of the activity started next, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The activity started last (by any screen), forgetting the ones started before it. */
    public static Intent lastStarted(Activity activity) {
        Intent last = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", last);
        clearStarted(activity);
        return last;
    }

    /** Forgets the activities started so far. */
    public static void clearStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    /** Lays the window out at a phone's size, so that lists create their rows. */
    public static View layout(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    /** Lays a view tree (e.g. a dialog's window) out at a phone's size. */
    public static View layout(View root) {
        return layout(root, 1920);
    }

    /**
     * Lays the window out tall enough that long pages (the home tabs) create all their rows. Not
     * the default: ZonesTest's make-up sign-in fails when the points zone is laid out this tall.
     */
    public static View layoutTall(Activity activity) {
        return layout(activity.getWindow().getDecorView(), 6000);
    }

    private static View layout(View root, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
        return root;
    }

    /** The shown TextView under view whose text is exactly text, or null. */
    public static TextView findText(View view, String text) {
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

    /** The shown TextView on the activity's screen whose text is exactly text, or null. */
    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(Activity activity, String text) {
        return findText(activity, text) != null;
    }

    /** Every view under view with this id, in layout order. */
    public static List<View> findAll(View view, int id) {
        List<View> found = new ArrayList<>();
        collect(view, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Waits for the text to show on the activity's screen (laying it out) and returns its view. */
    public static TextView awaitText(Activity activity, String text) {
        Backend.await(() -> findText(layout(activity), text) != null);
        return findText(activity, text);
    }

    /** Waits for the text to show under view (laying the activity out tall) and returns its view. */
    public static TextView awaitText(Activity activity, View view, String text) {
        Backend.await(() -> {
            layoutTall(activity);
            return findText(view, text) != null;
        });
        return findText(view, text);
    }

    public static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The list row (child of a RecyclerView) that holds the view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Taps view, or the nearest parent that takes taps (a list row through its list), as a finger
     * would, and lets the main looper run what the tap posted (ButterKnife's @OnClick takes no tap
     * until a posted runnable has run).
     */
    public static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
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

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A tap on a view guarded by Tool.isFastDoubleClick, which refuses a tap within 500 ms of the last one. */
    public static void guardedTap(View view) throws InterruptedException {
        waitOutDoubleClickGuard();
        tap(view);
    }

    public static void guardedTap(Activity activity, int id) throws InterruptedException {
        guardedTap(activity.findViewById(id));
    }

    /**
     * Between two guarded taps: Tool.isFastDoubleClick drops a tap within 500 ms of wall-clock time
     * after the last one, and ButterKnife's @OnClick drops taps until a runnable it posts has run.
     */
    public static void waitOutDoubleClickGuard() throws InterruptedException {
        idle();
        Thread.sleep(600);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, for taps the code handles after a delay. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
