/*
 * Tests the branches of the shopping flow from the cart through the confirm-order screen to the
 * cashier, with a user logged in before each test. openCart waits until the cart shows two store
 * groups. settleSecondStoreThroughDialog selects both groups, settles, picks the second store in
 * the store dialog and returns the intent that choice starts. One test reads the order data from
 * that intent, and another builds the confirm-order screen from it. The cashier tests start from
 * openCashier or from a hand-built intent and check which screen, toast or result each payment
 * choice leads to. waitOutDoubleClickGuard separates successive taps on the same screen.
 */
package com.syronix.shopping;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.GridView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.managers.BindBankCardActivity;
import com.syronix.activity.account.managers.myPurse.ChooseBanksActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.activity.homes.shopping.ShoppingCartActivity;
import com.syronix.activity.homes.shopping.VerifyGoodsOrderActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.entity.OrderResult;
import com.syronix.entity.shopping.result.BalanceAccountResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.syronix.Screen.findAll;
import static com.syronix.Screen.findText;
import static com.syronix.Screen.idle;
import static com.syronix.Screen.idleFor;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.waitOutDoubleClickGuard;
import static com.syronix.shopping.CartZoneUi.openCashier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Branches and refusals of the cart, the confirm-order screen and the cashier.
 */
@RunWith(RobolectricTestRunner.class)
public class CartOrderRulesTest {

    /**
     * The application context builds the intents here, since no activity exists before each test
     * opens one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Every test here starts logged in, unlike the services tests, so no login screen blocks
        // the flows.
        Backend.login();
    }

    private ShoppingCartActivity openCart() {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                new Intent(app, ShoppingCartActivity.class)).setup().get();
        // Two group checkboxes mean two stores in the cart. The layout inside the check makes the
        // rows exist when findAll counts them.
        Backend.await(() -> findAll(layout(cart), R.id.cb_group_select).size() == 2);
        return cart;
    }

    /** Goods of two stores settle one store at a time: the store dialog asks which, and that store's order opens. */
    @Test
    public void twoStoresAskWhichToSettle() throws Exception {
        Intent order = settleSecondStoreThroughDialog();
        // The order data travels as a Parcelable under ORDER_DATA. The second store's name and its
        // limit-buy id L301 show that the dialog's second button picked that store.
        BalanceAccountResult data = order.getParcelableExtra(VerifyGoodsOrderActivity.ORDER_DATA);
        assertEquals("首尔美妆专营店", data.getStoreName());
        assertEquals("L301", data.getLimitBuyId());
    }

    private Intent settleSecondStoreThroughDialog() throws Exception {
        ShoppingCartActivity cart = openCart();
        // Every store group is checked, so settling covers goods of two stores and the store
        // dialog has to ask which to settle.
        for (View select : findAll(layout(cart), R.id.cb_group_select)) select.performClick();
        idleFor(1000);
        // Idling and the guard wait sit between the group checks and the settle click so that the
        // click is not taken as coming too soon after them.
        waitOutDoubleClickGuard();
        cart.findViewById(R.id.tv_settle_accounts).performClick();
        idleFor(1000);
        // The dialog is looked up by its tag, and the wait covers the answer it needs before it
        // shows.
        Backend.await(() -> cart.getSupportFragmentManager().findFragmentByTag("SelectSettleStoreDialog") != null);
        DialogFragment stores = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag("SelectSettleStoreDialog");
        View dialog = layout(stores.getDialog().getWindow().getDecorView());
        assertNotNull(findText(dialog, "美享生活旗舰店"));
        assertNotNull(findText(dialog, "共2件"));
        List<View> settle = findAll(dialog, R.id.tv_settle);
        // The dialog must offer one settle button per store, hence two.
        assertEquals(2, settle.size());
        waitOutDoubleClickGuard();
        // Index 1 is the second store's settle button.
        tap(settle.get(1));
        Backend.await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        return shadowOf(cart).getNextStartedActivity();
    }

