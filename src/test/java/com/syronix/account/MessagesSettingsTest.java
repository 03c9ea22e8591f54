/*
 * Exercises the favourites, message-centre and settings screens against the Backend that setUp
 * starts and logs into before each test. Tests build an activity, wait via Backend.await for list
 * counts or texts, lay out the views, then drive them with clicks or with raw touch events from
 * touch, which sends a MotionEvent straight to a view. Activities the screens start are read from
 * Robolectric's record of started intents and, where the next screen matters, built from that
 * intent. The list helper finds a favourites tab's RecyclerView by the favType argument its
 * fragment carries.
 */
package com.syronix.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.AccountMessageActivity;
import com.syronix.activity.account.AccountSettingActivity;
import com.syronix.activity.account.CollectActivity;
import com.syronix.activity.account.LogisticsMessageActivity;
import com.syronix.activity.account.manager.AppointmentMessageActivity;
import com.syronix.activity.account.manager.FeedBackActivity;
import com.syronix.activity.account.myAppointment.AppointmentDetailActivity;
import com.syronix.activity.account.myShopper.OrderDetailActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.dialog.AlertDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Favourites by type (delete, open), the logistics and appointment messages, and the
 * settings (version check, feedback, cache size and clearing).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesSettingsTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** Tabs count all/goods/services; a swiped-open row deletes; a goods row opens its detail. */
    @Test
    public void favouritesDeleteAndOpen() throws Exception {
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // Tab lists are taken by favType: 0 is the all tab and 1 the goods tab, as the awaited
        // counts of four and two show.
        RecyclerView all = list(collect, 0);
        RecyclerView goods = list(collect, 1);
        Backend.await(() -> all.getAdapter().getItemCount() == 4 && goods.getAdapter().getItemCount() == 2);
        // With four in all and two of them goods, the services tab label reads 服务(2).
        assertNotNull(findText(collect.findViewById(R.id.ll_tab), "服务(2)"));
        layout(collect);

        // Row 1 of the all list is swiped at its vertical centre: down at x 900, moves to 600 and
        // 300, up at 300, a 600-pixel drag to the left.
        View row = all.getChildAt(1);
        float y = row.getTop() + row.getHeight() / 2f;
        touch(all, MotionEvent.ACTION_DOWN, 900, y);
        touch(all, MotionEvent.ACTION_MOVE, 600, y);
        touch(all, MotionEvent.ACTION_MOVE, 300, y);
        touch(all, MotionEvent.ACTION_UP, 300, y);
        // A separate tap at x 1060 on that row is meant for the control the swipe has revealed;
        // success shows only as the toast awaited below.
        touch(all, MotionEvent.ACTION_DOWN, 1060, y);
        touch(all, MotionEvent.ACTION_UP, 1060, y);
        // String.valueOf turns a missing toast into the text null, so the comparison never throws
        // while polling.
        Backend.await(() -> "取消收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        layout(collect);
        View first = goods.getChildAt(0);
        y = first.getTop() + first.getHeight() / 2f;
        touch(goods, MotionEvent.ACTION_DOWN, 500, y);
        touch(goods, MotionEvent.ACTION_UP, 500, y);
        // A real-time sleep and a one-second looper idle let the tap's click handling run before
        // the started intent is read.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("202", detail.getStringExtra("goods_id"));
    }

    /** Two rows tapped one after the other → the first opens and the second is enabled again. */
    @Test
    public void favouritesTappedInTurn() throws Exception {
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView all = list(collect, 0);
        Backend.await(() -> all.getAdapter().getItemCount() == 4);
        layout(collect);

        // Row 0 and row 1 are tapped back to back; one detail intent with goods_id 202 is
        // expected, and row 1 must be enabled afterwards.
        tapRow(all, 0);
        tapRow(all, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("202", shadowOf(collect).getNextStartedActivity().getStringExtra("goods_id"));
        assertTrue("the second row is left disabled", all.getChildAt(1).isEnabled());
    }

    /** The message centre → logistics → a message opens its order; appointments → its booking. */
    @Test
    public void logisticsAndAppointmentMessages() throws Exception {
        AccountMessageActivity messages = Robolectric.buildActivity(AccountMessageActivity.class).setup().get();
        // Rows 2 and 3 of the message centre show the latest logistics and appointment messages;
        // the first is the wait's signal, the second is read at once.
        Backend.await(() -> text(messages, R.id.tv_msg_content2).equals("您购买的丝绒哑光口红已发货"));
        assertEquals("您预约的深层补水护理将于明天10:00开始", text(messages, R.id.tv_msg_content3));

        Thread.sleep(600);
        tap(messages, R.id.rl_msg2);
        LogisticsMessageActivity logistics = Robolectric.buildActivity(LogisticsMessageActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        RecyclerView shipped = (RecyclerView) logistics.findViewById(R.id.swipe_target);
        Backend.await(() -> shipped.getAdapter().getItemCount() == 2);
        layout(logistics);
        shipped.getChildAt(1).performClick();
        // peekNextStartedActivity leaves the intent in place while polling, so
        // getNextStartedActivity on the next line still returns it.
        Backend.await(() -> shadowOf(logistics).peekNextStartedActivity() != null);
        Intent order = shadowOf(logistics).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("3002", order.getStringExtra("orderId"));

        Thread.sleep(600);
        // The logistics intent was already taken off the message centre's record above, so the
        // next one read here is the appointment screen's.
        tap(messages, R.id.rl_msg3);
        AppointmentMessageActivity bookings = Robolectric.buildActivity(AppointmentMessageActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        RecyclerView booked = (RecyclerView) bookings.findViewById(R.id.swipe_target);
        Backend.await(() -> booked.getAdapter().getItemCount() == 2);
        layout(bookings);
        booked.getChildAt(0).performClick();
        Backend.await(() -> shadowOf(bookings).peekNextStartedActivity() != null);
        Intent booking = shadowOf(bookings).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("4001", booking.getStringExtra("orderId"));
    }

    /** The version, a newer version offered, the cache size and clearing it, and feedback sent. */
    @Test
    public void settings() throws Exception {
        // The 2048-byte file is written before the screen is built, since the size is asserted
        // right after setup: 2048 / 1024 = 2, shown as 2.00KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        assertEquals("V1.2.7", text(settings, R.id.tv_version_number));
        assertEquals("2.00KB", text(settings, R.id.tv_cache));

        Thread.sleep(600);
        tap(settings, R.id.rl_account_version_number);
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本1.3.0", shadowOf(update).getTitle().toString());
        // The negative button declines the update offer, so the cache steps below run on the same
        // settings screen.
        update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        Thread.sleep(600);
        tap(settings, R.id.rl_account_cache);
        // The confirm dialog is added by a fragment transaction; running pending transactions
        // makes it findable by AlertDialogFragment.TAG.
        settings.getSupportFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        // tv_left confirms clearing, after which the size reads 0K, a format unlike the 2.00KB
        // shown for a non-empty cache.
        confirm.getDialog().findViewById(R.id.tv_left).performClick();
        assertEquals("0K", text(settings, R.id.tv_cache));

        Thread.sleep(600);
        tap(settings, R.id.rl_account_feedback);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ((TextView) feedback.findViewById(R.id.ce_feedback)).setText("预约提醒能否提前一天发送");
        // tv_login is the feedback screen's send control; the wait ends when the screen finishes,
        // and the thank-you toast is then checked.
        tap(feedback, R.id.tv_login);
        Backend.await(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    /** The list of the favourites tab of this favType. */
    private static RecyclerView list(CollectActivity collect, int favType) {
        for (Fragment fragment : collect.getSupportFragmentManager().getFragments()) {
            // A tab matches when its fragment's favType argument equals the number as a string,
            // for example 1 matches "1".
            if (String.valueOf(favType).equals(fragment.getArguments().getString("favType"))) {
                return (RecyclerView) fragment.getView().findViewById(R.id.swipe_target);
            }
        }
        throw new AssertionError("no tab " + favType);
    }

    /** A finger's tap on the middle of the list's row. */
    private static void tapRow(RecyclerView list, int index) {
        // The tap lands at x 500 and the row's vertical centre, and goes to the list rather than
        // the row so the list's own touch handling sees it.
        View row = list.getChildAt(index);
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, 500, y);
        touch(list, MotionEvent.ACTION_UP, 500, y);
    }

    /**
     * Builds one MotionEvent with down and event times both set to now and no meta state,
     * dispatches it straight to the view, then recycles it to the pool; a gesture is several calls
     * with matching coordinates.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
