/*
 * Robolectric tests of the shopping screens' branches: the goods list's filter panel, the buy
 * dialog's spec check and group join, the detail's flash-sale section, an empty topic list, an
 * error answer and the login gate. Each test builds its screen through GoodsUi against the Backend
 * started in setUp. It clicks views found by id or by their text through Screen, and awaits the
 * screen's answer before asserting. Results are read from TextViews, from the latest toast through
 * ShadowToast and from the next started intent through shadowOf. Tests that reach the buy dialog
 * call Backend.login first, and buyingAsksForLogin leaves it out.
 */
package com.syronix.shopping;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.HotShoppingHomeActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.dialog.BuyGoodsDialogFragment;
import com.syronix.dialog.LoadingDialog;
import com.syronix.entity.shopping.result.BalanceAccountResult;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.idleFor;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.waitOutDoubleClickGuard;
import static com.syronix.shopping.GoodsUi.buyDialog;
import static com.syronix.shopping.GoodsUi.goodsRowIntent;
import static com.syronix.shopping.GoodsUi.openDetail;
import static com.syronix.shopping.GoodsUi.openGoodsList;
import static com.syronix.shopping.GoodsUi.topicIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and branches the goods list, detail and buy dialog rest on. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRulesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of any screen being built in it.
        Backend.start();
        waitOutDoubleClickGuard();
    }

    /** 筛选: a service tag applies on 完成; 重置 drops it, so typed prices are searched alone. */
    @Test
    public void filterPanelAppliesOnFinishAndReset() throws Exception {
        ShoppingHomeActivity activity = openGoodsList();
        View page = activity.getWindow().getDecorView();
        // openGoodsList has already waited for three rows, and the count text checks that the same
        // first answer reports 128 goods in all.
        assertEquals("共128件商品", ((TextView) activity.findViewById(R.id.tv_goods_num)).getText().toString());

        // Opening the panel and tapping the tag searches nothing yet; the search waits for 完成.
        findText(page, "筛选").performClick();
        tap(findText(page, "包邮"));
        waitOutDoubleClickGuard();
        activity.findViewById(R.id.tv_finish).performClick();
        // The perfume row shows only once the 包邮 search has answered.
        Backend.await(() -> findText(layout(page), "清新花果香水30ml") != null);

        findText(page, "筛选").performClick();
        waitOutDoubleClickGuard();
        // 重置 clears the chosen tag before the prices are typed, so the next search carries only
        // the range 100 to 300.
        activity.findViewById(R.id.tv_reset).performClick();
        ((EditText) activity.findViewById(R.id.edit_price_low)).setText("100");
        ((EditText) activity.findViewById(R.id.edit_price_high)).setText("300");
        waitOutDoubleClickGuard();
        activity.findViewById(R.id.tv_finish).performClick();
        Backend.await(() -> findText(layout(page), "丝绒哑光口红") != null);
        // Once the price search has answered, the perfume row from the tag search must be gone,
        // which shows the tag was not kept.
        assertNull(findText(page, "清新花果香水30ml"));
    }

    /** The buy dialog refuses 确定 until every spec is chosen; then 加入购物车 adds and closes. */
    @Test
    public void addToCartNeedsEverySpec() throws Exception {
        // Logged out, 加入购物车 opens the login page instead of this dialog, as buyingAsksForLogin
        // checks.
        Backend.login();
        GoodsDetailActivity activity = openDetail("101", "0", "");
        activity.findViewById(R.id.ll_add_shopping_car_no).performClick();
        // buyDialog runs pending fragment transactions first, so the dialog added by the click can
        // be found by its tag.
        BuyGoodsDialogFragment dialog = buyDialog(activity);
        // The sheet lives in the dialog's own window, so its views are searched there and not in
        // the activity.
        View sheet = dialog.getDialog().getWindow().getDecorView();
        Backend.await(() -> findText(layout(sheet), "水乳两件套") != null);
        waitOutDoubleClickGuard();
        sheet.findViewById(R.id.tv_sure).performClick();
        // With no spec chosen, 确定 only toasts the name of the unchosen spec group, 套装, with its
        // spaces.
        assertEquals("请选择  套装 ", ShadowToast.getTextOfLatestToast());

        findText(sheet, "水乳两件套").performClick();
        waitOutDoubleClickGuard();
        sheet.findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // After the add the dialog is removed, but the detail page stays open.
        assertFalse(dialog.isAdded());
        assertFalse(activity.isFinishing());
    }

    /** Group goods: the bar offers the N-person group; an open group's row joins it with a fixed quantity. */
    @Test
    public void groupGoodsJoinOpenGroup() throws Exception {
        Backend.login();
        // Type "2" with group id G1 opens the goods as group goods.
        GoodsDetailActivity activity = openDetail("601", "2", "G1");
        View page = activity.getWindow().getDecorView();
        // Both the bar's 3人团 offer and an open group's row must be drawn before any row is tapped.
        Backend.await(() -> findText(page, "3人团") != null && findText(layout(page), "还剩1人成团") != null);
        assertNotNull(findText(page, "单独购买"));
        assertEquals("￥199.00", ((TextView) activity.findViewById(R.id.tv_grup_price)).getText().toString());

        tap(findText(page, "还剩2人成团"));
        // Tapping the row still missing two people only toasts that the user has already joined.
        assertEquals("你已经参团", ShadowToast.getTextOfLatestToast());
        tap(findText(page, "还剩1人成团"));
        BuyGoodsDialogFragment dialog = buyDialog(activity);
        View sheet = dialog.getDialog().getWindow().getDecorView();
        Backend.await(() -> findText(sheet, "¥199.00") != null);
        // Joining a group hides the quantity picker and holds the count at 1.
        assertEquals(View.GONE, sheet.findViewById(R.id.goods_num).getVisibility());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.tv_count)).getText().toString());
        waitOutDoubleClickGuard();
        sheet.findViewById(R.id.tv_sure).performClick();

        // Confirming the join finishes the detail and starts the next screen with the order as its
        // orderData extra.
        Backend.await(activity::isFinishing);
        BalanceAccountResult order = shadowOf(activity).getNextStartedActivity().getParcelableExtra("orderData");
        assertEquals("GO1", order.getGroupsOrderId());
        // The order carries group order id GO1 and type "2", the same type the detail was opened
        // with.
        assertEquals("2", order.getType());
    }

    /** Flash-sale goods (type "1") show the sale section: progress, status and recommendations. */
    @Test
    public void flashSaleDetailShowsSaleSection() {
        // Type "1" with session L301 shows the flash-sale section.
        GoodsDetailActivity activity = openDetail("201", "1", "L301");
        View page = layout(activity.getWindow().getDecorView());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_timelimit).getVisibility());
        assertEquals(" 12件", ((TextView) activity.findViewById(R.id.tv_total_number)).getText().toString());
        assertEquals("限时抢购中", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        String countdown = ((TextView) activity.findViewById(R.id.tv_countdown)).getText().toString();
        // The countdown may tick between loading and this read, so either the full hour or a value
        // in its first minute passes.
        assertTrue(countdown, countdown.equals("01:00:00") || countdown.startsWith("00:59:"));
        assertNotNull(findText(page, "innisfree火山泥面膜"));
    }

    /** A topic with no goods, pulled to refresh, shows the empty state instead of an empty list. */
    @Test
    public void emptyTopicShowsNoData() {
        // Topic 9 has no goods in its answer.
        HotShoppingHomeActivity topic = Robolectric.buildActivity(HotShoppingHomeActivity.class, topicIntent("9")).setup().get();
        idleFor(100); // the first frame, which a device draws long before the answer
        SwipeToLoadLayout refresh = (SwipeToLoadLayout) topic.findViewById(R.id.refresh);
        // Refreshing by hand runs the load again, and the wait ends once the layout stops
        // refreshing.
        refresh.setRefreshing(true);
        Backend.await(() -> !refresh.isRefreshing());
        // One more idle lets the empty state reach the screen after the refresh ends.
        idleFor(100);
        View noData = topic.findViewById(R.id.ll_no_data);
        // The null check comes first, so a missing view fails the assert instead of throwing.
        assertTrue(noData != null && noData.isShown());
    }

    /** An error answer for the goods shows its message and leaves no loading dialog up. */
    @Test
    public void detailErrorShowsMessage() {
        // Goods 999 is answered with an error, so this test builds the activity directly instead
        // of through openDetail, which waits for the picture banner of loaded goods.
        Robolectric.buildActivity(GoodsDetailActivity.class, goodsRowIntent("999", "0", "")).setup();
        Backend.await(() -> "该商品已下架".equals(ShadowToast.getTextOfLatestToast()));
        // The loop passes when no dialog was shown at all, and fails only for a LoadingDialog
        // still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("loading dialog left showing", dialog instanceof LoadingDialog && dialog.isShowing());
        }
    }

    /** Buying needs a login: logged out, 加入购物车 opens the login page instead of the dialog. */
    @Test
    public void buyingAsksForLogin() throws Exception {
        // No Backend.login here, so the click meets the logged-out branch.
        GoodsDetailActivity activity = openDetail("101", "0", "");
        activity.findViewById(R.id.ll_add_shopping_car_no).performClick();
        // getNextStartedActivity hands back the login intent and takes it off the queue.
        assertEquals(LoginNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // No buy dialog fragment was added, so the lookup finds none.
        assertNull(buyDialog(activity));
    }
}
