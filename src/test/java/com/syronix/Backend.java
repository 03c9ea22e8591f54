package com.syronix;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The one helper all Robolectric tests share: starts the backend stand-in once per JVM and sends
 * every request of the app to it (system property {@code backend.url}); {@link #await} lets its
 * answers come back to the main looper.
 */
public final class Backend {

    private Backend() {
    }

    /** Starts the backend stand-in unless this JVM already has one. Call it before the app sends requests. */
    public static synchronized void start() {
        // The property, not a static field: each Robolectric sandbox loads this class anew.
        if (System.getProperty("backend.url") != null) return;
        try {
            System.setProperty("backend.url", new BackendServer(0).start());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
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
