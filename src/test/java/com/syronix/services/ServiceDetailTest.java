/*
 * Tests the service detail screen, the step picture viewer and the review list that the detail
 * leads to. A shared helper opens the detail for goods 441 and waits until both the fragment
 * holding the body and the activity's bottom bar show loaded data. Each test then either reads the
 * fragment's view for price, steps and products, or taps through to booking, reviews or pictures.
 * For the pictures and reviews it builds the next activity from the intent the detail started. The
 * viewer test checks that its counter and caption follow the pager position and that a tap hides
 * both bars.
 */
package com.syronix.services;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.homes.service.ReservationActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.activity.homes.service.ServiceEvaluateActivity;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.global.GlobalType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.nextStarted;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Service detail, picture viewer, reviews. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Opened as a 美预约 row opens it (goodsId, type "1"). */
    private ServiceDetailTextActivity openDetail() {
        // Waiting for both values keeps later taps from landing before either copy of the detail
        // is filled. The final layout sizes the step list so its children exist to be tapped.
        Intent intent = Screen.intent(ServiceDetailTextActivity.class);
        intent.putExtra("goodsId", "441");
        intent.putExtra("type", "1");
        final ServiceDetailTextActivity activity = Robolectric.buildActivity(ServiceDetailTextActivity.class, intent).setup().get();
        final View detail = detailView(activity);
        // 已收藏 comes from the activity's own copy of the detail, the title from the fragment's
        Backend.await(() -> "全身精油SPA".equals(text(detail, R.id.tv_title))
                && "已收藏".equals(text(activity, R.id.tv_collect)));
        Screen.layout(activity);
        return activity;
    }

    /**
     * Returns the view of the fragment held in fl_first_pager, where the title, prices and steps
     * live, as opposed to the activity's bottom bar.
     */
    private static View detailView(ServiceDetailTextActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_first_pager).getView();
    }

    /** Price, steps and products show; unfavourite, reviews and booking send the service on. */
    @Test
    public void detailShowsServiceAndBooksIt() throws Exception {
        ServiceDetailTextActivity activity = openDetail();
        View detail = detailView(activity);
        // The price shows bare here but travels as "398.00" in the booking intent below, so the
        // two are formatted separately.
        assertEquals("398", text(detail, R.id.tv_now_price));
        assertEquals("¥ 498", text(detail, R.id.tv_outmoded_price));
        assertEquals("45人做过", text(detail, R.id.tv_people_number));
        assertEquals("服务内容(3个步骤)", text(detail, R.id.tv_step));
        assertNotNull(findText(detail, "薰衣草精油"));

        // openDetail waited for 已收藏, so this single tap takes the service out of the favourites,
        // which the toast 取消收藏成功 confirms.
        guardedTap(activity.findViewById(R.id.tv_collect));
        Backend.await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reviews open with the service id under the key o2oServiceId rather than goodsId,
        // together with the review type constant.
        Screen.tap(detail.findViewById(R.id.tv_check_evaluate));
        Intent reviews = nextStarted(activity);
        assertEquals(ServiceEvaluateActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("441", reviews.getStringExtra("o2oServiceId"));
        assertEquals(GlobalType.SERVICE_EVALUATE_TYPE, reviews.getStringExtra("type"));

        // The booking button is found through the favourite button's parent, which relies on both
        // sitting in the same bottom bar.
        View bottomBar = (View) activity.findViewById(R.id.tv_collect).getParent();
        guardedTap(bottomBar.findViewById(R.id.btn_reservation));
        Intent booking = nextStarted(activity);
        assertEquals(ReservationActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals(GlobalType.ADD_RESERVATION, booking.getStringExtra("type"));
        assertEquals("441", booking.getStringExtra("goodsId"));
        // Booking carries the price as text with two decimals, the title under goodsBody and the
        // store id under StoreId with a capital S; a reader using other keys gets null.
        assertEquals("398.00", booking.getStringExtra("price"));
        assertEquals("全身精油SPA", booking.getStringExtra("goodsBody"));
        assertEquals("11", booking.getStringExtra("StoreId"));
    }

    /** A step picture opens the viewer on that step; swiping and tapping follow it. */
    @Test
    public void stepPictureOpensViewerOnThatStep() {
        ServiceDetailTextActivity detail = openDetail();
        RecyclerView steps = (RecyclerView) detailView(detail).findViewById(R.id.rv_content);
        // Child 1 is the second of three steps, so the viewer must open on 2/3. The step list has
        // to be laid out, which openDetail ensures, for this child to exist.
        Screen.tap(steps.getChildAt(1));
        Intent intent = nextStarted(detail);
        // The viewer is built only from the started intent, so this also checks that the intent
        // alone carries the pictures, captions and start position.
        ShowPictureActivity viewer = Robolectric.buildActivity(ShowPictureActivity.class, intent).setup().get();
        assertEquals("2/3", text(viewer, R.id.tv_title_content));
        assertEquals("精油按摩", text(viewer, R.id.tv_text_title));

        ((ViewPager) viewer.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The counter and caption are read straight after setCurrentItem with no wait, so they
        // must update in the same call.
        assertEquals("3/3", text(viewer, R.id.tv_title_content));
        assertEquals("热石舒压", text(viewer, R.id.tv_text_title));

        // A single tap on the pager must hide both the title bar and the text bar.
        Screen.tap(viewer.findViewById(R.id.viewpager));
        assertEquals(View.GONE, viewer.findViewById(R.id.ll_title).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.ll_text).getVisibility());
    }

    /** The service's reviews, as 查看评价 on the detail opens them. */
    @Test
    public void reviewsListTheServicesEvaluations() {
        ServiceDetailTextActivity detail = openDetail();
        Screen.tap(detailView(detail).findViewById(R.id.tv_check_evaluate));
        // Building the review screen from the detail's own intent passes along the id 441 and the
        // review type set there.
        ServiceEvaluateActivity reviews = Robolectric.buildActivity(ServiceEvaluateActivity.class, nextStarted(detail)).setup().get();
        RecyclerView list = (RecyclerView) reviews.findViewById(R.id.swipe_target);
        // Goods 441 has two reviews, unlike 442 in ServiceRulesTest, which has none.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        Screen.layout(reviews);
        assertNotNull(findText(reviews, "服务评价"));
        assertNotNull(findText(reviews, "手法很专业，皮肤水润了很多"));
        assertNotNull(findText(reviews, "阿敏"));
    }
}
