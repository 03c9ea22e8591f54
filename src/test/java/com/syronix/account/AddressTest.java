/*
 * Walks the address book against the test backend: listing, making an address the default,
 * deleting, adding one with the three-wheel region picker, and editing. openBook reaches the list
 * through the account-management screen and waits for both stored addresses. row lays the list out
 * before fetching a row's view, so that its holder exists. delayedClick moves the main looper's
 * clock a second on, so clicks the screen handles late take effect; results are read from toasts,
 * form texts and the result Intent.
 */
package com.syronix.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.manager.AccountManageActivity;
import com.syronix.activity.account.manager.AddressActivity;
import com.syronix.activity.account.manager.AddressManageActivity;
import com.syronix.entity.account.AddressListEntity;
import com.syronix.view.address.WheelViewAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.syronix.Screen.awaitToast;
import static com.syronix.Screen.next;
import static com.syronix.Screen.text;
import static com.syronix.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address book (账户管理 → 收货地址): list, default, delete, add with the region picker,
 * edit.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /**
     * The list shows both addresses; the second is made default, then the first is deleted, and
     * 默认 on the row that moved up sends that row's address (the stand-in refuses 301, the default).
     */
    @Test
    public void listSetDefaultAndDelete() throws Exception {
        AddressManageActivity book = openBook();
        RecyclerView list = (RecyclerView) book.findViewById(R.id.swipe_target);
        // Row 1 is the second address.
        assertEquals("王大伟", rowText(list, 1, R.id.tv_address_user));
        assertEquals("上海市徐汇区漕溪北路88号", rowText(list, 1, R.id.tv_address));

        row(list, 1).findViewById(R.id.ck_set_default).performClick();
        awaitToast("设置默认地址成功");

        ShadowToast.reset();
        // Deleting row 0 leaves one item, so the address that was row 1 moves up to row 0.
        row(list, 0).findViewById(R.id.tv_address_delete).performClick();
        awaitToast("删除成功");
        assertEquals(1, list.getAdapter().getItemCount());

        ShadowToast.reset();
        row(list, 0).findViewById(R.id.ck_set_default).performClick();
        awaitToast("设置默认地址成功");
    }

    /** 添加 → consignee, phone, region picked on the wheels (a city re-picked after a province change shows its districts; 上海市 → its first city and district), street, postcode → saved. */
    @Test
    public void addWithRegionPicker() throws Exception {
        AddressManageActivity book = openBook();
        // The title bar's right button opens the empty form.
        book.findViewById(R.id.title_right).performClick();
        AddressActivity add = next(book, AddressActivity.class);

        type(add, R.id.et_input_consignee, "李小红");
        type(add, R.id.et_input_contact_phone, "13700137000");
        // The region picker dialog exists only after the delayed click has run.
        delayedClick(add, R.id.rl_district);
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelViewAddress provinces = (WheelViewAddress) picker.findViewById(R.id.province_wv);
        WheelViewAddress cities = (WheelViewAddress) picker.findViewById(R.id.city_wv);
        WheelViewAddress districts = (WheelViewAddress) picker.findViewById(R.id.dis_wv);
        // The wheels fill from the backend's answers, so this waits for the first district of the
        // first city.
        Backend.await(() -> districts.getSelectedItem() != null && "西湖区".equals(districts.getSelectedItem().areaName));
        // 宁波市, then 上海市 and back to 浙江省 (杭州市 again): picking 宁波市 again shows its districts
        cities.setSelection(1, false);
        Backend.await(() -> "海曙区".equals(districts.getSelectedItem().areaName));
        // A province change reloads cities and districts; 上海市 must show its own district, not one
        // left over from 浙江省.
        provinces.setSelection(1, false);
        Backend.await(() -> "徐汇区".equals(districts.getSelectedItem().areaName));
        // Back on the first province, the city wheel must return to its first city as well.
        provinces.setSelection(0, false);
        Backend.await(() -> "西湖区".equals(districts.getSelectedItem().areaName) && "杭州市".equals(cities.getSelectedItem().areaName));
        // 宁波市 picked a second time must reload its districts even though it was picked before.
        cities.setSelection(1, false);
        Backend.await(() -> "海曙区".equals(districts.getSelectedItem().areaName));
        // Ends on 上海市, so the confirm below takes 上海市, its first city and its first district.
        provinces.setSelection(1, false);
        Backend.await(() -> "徐汇区".equals(districts.getSelectedItem().areaName));
        picker.findViewById(R.id.tv_right_title).performClick();
        // The form shows province, city and district joined by single spaces.
        assertEquals("上海市 上海市 徐汇区", text(add, R.id.et_input_district));

        type(add, R.id.et_input_detail_address, "学院路28号");
        type(add, R.id.et_input_postalcode, "200030");
        delayedClick(add, R.id.tv_affirm);
        // Saving finishes the form; the method reference is polled like any other condition.
        Backend.await(add::isFinishing);
        // The saved address comes back in the result Intent under address, carrying the id the
        // backend gave it.
        AddressListEntity saved = shadowOf(add).getResultIntent().getParcelableExtra("address");
        assertEquals("303", saved.getAddressId());
    }

    /** 编辑 on a row → the address is loaded into the form → changed → saved. */
    @Test
    public void edit() throws Exception {
        AddressManageActivity book = openBook();
        // 编辑 on the first row.
        row((RecyclerView) book.findViewById(R.id.swipe_target), 0).findViewById(R.id.tv_address_redact).performClick();
        AddressActivity edit = next(book, AddressActivity.class);
        // The form is filled from a request, so its fields are read only after the street shows.
        Backend.await(() -> "文三路100号".equals(text(edit, R.id.et_input_detail_address)));
        assertEquals("310012", text(edit, R.id.et_input_postalcode));
        assertEquals("330106199005201234", text(edit, R.id.et_input_card_no));

        type(edit, R.id.et_input_detail_address, "文三路102号");
        delayedClick(edit, R.id.tv_affirm);
        awaitToast("修改成功");
        // A successful save closes the form.
        assertTrue(edit.isFinishing());
    }

    /** 账户管理 → 收货地址, the list loaded. */
    private static AddressManageActivity openBook() throws Exception {
        AccountManageActivity manage = Robolectric.buildActivity(AccountManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountManageActivity.class)).setup().get();
        Backend.await(() -> true);
        Thread.sleep(600); // Tool.isFastDoubleClick
        // After the sleep, this click is not taken for a double tap.
        manage.findViewById(R.id.ll_address).performClick();
        AddressManageActivity book = next(manage, AddressManageActivity.class);
        RecyclerView list = (RecyclerView) book.findViewById(R.id.swipe_target);
        // Both stored addresses are listed.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        // Runs the main looper's tasks that fall due within the next 50 ms before the rows are
        // touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return book;
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 720×1280 on every call binds the rows that fit; a position
        // outside them has no holder, and the call fails on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** AddressActivity acts on a click one second later. */
    private static void delayedClick(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idleFor moves the looper's clock one second on, running the delayed handling and
        // anything it posts within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
