/*
 * Checks two detail screens that lead to order submission: a clinic item whose content lives in a
 * fragment inside fl_first_pager, and a training course. Both tests wait for a shown title and for
 * a private field, read with ReflectionHelpers, before tapping the order button. The intent that
 * button starts carries the type, goodsId, price and storeId asserted here. The training test then
 * builds SubmitOrdersActivity from that intent and checks its header and price.
 */
package com.syronix.services;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.homes.cosmeticTraining.CosmeticTrainingTextDetailActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.service.SubmitOrdersActivity;
import com.syronix.entity.services.attrImg;
import com.syronix.global.GlobalType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.nextStarted;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Clinic item detail → order, training course detail → sign-up. */
@RunWith(RobolectricTestRunner.class)
public class ClinicAndTrainingTest {

    @Before
    public void setUp() throws Exception {
        // start runs before login, and every test here assumes both have run.
        Backend.start();
        Backend.login();
    }

    /** An 更美 row (type "2") shows the item and its clinic; 预约 opens the order with it. */
    @Test
    public void clinicItemShowsAndOrders() throws Exception {
        Intent intent = Screen.intent(BeautyClinicDetailTextActivity.class);
        // Type "2" selects the clinic kind of item for goodsId 201.
        intent.putExtra("type", "2");
        intent.putExtra("goodsId", "201");
        BeautyClinicDetailTextActivity activity = Robolectric.buildActivity(BeautyClinicDetailTextActivity.class, intent).setup().get();
        // The fragment's view is fetched once and reused for every text lookup in it, so the
        // fragment must exist as soon as setup returns.
        View detail = activity.getSupportFragmentManager().findFragmentById(R.id.fl_first_pager).getView();
        // the activity shows nothing of its own copy of the detail, which 预约 sends on
        Backend.await(() -> "光子嫩肤".equals(text(detail, R.id.tv_title))
                && ReflectionHelpers.getField(activity, "detail") != null);
        Screen.layout(activity);
        assertEquals("医美详情", text(activity, R.id.title_center));
        assertEquals("1280", text(detail, R.id.tv_now_price));
        assertEquals("58人购买", text(detail, R.id.tv_people_number));
        assertEquals("美享医美门诊", text(detail, R.id.tv_merchant_name));
        assertEquals("杭州市上城区解放路 12 号", text(detail, R.id.tv_address));
        // Instruction rows appear after the main fields, so layout is repeated until their text
        // becomes findable.
        Backend.await(() -> {
            Screen.layout(activity);
            return findText(activity, "建议 3 到 5 次") != null;
        });
        // each instruction row shows its own pictures: 疗程 its photo, 恢复期 its empty one
        List<View> pictures = Screen.findAll(activity.getWindow().getDecorView(), R.id.expandedListView1);
        // findAll returns the picture lists in view order, so index 0 is the first instruction row
        // and index 1 the second.
        assertEquals("http://img.shop.example/clinic/201-a.jpg", ((attrImg) ((ListView) pictures.get(0)).getAdapter().getItem(0)).getImageUrl());
        assertEquals("", ((attrImg) ((ListView) pictures.get(1)).getAdapter().getItem(0)).getImageUrl());

        guardedTap(activity.findViewById(R.id.btn_reservation));
        Intent order = nextStarted(activity);
        assertEquals(SubmitOrdersActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(GlobalType.SERVICE_TYPE, order.getStringExtra("type"));
        assertEquals("201", order.getStringExtra("goodsId"));
        // The screen shows 1280, but the order intent carries the price with two decimals,
        // 1280.00.
        assertEquals("1280.00", order.getStringExtra("price"));
        assertEquals("光子嫩肤", order.getStringExtra("goodsBody"));
        // storeId 21 comes from the loaded detail and is not part of the starting intent.
        assertEquals("21", order.getStringExtra("storeId"));
    }

    /** A 美培训 row (type "5") shows the course; 确认 opens the order titled with the course name. */
    @Test
    public void trainingCourseShowsAndSignsUp() {
        Intent intent = Screen.intent(CosmeticTrainingTextDetailActivity.class);
        // Type "5" selects the training kind of item for goodsId 501.
        intent.putExtra("type", "5");
        intent.putExtra("goodsId", "501");
        CosmeticTrainingTextDetailActivity activity = Robolectric.buildActivity(CosmeticTrainingTextDetailActivity.class, intent).setup().get();
        Backend.await(() -> "新娘跟妆精品班".equals(text(activity, R.id.training_detail_tv_title))
                && ReflectionHelpers.getField(activity, "trainingDetail") != null);
        assertEquals("培训详情", text(activity, R.id.title_center));
        assertEquals("26人报名", text(activity, R.id.training_detail_tv_people_apply));
        assertEquals("杭州市拱墅区莫干山路 66 号", text(activity, R.id.training_detail_tv_merchant_content));

        Screen.tap(activity.findViewById(R.id.training_detail_bt_confirm));
        Intent order = nextStarted(activity);
        // The confirm button starts the order in TRAIN_TYPE mode, with storeId 31 taken from the
        // course data.
        assertEquals(GlobalType.TRAIN_TYPE, order.getStringExtra("type"));
        assertEquals("501", order.getStringExtra("goodsId"));
        assertEquals("31", order.getStringExtra("storeId"));
        // The order screen is built straight from the confirm intent and shows the course name and
        // a price with two decimals without any wait.
        SubmitOrdersActivity submit = Robolectric.buildActivity(SubmitOrdersActivity.class, order).setup().get();
        assertEquals("新娘跟妆精品班", text(submit, R.id.tv_title));
        assertEquals("¥3800.00", text(submit, R.id.tv_money));
        assertNotNull(findText(submit, "总店服务"));
    }
}
