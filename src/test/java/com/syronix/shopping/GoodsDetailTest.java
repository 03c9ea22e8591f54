/*
 * Drives the goods detail screen of goods "101" and the screens it leads to against the test
 * backend under Robolectric: pictures and the picture viewer, favourites, the store's customer
 * service, sharing and reporting, buying a chosen spec and quantity, and bundle offers.
 * GoodsUi.openDetail builds the detail and GoodsUi.buyDialog finds the purchase sheet. Tests that
 * touch the account log in themselves; the setup only starts the backend and waits out the
 * double-click guard. Backend replies arrive asynchronously, so each check waits with
 * Backend.await before asserting.
 */
package com.syronix.shopping;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.PrivilegeSuitActivity;
import com.syronix.activity.homes.shopping.VerifyGoodsOrderActivity;
import com.syronix.activity.moments.AccusationActivity;
import com.syronix.dialog.BuyGoodsDialogFragment;
import com.syronix.dialog.GrildDialogFragment;
import com.syronix.dialog.ListDialogNewFragment;
import com.syronix.entity.shopping.result.BalanceAccountResult;
import com.syronix.main.MXApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.waitOutDoubleClickGuard;
import static com.syronix.shopping.GoodsUi.buyDialog;
import static com.syronix.shopping.GoodsUi.openDetail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods detail and what it leads to. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * No login here: the detail, share and bundle tests run without an account, and the others
     * call Backend.login themselves.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        waitOutDoubleClickGuard();
    }

    /** A goods row opens the detail: its data, the second page's three tabs, and the picture viewer. */
    @Test
    public void detailShowsGoodsSecondPageAndPictures() {
        GoodsDetailActivity activity = openDetail("101", "0", "");
        View page = activity.getWindow().getDecorView();
        // The review count, the spec text and the first review come from separate loads, so all
        // three are waited for together.
        Backend.await(() -> findText(page, "评价(2)") != null && findText(page, "水150ml+乳125ml") != null
                && findText(page, "用了一周皮肤水润多了") != null);
        assertNotNull(findText(page, "雪花秀滋阴水乳套装"));
        assertNotNull(findText(page, "美享生活旗舰店"));
        assertNotNull(findText(page, "发货地：杭州"));
        // The picture counter starts at the first of two pictures.
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.tv_pic_num_hint)).getText().toString());

        // The cycle view is a wrapper whose first child is the ViewPager holding the picture
        // pages.
        ViewPager pictures = (ViewPager) ((ViewGroup) activity.findViewById(R.id.cycle_view_pager)).getChildAt(0);
        pictures.getChildAt(0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPictureActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives every picture URL of the goods in order, not just the tapped one.
        assertEquals(Arrays.asList("http://img.shop.example/goods/101-1.jpg", "http://img.shop.example/goods/101-2.jpg"),
                viewer.getStringArrayListExtra("urls"));
        // Launching the viewer checks that it starts with these extras.
        Robolectric.buildActivity(ShowPictureActivity.class, viewer).setup();
    }

    /** 收藏 marks the goods as favourite, a second tap takes it back. */
    @Test
    public void favouriteAndUnfavourite() throws Exception {
        Backend.login();
        GoodsDetailActivity activity = openDetail("101", "0", "");
        TextView collect = (TextView) activity.findViewById(R.id.tv_collect);
        assertEquals("收藏", collect.getText().toString());

        // One click adds the favourite and a second click removes it; after each reply the label
        // and the toast change together.
        activity.findViewById(R.id.ll_collect).performClick();
        Backend.await(() -> "已收藏".equals(collect.getText().toString()));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        waitOutDoubleClickGuard();
        activity.findViewById(R.id.ll_collect).performClick();
        Backend.await(() -> "收藏".equals(collect.getText().toString()));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }

    /** 客服 lists the store's agents; picking one opens the chat with that agent. */
    @Test
    public void customerServicePicksStoreAgent() throws Exception {
        Backend.login();
        GoodsDetailActivity activity = openDetail("101", "0", "");
        activity.findViewById(R.id.ll_call).performClick();
        // The agent list is shown only after the store's agents are loaded, so the test waits
        // until the latest dialog is that list dialog.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof ListDialogNewFragment);
        Dialog agents = ShadowDialog.getLatestDialog();
        ListView list = (ListView) agents.findViewById(R.id.select_dialog_list);
        // The dialog window is laid out so the ListView creates its rows before they are searched
        // or clicked.
        layout(agents.getWindow().getDecorView());
        assertNotNull(findText(list, "店铺客服小丽"));

        // Position 1 is the second agent; picking it closes the dialog and stores that agent's
        // nickname on the application's user as the current customer.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertFalse(agents.isShowing());
        assertEquals("店铺客服小张", MXApplication.mApp.getUser_2().getCurrentCustomerNickName());
    }

    /** The share panel shares to a platform and stays on the goods; 举报 opens the report page. */
    @Test
    public void shareAndReport() throws Exception {
        GoodsDetailActivity activity = openDetail("101", "0", "");
        activity.findViewById(R.id.ll_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // The share panel is a GrildDialogFragment; choosing "微信" closes it and leaves the detail
        // open.
        assertTrue(share instanceof GrildDialogFragment);
        tap(findText(layout(share.getWindow().getDecorView()), "微信"));
        assertFalse(share.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ll_share).performClick();
        waitOutDoubleClickGuard();
        // "举报" sits in the same panel, but unlike sharing it opens the report page and finishes
        // the detail.
        tap(findText(layout(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "举报"));
        assertEquals(AccusationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** 立即购买 with a chosen spec and quantity leads to the order confirmation of that cart item. */
    @Test
    public void buyNowWithSpecAndQuantity() throws Exception {
        Backend.login();
        GoodsDetailActivity activity = openDetail("101", "0", "");
        activity.findViewById(R.id.ll_buy_no).performClick();
        BuyGoodsDialogFragment dialog = buyDialog(activity);
        View sheet = dialog.getDialog().getWindow().getDecorView();
        // The sheet loads the specs first; before any spec is picked it shows the goods' overall
        // stock of 50.
        Backend.await(() -> findText(layout(sheet), "水乳霜三件套") != null);
        assertNotNull(findText(sheet, "库存50件"));

        // Picking the three-piece spec reprices the sheet to ¥768.00 and lowers the stock to 12.
        findText(sheet, "水乳霜三件套").performClick();
        Backend.await(() -> findText(sheet, "¥768.00") != null);
        assertNotNull(findText(sheet, "库存12件"));
        waitOutDoubleClickGuard();
        sheet.findViewById(R.id.imgBtn_add).performClick();
        // The quantity starts at 1, so one click on add makes it 2.
        assertEquals("2", ((TextView) sheet.findViewById(R.id.tv_num)).getText().toString());
        waitOutDoubleClickGuard();
        sheet.findViewById(R.id.tv_sure).performClick();

        // Confirming finishes the detail once the order data is back, and the confirm-order Intent
        // carries it under "orderData".
        Backend.await(activity::isFinishing);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyGoodsOrderActivity.class.getName(), order.getComponent().getClassName());
        BalanceAccountResult data = order.getParcelableExtra("orderData");
        // The total is the unit price times the quantity: 768.00 × 2 = 1536.00.
        assertEquals("1536.00", data.getTotalPrice());
        assertEquals("0", data.getType());
    }

    /** A typed quantity above the stock of the spec picked next comes down to that stock on minus. */
    @Test
    public void quantityStaysWithinStockOfPickedSpec() throws Exception {
        Backend.login();
        GoodsDetailActivity activity = openDetail("101", "0", "");
        activity.findViewById(R.id.ll_buy_no).performClick();
        View sheet = buyDialog(activity).getDialog().getWindow().getDecorView();
        Backend.await(() -> findText(layout(sheet), "库存50件") != null);
        TextView num = (TextView) sheet.findViewById(R.id.tv_num);
        // The quantity is typed directly, bypassing the add button, so it can exceed the stock of
        // 12 of the spec picked next.
        num.setText("20");

        findText(sheet, "水乳霜三件套").performClick();
        Backend.await(() -> findText(sheet, "库存12件") != null);
        waitOutDoubleClickGuard();
        sheet.findViewById(R.id.imgBtn_minus).performClick();
        // Minus brings an over-stock quantity down to the stock of 12 instead of 20 − 1 = 19.
        assertEquals("12", num.getText().toString());
    }

    /** The bundle gallery of the detail opens the bundle offers; a bundle goes into the cart. */
    @Test
    public void bundleOffersAddSetToCart() throws Exception {
        GoodsDetailActivity detail = openDetail("101", "0", "");
        View gallery = detail.findViewById(R.id.img_gallery);
        ((ViewGroup) gallery).getChildAt(0).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("101", intent.getStringExtra(PrivilegeSuitActivity.GOODS_ID));

        PrivilegeSuitActivity suits = Robolectric.buildActivity(PrivilegeSuitActivity.class, intent).setup().get();
        ExpandableListView list = (ExpandableListView) suits.findViewById(R.id.eplv_suit);
        // The offers load as two groups; group 1 is expanded so its set, set price and cart button
        // are laid out.
        Backend.await(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        list.expandGroup(1);
        View page = layout(suits.getWindow().getDecorView());
        assertNotNull(findText(page, "滋阴水乳+保湿喷雾套装"));
        assertNotNull(findText(page, "套装价：¥618.00"));
        // Adding the set reports "已加入购物车" through a toast, which is the only result checked.
        findText(page, "加入购物车").performClick();
        Backend.await(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
    }
}
