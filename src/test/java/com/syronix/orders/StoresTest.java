/*
 * Covers the store screens against a logged-in backend with coarse location granted. It tests the
 * nearby store list opened from the member-card page, searching that list by name and by city, a
 * store's detail with dialer and map, and applying for a member card. It also tests choosing a
 * pickup store at checkout and binding a store before a booking. Screens are chained by tapping,
 * reading the started intent, checking its extras, building the next activity from it, and handing
 * results back with receiveResult. The checkout test seeds its screen from the balanceAccount JSON
 * file under stubs.
 */
package com.syronix.orders;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.account.BindMemberCardActivity;
import com.syronix.activity.account.storesmanager.SelectCityActivity;
import com.syronix.activity.account.storesmanager.ApplymembershipActivity;
import com.syronix.activity.account.storesmanager.ApplymembershipResultActivity;
import com.syronix.activity.account.storesmanager.StoresDetailActivity;
import com.syronix.activity.account.storesmanager.StoresListActivity;
import com.syronix.activity.homes.service.ReservationActivity;
import com.syronix.activity.homes.shopping.VerifyGoodsOrderActivity;
import com.syronix.activity.mapmanage.ReGeocoderActivity;
import com.syronix.entity.shopping.result.BalanceAccountResult;
import com.syronix.global.GlobalType;
import com.syronix.stores.widget.OrderStoreListActivity;
import com.syronix.stores.widget.StoreListActivity;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.address.WheelViewAddress;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Stores nearby, a store's detail and map, its member card, picking a store at checkout and before booking. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test. It logs in, then grants coarse location, so the store lists can
        // be fetched by the phone's position.
        Backend.start();
        Backend.login();
        // the user lets the app locate the phone (the location stand-in stands in 杭州市)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The member-card page of the my tab (no card yet): "申请美人卡" opens the nearby stores. */
    private StoresListActivity openNearbyStores() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMemberCardActivity.class);
        intent.putExtra("MemberMobile", "13800138000");
        intent.putExtra("MemberId", "1001");
        // The card page is built directly with the account's phone and member id, the two extras
        // it is given here.
        BindMemberCardActivity card = Robolectric.buildActivity(BindMemberCardActivity.class, intent).setup().get();
        Screen.guardedTap(card.findViewById(R.id.tv_Applymembershipcards));
        Intent stores = Screen.lastStarted(card);
        assertEquals("003", stores.getStringExtra("type"));
        StoresListActivity list = Robolectric.buildActivity(StoresListActivity.class, stores).setup().get();
        // A known store's name appearing shows that the list has loaded.
        Screen.awaitText(list, "美享生活西湖店");
        return list;
    }

    /** Stores near the phone; then by name from the search box; then in a city from the city picker. */
    @Test
    public void findStoresNearbyByNameAndByCity() throws Exception {
        StoresListActivity list = openNearbyStores();
        View screen = list.getWindow().getDecorView();
        // The city from the location and a distance such as 2.3km show that the list was fetched
        // by position.
        assertNotNull(Screen.findText(screen, "杭州"));
        assertNotNull(Screen.findText(screen, "2.3km"));

        EditText search = (EditText) list.findViewById(R.id.cet_input_name);
        search.setText("滨江");
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(Screen.awaitText(list, "美享生活滨江店"));

        Screen.tap(list.findViewById(R.id.title_right));
        Intent cityIntent = Screen.lastStarted(list);
        // The city picker is opened with the current city, 杭州.
        assertEquals("杭州", cityIntent.getStringExtra("selctCity"));
        SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class, cityIntent).setup().get();
        WheelViewAddress cityWheel = (WheelViewAddress) cities.findViewById(R.id.city_wv);
        // The wheel has a selection only once its data has loaded. setDefault(1) then moves it to
        // the second city before 确定 is tapped.
        Backend.await(() -> cityWheel.getSelectedItem() != null);
        cityWheel.setDefault(1);
        Screen.tap(Screen.findText(cities.getWindow().getDecorView(), "确定"));
        // 确定 returns the picked city under "city". Handed back to the list, it makes the list
        // reload for 宁波市 and show that city on screen.
        assertEquals("宁波市", shadowOf(cities).getResultIntent().getStringExtra("city"));
        shadowOf(list).receiveResult(cityIntent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertNotNull(Screen.awaitText(list, "美享生活天一店"));
        assertNotNull(Screen.findText(screen, "宁波市"));
    }

    /** A store row opens its detail (badges, goods, services); the address opens the map, the phone the dialer. */
    @Test
    public void storeDetailAndMap() throws Exception {
        StoresListActivity list = openNearbyStores();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.swipe_target);
        // Row 0 is store 11, and re_item is the row's clickable area.
        Screen.tap(rows.getChildAt(0).findViewById(R.id.re_item));
        Intent intent = Screen.lastStarted(list);
        assertEquals("11", intent.getStringExtra("StoreId"));
        StoresDetailActivity detail = Robolectric.buildActivity(StoresDetailActivity.class, intent).setup().get();
        Screen.awaitText(detail, "美享生活旗舰店");
        View screen = detail.getWindow().getDecorView();
        // The favourite count, the rating badge, a goods item and a service item must all appear
        // once the detail has loaded.
        assertNotNull(Screen.findText(screen, "128人收藏"));
        assertNotNull(Screen.findText(screen, "五星门店"));
        assertNotNull(Screen.findText(screen, "兰芝水库睡眠面膜"));
        assertNotNull(Screen.findText(screen, "肩颈舒缓按摩"));

        Screen.tap(detail.findViewById(R.id.re_phone));
        // The phone row starts an intent whose data is a tel: URI with the store's number.
        assertEquals("tel:0571-88886666", Screen.lastStarted(detail).getDataString());

        Screen.tap(Screen.findText(screen, "文三路100号"));
        // Tapping the address opens the map with the store's coordinates as string extras.
        Intent mapIntent = Screen.lastStarted(detail);
        assertEquals("120.1301", mapIntent.getStringExtra("Longitude"));
        ReGeocoderActivity map = Robolectric.buildActivity(ReGeocoderActivity.class, mapIntent).setup().get();
        assertNotNull(Screen.findText(map.getWindow().getDecorView(), "美享生活旗舰店"));
        // The store name is on the map at once, while the place text near 杭州市 appears only later.
        assertNotNull(Screen.awaitText(map, "杭州市附近"));
    }

    /** "申请" on a store row: the account's phone gets a code; code and ID card apply for the card. */
    @Test
    public void applyForMemberCard() throws Exception {
        StoresListActivity list = openNearbyStores();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.swipe_target);
        // "申请" on row 1 applies at store 12.
        Screen.tap(Screen.findText(rows.getChildAt(1), "申请"));
        Intent intent = Screen.lastStarted(list);
        assertEquals("12", intent.getStringExtra("StoreId"));
        ApplymembershipActivity apply = Robolectric.buildActivity(ApplymembershipActivity.class, intent).setup().get();

        ((EditText) apply.findViewById(R.id.edtTxt_phone)).setText("13800138000");
        // The code is requested for the phone typed in. After one second of clock, the button
        // counts down to 59(S).
        Screen.tap(apply.findViewById(R.id.tv_verification));
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        Screen.idleFor(1000);
        assertEquals("59(S)", ((TextView) apply.findViewById(R.id.tv_verification)).getText().toString());

        ((EditText) apply.findViewById(R.id.cet_yzm)).setText("123456");
        ((EditText) apply.findViewById(R.id.edtTxt_sfz)).setText("11010519491231002X");
        // A valid code and ID number pass the checks that OrderRulesTest shows refusing. The apply
        // screen then finishes, having started the result screen.
        Screen.tap(apply.findViewById(R.id.tv_register));
        Backend.await(apply::isFinishing);
        assertEquals(ApplymembershipResultActivity.class.getName(), Screen.lastStarted(apply).getComponent().getClassName());
    }

    /** Self-pickup at checkout opens the nearby stores; a store the user is a member of becomes the address. */
    @Test
    public void pickupStoreAtCheckout() throws Exception {
        // Takes the "result" object of the balanceAccount JSON, read relative to the working
        // directory, and parses it into BalanceAccountResult with AbJsonUtil as the checkout's
        // "orderData".
        JSONObject balance = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/api/cart/balanceAccount.json")), StandardCharsets.UTF_8)).getJSONObject("result");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyGoodsOrderActivity.class);
        intent.putExtra("orderData", AbJsonUtil.fromJson(balance.toString(), BalanceAccountResult.class));
        VerifyGoodsOrderActivity checkout = Robolectric.buildActivity(VerifyGoodsOrderActivity.class, intent).setup().get();

        Screen.guardedTap(checkout.findViewById(R.id.ll_delivery_method));
        // The delivery-method chooser is a dialog fragment. Pending transactions are run and its
        // window is laid out, so "上门自提" can be found and tapped.
        checkout.getSupportFragmentManager().executePendingTransactions();
        Dialog methods = ShadowDialog.getLatestDialog();
        Screen.layout(methods.getWindow().getDecorView());
        Screen.guardedTap(Screen.findText(methods.getWindow().getDecorView(), "上门自提"));
        Intent storesIntent = Screen.lastStarted(checkout);
        // Self-pickup starts the store list, and row 0 of that list shows the store's phone.
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class, storesIntent).setup().get();
        Screen.awaitText(stores, "美享生活旗舰店");
        RecyclerView rows = (RecyclerView) stores.findViewById(R.id.swipe_target);
        assertNotNull(Screen.findText(rows.getChildAt(0), "0571-88886666"));
        Screen.tap(Screen.findText(rows.getChildAt(0), "选择"));
        // "选择" on this store finishes the list with result code 100.
        Backend.await(stores::isFinishing);

        assertEquals(100, shadowOf(stores).getResultCode());
        // The result is passed back by hand. The checkout then shows the store's full address and
        // phone.
        shadowOf(checkout).receiveResult(storesIntent, 100, shadowOf(stores).getResultIntent());
        View screen = checkout.getWindow().getDecorView();
        assertNotNull(Screen.findText(screen, "浙江省杭州市西湖区文三路100号"));
        assertNotNull(Screen.findText(screen, "0571-88886666"));
    }

    /**
     * Booking a service without a member card opens the stores; binding at a store's "选择"
     * asks first, then binds, and the booking screen loads again (the stand-in still answers
     * unbound, so it opens the stores again).
     */
    @Test
    public void bindStoreBeforeBooking() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservationActivity.class);
        // Booking data for service 401 at store 12. ADD_RESERVATION is the booking type.
        intent.putExtra("type", GlobalType.ADD_RESERVATION);
        intent.putExtra("goodsId", "401");
        intent.putExtra("price", "198.00");
        intent.putExtra("isMainStore", "1");
        intent.putExtra("goodsBody", "深层补水护理");
        intent.putExtra("goodsImage", "http://img.shop.example/service/401.jpg");
        intent.putExtra("StoreId", "12");
        ReservationActivity booking = Robolectric.buildActivity(ReservationActivity.class, intent).setup().get();
        // Without a card, the booking screen starts the store picker by itself once its check
        // returns, so the test waits for a started activity.
        Backend.await(() -> shadowOf(booking).peekNextStartedActivity() != null);
        Intent storesIntent = Screen.lastStarted(booking);
        assertEquals(OrderStoreListActivity.class.getName(), storesIntent.getComponent().getClassName());

        OrderStoreListActivity stores = Robolectric.buildActivity(OrderStoreListActivity.class, storesIntent).setup().get();
        Screen.awaitText(stores, "美享生活西湖店");
        RecyclerView rows = (RecyclerView) stores.findViewById(R.id.swipe_target);
        // "选择" on row 1 first shows the join prompt dialog, after a server reply.
        Screen.tap(Screen.findText(rows.getChildAt(1), "选择"));
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screen.findText(dialog, "您还未成为该店铺的会员,\n立即成为会员!"));
        // "马上认证" binds the store and finishes the store list.
        Screen.tap(Screen.findText(dialog, "马上认证"));
        Backend.await(stores::isFinishing);
        // The list's result returns to the booking screen, and the test ends once the booking
        // screen starts another activity.
        shadowOf(booking).receiveResult(storesIntent, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        Backend.await(() -> shadowOf(booking).peekNextStartedActivity() != null);
    }
}
