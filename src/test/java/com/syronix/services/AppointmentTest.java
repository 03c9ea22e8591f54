/*
 * Drives the appointment screens as Robolectric activities built from hand-made intents, and
 * checks the texts they show, the intents their buttons start, the latest toast, and the
 * broadcasts recorded by the application's shadow. setUp runs Backend.start and then Backend.login
 * before every test. openDetail is shared: it builds the detail screen with the extras a list row
 * sends and hands it back once Backend.await has seen the item name, and BookingTest reuses it.
 * Later screens are built from the intent the earlier screen started, so each step relies on the
 * extras the step before produced.
 */
package com.syronix.services;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.account.myAppointment.AppointmentDetailActivity;
import com.syronix.activity.account.myAppointment.AppointmentEvaluationActivity;
import com.syronix.activity.account.myAppointment.AppointmentSaleActivity;
import com.syronix.activity.account.myAppointment.MyAllAppointmentActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.entity.OrderResult;
import com.syronix.global.GlobalType;
import com.syronix.main.MXApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.nextStarted;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My appointments, appointment detail and actions, refund request, rating. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    @Before
    public void setUp() throws Exception {
        // start runs before login, and every test here assumes both have run.
        Backend.start();
        Backend.login();
    }

    /** The detail as a row of my appointments opens it (a service with a beautician: typeId and gcId "1"). */
    static AppointmentDetailActivity openDetail(String status, String orderId, String goodsName) {
        // These four extras mirror what a list row sends; toUseAppointmentsListAndOpen asserts the
        // same keys and values on the intent a row starts.
        Intent intent = Screen.intent(AppointmentDetailActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("orderId", orderId);
        // typeId and gcId are fixed at "1", the service-with-beautician case, so this helper
        // cannot open other kinds of appointment.
        intent.putExtra("typeId", "1");
        intent.putExtra("gcId", "1");
        AppointmentDetailActivity detail = Robolectric.buildActivity(AppointmentDetailActivity.class, intent).setup().get();
        // Waiting for the item-name text to equal goodsName means callers receive a detail whose
        // order fields are already filled. A goodsName that does not match the loaded order leaves
        // this condition false.
        Backend.await(() -> goodsName.equals(text(detail, R.id.all_order_item_tv_detail)));
        return detail;
    }

    /**
     * Scans every broadcast the application shadow has recorded in this test and matches on the
     * action alone, ignoring extras. Any earlier broadcast with the same action also counts.
     * Calling equals on action keeps intents with no action from throwing.
     */
    private static boolean broadcastSent(String action) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Intent intent : sent) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }

    /** The my tab's 待使用 entry lists the to-use appointments; a row opens its detail. */
    @Test
    public void toUseAppointmentsListAndOpen() {
        // Only the status extra is set; the list screen's title and rows follow from it.
        Intent intent = Screen.intent(MyAllAppointmentActivity.class);
        intent.putExtra("status", "待使用");
        MyAllAppointmentActivity list = Robolectric.buildActivity(MyAllAppointmentActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.swipe_target);
        // The check waits for exactly two adapter items, so a response with more or fewer rows
        // keeps it false.
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
        // RecyclerView creates its child views only during layout, so the findText lookups below
        // would find no rows without this call.
        Screen.layout(list);
        assertEquals("待使用", text(list, R.id.title_center));
        assertNotNull(findText(rows, "肩颈舒缓按摩"));
        assertNotNull(findText(rows, "新娘跟妆精品班"));
        assertNotNull(findText(rows, "查看券码"));

        // The tap goes to the goods-info area inside the matched row, not to the row view itself.
        Screen.tap(Screen.row(findText(rows, "肩颈舒缓按摩")).findViewById(R.id.rl_goods_info_layout));
        // The row's intent must carry status, orderId, typeId and gcId, the same four extras
        // openDetail puts in by hand.
        Intent detail = nextStarted(list);
        assertEquals(AppointmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("待使用", detail.getStringExtra("status"));
        assertEquals("5004", detail.getStringExtra("orderId"));
        assertEquals("1", detail.getStringExtra("typeId"));
        assertEquals("1", detail.getStringExtra("gcId"));
    }

    /** An unpaid appointment shows its order; 马上支付 opens the cashier, 取消订单 cancels after confirming. */
    @Test
    public void unpaidAppointmentPaysOrCancels() {
        // An unpaid order: on this screen the two action views act as pay and cancel.
        AppointmentDetailActivity detail = openDetail("待付款", "5001", "精致补水护理");
        assertEquals("待付款", text(detail, R.id.appointment_detail_tv_order_state));
        assertEquals("李静", text(detail, R.id.tv_technician_name));
        assertEquals("￥198.00", text(detail, R.id.all_order_item_tv_price));
        assertEquals("下单时间:2030-06-01 09:12:00", text(detail, R.id.order_detail_tv_payment_time));
        assertEquals("订单编号:FW20300601001", text(detail, R.id.order_detail_tv_payment_number));

        // For an unpaid order the view with the check_receipt id starts the cashier. Its intent
        // carries an OrderResult parcel with the id and amount, plus the order type FW.
        Screen.tap(detail.findViewById(R.id.appointment_detail_tv_check_receipt));
        Intent cashier = nextStarted(detail);
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        OrderResult order = cashier.getParcelableExtra("OrderResult");
        assertEquals("5001", order.getOrderId());
        assertEquals("198.00", order.getOrderAmount());
        assertEquals("FW", cashier.getStringExtra("orderType"));

        Screen.tap(detail.findViewById(R.id.appointment_detail_tv_check_logistics));
        // Showing the dialog only queues a fragment transaction; executing pending transactions
        // makes the dialog findable by its tag right away.
        detail.getSupportFragmentManager().executePendingTransactions();
        AlertDialogFragment confirm = (AlertDialogFragment) detail.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        // tv_left is the confirming side of the dialog; the screen then finishes, shows the cancel
        // toast and sends the appointment-detail broadcast.
        Screen.tap(confirm.getView().findViewById(R.id.tv_left));
        Backend.await(detail::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(broadcastSent(GlobalType.APPOINTMENT_DETIAL));
    }

    /** 申请售后 of a to-use appointment: reason, amount and description go to the refund request. */
    @Test
    public void refundRequestFromAppointment() {
        // Order 5004 is the to-use appointment also used by the list and change-booking tests.
        AppointmentDetailActivity detail = openDetail("待使用", "5004", "肩颈舒缓按摩");
        Screen.tap(detail.findViewById(R.id.appointment_detail_tv_reimburse));
        Intent intent = nextStarted(detail);
        assertEquals("5004", intent.getStringExtra("orderId"));
        AppointmentSaleActivity sale = Robolectric.buildActivity(AppointmentSaleActivity.class, intent).setup().get();
        // The private picker field is read by reflection, and the reason view is tapped only once
        // that field is non-null.
        Backend.await(() -> ReflectionHelpers.getField(sale, "mOptionsPickerView") != null);

        // Tapping the reason view opens the picker, and btnSubmit confirms the option it shows
        // first; that option's text then replaces the reason view's text.
        Screen.tap(sale.findViewById(R.id.appointment_sale_tv_select_reason));
        Screen.tap(sale.findViewById(R.id.btnSubmit));
        assertEquals("预约时间不合适", text(sale, R.id.appointment_sale_tv_select_reason));
        ((EditText) sale.findViewById(R.id.appointment_clear_edittext)).setText("168");
        ((EditText) sale.findViewById(R.id.appointment_sale_et_problem_details)).setText("临时出差，无法到店");
        // Submitting with reason, amount 168 and a description finishes the screen with a toast
        // and the same broadcast the detail listens for.
        Screen.tap(sale.findViewById(R.id.appointment_sale_bt_commit));
        Backend.await(sale::isFinishing);
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(broadcastSent(GlobalType.APPOINTMENT_DETIAL));
    }

    /** 去评价 of a to-rate appointment: stars, a label and texts for the service and its beautician. */
    @Test
    public void rateServiceAndBeautician() {
        // Order 5006 is in the to-rate state; the rl_deal_no_close view starts the rating screen
        // for it.
        AppointmentDetailActivity detail = openDetail("待评价", "5006", "精致补水护理");
        Screen.tap(detail.findViewById(R.id.rl_deal_no_close));
        Intent intent = nextStarted(detail);
        AppointmentEvaluationActivity rating = Robolectric.buildActivity(AppointmentEvaluationActivity.class, intent).setup().get();
        Backend.await(() -> {
            // Layout runs inside the loop so that labels added after loading become views findText
            // can see. The wait also needs the application's evaluation grades to be non-null.
            Screen.layout(rating);
            return Screen.shows(rating, "手法专业") && MXApplication.mApp.getEvaluateGradle() != null;
        });
        assertEquals("精致补水护理", text(rating, R.id.appointment_evaluation_tv_shopping_name));
        assertEquals("李静", text(rating, R.id.tv_evaluation_name));

        // Child 4 is the fifth star of the service row, and the label beside the stars shows its
        // grade text. Child 3 of the beautician row, tapped below, is the fourth star, with its
        // own label.
        Screen.tap(((ViewGroup) rating.findViewById(R.id.appointment_evaluation_start)).getChildAt(4));
        assertEquals("非常满意", text(rating, R.id.appointment_evaluation_tv_start_details));
        ((EditText) rating.findViewById(R.id.appointment_sale_et_problem_details)).setText("皮肤明显水润");
        Screen.tap(((ViewGroup) rating.findViewById(R.id.tv_evaluation_start)).getChildAt(3));
        assertEquals("满意", text(rating, R.id.appointment_portrait_evaluation_start_details));
        // The label's text view sits inside a clickable container, so the tap goes to its parent.
        Screen.tap((View) findText(rating, "手法专业").getParent());
        ((EditText) rating.findViewById(R.id.order_sale_et_problem_details)).setText("李老师很细心");

        // Committing finishes the rating screen and sends the appointment-detail broadcast.
        Screen.tap(rating.findViewById(R.id.order_evaluation_button_commit));
        Backend.await(rating::isFinishing);
        assertTrue(broadcastSent(GlobalType.APPOINTMENT_DETIAL));
    }
}
