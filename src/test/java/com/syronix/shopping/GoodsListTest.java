/*
 * Drives the goods list reached from the shopping home against the test backend under Robolectric:
 * filtering by category, the keyword search page with its history and hot words, and a topic's
 * goods list with a turning banner. GoodsUi.openGoodsList and GoodsUi.topicIntent supply the
 * starting screens. Each test waits on adapter counts or texts that the backend fills in, then
 * opens a goods detail or hands a result back by hand.
 */
package com.syronix.shopping;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.HotShoppingHomeActivity;
import com.syronix.activity.homes.shopping.SearchGoodsActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.global.GlobalType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.waitOutDoubleClickGuard;
import static com.syronix.shopping.GoodsUi.openGoodsList;
import static com.syronix.shopping.GoodsUi.topicIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods list with its filters, the keyword search, the topic list. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    /**
     * Only the backend is started; no test here logs in.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        waitOutDoubleClickGuard();
    }

    /** The home search bar opens the goods list; a category from the filter menu narrows it; a row opens the detail. */
    @Test
    public void goodsListFiltersByCategoryAndOpensDetail() throws Exception {
        ShoppingHomeActivity activity = openGoodsList();
        View page = activity.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.swipe_target);
        assertNotNull(findText(page, "货源"));

        // Opening "全部分类" shows a menu whose entries have to be laid out before their text can be
        // found and tapped.
        findText(page, "全部分类").performClick();
        layout(page);
        tap(findText(page, "彩妆香水"));
        // The "彩妆香水" category narrows the list to two goods, and the filter bar then shows that
        // category's name.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        layout(page);
        assertNotNull(findText(page, "彩妆香水"));
        assertNotNull(findText(list, "丝绒哑光口红"));

        waitOutDoubleClickGuard();
        // Child 1 is the second row on screen; it opens the detail of goods "212" with type "0".
        list.getChildAt(1).performClick();
        // The detail Intent is read only after the main looper has run for a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("212", next.getStringExtra(GoodsDetailActivity.GOODS_ID));
        assertEquals("0", next.getStringExtra("type"));
    }

    /** The search bar opens the search page; history is cleared; a hot word comes back as the list's keyword. */
    @Test
    public void searchPageClearsHistoryAndSearchesHotWord() throws Exception {
        ShoppingHomeActivity shop = openGoodsList();
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.swipe_target);
        shop.findViewById(R.id.fl_search).performClick();
        // The search page is started for a result, which the test later delivers to the list
        // itself.
        ShadowActivity.IntentForResult forResult = shadowOf(shop).getNextStartedActivityForResult();
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class, forResult.intent).setup().get();
        View page = search.getWindow().getDecorView();
        Backend.await(() -> findText(page, "面膜") != null && findText(page, "防晒霜") != null);

        waitOutDoubleClickGuard();
        search.findViewById(R.id.tv_clear_history).performClick();
        search.getSupportFragmentManager().executePendingTransactions();
        AlertDialogFragment confirm = (AlertDialogFragment) search.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        // tv_left is the confirming button of the clear-history dialog; after the backend reply
        // the history entry "防晒霜" is gone.
        confirm.getView().findViewById(R.id.tv_left).performClick();
        Backend.await(() -> "搜索历史已清空".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(findText(page, "防晒霜"));

        waitOutDoubleClickGuard();
        // "面膜" is still found after the history is cleared, so here it is the hot word; tapping it
        // finishes the search page with the keyword.
        tap(findText(page, "面膜"));
        assertTrue(search.isFinishing());
        // Robolectric does not pass a result between activities built separately, so the search's
        // result code and Intent are given to the list with receiveResult.
        shadowOf(shop).receiveResult(forResult.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The list reloads for "面膜" with two goods and shows the keyword in its search bar.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("面膜", ((TextView) shop.findViewById(R.id.tv_key)).getText().toString());
    }

    /** A topic banner of the home page opens its goods list, whose banner turns; a goods row opens the detail. */
    @Test
    public void topicListShowsGoodsAndOpensDetail() {
        ActivityController<HotShoppingHomeActivity> controller = Robolectric.buildActivity(HotShoppingHomeActivity.class, topicIntent("8")).setup();
        HotShoppingHomeActivity activity = controller.get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.swipe_target);
        // Topic "8" lists four goods.
        Backend.await(() -> list.getAdapter().getItemCount() == 4);
        layout(activity.getWindow().getDecorView());
        assertNotNull(findText(list, "水光嫩肤护理"));
        assertNotNull(findText(list, "¥568.00"));
        ViewPager banner = (ViewPager) ((ViewGroup) activity.findViewById(R.id.hot_shoping_convenient_banner)).getChildAt(0);
        assertEquals(0, banner.getCurrentItem());
        // The banner starts on page 0 and has moved to page 1 after 3000 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, banner.getCurrentItem());

        tap(findText(list, "雪花秀滋阴水乳套装"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra(GoodsDetailActivity.GOODS_ID));

        // Taking the list through pause, stop and destroy has to leave no receiver for
        // GlobalType.ORDER_DETAIL_OPERATION registered on the application.
        controller.pause().stop().destroy();
        assertTrue("closed list still listens", shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(GlobalType.ORDER_DETAIL_OPERATION)).isEmpty());
    }
}
