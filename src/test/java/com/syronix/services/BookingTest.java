/*
 * Walks the booking flow across several screens. The reservation screen picks a beautician and a
 * day, the time screen returns a slot, the order screen adds quantity, remark and coupon, and the
 * order-placed screen routes onward. Each screen is built from the intent the previous one
 * started. A child screen's result reaches its parent through shadowOf(...).receiveResult, either
 * with the intent the child set or with a hand-built one, so both sides must agree on the keys
 * date, time and beauticianId and on the result code. changeBookingOfAppointment reuses
 * AppointmentTest.openDetail, and every test relies on setUp running Backend.start and then
 * Backend.login.
 */
package com.syronix.services;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.account.CouponActivity;
import com.syronix.activity.account.myAppointment.AppointmentDetailActivity;
import com.syronix.activity.homes.service.OrderSubmissionSuccessfulActivity;
import com.syronix.activity.homes.service.ReservationActivity;
import com.syronix.activity.homes.service.SelectionTimeActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.activity.homes.service.SubmitOrdersActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.entity.OrderResult;
import com.syronix.global.GlobalType;
import com.syronix.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.nextStarted;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book or change a booking, submit the order, order placed. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @Before
    public void setUp() throws Exception {
        // start runs before login, and every test here assumes both have run.
        Backend.start();
        Backend.login();
    }

    /** As the service detail's 预约 opens it: pick a beautician, a day and a free time, then go on to the order. */
    @Test
    public void bookBeauticianAndTimeSlot() {
        Intent intent = Screen.intent(ReservationActivity.class);
        // ADD_RESERVATION is the new-booking mode; the change-booking test reaches the same screen
        // from an appointment instead.
        intent.putExtra("type", GlobalType.ADD_RESERVATION);
        intent.putExtra("goodsId", "441");
        intent.putExtra("price", "398.00");
        intent.putExtra("isMainStore", "1");
        intent.putExtra("goodsBody", "全身精油SPA");
        intent.putExtra("goodsImage", "http://img.shop.example/service/441.jpg");
        // The store key here is StoreId with a capital S, while the order intent built later
        // carries it as storeId, as the last assertion checks.
        intent.putExtra("StoreId", "11");
        ReservationActivity booking = Robolectric.buildActivity(ReservationActivity.class, intent).setup().get();
        // The first beautician's name appearing in tv_name marks the beautician list as loaded.
        Backend.await(() -> "李静".equals(text(booking, R.id.tv_name)));
        Screen.layout(booking);
        assertTrue(Screen.shows(booking, "2030 年 6 月"));

        // Child 1 of the beautician list is the second beautician. Selecting it changes tv_name,
        // and its id, 62, is what the day tap sends on.
        Screen.tap(((RecyclerView) booking.findViewById(R.id.rv_cosmetologist)).getChildAt(1));
        assertEquals("王芳", text(booking, R.id.tv_name));
        // Layout runs again after the selection so the calendar's day cells exist as views before
        // findText looks for the day.
        Screen.layout(booking);
        Screen.tap(Screen.row(findText(booking.findViewById(R.id.calendar), "16")));
        // The day tap starts the time screen with goodsId, the chosen beauticianId and the date as
        // a yyyy-MM-dd string.
        Intent timeIntent = nextStarted(booking);
        assertEquals("441", timeIntent.getStringExtra("goodsId"));
        assertEquals("62", timeIntent.getStringExtra("beauticianId"));
        assertEquals("2030-06-16", timeIntent.getStringExtra("date"));

        SelectionTimeActivity times = Robolectric.buildActivity(SelectionTimeActivity.class, timeIntent).setup().get();
        RecyclerView slots = (RecyclerView) times.findViewById(R.id.recycler);
        // The check waits for exactly three time slots.
        Backend.await(() -> slots.getAdapter().getItemCount() == 3);
        Screen.layout(times);
        Screen.tap(Screen.row(findText(slots, "14:00")));
        // title_right confirms the chosen slot. The screen answers with result code 200, not
        // Activity.RESULT_OK (-1), and receiveResult below passes the same 200 back.
        Screen.tap(times.findViewById(R.id.title_right));
        assertEquals(200, shadowOf(times).getResultCode());
        Intent chosen = shadowOf(times).getResultIntent();
        assertEquals("14:00", chosen.getStringExtra("time"));

        // Handing the real result intent back to the booking screen fills the selected-time text
        // from its date and time.
        shadowOf(booking).receiveResult(timeIntent, 200, chosen);
        assertEquals("已选择时间:2030-06-16 14:00", text(booking, R.id.tv_select_time));
        Screen.tap(booking.findViewById(R.id.btn_reservation));
        Intent order = nextStarted(booking);
        assertEquals(SubmitOrdersActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(GlobalType.SERVICE_TYPE, order.getStringExtra("type"));
        assertEquals("62", order.getStringExtra("beauticianId"));
        // Date and time come from the slot result, and beauticianId from the earlier selection.
        assertEquals("2030-06-16", order.getStringExtra("date"));
        assertEquals("14:00", order.getStringExtra("time"));
        assertEquals("11", order.getStringExtra("storeId"));
        assertEquals("全身精油SPA", order.getStringExtra("goodsBody"));
    }

    /** 修改预约 of a to-use appointment changes its time and hands the change back to the detail. */
    @Test
    public void changeBookingOfAppointment() {
        // A to-use appointment; for this status the check_receipt view opens the booking screen in
        // change mode, not the cashier.
        AppointmentDetailActivity detail = AppointmentTest.openDetail("待使用", "5004", "肩颈舒缓按摩");
        Screen.tap(detail.findViewById(R.id.appointment_detail_tv_check_receipt));
        Intent intent = nextStarted(detail);
        ReservationActivity booking = Robolectric.buildActivity(ReservationActivity.class, intent).setup().get();
        Backend.await(() -> "李静".equals(text(booking, R.id.tv_name)));
        // The booking button's text shows the change mode.
        assertEquals("修改预约", text(booking, R.id.btn_reservation));

        Screen.layout(booking);
        Screen.tap(Screen.row(findText(booking.findViewById(R.id.calendar), "17")));
        Intent timeIntent = nextStarted(booking);
        // A hand-built result with the same keys the time screen sets; beauticianId 61 is the
        // first beautician, unlike the 62 in the new-booking test.
        Intent chosen = new Intent();
        chosen.putExtra("date", "2030-06-17");
        chosen.putExtra("time", "16:30");
        chosen.putExtra("beauticianId", "61");
        shadowOf(booking).receiveResult(timeIntent, 200, chosen);
        Screen.tap(booking.findViewById(R.id.btn_reservation));
        // In change mode submitting finishes the screen with RESULT_OK and a toast, and starts no
        // order screen.
        Backend.await(booking::isFinishing);
        assertEquals("预约已修改", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(booking).getResultCode());
    }

    /** The order from the booking: quantity, remark, points and coupon, then the cashier. */
    @Test
    public void submitServiceOrder() throws Exception {
        // The same extras the booking screen sends, except the store key, which is storeId here.
        Intent intent = Screen.intent(SubmitOrdersActivity.class);
        intent.putExtra("type", GlobalType.SERVICE_TYPE);
        intent.putExtra("beauticianId", "62");
        intent.putExtra("goodsId", "441");
        intent.putExtra("price", "398.00");
        intent.putExtra("date", "2030-06-16");
        intent.putExtra("time", "14:00");
        intent.putExtra("isMainStore", "1");
        intent.putExtra("goodsBody", "全身精油SPA");
        intent.putExtra("goodsImage", "http://img.shop.example/service/441.jpg");
        intent.putExtra("storeId", "11");
        SubmitOrdersActivity submit = Robolectric.buildActivity(SubmitOrdersActivity.class, intent).setup().get();
        // The points line is filled last, so matching its full text marks the screen as loaded.
        Backend.await(() -> "可用 200 积分抵扣 2.00 元".equals(text(submit, R.id.tv_integral)));
        assertEquals("全身精油SPA", text(submit, R.id.tv_title));
        assertEquals("¥398.00", text(submit, R.id.tv_money));
        assertEquals("总店服务", text(submit, R.id.tv_service_shop_title));

        // One tap on plus leaves the quantity showing 2.
        guardedTap(submit.findViewById(R.id.iv_plus));
        assertEquals("2", text(submit, R.id.tv_order_number));
        ((android.widget.EditText) submit.findViewById(R.id.edt_message)).setText("请安排下午");

        guardedTap(submit.findViewById(R.id.ll_coupon));
        Intent couponIntent = nextStarted(submit);
        assertEquals(CouponActivity.class.getName(), couponIntent.getComponent().getClassName());
        // The coupon screen gets the unit price, 398.00, not a total for the quantity of 2.
        assertEquals("398.00", couponIntent.getStringExtra("goodsPrice"));
        assertEquals("11", couponIntent.getStringExtra("storeId"));
        Intent coupon = new Intent();
        coupon.putExtra("cpId", "C10");
        // The coupon text is built from cpPrice; cpId is not shown on screen.
        coupon.putExtra("cpPrice", "10");
        shadowOf(submit).receiveResult(couponIntent, Activity.RESULT_OK, coupon);
        assertEquals("已选择10元优惠券", text(submit, R.id.tv_coupon));

        // Submitting finishes this screen and starts the cashier with the order's OrderResult,
        // order type FW and payment type "1".
        guardedTap(submit.findViewById(R.id.btn_submit));
        Backend.await(submit::isFinishing);
        Intent cashier = nextStarted(submit);
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        OrderResult result = cashier.getParcelableExtra("OrderResult");
        // the stand-in answers order 5002 to a quantity of 2
        assertEquals("5002", result.getOrderId());
        assertEquals("FW", cashier.getStringExtra("orderType"));
        assertEquals("1", cashier.getStringExtra("paymentType"));
    }

    /** The cashier's order-placed page opens the appointment, or goes back home. */
    @Test
    public void orderPlacedOpensOrderOrGoesHome() throws Exception {
        Intent intent = Screen.intent(OrderSubmissionSuccessfulActivity.class);
        // The OrderResult constructor takes the amount, the order id and the order type, in that
        // order, as the assertions below show.
        intent.putExtra("OrderResult", new OrderResult("198.00", "5001", GlobalType.SERVICE_TYPE));
        // The gotoActivity extra is a HashMap from the same key to a class, not a class name.
        HashMap<String, Class> map = new HashMap<>();
        map.put("gotoActivity", ServiceDetailTextActivity.class);
        intent.putExtra("gotoActivity", map);
        // The pay code YE selects the balance-payment title asserted below.
        intent.putExtra("payCode", "YE");
        intent.putExtra("orderType", "FW");
        OrderSubmissionSuccessfulActivity placed = Robolectric.buildActivity(OrderSubmissionSuccessfulActivity.class, intent).setup().get();
        assertEquals("¥198.00", text(placed, R.id.tv_installment_money));
        assertEquals("余额付款", text(placed, R.id.tv_service_title));

        // Viewing the order opens the appointment detail as a to-use service, with the id taken
        // from OrderResult.
        guardedTap(placed.findViewById(R.id.tv_order_submission_view_order));
        Intent order = nextStarted(placed);
        assertEquals(AppointmentDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("待使用", order.getStringExtra("status"));
        assertEquals("1", order.getStringExtra("typeId"));
        assertEquals("5001", order.getStringExtra("orderId"));

        // Going home starts the main screen with typeOne "1" and finishes this page.
        guardedTap(placed.findViewById(R.id.tv_order_submission_back_home));
        Intent home = nextStarted(placed);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("typeOne"));
        assertTrue(placed.isFinishing());
    }
}
