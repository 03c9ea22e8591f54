/*
 * Drives the member-card and coupon screens under Robolectric against the test Backend, which
 * setUp starts and logs into before each test. Each test builds an activity from an Intent whose
 * extras pick its mode. It passes a condition to Backend.await until the answer shows on screen,
 * lays out the views so list rows exist, then clicks and checks texts, started intents or the
 * result handed back. The list helper finds a coupon tab's RecyclerView by the class of the
 * fragment that holds it.
 */
package com.syronix.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.AllPrivilegeActivity;
import com.syronix.activity.account.BindMemberCardActivity;
import com.syronix.activity.account.CouponActivity;
import com.syronix.activity.account.MemberCardActivity;
import com.syronix.fragment.coupon.OverdueFragment;
import com.syronix.fragment.coupon.UsableFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Binding a member card, the member card with its privileges, and coupons (mine by
 * state, and picking one for an order).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** The cards already tied to the member's phone pop up; picking one binds it and closes. */
    @Test
    public void bindTiedMemberCard() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMemberCardActivity.class);
        intent.putExtra("MemberMobile", "13800138000");
        intent.putExtra("MemberId", "1001");
        BindMemberCardActivity bind = Robolectric.buildActivity(BindMemberCardActivity.class, intent).setup().get();
        // The popup opens half a second after the answer.
        Backend.await(() -> {
            // Each evaluation of the condition moves the main looper's clock 500 ms forward, so
            // delayed posts can run between checks; a paused looper with no idle would never reach
            // them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // ListView creates its row views only in a layout pass, so getChildAt below depends on
        // this call.
        layout(content);
        ListView cards = (ListView) content.findViewById(R.id.lv_merber_card);
        assertEquals("美享生活滨江店", ((TextView) cards.getChildAt(1).findViewById(R.id.tv_member_name)).getText().toString());

        // Thread.sleep lets real time pass, which the looper idles do not, before the first tap on
        // this screen.
        Thread.sleep(600);
        // Position 1 and id 1 select the same second row whose store name was checked, and
        // tv_bound then confirms the binding.
        cards.performItemClick(cards.getChildAt(1), 1, 1);
        content.findViewById(R.id.tv_bound).performClick();
        Backend.await(bind::isFinishing);
    }

    /** The card shows its store, number and balance; "privileges" lists them all. */
    @Test
    public void memberCardAndPrivileges() throws Exception {
        MemberCardActivity card = Robolectric.buildActivity(MemberCardActivity.class).setup().get();
        // The card number is the signal that the answer has been shown; the store name and balance
        // are then read without waiting.
        Backend.await(() -> text(card.findViewById(R.id.tv_card_numbers)).equals("MK110001"));
        assertEquals("美享生活西湖店", text(card.findViewById(R.id.tv_username)));
        assertEquals("1280.00元", text(card.findViewById(R.id.tv_member_balance_money)));

        Thread.sleep(600);
        card.findViewById(R.id.rl_my_privilege).performClick();
        // Robolectric records started activities without launching them, so the privileges screen
        // is built from the intent the card screen started.
        AllPrivilegeActivity privileges = Robolectric.buildActivity(AllPrivilegeActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) privileges.findViewById(R.id.swipe_target);
        // Three privileges are expected; once the adapter holds them, the layout creates the rows
        // read by index below.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        layout(privileges.getWindow().getDecorView());
        assertEquals("生日特权", text(list.getChildAt(0).findViewById(R.id.tv_msg_title)));
        assertEquals("生日当月到店护理享五折", text(list.getChildAt(0).findViewById(R.id.tv_msg_content)));
    }

    /** My coupons, from the my tab: usable, used and expired ones on three tabs. */
    @Test
    public void myCouponsByState() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class);
        intent.putExtra("fromCode", "1");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        // Both tab lists are looked up before the data arrives, which works because setup() has
        // driven the activity, and so its fragments' views, up to resumed.
        RecyclerView usable = list(coupons, UsableFragment.class);
        RecyclerView expired = list(coupons, OverdueFragment.class);
        // fromCode 1 is the my-tab entry; two usable and two expired coupons are expected, and the
        // used tab is not checked.
        Backend.await(() -> usable.getAdapter().getItemCount() == 2 && expired.getAdapter().getItemCount() == 2);
        layout(coupons.getWindow().getDecorView());
        assertEquals("满500减50", text(usable.getChildAt(0).findViewById(R.id.tv_coupon_title)));

        // The tab labelled 过期 is found by its text within ll_tab, and the layout after it lays out
        // the expired page's rows.
        findText(coupons.findViewById(R.id.ll_tab), "过期").performClick();
        layout(coupons.getWindow().getDecorView());
        assertEquals("满299减30", text(expired.getChildAt(0).findViewById(R.id.tv_coupon_title)));
        assertEquals("满减券", text(expired.getChildAt(0).findViewById(R.id.tv_coupon)));
    }

    /** Picking a coupon for a service order hands its id and price back to the order. */
    @Test
    public void pickCouponForServiceOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class);
        // fromCode 0 is the order entry, with the order's price, store, goods type and goods id
        // passed as string extras.
        intent.putExtra("fromCode", "0");
        intent.putExtra("goodsPrice", "198.00");
        intent.putExtra("storeId", "11");
        intent.putExtra("goodsType", "1");
        intent.putExtra("goodsId", "201");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        RecyclerView usable = list(coupons, UsableFragment.class);
        Backend.await(() -> usable.getAdapter().getItemCount() == 2);
        layout(coupons.getWindow().getDecorView());

        // Tapping row 1's rl_all_coupon picks the second coupon, expected to be C89 at 10.00 for a
        // 198.00 order, and must finish the screen with RESULT_OK.
        usable.getChildAt(1).findViewById(R.id.rl_all_coupon).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        assertEquals("C89", shadowOf(coupons).getResultIntent().getStringExtra("cpId"));
        assertEquals("10.00", shadowOf(coupons).getResultIntent().getStringExtra("cpPrice"));
        assertTrue(coupons.isFinishing());
    }

    /** The list of the coupon tab held by a fragment of this class. */
    private static RecyclerView list(CouponActivity coupons, Class<? extends Fragment> tab) {
        // The first fragment that is an instance of the tab class wins; its view must already
        // exist for swipe_target to be found, and no match fails the test with the class name.
        for (Fragment fragment : coupons.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) return (RecyclerView) fragment.getView().findViewById(R.id.swipe_target);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }
}
