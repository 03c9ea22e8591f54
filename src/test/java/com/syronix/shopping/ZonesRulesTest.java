/*
 * Robolectric tests that goods which can no longer be sold on the list's terms (sold-out group
 * goods, flash-sale goods already on promotion) reach the detail as plain goods with type "0".
 * Each test builds the list against the Backend started in setUp, awaits a named row, taps it and
 * reads the detail intent it started.
 */
package com.syronix.shopping;

import android.app.Application;
import android.content.Intent;

import com.syronix.Backend;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.jointogether.JoinTogetherMainActivity;
import com.syronix.activity.timelimitbuy.TimelimitBuyTwoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Branches of the group-buying and flash-sale lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ZonesRulesTest {

    /**
     * The application context builds each list's intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    /** A sold-out group goods opens as plain goods; a tab without goods says 暂无数据. */
    @Test
    public void soldOutGroupGoodsOpensPlainAndEmptyTabSaysSo() {
        JoinTogetherMainActivity groups = Robolectric.buildActivity(JoinTogetherMainActivity.class,
                new Intent(app, JoinTogetherMainActivity.class)).setup().get();
        Backend.await(() -> findText(layout(groups), "美宝莲巨遮瑕粉底液") != null);
        // The list's other tab answers with no goods, and that tab is reported only by this toast.
        Backend.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));

        tap(findText(layout(groups), "美宝莲巨遮瑕粉底液"));
        Intent detail = shadowOf(groups).getNextStartedActivity();
        assertEquals("602", detail.getStringExtra(GoodsDetailActivity.GOODS_ID));
        // Open group goods carry type "2" and a group id, as ZonesTest checks; the sold-out one
        // carries "0" and an empty targetId.
        assertEquals("0", detail.getStringExtra("type"));
        assertEquals("", detail.getStringExtra("targetId"));
    }

    /** A flash-sale goods already on promotion opens as plain goods. */
    @Test
    public void promotedFlashSaleGoodsOpensPlain() {
        TimelimitBuyTwoActivity sale = Robolectric.buildActivity(TimelimitBuyTwoActivity.class,
                new Intent(app, TimelimitBuyTwoActivity.class)).setup().get();
        Backend.await(() -> findText(layout(sale), "innisfree火山泥面膜") != null);
        tap(findText(layout(sale), "innisfree火山泥面膜"));
        Intent detail = shadowOf(sale).getNextStartedActivity();
        assertEquals("202", detail.getStringExtra(GoodsDetailActivity.GOODS_ID));
        // Session goods open with type "1", but this one, already on promotion, opens with "0".
        assertEquals("0", detail.getStringExtra("type"));
    }
}
