/*
 * Drives the shopping flow against the test backend under Robolectric. The cart prices and settles
 * one store, and a store's coupon line leads to that store's goods and then to a goods detail. The
 * confirm-order screen reprices for points, a coupon, the delivery method and the address, and the
 * cashier pays by balance. Each test starts the backend and logs in first; the order-screen tests
 * build their activity from the Intent that CartZoneUi.settleFirstStore takes out of the cart.
 * Screens a tap opens are read from the shadow's started Intents, and their results are handed
 * back with receiveResult.
 */
package com.syronix.shopping;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.CouponActivity;
import com.syronix.activity.homes.service.OrderSubmissionSuccessfulActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.SelectGoodsReceiptAddressActivity;
import com.syronix.activity.homes.shopping.ShoppingCartActivity;
import com.syronix.activity.homes.shopping.StoreGoodsListActivity;
import com.syronix.activity.homes.shopping.VerifyGoodsOrderActivity;
import com.syronix.dialog.DeliveryMethodDialogFragment;
import com.syronix.entity.OrderResult;
import com.syronix.entity.shopping.CartGoodsEntity;
import com.syronix.entity.shopping.result.BalanceAccountResult;
import com.syronix.stores.widget.StoreListActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.syronix.Screen.findAll;
import static com.syronix.Screen.findText;
import static com.syronix.Screen.idleFor;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.waitOutDoubleClickGuard;
import static com.syronix.shopping.CartZoneUi.openCashier;
import static com.syronix.shopping.CartZoneUi.settleFirstStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart and the order it settles: cart, one store's goods, confirm order,
 * pick an address, cashier.
 */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {

    /**
     * Application context that the cart Intents are built against; it is the same Robolectric
     * application for every test in the class.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each test needs a running backend and a logged-in account, since the cart, orders and
     * payment all belong to the account; start has to come before login.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /**
     * The cart from the goods detail's cart button: one more of a line, select a store to
     * price it, one more of a selected line of the other store, settle the first.
     */
    @Test
    public void cartPricesSelectedStoreAndSettlesIt() throws Exception {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                new Intent(app, ShoppingCartActivity.class)).setup().get();
        // The cart loads asynchronously, so the test waits for the second store's name before
        // touching any row.
        Backend.await(() -> findText(layout(cart), "首尔美妆专营店") != null);
        View root = layout(cart);
        assertNotNull(findText(root, "兰芝水库睡眠面膜"));

        waitOutDoubleClickGuard();
        // Add buttons are counted across all groups in display order, so index 1 is the second
        // line of the first store, which is child (0, 1) in the adapter; its quantity then goes up
        // to 3.
        findAll(root, R.id.imgBtn_add).get(1).performClick();
        ExpandableListAdapter lines = ((ExpandableListView) cart.findViewById(R.id.swipe_target)).getExpandableListAdapter();
        Backend.await(() -> ((CartGoodsEntity) lines.getChild(0, 1)).getGoodsNum().equals("3"));

        // Selecting only the first store's group checkbox makes the totals cover just that store:
        // ¥824.00, with ¥20 shown as saved.
        findAll(layout(cart), R.id.cb_group_select).get(0).performClick();
        idleFor(1000);
        TextView total = (TextView) cart.findViewById(R.id.tv_total_price);
        // The total is compared as formatted text, currency sign and two decimals included, after
        // the repricing comes back from the backend.
        Backend.await(() -> total.getText().toString().equals("¥824.00"));
        assertEquals("已节省¥20", ((TextView) cart.findViewById(R.id.tv_save_money)).getText().toString());

        // The second store is selected, its line is bumped and the store is deselected again, so
        // the settle below still covers only the first store.
        findAll(layout(cart), R.id.cb_group_select).get(1).performClick();
        idleFor(1000);
        waitOutDoubleClickGuard();
        // With two lines in the first group, add-button index 2 is the first line of the second
        // store, child (1, 0), which goes from 1 to 2.
        findAll(layout(cart), R.id.imgBtn_add).get(2).performClick();
        Backend.await(() -> ((CartGoodsEntity) lines.getChild(1, 0)).getGoodsNum().equals("2"));
        findAll(layout(cart), R.id.cb_group_select).get(1).performClick();
        idleFor(1000);

        waitOutDoubleClickGuard();
        cart.findViewById(R.id.tv_settle_accounts).performClick();
        idleFor(1000);
        // Settling opens the confirm-order screen after a backend reply, so the test peeks until
        // an Intent appears and only then consumes it.
        Backend.await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent order = shadowOf(cart).getNextStartedActivity();
        assertEquals(VerifyGoodsOrderActivity.class.getName(), order.getComponent().getClassName());
        // The confirm-order screen gets its data as a parcelable under ORDER_DATA; it names the
        // first store, showing the settle took the selected store and not the one last edited, and
        // its type is "0".
        BalanceAccountResult data = order.getParcelableExtra(VerifyGoodsOrderActivity.ORDER_DATA);
        assertEquals("美享生活旗舰店", data.getStoreName());
        assertEquals("0", data.getType());
    }

    /** A store's coupon line in the cart opens that store's goods; a goods opens its detail. */
    @Test
    public void storeCouponLineOpensStoreGoods() throws Exception {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                new Intent(app, ShoppingCartActivity.class)).setup().get();
        // "满500减20" is a coupon line of the first store; tapping its text opens that store's goods
        // list and not a coupon screen.
        Backend.await(() -> findText(layout(cart), "满500减20") != null);
        waitOutDoubleClickGuard();
        tap(findText(layout(cart), "满500减20"));
        idleFor(1000);
        Intent storeIntent = shadowOf(cart).getNextStartedActivity();
        assertEquals(StoreGoodsListActivity.class.getName(), storeIntent.getComponent().getClassName());

        // The Intent captured from the cart is launched by hand, because Robolectric does not
        // start the next activity by itself.
        StoreGoodsListActivity store = Robolectric.buildActivity(StoreGoodsListActivity.class, storeIntent).setup().get();
        assertNotNull(findText(layout(store), "美享生活旗舰店"));
        RecyclerView list = (RecyclerView) store.findViewById(R.id.swipe_target);
        // The store's goods list holds three entries once loaded; adapter position 2 is the third
        // and opens the detail of goods "105".
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        assertNotNull(findText(layout(store), "美享生活玻尿酸原液"));
        waitOutDoubleClickGuard();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("105", detail.getStringExtra(GoodsDetailActivity.GOODS_ID));
    }

    /** Confirm order: points off (the order then goes out without points), a coupon, a message, then submit to the cashier. */
    @Test
    public void confirmOrderRepricesAndSubmits() throws Exception {
        // Starts from the first store settled at ¥824.00; with the 860 available points worth 8.60
        // taken off by default, the total reads ¥815.40 (824.00 − 8.60).
        VerifyGoodsOrderActivity order = Robolectric.buildActivity(VerifyGoodsOrderActivity.class, settleFirstStore()).setup().get();
        View root = layout(order);
        assertNotNull(findText(root, "收货人：王小美"));
        assertNotNull(findText(root, "浙江省杭州市西湖区文三路100号"));
        assertNotNull(findText(root, "可用860积分抵扣8.60元"));
        TextView total = (TextView) order.findViewById(R.id.tv_total_price);
        assertEquals("¥815.40", total.getText().toString());

        waitOutDoubleClickGuard();
        // Tapping the points line turns points off, so the total goes back to ¥824.00.
        tap(order.findViewById(R.id.ll_integral));
        Backend.await(() -> total.getText().toString().equals("¥824.00"));
        // createOrderJson is private, so it is called by reflection to read the body the order
        // would be sent with; isPayPoint is "0" while pointBalance still reports 860.
        JSONObject sent = new JSONObject((String) ReflectionHelpers.callInstanceMethod(order, "createOrderJson"));
        assertEquals("0", sent.getString("isPayPoint"));
        assertEquals("860", sent.getString("pointBalance"));

        waitOutDoubleClickGuard();
        // The coupon line opens the coupon picker for store "11"; the picker itself is not run,
        // and its result is delivered directly with coupon id "C88".
        tap(order.findViewById(R.id.ll_coupon));
        Intent coupon = shadowOf(order).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals("11", coupon.getStringExtra("storeId"));
        shadowOf(order).receiveResult(coupon, Activity.RESULT_OK, new Intent().putExtra(VerifyGoodsOrderActivity.CP_ID, "C88"));
        // The expected ¥765.40 is 824.00 less both the 8.60 points and the 50.00 coupon, which is
        // shown as "-¥50.00".
        Backend.await(() -> total.getText().toString().equals("¥765.40"));
        assertEquals("-¥50.00", ((TextView) order.findViewById(R.id.tv_coupon)).getText().toString());

        ((EditText) order.findViewById(R.id.edt_message)).setText("请周末送货");
        waitOutDoubleClickGuard();
        // Submitting waits on the backend, which returns order "SC202406010001"; the cashier is
        // opened with paymentType "1" and orderType "SC", and the confirm-order screen finishes so
        // back does not return to it.
        tap(order.findViewById(R.id.tv_submit_order));
        Backend.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(order).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("SC202406010001", ((OrderResult) cashier.getParcelableExtra("OrderResult")).getOrderId());
        assertEquals("1", cashier.getStringExtra("paymentType"));
        assertEquals("SC", cashier.getStringExtra("orderType"));
        assertTrue(order.isFinishing());
    }

    /**
     * Self-pickup: the delivery dialog's 上门自提 opens the store list; backing out of it keeps 快递 and
     * the account's address for the order; the picked store becomes the address.
     */
    @Test
    public void selfPickupTakesPickedStore() throws Exception {
        VerifyGoodsOrderActivity order = Robolectric.buildActivity(VerifyGoodsOrderActivity.class, settleFirstStore()).setup().get();
        // Picking self-pickup first opens the pickup store list; it is cancelled with no data to
        // check that nothing of the order changes.
        Intent stores = chooseDelivery(order, "上门自提");
        assertEquals(StoreListActivity.class.getName(), stores.getComponent().getClassName());
        shadowOf(order).receiveResult(stores, Activity.RESULT_CANCELED, null);
        assertEquals("快递", ((TextView) order.findViewById(R.id.tv_delivery_method)).getText().toString());
        // After the cancel, the order body still carries the account's address "301" and transport
        // "kd", which matches the 快递 label.
        JSONObject sent = new JSONObject((String) ReflectionHelpers.callInstanceMethod(order, "createOrderJson"));
        assertEquals("301", sent.optString("addressId"));
        assertEquals("kd", sent.optString("transportId"));

        stores = chooseDelivery(order, "上门自提");
        // The store list answers with result code 100, not RESULT_OK, and its extras carry the
        // store's address, id, receiver name and phone.
        shadowOf(order).receiveResult(stores, 100, new Intent().putExtra("address", "杭州市西湖区学院路28号美享生活门店")
                .putExtra("storeId", "21").putExtra("dUserName", "王小美").putExtra("dPhoneNum", "13800138000"));
        View root = layout(order);
        assertNotNull(findText(root, "杭州市西湖区学院路28号美享生活门店"));
        assertNotNull(findText(root, "收货人：王小美"));
        TextView total = (TextView) order.findViewById(R.id.tv_total_price);
        // With self-pickup the total settles at ¥810.40, which is 5.00 below the ¥815.40 the order
        // started at.
        Backend.await(() -> total.getText().toString().equals("¥810.40"));
        assertEquals("上门自提", ((TextView) order.findViewById(R.id.tv_delivery_method)).getText().toString());

        waitOutDoubleClickGuard();
        // Once self-pickup is chosen the address line only shows a toast and opens no picker, so
        // getNextStartedActivity returns null.
        tap(order.findViewById(R.id.ll_address));
        assertEquals("你已经选择了上门自提", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    /** Taps the delivery line and the given method in its dialog; returns what that opened, if anything. */
    private static Intent chooseDelivery(VerifyGoodsOrderActivity order, String method) throws InterruptedException {
        // The delivery line and the option in the dialog are two separate clicks, so the guard is
        // waited out before each.
        waitOutDoubleClickGuard();
        tap(order.findViewById(R.id.ll_delivery_method));
        // The dialog fragment is added by a fragment transaction, so pending transactions are run
        // before it is looked up by DeliveryMethodDialogFragment.TAG.
        order.getSupportFragmentManager().executePendingTransactions();
        DialogFragment methods = (DialogFragment) order.getSupportFragmentManager().findFragmentByTag(DeliveryMethodDialogFragment.TAG);
        waitOutDoubleClickGuard();
        // The option is found by its text in the dialog's own window, which is laid out first so
        // findText can see its views.
        tap(findText(layout(methods.getDialog().getWindow().getDecorView()), method));
        // Returns null when the chosen method opens no screen.
        return shadowOf(order).getNextStartedActivity();
    }

    /** The address line opens the address picker; the picked address comes back and reprices the order. */
    @Test
    public void pickedAddressReturnsToOrder() throws Exception {
        VerifyGoodsOrderActivity order = Robolectric.buildActivity(VerifyGoodsOrderActivity.class, settleFirstStore()).setup().get();
        waitOutDoubleClickGuard();
        // The address line opens the address picker when delivery is 快递, the default on a freshly
        // settled order.
        tap(order.findViewById(R.id.ll_address));
        Intent pick = shadowOf(order).getNextStartedActivity();
        assertEquals(SelectGoodsReceiptAddressActivity.class.getName(), pick.getComponent().getClassName());

        SelectGoodsReceiptAddressActivity picker = Robolectric.buildActivity(SelectGoodsReceiptAddressActivity.class, pick).setup().get();
        Backend.await(() -> findText(layout(picker), "上海市徐汇区漕溪北路88号") != null);
        waitOutDoubleClickGuard();
        // Tapping an address finishes the picker with RESULT_OK; its result Intent is then passed
        // to the order by hand.
        tap(findText(layout(picker), "上海市徐汇区漕溪北路88号"));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TextView method = (TextView) order.findViewById(R.id.tv_delivery_method);
        // The new address brings a ¥10.00 express fee, so the total becomes ¥825.40 (815.40 +
        // 10.00); the test waits on the fee label because it is updated from a backend reply.
        Backend.await(() -> method.getText().toString().equals("快递 ¥10.00"));
        View root = layout(order);
        assertNotNull(findText(root, "收货人：王大伟"));
        assertNotNull(findText(root, "上海市徐汇区漕溪北路88号"));
        assertEquals("¥825.40", ((TextView) order.findViewById(R.id.tv_total_price)).getText().toString());
    }

    /** The cashier pays the submitted order by balance with the pay password and opens the success page. */
    @Test
    public void cashierPaysByBalanceWithPassword() throws Exception {
        CashierDeskActivity cashier = openCashier();
        // openCashier submits the first store's order with the default points, so the cashier
        // shows the same ¥815.40 amount.
        assertEquals("订单金额¥815.40", ((TextView) cashier.findViewById(R.id.tv_order_amount)).getText().toString());

        waitOutDoubleClickGuard();
        tap(findText(layout(cashier), "余额支付"));
        // Balance payment opens a password keypad dialog that repeats the amount.
        Dialog keypad = ShadowDialog.getLatestDialog();
        assertNotNull(findText(keypad.getWindow().getDecorView(), "¥ 815.40"));
        GridView keys = (GridView) keypad.findViewById(R.id.key_input_grid);
        // Six clicks on grid positions 0 to 5 fill the pay password; the sixth one sends the
        // payment without a confirm button.
        for (int key = 0; key < 6; key++) keys.performItemClick(null, key, key);
        Backend.await(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent done = shadowOf(cashier).getNextStartedActivity();
        assertEquals(OrderSubmissionSuccessfulActivity.class.getName(), done.getComponent().getClassName());
        // The success page gets pay code "YE" and the order type, and the cashier shows a "支付成功"
        // toast.
        assertEquals("YE", done.getStringExtra("payCode"));
        assertEquals("SC", done.getStringExtra("orderType"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
