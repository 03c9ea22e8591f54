/*
 * Drives the five home-tab pages and the search bar through a Robolectric launcher, logged in
 * against the backend that setUp starts. Each page test opens the launcher with openMain and picks
 * a page by index with showHomePage, which waits for the page's requests to settle. It then waits
 * for known backend text, taps entries and checks the Intent each one starts: its target class and
 * its extras. tapAndWait idles one second after a tap so guarded handlers run; where a plain tap
 * is followed straight by getNextStartedActivity, the handler starts its screen without that
 * delay.
 */
package com.syronix.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.dropdownmenu.SearchServiceActivity;
import com.syronix.activity.homes.cosmeticTraining.CosmeticTrainingTextDetailActivity;
import com.syronix.activity.homes.integration.IntegralExclusiveHomeActivity;
import com.syronix.activity.homes.pavilion.SouthKoreanPavilionActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syronix.Screen.assertOpens;
import static com.syronix.Screen.awaitText;
import static com.syronix.Screen.findText;
import static com.syronix.Screen.layoutTall;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.waitOutDoubleClickGuard;
import static com.syronix.home.HomeUi.openMain;
import static com.syronix.home.HomeUi.showHomePage;
import static com.syronix.home.HomeUi.tapAndWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The five pages of the home tab and its search bar.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

    @Before
    public void setUp() throws Exception {
        // Each test here is logged in, so the like and follow taps below reach the server;
        // HomeRulesTest shows the same taps sending a logged-out user to login.
        Backend.start();
        Backend.login();
    }

    /** 推荐: banners, specials, community posts with like and follow, a shortcut. */
    @Test
    public void recommendPage() throws Exception {
        MainActivity main = openMain();
        View page = showHomePage(main, 0);
        // This text means page 0's content has arrived, so the community list's first view holder
        // can be read after it.
        awaitText(main, page, "护肤小课堂");
        RecyclerView posts = (RecyclerView) page.findViewById(R.id.ry_list_community);

        // Likes the first post. In HomeRulesTest the same post shows 8 while logged out, so a
        // successful like shows 9.
        tap(posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like));
        awaitText(main, posts, "9");
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // Follow has no count to wait on, so the test waits on the toast and reads the button's
        // text only after layoutTall.
        tap(posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention));
        Backend.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        layoutTall(main);
        assertEquals("已关注", ((TextView) posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention)).getText().toString());

        // On this page swipe_target holds the specials: three items are expected, and the third
        // (position 2) is tapped.
        RecyclerView specials = (RecyclerView) page.findViewById(R.id.swipe_target);
        Backend.await(() -> specials.getAdapter().getItemCount() == 3);
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // position 2 is looked up only after this layout step.
        layoutTall(main);
        Intent special = tapAndWait(main, specials.findViewHolderForAdapterPosition(2).itemView);
        assertOpens(ShoppingHomeActivity.class, special);
        // gcId is a string extra, so it is compared as "12".
        assertEquals("12", special.getStringExtra("gcId"));

        // Lets the guard from the previous tap lapse so the banner tap is not dropped.
        waitOutDoubleClickGuard();
        ViewGroup banner = (ViewGroup) page.findViewById(R.id.fragment_home_convenient_banner);
        // The banner's tappable view is found by walking its tree, not by id.
        Intent goods = tapAndWait(main, firstClickable(banner));
        assertOpens(GoodsDetailActivity.class, goods);
        assertEquals("101", goods.getStringExtra(GoodsDetailActivity.GOODS_ID));

        waitOutDoubleClickGuard();
        // The integral entry is a plain tap, and its Intent is taken straight away without
        // tapAndWait's one-second idle.
        tap(page.findViewById(R.id.tv_integral));
        assertOpens(IntegralExclusiveHomeActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** 美商城: popular goods, pavilions, hot brands and specials each open their list or detail. */
    @Test
    public void mallPage() {
        MainActivity main = openMain();
        View page = showHomePage(main, 1);
        // awaitText returns the TextView holding the text, and that view is tapped directly to
        // open the goods' detail.
        TextView goods = awaitText(main, page, "资生堂红腰子精华");
        Intent detail = tapAndWait(main, goods);
        assertOpens(GoodsDetailActivity.class, detail);
        assertEquals("103", detail.getStringExtra(GoodsDetailActivity.GOODS_ID));

        // No waitOutDoubleClickGuard between these taps: each tapAndWait already idles a full
        // second after its tap.
        Intent korea = tapAndWait(main, page.findViewById(R.id.iv_sc_korea));
        assertOpens(SouthKoreanPavilionActivity.class, korea);
        assertEquals("KOR", korea.getStringExtra("reCommend"));

        // Brands and specials are found by their label. A brand passes brandId and a special
        // passes gcId, both to ShoppingHomeActivity.
        Intent brand = tapAndWait(main, findText(page, "兰芝"));
        assertOpens(ShoppingHomeActivity.class, brand);
        assertEquals("32", brand.getStringExtra("brandId"));

        Intent special = tapAndWait(main, findText(page, "精华"));
        assertOpens(ShoppingHomeActivity.class, special);
        assertEquals("13", special.getStringExtra("gcId"));
    }

    /** 美预约: the drop-down filter reloads the service list; a service opens its detail. */
    @Test
    public void servicePage() {
        MainActivity main = openMain();
        View page = showHomePage(main, 2);
        awaitText(main, page, "精致补水护理");
        // The filter bar's beautician tab is present before any filter is chosen.
        assertNotNull(findText(page, "美容师"));

        // Opens the project drop-down; the entry is tapped only once awaitText finds it.
        tap(findText(page, "全部项目"));
        tap(awaitText(main, page, "身体护理"));
        // This service appears only after the chosen filter has reloaded the list.
        TextView spa = awaitText(main, page, "全身精油SPA");
        assertNotNull("the tab shows the chosen project", findText(page, "身体护理"));
        Intent detail = tapAndWait(main, spa);
        assertOpens(ServiceDetailTextActivity.class, detail);
        assertEquals("441", detail.getStringExtra("goodsId"));
        // The service page sends type "1", and the training page sends "5" to its own detail
        // screen.
        assertEquals("1", detail.getStringExtra("type"));
    }

    /** 更美: classes open the filtered search, featured items and the list open the item. */
    @Test
    public void moreBeautifulPage() {
        MainActivity main = openMain();
        View page = showHomePage(main, 3);
        // A class label opens the service search filtered by that class, passing its id, its name
        // and type "2". The id key here is gcid, not gcId.
        TextView clazz = awaitText(main, page, "微整形");
        Intent search = tapAndWait(main, clazz);
        assertOpens(SearchServiceActivity.class, search);
        assertEquals("34", search.getStringExtra("gcid"));
        assertEquals("微整形", search.getStringExtra("gcName"));
        assertEquals("2", search.getStringExtra("type"));

        // The first featured slot is found by id and the list item by its text; both open
        // BeautyClinicDetailTextActivity with their own goodsId.
        Intent featured = tapAndWait(main, page.findViewById(R.id.iv_ym_one));
        assertOpens(BeautyClinicDetailTextActivity.class, featured);
        assertEquals("201", featured.getStringExtra("goodsId"));

        Intent item = tapAndWait(main, awaitText(main, page, "热玛吉紧致"));
        assertOpens(BeautyClinicDetailTextActivity.class, item);
        assertEquals("205", item.getStringExtra("goodsId"));
    }

    /** 美培训: the training list (typeId 5) under its filters; a course opens the course detail. */
    @Test
    public void trainingPage() {
        MainActivity main = openMain();
        View page = showHomePage(main, 4);
        // The unfiltered course list and the region filter tab are both shown before any filter is
        // chosen.
        awaitText(main, page, "新娘跟妆精品班");
        assertNotNull(findText(page, "全部地区"));

        tap(findText(page, "全部项目"));
        tap(awaitText(main, page, "纹绣培训"));
        awaitText(main, page, "纹绣培训");
        Intent detail = tapAndWait(main, awaitText(main, page, "韩式半永久纹绣课程"));
        assertOpens(CosmeticTrainingTextDetailActivity.class, detail);
        assertEquals("502", detail.getStringExtra("goodsId"));
        // type "5" matches the training list's typeId.
        assertEquals("5", detail.getStringExtra("type"));
    }

    /** The search bar opens the goods list with no category or brand. */
    @Test
    public void searchBar() {
        MainActivity main = openMain();
        // ll_search sits on the launcher, not on a page, so no page is shown first.
        tap(main.findViewById(R.id.ll_search));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertOpens(ShoppingHomeActivity.class, search);
        // Empty strings, not missing extras: getStringExtra returns null for an extra that is
        // absent.
        assertEquals("", search.getStringExtra("gcId"));
        assertEquals("", search.getStringExtra("brandId"));

        // Starts the list screen with the search Intent to check that it loads goods with both
        // filters empty.
        ShoppingHomeActivity list = Robolectric.buildActivity(ShoppingHomeActivity.class, search).setup().get();
        awaitText(list, list.getWindow().getDecorView(), "玫瑰精华保湿喷雾");
    }

    /** The first view under view (itself included) that takes taps. */
    private static View firstClickable(View view) {
        // Pre-order, depth-first: a view with a listener wins over its children, and children are
        // tried in index order.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // null when neither the view nor any descendant has a click listener.
        return null;
    }
}
