package com.syronix.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Small view helpers shared by the order-area tests. */
final class Ui {

    private Ui() {
    }

    /** Lays the window out at a phone size, so lists create their rows. */
    static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** Lays a view tree (e.g. a dialog's window) out at a phone size. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The shown TextView under view with exactly this text, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the view as a finger would: the view itself or the nearest parent that handles clicks;
     * then lets the main looper run (ButterKnife's click guard frees itself there).
     */
    static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on a view guarded by Tool.isFastDoubleClick, which refuses a tap within 500 ms of
     * wall-clock time after the one before.
     */
    static void guardedTap(View view) throws InterruptedException {
        Thread.sleep(600);
        tap(view);
    }

    /**
     * Opens the option picker with the given view, tapping again while its options still load,
     * and confirms the option it shows.
     */
    static void chooseShownOption(Activity activity, View opener) {
        Backend.await(() -> {
            tap(opener);
            return activity.findViewById(R.id.btnSubmit) != null;
        });
        tap(activity.findViewById(R.id.btnSubmit));
    }

    /** Waits for the text to show on the activity's screen and returns its view. */
    static TextView await(Activity activity, String text) {
        Backend.await(() -> {
            layout(activity);
            return find(activity.getWindow().getDecorView(), text) != null;
        });
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Lets posted (delayed) clicks run. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity started last (by any screen), forgetting the ones started before it. */
    static Intent lastStarted(Activity activity) {
        Intent last = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", last);
        clearStarted(activity);
        return last;
    }

    /** Forgets the activities started so far. */
    static void clearStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }
}