    /** Deleting a cart line asks first; after 确认 the line is gone and the rest stays. */
    @Test
    public void deleteAsksThenRemovesLine() throws Exception {
        ShoppingCartActivity cart = openCart();
        waitOutDoubleClickGuard();
        findAll(layout(cart), R.id.imgBtn_delete).get(1).performClick();
        idleFor(1000);
        // Executing pending transactions makes the confirm dialog fragment findable by its tag at
        // once.
        cart.getSupportFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        View dialog = confirm.getDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "确认要删除该商品吗？"));
        tap(findText(dialog, "确认"));
        // Only the deleted line may vanish, and the other line still showing proves that one line
        // was removed rather than the whole cart.
        Backend.await(() -> findText(layout(cart), "兰芝水库睡眠面膜") == null);
        assertNotNull(findText(layout(cart), "雪花秀滋阴水乳套装"));
    }

    /** An order without an address is not submitted, and flash-sale goods take no coupon. */
    @Test
    public void orderWithoutAddressOrCouponRefuses() throws Exception {
        VerifyGoodsOrderActivity order = Robolectric.buildActivity(VerifyGoodsOrderActivity.class,
                settleSecondStoreThroughDialog()).setup().get();
        // The confirm screen opens with the no-address block visible, which establishes that no
        // address is set before the submit.
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_has_no_address).getVisibility());
        waitOutDoubleClickGuard();
        tap(order.findViewById(R.id.ll_coupon));
        // This order carries a limit-buy id, and tapping its coupon row must refuse with a toast
        // instead of opening a coupon list.
        assertEquals("该类型商品暂时不能使用优惠券", ShadowToast.getTextOfLatestToast());
        waitOutDoubleClickGuard();
        tap(order.findViewById(R.id.tv_submit_order));
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        // The submit refuses with a toast and starts nothing, so no order goes out without an
        // address.
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    /** A wrong pay password shows the server's message and opens no success page. */
    @Test
    public void wrongPayPasswordShowsMessage() throws Exception {
        CashierDeskActivity cashier = openCashier();
        waitOutDoubleClickGuard();
        tap(findText(layout(cashier), "会员卡支付"));
        GridView keys = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.key_input_grid);
        // Six item clicks at position 0 enter six digits, and the backend answers this password as
        // wrong with four tries left.
        for (int i = 0; i < 6; i++) keys.performItemClick(null, 0, 0);
        Backend.await(() -> "支付密码错误，还可以输入4次".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }

    /** Alipay and WeChat answer unpaid: Alipay says 支付失败, and the cashier stays without a success page. */
    @Test
    public void alipayAndWechatUnpaidStayOnCashier() throws Exception {
        CashierDeskActivity cashier = openCashier();
        waitOutDoubleClickGuard();
        tap(findText(layout(cashier), "支付宝支付"));
        Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        waitOutDoubleClickGuard();
        tap(findText(layout(cashier), "微信支付"));
        // The latest dialog right after the tap is taken as the loading dialog, and its closing
        // marks the end of the WeChat request.
        Dialog loading = ShadowDialog.getLatestDialog();
        Backend.await(() -> !loading.isShowing());
        assertNull(shadowOf(cashier).getNextStartedActivity());
        // With no success page started and the cashier not finishing, the unpaid answer leaves the
        // user on the cashier.
        assertFalse(cashier.isFinishing());
    }

    /** Bank-card pay goes on to choosing a card, with the order. */
    @Test
    public void bankCardGoesOnToCardChoice() throws Exception {
        CashierDeskActivity cashier = openCashier();
        waitOutDoubleClickGuard();
        tap(findText(layout(cashier), "银行卡支付"));
        Backend.await(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent banks = shadowOf(cashier).getNextStartedActivity();
        assertEquals(ChooseBanksActivity.class.getName(), banks.getComponent().getClassName());
        assertEquals("SC202406010001", banks.getStringExtra("orderId"));
        assertEquals("TLZF", banks.getStringExtra("payCodes"));
        // The card choice gets the order id and pay code, and the cashier finishes once it hands
        // over.
        assertTrue(cashier.isFinishing());
    }

    /**
     * Bank-card pay of an unpaid order (as my orders' 去支付 opens the cashier) when no card is bound opens
     * the card binding; back from it unbound opens nothing more, back with a card bound (100) tries again.
     */
    @Test
    public void bankCardWithoutBoundCardAsksToBindOnce() throws Exception {
        // This cashier is built from an OrderResult of an existing order, with payment type "1"
        // and order type "SC", instead of going through openCashier.
        Intent intent = new Intent(app, CashierDeskActivity.class).putExtra("OrderResult", new OrderResult("568.00", "3001"))
                .putExtra("paymentType", "1").putExtra("orderType", "SC");
        CashierDeskActivity cashier = Robolectric.buildActivity(CashierDeskActivity.class, intent).setup().get();
        Backend.await(() -> findText(layout(cashier), "银行卡支付") != null);
        waitOutDoubleClickGuard();
        tap(findText(layout(cashier), "银行卡支付"));
        Backend.await(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent bind = shadowOf(cashier).getNextStartedActivity();
        assertEquals(BindBankCardActivity.class.getName(), bind.getComponent().getClassName());

        // A cancelled result from the binding screen must start nothing, neither a second binding
        // screen nor a payment.
        shadowOf(cashier).receiveResult(bind, Activity.RESULT_CANCELED, null);
        waitOutDoubleClickGuard(); // time for the stand-in's answer, had a request gone out
        idle();
        // Idling after the guard wait gives a request time to answer had one been sent, so the
        // null check covers late starts too.
        assertNull(shadowOf(cashier).getNextStartedActivity());

        // Result code 100 makes the cashier try card pay again, and that retry is expected to open
        // the binding screen once more.
        shadowOf(cashier).receiveResult(bind, 100, null);
        Backend.await(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertEquals(BindBankCardActivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
    }
}
