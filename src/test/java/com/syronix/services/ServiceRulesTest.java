/*
 * Checks the refusals and error paths of the services flow, one screen per test. Each test builds
 * a single activity under Robolectric from a hand-made intent, drives it with taps, and then reads
 * the toast, the visibility of views or the next started intent. The cases cover an empty review
 * list and a failed detail load with its retry. They also cover login before a clinic order, a
 * picture tap followed by leaving the screen, a missing time or slot, the lower bound of the order
 * quantity, and the required refund reason and rating label. The ids in the intents pick the
 * backend answer each case needs.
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
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.myAppointment.AppointmentEvaluationActivity;
import com.syronix.activity.account.myAppointment.AppointmentSaleActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.service.ReservationActivity;
import com.syronix.activity.homes.service.SelectionTimeActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.activity.homes.service.ServiceEvaluateActivity;
import com.syronix.activity.homes.service.SubmitOrdersActivity;
import com.syronix.global.GlobalType;
import com.syronix.main.MXApplication;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.nextStarted;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The rules and error paths the services jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Pulling the reviews of a service nobody has reviewed shows the empty state, not an endless loading screen. */
    @Test
    public void unreviewedServiceShowsNoData() {
        Intent intent = Screen.intent(ServiceEvaluateActivity.class);
        // Service 442 has no reviews, so the pull to refresh must end in the empty state.
        intent.putExtra("o2oServiceId", "442");
        intent.putExtra("type", GlobalType.SERVICE_EVALUATE_TYPE);
        ServiceEvaluateActivity reviews = Robolectric.buildActivity(ServiceEvaluateActivity.class, intent).setup().get();
        Screen.layout(reviews);
        ((SwipeToLoadLayout) reviews.findViewById(R.id.refresh)).setRefreshing(true);
        // The test checks both that the empty view shows and that the loading view is gone, since
        // the empty view alone could show beside a loading view that never leaves.
        Backend.await(() -> reviews.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, reviews.findViewById(R.id.ll_loading).getVisibility());
    }

    /** An error answer for the service detail shows its message, and 重新加载 asks again. */
    @Test
    public void detailErrorShowsMessageAndRetries() {
        Intent intent = Screen.intent(ServiceDetailTextActivity.class);
        // Goods id 999 draws an error answer with the message 该服务已下架, and the retry gets the same
        // answer.
        intent.putExtra("goodsId", "999");
        intent.putExtra("type", "1");
        ServiceDetailTextActivity detail = Robolectric.buildActivity(ServiceDetailTextActivity.class, intent).setup().get();
        Backend.await(() -> "该服务已下架".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast record means the second wait can only end on a toast raised by the
        // retry, not by the first load.
        ShadowToast.reset();
        Screen.tap(detail.findViewById(R.id.btn_confirm));
        Backend.await(() -> "该服务已下架".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed retry the message, the 重新加载 label and the visible button all remain, so
        // the screen is ready for yet another retry.
        assertEquals("该服务已下架", text(detail, R.id.tv_message));
        assertEquals("重新加载", text(detail, R.id.btn_confirm));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_confirm).getVisibility());
    }

    /** Ordering a clinic item logged out asks for the login first. */
    @Test
    public void clinicOrderNeedsLogin() throws Exception {
        Intent intent = Screen.intent(BeautyClinicDetailTextActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("goodsId", "201");
        BeautyClinicDetailTextActivity clinic = Robolectric.buildActivity(BeautyClinicDetailTextActivity.class, intent).setup().get();
        // The private field detail is read by reflection, so renaming it breaks this test. The
        // wait ends once the item has loaded and the order button has data to act on.
        Backend.await(() -> ReflectionHelpers.getField(clinic, "detail") != null);
        guardedTap(clinic.findViewById(R.id.btn_reservation));
        // No login happens in setUp here, so the order button leads to the login screen and the
        // 请先登录 toast.
        assertEquals(LoginNewActivity.class.getName(), nextStarted(clinic).getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    /** Leaving a clinic item within the second after a tap on its picture opens no viewer over the screen it went back to. */
    @Test
    public void clinicPictureTapThenBack() {
        Intent intent = Screen.intent(BeautyClinicDetailTextActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("goodsId", "201");
        // The controller is kept so that the test can take the activity through pause, stop and
        // destroy itself.
        ActivityController<BeautyClinicDetailTextActivity> controller = Robolectric.buildActivity(BeautyClinicDetailTextActivity.class, intent).setup();
        View detail = controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_first_pager).getView();
        Backend.await(() -> "光子嫩肤".equals(text(detail, R.id.tv_title)));
        Screen.tap(detail.findViewById(R.id.iv_banner));
        // The screen is left right after the tap. idleFor(1000) then lets any work posted with up
        // to a second's delay run, after which nothing may have been started.
        controller.pause().stop().destroy();
        Screen.idleFor(1000);
        assertNull(nextStarted(controller.get()));
    }

    /** Booking goes on only once a time is chosen. */
    @Test
    public void bookingNeedsTime() {
        Intent intent = Screen.intent(ReservationActivity.class);
        intent.putExtra("type", GlobalType.ADD_RESERVATION);
        intent.putExtra("goodsId", "441");
        ReservationActivity booking = Robolectric.buildActivity(ReservationActivity.class, intent).setup().get();
        // Waiting for the beautician name means the tap below reaches a loaded booking screen,
        // where only the missing time can block it.
        Backend.await(() -> "李静".equals(text(booking, R.id.tv_name)));
        Screen.tap(booking.findViewById(R.id.btn_reservation));
        assertEquals("请先选择预约时间", ShadowToast.getTextOfLatestToast());
        // Beyond the toast, no intent may start, so the time check has to stop the flow and not
        // only warn.
        assertNull(nextStarted(booking));
    }

    /** Confirming the time picker without a slot asks for one. */
    @Test
    public void timePickerNeedsSlot() {
        Intent intent = Screen.intent(SelectionTimeActivity.class);
        intent.putExtra("goodsId", "441");
        intent.putExtra("beauticianId", "61");
        intent.putExtra("date", "2030-06-16");
        SelectionTimeActivity times = Robolectric.buildActivity(SelectionTimeActivity.class, intent).setup().get();
        // Waiting for three time rows ensures the refusal below comes from no slot being picked,
        // not from an empty list.
        Backend.await(() -> ((RecyclerView) times.findViewById(R.id.recycler)).getAdapter().getItemCount() == 3);
        Screen.tap(times.findViewById(R.id.title_right));
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        // isFinishing being false shows the picker did not close with an empty choice.
        assertFalse(times.isFinishing());
    }

    /** The order quantity does not go below one. */
    @Test
    public void quantityStaysAtLeastOne() throws Exception {
        Intent intent = Screen.intent(SubmitOrdersActivity.class);
        intent.putExtra("type", GlobalType.SERVICE_TYPE);
        intent.putExtra("goodsId", "441");
        SubmitOrdersActivity submit = Robolectric.buildActivity(SubmitOrdersActivity.class, intent).setup().get();
        // One tap on minus, with no plus before it, must leave the count at 1.
        guardedTap(submit.findViewById(R.id.iv_subtract));
        assertEquals("1", text(submit, R.id.tv_order_number));
    }

    /** A refund request needs a reason before anything is sent. */
    @Test
    public void refundNeedsReason() {
        Intent intent = Screen.intent(AppointmentSaleActivity.class);
        intent.putExtra("orderName", "肩颈舒缓按摩");
        intent.putExtra("typeId", "1");
        intent.putExtra("orderId", "5004");
        AppointmentSaleActivity sale = Robolectric.buildActivity(AppointmentSaleActivity.class, intent).setup().get();
        ((EditText) sale.findViewById(R.id.appointment_clear_edittext)).setText("168");
        // An amount is filled in so that the reason is the only missing input when committing,
        // which makes the reason toast the expected one.
        Screen.tap(sale.findViewById(R.id.appointment_sale_bt_commit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
    }

    /** Rating a beautician service needs a label for the beautician. */
    @Test
    public void beauticianRatingNeedsLabel() {
        Intent intent = Screen.intent(AppointmentEvaluationActivity.class);
        intent.putExtra("o2oService.o2oServiceOrderId", "5006");
        intent.putExtra("typeId", "1");
        intent.putExtra("gcId", "1");
        intent.putExtra("orderName", "精致补水护理");
        AppointmentEvaluationActivity rating = Robolectric.buildActivity(AppointmentEvaluationActivity.class, intent).setup().get();
        // The wait ends once the app-wide value behind getEvaluateGradle is set, so the taps below
        // act on a loaded form.
        Backend.await(() -> MXApplication.mApp.getEvaluateGradle() != null);
        // Child 4 of each star row is the fifth star. The service and the beautician are both
        // rated and a text is entered, which leaves only the beautician's label missing.
        Screen.tap(((ViewGroup) rating.findViewById(R.id.appointment_evaluation_start)).getChildAt(4));
        ((EditText) rating.findViewById(R.id.appointment_sale_et_problem_details)).setText("很好");
        Screen.tap(((ViewGroup) rating.findViewById(R.id.tv_evaluation_start)).getChildAt(4));
        Screen.tap(rating.findViewById(R.id.order_evaluation_button_commit));
        assertEquals("请选择评价标签", ShadowToast.getTextOfLatestToast());
    }
}
