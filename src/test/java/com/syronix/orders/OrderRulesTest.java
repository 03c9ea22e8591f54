/*
 * Checks the refusals and edge rules of the order screens against a logged-in backend. It covers
 * returns from the cashier and the evaluation, the status a refunded order shows, a refused
 * delete, and the input checks on the evaluation, after-sale and member-card screens. Some tests
 * reach a screen through the my-tab lists using two helpers. The input-check tests build the
 * screen directly from an intent that carries only the extras it needs. Each refusal is read from
 * the latest toast, and the screen staying open shows that nothing went through.
 */
package com.syronix.orders;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.account.myShopper.MyAllOrderActivity;
import com.syronix.activity.account.myShopper.OrderDetailActivity;
import com.syronix.activity.account.myShopper.OrderEvaluationActivity;
import com.syronix.activity.account.myShopper.OrderSaleActivity;
import com.syronix.activity.account.storesmanager.ApplymembershipActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules and refusals the order jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test. It starts the backend and then logs in.
        Backend.start();
        Backend.login();
    }

    /** The list of the my tab's order entry, loaded. */
    private static RecyclerView openOrders(int entryId, int rows) {
        MyAllOrderActivity orders = Ui.openOrders(entryId);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.swipe_target);
        // Waits for the expected row count, then lays out the list, so the row views exist when
        // callers use getChildAt.
        Backend.await(() -> list.getAdapter().getItemCount() == rows);
        Screen.layout(orders);
        return list;
    }

    /** The detail of the list's first order, loaded. */
    private static OrderDetailActivity openFirstDetail(int entryId, int rows, String loadedText) {
        RecyclerView list = openOrders(entryId, rows);
        // Taps the first goods line of row 0, which opens the detail. The list's context is the
        // orders activity, and that is where the started intent is read.
        Screen.tap(((RecyclerView) list.getChildAt(0).findViewById(R.id.order_item_recycler_view)).getChildAt(0));
        Intent intent = Screen.lastStarted((Activity) list.getContext());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // loadedText is both the sign that the detail has loaded and the state under test, for
        // example "前去支付" or "给它评价".
        Screen.awaitText(detail, loadedText);
        return detail;
    }

    /** Back from the cashier unpaid (the payment stand-in answers unpaid): the order can still be paid. */
    @Test
    public void unpaidReturnFromCashierKeepsPayButton() {
        OrderDetailActivity detail = openFirstDetail(R.id.my_payment, 2, "前去支付");
        // For an unpaid order, the detail's confirm button leads to the cashier.
        Screen.tap(detail.findViewById(R.id.order_detail_tv_confirm));
        Intent cashier = Screen.lastStarted(detail);
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        // RESULT_CANCELED with no data is the unpaid return, and the pay button must still be
        // there after it.
        shadowOf(detail).receiveResult(cashier, Activity.RESULT_CANCELED, null);
        assertNotNull(Screen.findText(detail.getWindow().getDecorView(), "前去支付"));
    }

    /** An evaluation sent (result 100) takes away the detail's "给它评价". */
    @Test
    public void sentEvaluationHidesEvaluateButton() {
        OrderDetailActivity detail = openFirstDetail(R.id.my_comment, 2, "给它评价");
        Screen.tap(detail.findViewById(R.id.order_detail_tv_confirm));
        Intent evaluation = Screen.lastStarted(detail);
        assertEquals(OrderEvaluationActivity.class.getName(), evaluation.getComponent().getClassName());
        // Result code 100 with no data is enough for the detail to drop "给它评价". assertNull holds
        // because findText gives null when the text is absent.
        shadowOf(detail).receiveResult(evaluation, 100, null);
        assertNull(Screen.findText(detail.getWindow().getDecorView(), "给它评价"));
    }

    /** A refunded order opened from 退款/售后 shows its goods' refund status, not the tab's name. */
    @Test
    public void refundOrderDetailShowsRefundStatus() {
        OrderDetailActivity detail = openFirstDetail(R.id.my_refund, 2, "订单号：SC20300530010");
        // The status view reads 完成退款, the goods' refund state, and not the name of the list tab
        // that opened the detail.
        assertEquals("完成退款", ((TextView) detail.findViewById(R.id.order_detail_tv_order_status)).getText().toString());
    }

    /** The server refusing a row action: its message is shown and the order stays listed. */
    @Test
    public void refusedDeleteShowsServerMessage() {
        RecyclerView list = openOrders(R.id.my_comment, 2);
        // Row 1 of the to-evaluate list is the order that the server refuses to delete.
        Screen.tap(Screen.findText(list.getChildAt(1), "删除订单"));
        Backend.await(() -> "该订单有售后处理中，暂不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // The count stays at two, so a refused delete does not remove the row locally.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** An evaluation without stars is not sent. */
    @Test
    public void evaluationNeedsStars() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderEvaluationActivity.class);
        intent.putExtra("orderId", "3003");
        // Built directly from orderId 3003 alone, without going through the list.
        OrderEvaluationActivity evaluation = Robolectric.buildActivity(OrderEvaluationActivity.class, intent).setup().get();
        Screen.awaitText(evaluation, "后天气丹洁面膏");
        // Submitting with no star tapped shows 请选择评分 straight away, with no server wait, and the
        // screen stays open.
        Screen.tap(evaluation.findViewById(R.id.order_evaluation_bt_commit));
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        assertFalse(evaluation.isFinishing());
    }

    /** An after-sale request needs a reason, and at most the goods' price back. */
    @Test
    public void afterSaleNeedsReasonAndAnAmountWithinThePrice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSaleActivity.class);
        intent.putExtra("orderId", "3002");
        intent.putExtra("recId", "9002");
        intent.putExtra("orderName", "悦诗风吟绿茶精华");
        OrderSaleActivity sale = Robolectric.buildActivity(OrderSaleActivity.class, intent).setup().get();
        Screen.awaitText(sale, "最多199.00元");
        ((EditText) sale.findViewById(R.id.order_sale_et_money)).setText("300");
        // The amount 300 is above the 199.00 ceiling, yet the missing reason is reported, so the
        // reason check runs before the amount check.
        Screen.tap(sale.findViewById(R.id.order_sale_bt_commit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        Ui.chooseShownOption(sale, sale.findViewById(R.id.order_sale_tv_select_reason));
        Screen.tap(sale.findViewById(R.id.order_sale_bt_commit));
        // With a reason chosen, the amount check now refuses the 300.
        assertEquals("不能大于最大退款金额", ShadowToast.getTextOfLatestToast());
        assertFalse(sale.isFinishing());
    }

    /** The member card is applied for only with the account's own phone and a valid ID card. */
    @Test
    public void memberCardNeedsOwnPhoneAndValidIdCard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplymembershipActivity.class);
        intent.putExtra("StoreId", "12");
        intent.putExtra("type", "003");
        // Built directly for store 12, without going through the store list.
        ApplymembershipActivity apply = Robolectric.buildActivity(ApplymembershipActivity.class, intent).setup().get();
        ((EditText) apply.findViewById(R.id.cet_yzm)).setText("123456");
        ((EditText) apply.findViewById(R.id.edtTxt_phone)).setText("13800138000");
        ((EditText) apply.findViewById(R.id.edtTxt_sfz)).setText("110105194912310021");
        // The first attempt pairs the account's phone with an ID number that the app rejects, so
        // the ID check is the one that fails.
        Screen.tap(apply.findViewById(R.id.tv_register));
        Backend.await(() -> "身份证无效，不是合法的身份证号码。".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) apply.findViewById(R.id.edtTxt_phone)).setText("13900139000");
        ((EditText) apply.findViewById(R.id.edtTxt_sfz)).setText("11010519491231002X");
        // The second attempt pairs an accepted ID number with a different phone. The reply
        // 不是系统绑定手机号 shows that the phone is checked against the account.
        Screen.tap(apply.findViewById(R.id.tv_register));
        Backend.await(() -> "不是系统绑定手机号".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal closes the screen.
        assertFalse(apply.isFinishing());
    }
}
