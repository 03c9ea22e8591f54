/*
 * Covers the launcher's bottom tabs other than home: categories, cart and 我的. Each test shows its
 * tab with showTab, which clicks the tab and waits for its requests to settle. Tests log in where
 * the tab needs an account. The logout test keeps the launcher's controller so it can stop the
 * launcher while the account screen logs out, then restart it and check that the my tab has
 * dropped the last account's data.
 */
package com.syronix.home;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.CouponActivity;
import com.syronix.activity.account.MemberCardActivity;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.manager.AccountManageActivity;
import com.syronix.activity.account.myShopper.MyAllOrderActivity;
import com.syronix.activity.account.myfund.MyFundActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.syronix.Screen.assertOpens;
import static com.syronix.Screen.awaitText;
import static com.syronix.Screen.awaitToast;
import static com.syronix.Screen.findText;
import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.idleFor;
import static com.syronix.Screen.layoutTall;
import static com.syronix.Screen.start;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.text;
import static com.syronix.Screen.waitOutDoubleClickGuard;
import static com.syronix.home.HomeUi.openMain;
import static com.syronix.home.HomeUi.openMainController;
import static com.syronix.home.HomeUi.showTab;
import static com.syronix.home.HomeUi.tapAndWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The categories, cart and my tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** 分类: a class shows its sub-classes; a sub-class and the search open the goods list. */
    @Test
    public void categoriesTab() throws Exception {
        MainActivity main = openMain();
        View tab = showTab(main, R.id.tv_tab_category, "category");
        awaitText(main, tab, "面膜");
        // Choosing 彩妆 swaps the sub-class list: 口红 appears and the earlier class's 面膜 is gone.
        tap(findText(tab, "彩妆"));
        TextView lipstick = awaitText(main, tab, "口红");
        assertNull(findText(tab, "面膜"));
        tap(lipstick);
        // A sub-class opens the goods list at once, so its Intent is taken without idling.
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertOpens(ShoppingHomeActivity.class, goods);
        assertEquals("21", goods.getStringExtra("gcId"));

        // Lets the guard from the sub-class tap lapse before the search tap.
        waitOutDoubleClickGuard();
        tap(tab.findViewById(R.id.fl_search));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertOpens(ShoppingHomeActivity.class, search);
        // The search opens the same list with an empty gcId, as the home search bar does.
        assertEquals("", search.getStringExtra("gcId"));
    }

    /** 购物车: the tab loads the cart; selecting a store prices it. */
    @Test
    public void cartTab() throws Exception {
        Backend.login();
        MainActivity main = openMain();
        View tab = showTab(main, R.id.tv_tab_cart, "cart");
        awaitText(main, tab, "首尔美妆专营店");
        assertNotNull(findText(tab, "兰芝水库睡眠面膜"));
        // Selects the store's group checkbox; the total is read after a second of idle time.
        tap(tab.findViewById(R.id.cb_group_select));
        idleFor(1000);
        awaitText(main, tab, "¥824.00");
    }

    /** 我的: the user's summary and counts; entries open their screens. */
    @Test
    public void myTabLoggedIn() throws Exception {
        Backend.login();
        MainActivity main = openMain();
        View tab = showTab(main, R.id.tv_tab_my, "my");
        // Once the coupon count and the balance have arrived, the user's summary has loaded, so
        // the remaining fields are read without waiting.
        awaitText(main, tab, "优惠券(3)");
        awaitText(main, tab, "账户余额：520.00元");
        assertNotNull(findText(tab, "小美"));
        assertNotNull(findText(tab, "黄金会员"));
        assertNotNull(findText(tab, "购物车(2)"));
        assertEquals("2", ((TextView) tab.findViewById(R.id.unread_walletmsg_number)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.unread_evaluatemsg_number).getVisibility());

        // Each entry goes through tapAndWait, whose one-second idle also keeps the taps that
        // follow outside the guard.
        Intent coupons = tapAndWait(main, tab.findViewById(R.id.my_coupon));
        assertOpens(CouponActivity.class, coupons);
        assertEquals("1", coupons.getStringExtra("fromCode"));
        Intent unpaid = tapAndWait(main, tab.findViewById(R.id.my_payment));
        assertOpens(MyAllOrderActivity.class, unpaid);
        assertEquals("待付款", unpaid.getStringExtra("status"));
        assertOpens(MemberCardActivity.class, tapAndWait(main, tab.findViewById(R.id.my_member_card)));
        assertOpens(MyFundActivity.class, tapAndWait(main, tab.findViewById(R.id.tv_my_manage_money)));
    }

    /** Logged in, then 账户管理 → 退出登录 and back on the my tab: the last account's order badge and balance are gone. */
    @Test
    public void myTabAfterLogout() throws Exception {
        Backend.login();
        // The controller is kept so the launcher can be paused, stopped and restarted around the
        // logout.
        ActivityController<MainActivity> launcher = openMainController();
        MainActivity main = launcher.get();
        View tab = showTab(main, R.id.tv_tab_my, "my");
        awaitText(main, tab, "账户余额：520.00元");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.unread_walletmsg_number).getVisibility());

        // The account screen is built from the Intent the entry started, so the logout runs in a
        // second activity.
        AccountManageActivity manage = start(AccountManageActivity.class, tapAndWait(main, tab.findViewById(R.id.tv_account_manager)));
        // Moves the launcher to the stopped state, as when another screen covers it.
        launcher.pause().stop();
        // The logout button is pressed only after the account screen has loaded the user's name.
        Backend.await(() -> "王小美".equals(text(manage, R.id.tv_name)));
        guardedTap(manage, R.id.tv_button);
        // Commits the pending dialog transaction so the confirm dialog can be found by its tag.
        manage.getSupportFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) manage.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        // tv_right confirms the logout, and the toast marks that it is done.
        confirm.getView().findViewById(R.id.tv_right).performClick();
        awaitToast("退出成功");

        // The launcher comes back to the front with no tab re-selected, so the checks below show
        // what the my tab does on return alone.
        launcher.restart().resume();
        assertEquals("the unpaid-order badge", View.GONE, tab.findViewById(R.id.unread_walletmsg_number).getVisibility());
        // The balance text is empty, not a zero amount.
        assertEquals("", text(tab, R.id.tv_my_account_balance));
    }

    /** Logged out: the header offers login, and every entry opens the login screen. */
    @Test
    public void myTabLoggedOut() {
        MainActivity main = openMain();
        View tab = showTab(main, R.id.tv_tab_my, "my");
        // Lays the window out before the header views are checked.
        layoutTall(main);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_username).getVisibility());
        // Entries that need an account open the login screen when logged out.
        assertOpens(LoginNewActivity.class, tapAndWait(main, tab.findViewById(R.id.my_coupon)));
        assertOpens(LoginNewActivity.class, tapAndWait(main, tab.findViewById(R.id.rl_my_wallet)));
    }
}
