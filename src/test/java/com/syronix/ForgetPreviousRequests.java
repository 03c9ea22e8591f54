package com.syronix;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before each test's setup (registered in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin): answers to the
 * previous test's requests that come in after it ended are dropped before the setup runs the main
 * looper.
 */
public class ForgetPreviousRequests implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Backend.forgetPreviousTest();
    }
}
