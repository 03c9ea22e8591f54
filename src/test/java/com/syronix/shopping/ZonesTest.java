/*
 * Robolectric tests of the home page's zone screens, each run logged in against the Backend and
 * checked through visible text, toasts and started intents. Most tests await named rows, tap one
 * and assert the detail intent's goods id, type and targetId: "0" for plain goods, "1" with a
 * session id for flash sale, "2" with a group id for group buying, "3" for the pavilion's featured
 * product. The points zone also signs in and makes up a missed day. The pavilion sorts its goods
 * and opens a category list, which is then built from the intent it started.
 */
package com.syronix.shopping;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.managers.myPoints.MyPointsRecordActivity;
import com.syronix.activity.homes.integration.IntegralExclusiveHomeActivity;
import com.syronix.activity.homes.pavilion.NewProductDeliveryActivity;
import com.syronix.activity.homes.pavilion.SouthKoreanPavilionActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.activity.jointogether.JoinTogetherMainActivity;
import com.syronix.activity.timelimitbuy.TimelimitBuyTwoActivity;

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
import static com.syronix.Screen.idleFor;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.waitOutDoubleClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page's zones: points and sign-in, country pavilion, curated lists,
 * group buying, flash sale.
 */
@RunWith(RobolectricTestRunner.class)
public class ZonesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Every test here runs logged in, set before any screen is built.
        Backend.login();
    }

    /** 推荐's 美积分 shortcut: points, daily sign-in, make-up sign of a missed day, points records. */
    @Test
    public void pointsZoneSignsInAndMakesUpMissedDay() throws Exception {
        IntegralExclusiveHomeActivity zone = Robolectric.buildActivity(IntegralExclusiveHomeActivity.class,
                new Intent(app, IntegralExclusiveHomeActivity.class)).setup().get();
        // The points line and the goods list arrive separately, so both are awaited.
        Backend.await(() -> findText(layout(zone), "我的积分: 860") != null && findText(layout(zone), "资生堂红腰子精华") != null);
        // Before signing in, the banner offers 5 points for today.
        assertNotNull(findText(layout(zone), "今日签到可领取5积分连续签到有更多惊喜哦"));

        tap(findText(layout(zone), "签到"));
        Backend.await(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        // Right after the sign-in toast, the streak reads 4 days.
        assertEquals("连续签到4天", ((TextView) zone.findViewById(R.id.tv_continuous_sign_in)).getText().toString());

        // 签到 empties the sign-in days and the reload after it fills them again: tap once it has.
        Backend.await(() -> !((List<?>) ReflectionHelpers.getField(zone, "jinDatas")).isEmpty()
                && findText(layout(zone), "05.30") != null);
        // 05.30 is a missed day in the refilled list, and tapping it makes up that day's sign-in.
        tap(findText(layout(zone), "05.30"));
        // The make-up toast names the day and its cost of 20 points.
        Backend.await(() -> "05.30补签成功，消耗20积分".equals(ShadowToast.getTextOfLatestToast()));

        tap(zone.findViewById(R.id.ll_proint_detail_jf));
        // The points detail row opens the records page.
        assertEquals(MyPointsRecordActivity.class.getName(), shadowOf(zone).getNextStartedActivity().getComponent().getClassName());
    }

    /** 美商城's 韩国馆: featured product, categories (a category lists the pavilion's goods), recommendations, goods sorted by price. */
    @Test
    public void pavilionShowsCountryGoodsAndSortsByPrice() throws Exception {
        Intent intent = new Intent(app, SouthKoreanPavilionActivity.class);
        // The country id given here comes back as the category list's countryType.
        intent.putExtra("countryId", "2");
        intent.putExtra("reCommend", "KOR");
        intent.putExtra("countryName", "韩国馆");
        SouthKoreanPavilionActivity pavilion = Robolectric.buildActivity(SouthKoreanPavilionActivity.class, intent).setup().get();
        // The featured product, the recommendations and the goods list load separately, so one
        // name from each is awaited.
        Backend.await(() -> findText(layout(pavilion), "雪花秀润燥精华") != null
                && findText(layout(pavilion), "可莱丝针剂面膜") != null && findText(layout(pavilion), "兰芝雪凝修护面霜") != null);
        assertNotNull(findText(layout(pavilion), "韩国馆"));
        assertNotNull(findText(layout(pavilion), "¥498.00"));

        // Waits out the click guard before the sort tap, as before other taps that follow earlier
        // clicks.
        waitOutDoubleClickGuard();
        tap(pavilion.findViewById(R.id.ll_deadlines));
        // The sort choices open in a popup window, taken as the application's latest one.
        PopupWindow sorts = shadowOf(app).getLatestPopupWindow();
        ((ListView) sorts.getContentView().findViewById(R.id.lv_popup)).performItemClick(null, 1, 1);
        RecyclerView goods = (RecyclerView) pavilion.findViewById(R.id.swipe_target);
        Backend.await(() -> findText(layout(pavilion), "价格从低到高") != null);
        // layout runs inside the poll so the list binds its rows after each answer, and row 1
        // holding 爱丽小屋眼影盘 shows the price order was applied.
        Backend.await(() -> { layout(pavilion); return goods.findViewHolderForAdapterPosition(1) != null
                && findText(goods.findViewHolderForAdapterPosition(1).itemView, "爱丽小屋眼影盘") != null; });

        tap(findText(layout(pavilion), "护肤"));
        // The test idles a second before it reads the started intent.
        idleFor(1000);
        Intent category = shadowOf(pavilion).getNextStartedActivity();
        assertEquals(ShoppingHomeActivity.class.getName(), category.getComponent().getClassName());
        // The category list carries the pavilion's country id "2" as countryType and the
        // category's gcId 31.
        assertEquals("2", category.getStringExtra("countryType"));
        assertEquals("31", category.getStringExtra("gcId"));
        // Building the list from that same intent checks that these extras load the pavilion's
        // goods.
        ShoppingHomeActivity categoryGoods = Robolectric.buildActivity(ShoppingHomeActivity.class, category).setup().get();
        Backend.await(() -> findText(layout(categoryGoods), "雪花秀润燥精华") != null
                && findText(layout(categoryGoods), "兰芝雪凝修护面霜") != null);

        waitOutDoubleClickGuard();
        // The featured block opens its goods with type "3" and target M21.
        tap(pavilion.findViewById(R.id.rl_show_products));
        Intent featured = shadowOf(pavilion).getNextStartedActivity();
        assertEquals("301", featured.getStringExtra(GoodsDetailActivity.GOODS_ID));
        assertEquals("3", featured.getStringExtra("type"));
        assertEquals("M21", featured.getStringExtra("targetId"));
    }

    /** 美商城's 明星推荐 list; a goods opens its detail. */
    @Test
    public void curatedListOpensGoods() throws Exception {
        Intent intent = new Intent(app, NewProductDeliveryActivity.class);
        intent.putExtra("HotName", "明星推荐");
        intent.putExtra("reCommendId", "2");
        NewProductDeliveryActivity list = Robolectric.buildActivity(NewProductDeliveryActivity.class, intent).setup().get();
        Backend.await(() -> findText(layout(list), "娇韵诗双萃精华") != null);
        // The title passed as HotName is shown on the list.
        assertNotNull(findText(layout(list), "明星推荐"));

        tap(findText(layout(list), "娇韵诗双萃精华"));
        idleFor(1000);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("502", detail.getStringExtra(GoodsDetailActivity.GOODS_ID));
        // A curated goods opens as plain goods, with type "0".
        assertEquals("0", detail.getStringExtra("type"));
    }

    /** 推荐's 拼团 shortcut: tabs from the server, the featured list opens a goods as a group buy, other tabs list theirs. */
    @Test
    public void groupBuyingTabsOpenGroupGoods() throws Exception {
        JoinTogetherMainActivity groups = Robolectric.buildActivity(JoinTogetherMainActivity.class,
                new Intent(app, JoinTogetherMainActivity.class)).setup().get();
        Backend.await(() -> findText(layout(groups), "欧莱雅复颜玻尿酸水光充盈套装") != null);
        // 精选 is one of the tabs the server sends.
        assertNotNull(findText(layout(groups), "精选"));

        tap(findText(layout(groups), "欧莱雅复颜玻尿酸水光充盈套装"));
        Intent detail = shadowOf(groups).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("601", detail.getStringExtra(GoodsDetailActivity.GOODS_ID));
        assertEquals("2", detail.getStringExtra("type"));
        // The featured tab opens goods 601 as group goods of group G1, with the same extras
        // GoodsRulesTest uses to open it.
        assertEquals("G1", detail.getStringExtra("targetId"));

        ((ViewPager) groups.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Moving to the second page loads that tab's own list.
        Backend.await(() -> findText(layout(groups), "自然堂冰肌水") != null);
        tap(findText(layout(groups), "自然堂冰肌水"));
        Intent other = shadowOf(groups).getNextStartedActivity();
        assertEquals("603", other.getStringExtra(GoodsDetailActivity.GOODS_ID));
        // Goods in this tab carry their own group id, G2.
        assertEquals("G2", other.getStringExtra("targetId"));
    }

    /** 推荐's 限时购 shortcut: the current session's goods, then the next session's. */
    @Test
    public void flashSaleShowsCurrentAndNextSession() throws Exception {
        TimelimitBuyTwoActivity sale = Robolectric.buildActivity(TimelimitBuyTwoActivity.class,
                new Intent(app, TimelimitBuyTwoActivity.class)).setup().get();
        // Both the current session's goods and the next session's time are awaited.
        Backend.await(() -> findText(layout(sale), "悦诗风吟绿茶精华") != null && findText(layout(sale), "14:00") != null);
        assertNotNull(findText(layout(sale), "限时抢购进行中"));

        tap(findText(layout(sale), "悦诗风吟绿茶精华"));
        Intent detail = shadowOf(sale).getNextStartedActivity();
        assertEquals("201", detail.getStringExtra(GoodsDetailActivity.GOODS_ID));
        assertEquals("1", detail.getStringExtra("type"));
        // Session goods open as flash sale, with type "1" and session L301.
        assertEquals("L301", detail.getStringExtra("targetId"));

        waitOutDoubleClickGuard();
        // The next-session bar switches the list to that session's goods.
        tap(sale.findViewById(R.id.rl_nexttime));
        Backend.await(() -> findText(layout(sale), "后天气丹花献光彩紧致套装") != null);
        assertNotNull(findText(layout(sale), "下一场即将开抢"));
        tap(findText(layout(sale), "后天气丹花献光彩紧致套装"));
        Intent next = shadowOf(sale).getNextStartedActivity();
        assertEquals("203", next.getStringExtra(GoodsDetailActivity.GOODS_ID));
        // Next-session goods carry their own session, L302.
        assertEquals("L302", next.getStringExtra("targetId"));
    }
}
