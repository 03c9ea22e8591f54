package com.syronix.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.account.myShopper.MyAllOrderActivity;
import com.syronix.main.MainActivity;

import org.robolectric.Robolectric;

import static com.syronix.Screen.tap;
import static org.junit.Assert.assertEquals;

/** The order lists and the option picker the order-area tests use. */
final class Ui {

    private Ui() {
    }

    /** The my tab's order entry, logged in: the list of that status. */
    static MyAllOrderActivity openOrders(int entryId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_tab_my));
        tap(main.findViewById(entryId));
        Screen.idleFor(1000);
        Intent intent = Screen.lastStarted(main);
        assertEquals(MyAllOrderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyAllOrderActivity.class, intent).setup().get();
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
}
