/*
 * Drives the commission and points screens under Robolectric after Backend.start and
 * Backend.login. Each screen is built directly, and its server data is awaited through
 * Backend.await on a shown value or an adapter count. Rows are read only after a layout call.
 * Navigation is followed by taking each started intent from the launching activity's shadow and
 * building the target from it. The orders screen keeps its two tab lists in fragments, which the
 * list helper finds by walking the fragment managers depth first.
 */
package com.syronix.account;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.managers.myCommission.DJSCommissionFragment;
import com.syronix.activity.account.managers.myCommission.FriendLowerLevelActivity;
import com.syronix.activity.account.managers.myCommission.MakeMoneysActivity;
import com.syronix.activity.account.managers.myCommission.ManageCommissionActivity;
import com.syronix.activity.account.managers.myCommission.MyCommissionActivity;
import com.syronix.activity.account.managers.myCommission.YJSCommissionFragment;
import com.syronix.activity.account.managers.myPoints.MyPointsDetailsActivity;
import com.syronix.activity.account.managers.myPoints.MyPointsRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The commission plan (美人计划) with its order tabs and friends, the share-to-earn
 * intro, and the points records with their detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionPointsTest {

    /**
     * Runs before each test, so every test begins with a started backend and a logged-in member.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** The totals; the commission orders by settled / pending tab; the invited friends. */
    @Test
    public void commissionPlan() {
        MyCommissionActivity plan = Robolectric.buildActivity(MyCommissionActivity.class).setup().get();
        // The accumulative figure 356.80 marks that the summary answer has been applied; the other
        // totals are checked only once it is.
        Backend.await(() -> text(plan.findViewById(R.id.tv_my_accumulative_integral)).equals("356.80"));
        // The text is matched exactly, including the leading space and the space after ¥.
        assertEquals(" ¥ 48.50", text(plan.findViewById(R.id.my_tv_commission)));
        assertEquals("6单", text(plan.findViewById(R.id.tv_commission_order)));
        assertEquals("2人", text(plan.findViewById(R.id.tv_friend_lower_level)));

        tap(plan.findViewById(R.id.ll_my_commssion));
        Intent ordersIntent = shadowOf(plan).getNextStartedActivity();
        // The orders screen receives useReward as a string extra, here "5".
        assertEquals("5", ordersIntent.getStringExtra("useReward"));
        ManageCommissionActivity orders = Robolectric.buildActivity(ManageCommissionActivity.class, ordersIntent).setup().get();
        // Both tab fragments are looked up at once, before any tab is tapped, so both lists must
        // already exist under the orders screen's fragment managers.
        RecyclerView settled = list(orders.getSupportFragmentManager(), YJSCommissionFragment.class);
        RecyclerView pending = list(orders.getSupportFragmentManager(), DJSCommissionFragment.class);
        // Both lists need their two orders before layout, because rows are read from the laid-out
        // children.
        Backend.await(() -> settled.getAdapter().getItemCount() == 2 && pending.getAdapter().getItemCount() == 2);
        layout(orders.getWindow().getDecorView());
        assertEquals("SC20240302001", text(settled.getChildAt(0).findViewById(R.id.tv_ddh_value)));
        // findText locates the view showing 待结算 and taps it; the second layout then lays out the
        // pending list before its first row is read.
        findText(orders.getWindow().getDecorView(), "待结算").performClick();
        layout(orders.getWindow().getDecorView());
        assertEquals("SC20240303001", text(pending.getChildAt(0).findViewById(R.id.tv_ddh_value)));

        // The plan screen is still the launcher here, so its next started intent is the friends
        // list.
        tap(plan.findViewById(R.id.ll_my_friend_lower_level));
        FriendLowerLevelActivity friends = Robolectric.buildActivity(FriendLowerLevelActivity.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) friends.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        layout(friends.getWindow().getDecorView());
        // Row 1 is the second friend, whose contribution is shown with the 贡献 prefix and a yuan
        // sign.
        assertEquals("阿芳", text(list.getChildAt(1).findViewById(R.id.tv_friend_name)));
        assertEquals("贡献: ¥24.90", text(list.getChildAt(1).findViewById(R.id.tv_friend_moneys)));
    }

    /** Rules and agreement open as web pages; opening needs the agreement ticked, then the plan. */
    @Test
    public void shareToEarnIntro() {
        MakeMoneysActivity intro = Robolectric.buildActivity(MakeMoneysActivity.class).setup().get();
        // title_right inside tv_title_money opens the rules as a WebviewActivity, with the page
        // address in the url extra.
        intro.findViewById(R.id.tv_title_money).findViewById(R.id.title_right).performClick();
        Intent rules = shadowOf(intro).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("https://shop.example:8081/api/point/pointRulezuanjifen", rules.getStringExtra("url"));
        tap(intro.findViewById(R.id.ll_moneys_agreement));
        assertEquals("赚钱营销服务协议", shadowOf(intro).getNextStartedActivity().getStringExtra("title"));

        // With ck_set_moneys unticked, btn_open shows the agreement reminder; after ticking it,
        // the same tap starts MyCommissionActivity.
        tap(intro.findViewById(R.id.btn_open));
        assertEquals("请先同意赚钱营销服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) intro.findViewById(R.id.ck_set_moneys)).setChecked(true);
        tap(intro.findViewById(R.id.btn_open));
        assertEquals(MyCommissionActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    /** The points records from the points zone; a spent record opens its detail. */
    @Test
    public void pointsRecordsAndDetail() {
        MyPointsRecordActivity records = Robolectric.buildActivity(MyPointsRecordActivity.class).setup().get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        layout(records.getWindow().getDecorView());
        // Row 0 is an income record shown with a plus sign; row 1 is the spent record used below.
        assertEquals("+10", text(list.getChildAt(0).findViewById(R.id.tv_income_moneys)));
        assertEquals("积分兑换商品", text(list.getChildAt(1).findViewById(R.id.tv_type)));

        // rl_itme on the spent row is the clickable area, and its intent carries the record's
        // logId, L502, for the detail screen.
        list.getChildAt(1).findViewById(R.id.rl_itme).performClick();
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        assertEquals("L502", detailIntent.getStringExtra("logId"));
        MyPointsDetailsActivity detail = Robolectric.buildActivity(MyPointsDetailsActivity.class, detailIntent).setup().get();
        // The detail screen loads the record itself, and -200 in tv_booked_integral shows that the
        // answer has arrived.
        Backend.await(() -> text(detail.findViewById(R.id.tv_booked_integral)).equals("-200"));
        assertEquals("积分兑换商品", text(detail.findViewById(R.id.tv_points_details_type)));
    }

    /** The list of the first fragment of this class, searched through nested fragments. */
    private static RecyclerView list(FragmentManager manager, Class<? extends Fragment> type) {
        // The support FragmentManager can return null from getFragments; that is treated as no
        // match.
        if (manager.getFragments() == null) return null;
        for (Fragment fragment : manager.getFragments()) {
            // The fragment list can hold null slots, so those are skipped.
            if (fragment == null) continue;
            // A match returns its swipe_target list at once, so if several fragments share the
            // type, the first one met in depth-first order wins.
            if (type.isInstance(fragment)) return (RecyclerView) fragment.getView().findViewById(R.id.swipe_target);
            // Child managers are searched only for fragments that have a view, and a null from one
            // branch lets the loop go on to the next sibling.
            RecyclerView found = fragment.getView() == null ? null : list(fragment.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        // null means no fragment of the type was found anywhere in the tree.
        return null;
    }
}
