/*
 * Opens the app's launcher activity in a Robolectric sandbox against the test backend and waits
 * until its first requests are answered. It then prints every shown text and saves a 720×1280
 * picture of the screen. The launcher class is looked up through the package manager rather than
 * named. Layout and the bitmap use the same size, so the picture matches what was measured.
 */
package com.syronix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okhttputils.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README: {@code mvn -q test -Dtest=Start}; the normal test run leaves it out):
 * launches the manifest's launcher activity under Robolectric with the backend stand-in, prints the
 * texts on its screen and writes start.png into the build folder (target/, or -Dbuild.dir).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.start();
        // setup() takes the activity through create, start, resume and visible before the screen
        // is read.
        Activity activity = Robolectric.buildActivity(launcher()).setup().get();
        View root = activity.getWindow().getDecorView();
        layout(root);
        // Lets the tabs' first requests be answered before the screen is read.
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // All three must hold at once: no running or queued HTTP calls, and nothing left on the
        // main looper. Backend.await idles the looper between checks and fails after 20 seconds.
        Backend.await(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
        // Laid out again because answers delivered while waiting may have filled or added views.
        layout(root);
        System.out.println("== " + activity.getClass().getName());
        print(root);
        // peek leaves the Intent queued, so this only reports which screen, if any, the launcher
        // moved on to.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null) System.out.println("== starts " + next.getComponent().getClassName());
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Falls back to target when build.dir is unset.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("build.dir", "target") + "/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcher() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.syronix");
        // Only the first match is used; with no launcher activity in this package the get(0) fails
        // with an index error.
        String name = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        return (Class<? extends Activity>) Class.forName(name);
    }

    private static void print(View view) throws IOException {
        // A hidden view is skipped together with its whole subtree; texts are printed depth-first
        // in child order, and empty ones are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
