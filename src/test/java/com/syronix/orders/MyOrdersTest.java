/*
 * Walks the goods-order screens of the my tab against a logged-in backend: the unpaid, all,
 * shipped, refund and to-evaluate lists, an order's detail, logistics, refund trail, after-sale
 * request, evaluation and the photo album. Every move follows one pattern: tap, read the intent
 * the tap started, assert its extras, then build the target activity from that intent. Results
 * that would come back from other screens, such as picked photos, are fed in by hand through
 * shadowOf(...).receiveResult. Two file helpers put real PNG files on disk. One inserts into the
 * media store for the album, and one writes into the cache directory for paths handed straight
 * back as results.
 */
package com.syronix.orders;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.account.myShopper.MyAllOrderActivity;
import com.syronix.activity.account.myShopper.OrderDetailActivity;
import com.syronix.activity.account.myShopper.OrderEvaluationActivity;
import com.syronix.activity.account.myShopper.OrderForCheckLogisticsActivity;
import com.syronix.activity.account.myShopper.OrderRefundActivity;
import com.syronix.activity.account.myShopper.OrderSaleActivity;
import com.syronix.activity.account.myShopper.PhotoFileEvaluateActivity;
import com.syronix.activity.account.myShopper.PhotoListShowEvaluateActivity;
import com.syronix.activity.account.myShopper.PhotoShowFileEvaluateActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.entity.OrderResult;
import com.syronix.main.MXApplication;
import com.syronix.view.photoSelectActivity.util.AlbumHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My goods orders, their detail and the actions on them. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test. It starts the backend and then logs in, so every list loads for a
        // signed-in user.
        Backend.start();
        Backend.login();
    }

    /**
     * 待付款 from the my tab lists the unpaid orders (a goods without spec shows its count); a
     * row cancels its order or goes to pay.
     */
    @Test
    public void unpaidOrdersCancelAndPay() {
        MyAllOrderActivity orders = Ui.openOrders(R.id.my_payment);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.swipe_target);
        // The list fills after a server reply, so the test waits for exactly two rows.
        // Screen.layout then gives the RecyclerView child views, and getChildAt depends on those
        // views.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        Screen.layout(orders);
        assertNotNull(Screen.findText(list, "兰芝水库睡眠面膜"));
        // Row 1 holds the goods without a spec, so its count shows as "x 2". Row 0 is the order
        // whose payable amount is checked.
        assertNotNull(Screen.findText(list.getChildAt(1), "x 2"));
        assertNotNull(Screen.findText(list.getChildAt(0), "应付款："));
        assertNotNull(Screen.findText(list.getChildAt(0), "￥568.00"));

        // "去支付" hands the order to the cashier as a parcelable OrderResult under "OrderResult".
        // Its id 3001 and amount 568.00 must match row 0.
        Screen.tap(Screen.findText(list.getChildAt(0), "去支付"));
        Intent pay = Screen.lastStarted(orders);
        assertEquals(CashierDeskActivity.class.getName(), pay.getComponent().getClassName());
        OrderResult result = pay.getParcelableExtra("OrderResult");
        assertEquals("3001", result.getOrderId());
        assertEquals("568.00", result.getOrderAmount());

        // The cancel comes after the pay check because the cashier screen is never built here. The
        // toast is awaited because it appears only after the server answers.
        Screen.tap(Screen.findText(list.getChildAt(0), "取消订单"));
        Backend.await(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A row's goods line (the whole row opens the order detail). */
    private static View goodsLine(RecyclerView list, int row) {
        // Returns child 0 of the nested goods RecyclerView inside the given row. The outer list
        // must already be laid out, or getChildAt(row) finds nothing.
        return ((RecyclerView) list.getChildAt(row).findViewById(R.id.order_item_recycler_view)).getChildAt(0);
    }

    /** The list of all orders, its second order (待收货) opened in the detail. */
    private OrderDetailActivity openShippedOrder() {
        MyAllOrderActivity orders = Ui.openOrders(R.id.rl_my_shopping);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.swipe_target);
        // The all-orders list has three rows. Index 1 is order 3002, and it passes to the detail
        // with its id and status as string extras.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        Screen.layout(orders);
        Screen.tap(goodsLine(list, 1));
        Intent intent = Screen.lastStarted(orders);
        assertEquals("3002", intent.getStringExtra("orderId"));
        assertEquals("待收货", intent.getStringExtra("status"));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The order number text appearing shows that the detail has loaded, before any of its
        // buttons are looked up.
        Screen.awaitText(detail, "订单号：SC20300528002");
        return detail;
    }

    /** A row opens its detail; contact the seller picks an agent for the chat; confirm receipt asks and sends. */
    @Test
    public void orderDetailContactSellerAndConfirmReceipt() {
        OrderDetailActivity detail = openShippedOrder();
        View screen = detail.getWindow().getDecorView();
        assertNotNull(Screen.awaitText(detail, "快件已到达西湖区文三路营业点，派送员：张师傅"));
        assertNotNull(Screen.findText(screen, "送至：王小美  13800138000"));
        assertNotNull(Screen.findText(screen, "菲诗小铺洁面乳"));
        assertNotNull(Screen.findText(screen, "延长收货"));
        // The paid amount is read from its own view, so the check is tied to that field rather
        // than to a text anywhere on the screen.
        assertEquals("399.00", ((TextView) detail.findViewById(R.id.order_detail_tv_disbursements_money)).getText().toString());

        Screen.tap(Screen.findText(screen, "联系商家"));
        // The agent picker appears only after a server reply, so the test waits until the latest
        // dialog both exists and is showing.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView agents = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_list);
        // Position 1 picks the second agent. The pick is recorded as the current customer-service
        // nickname on getUser_2().
        agents.performItemClick(null, 1, 1);
        assertEquals("店铺客服小张", MXApplication.mApp.getUser_2().getCurrentCustomerNickName());

        Screen.tap(Screen.findText(screen, "确认收货"));
        // The confirm dialog is a fragment. Executing pending transactions shows it at once, so
        // its "已收货" button can be found in the dialog's window.
        detail.getSupportFragmentManager().executePendingTransactions();
        Screen.tap(Screen.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已收货"));
        Backend.await(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
        // Once the server confirms the receipt, the detail screen closes itself.
        assertTrue(detail.isFinishing());
    }

    /** 待收货's "查看物流" shows the carrier and the tracking entries. */
    @Test
    public void trackShipment() {
        MyAllOrderActivity orders = Ui.openOrders(R.id.my_take_delivery);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        Screen.layout(orders);
        Screen.tap(Screen.findText(list.getChildAt(0), "查看物流"));
        Intent intent = Screen.lastStarted(orders);
        assertEquals("3002", intent.getStringExtra("orderId"));
        OrderForCheckLogisticsActivity logistics = Robolectric.buildActivity(OrderForCheckLogisticsActivity.class, intent).setup().get();
        Screen.awaitText(logistics, "圆通速递");
        View screen = logistics.getWindow().getDecorView();
        assertNotNull(Screen.findText(screen, "95554"));
        assertNotNull(Screen.findText(screen, "YT9876543210"));
        assertNotNull(Screen.findText(screen, "杭州转运中心已发出"));
        assertNotNull(Screen.findText(screen, "2030-05-30 09:30:00"));
    }

    /** 退款/售后's "钱款去向" shows where the money went and how far the refund is. */
    @Test
    public void refundTrail() {
        MyAllOrderActivity orders = Ui.openOrders(R.id.my_refund);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        Screen.layout(orders);
        assertNotNull(Screen.findText(list.getChildAt(0), "完成退款"));
        assertNotNull(Screen.findText(list.getChildAt(0), "退款金额："));
        Screen.tap(Screen.findText(list.getChildAt(0), "钱款去向"));
        Intent intent = Screen.lastStarted(orders);
        assertEquals("R7001", intent.getStringExtra("refundId"));
        OrderRefundActivity refund = Robolectric.buildActivity(OrderRefundActivity.class, intent).setup().get();
        Screen.awaitText(refund, "原路退回（支付宝）");
        assertNotNull(Screen.findText(refund.getWindow().getDecorView(), "199.00"));
        int green = ContextCompat.getColor(refund, R.color.order_green_color);
        assertEquals(green, ((TextView) refund.findViewById(R.id.order_refund_tv_three)).getCurrentTextColor());
        assertFalse(green == ((TextView) refund.findViewById(R.id.order_refund_tv_four)).getCurrentTextColor());
    }

    /** A goods line's "申请售后" in the detail: refund only, a reason, an amount, a photo; the request goes out. */
    @Test
    public void afterSaleRequest() throws Exception {
        OrderDetailActivity detail = openShippedOrder();
        RecyclerView goods = (RecyclerView) detail.findViewById(R.id.order_detail_recycler_view);
        // Each goods line in the detail carries its own "申请售后". The started intent names the goods
        // by recId and name, and the detail finishes as it starts the request.
        Screen.tap(Screen.findText(goods.getChildAt(0), "申请售后"));
        Intent intent = Screen.lastStarted(detail);
        assertEquals("9002", intent.getStringExtra("recId"));
        assertEquals("悦诗风吟绿茶精华", intent.getStringExtra("orderName"));
        assertTrue(detail.isFinishing());

        OrderSaleActivity sale = Robolectric.buildActivity(OrderSaleActivity.class, intent).setup().get();
        // "最多199.00元" is the refund ceiling loaded for these goods, and it also shows that the
        // screen has loaded.
        Screen.awaitText(sale, "最多199.00元");
        View screen = sale.getWindow().getDecorView();
        Screen.tap(Screen.findText(screen, "仅退款"));
        // 仅退款 again after 未收到货 starts over at 已收到货, which the row shows
        Screen.tap(Screen.findText(screen, "未收到货"));
        Screen.tap(Screen.findText(screen, "仅退款"));
        assertEquals(View.VISIBLE, sale.findViewById(R.id.order_sale_iv_receiving).getVisibility());
        assertEquals(View.GONE, sale.findViewById(R.id.order_sale_iv_not_received).getVisibility());
        // Choosing "已收到货" explicitly makes the rest of the request independent of that reset.
        Screen.tap(Screen.findText(screen, "已收到货"));
        Ui.chooseShownOption(sale, sale.findViewById(R.id.order_sale_tv_select_reason));
        assertNotNull(Screen.findText(screen, "商品质量问题"));
        ((EditText) sale.findViewById(R.id.order_sale_et_money)).setText("99");
        ((EditText) sale.findViewById(R.id.order_sale_et_problem_details)).setText("瓶身有裂痕");

        Screen.tap(Screen.findText(screen, "添加照片"));
        ListView options = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_list);
        // The option at position 1 starts the album screen, as the class check that follows
        // confirms.
        options.performItemClick(null, 1, 1);
        Intent album = Screen.lastStarted(sale);
        assertEquals(PhotoFileEvaluateActivity.class.getName(), album.getComponent().getClassName());
        // The album's answer is given by hand: result code 200 with a "fileName" string list
        // holding one real file path.
        shadowOf(sale).receiveResult(album, 200, new Intent().putStringArrayListExtra("fileName", new ArrayList<>(Arrays.asList(photo("crack.png")))));
        Screen.layout(sale);
        // One photo path in gives exactly one item in the sale screen's photo grid after layout.
        assertEquals(1, ((RecyclerView) sale.findViewById(R.id.order_sale_recycler)).getAdapter().getItemCount());

        Screen.tap(Screen.findText(screen, "提交"));
        // "提交" sends the request. After the server's toast, the sale screen finishes.
        Backend.await(() -> "退款申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sale.isFinishing());
    }

    /** The evaluation screen of the 待评价 list's first order. */
    private OrderEvaluationActivity openEvaluation() {
        MyAllOrderActivity orders = Ui.openOrders(R.id.my_comment);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.swipe_target);
        // The to-evaluate list has two rows. Row 0 is order 3003, and it passes to the evaluation
        // screen as "orderId".
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        Screen.layout(orders);
        Screen.tap(Screen.findText(list.getChildAt(0), "给它评价"));
        Intent intent = Screen.lastStarted(orders);
        assertEquals("3003", intent.getStringExtra("orderId"));
        OrderEvaluationActivity evaluation = Robolectric.buildActivity(OrderEvaluationActivity.class, intent).setup().get();
        // The goods name appearing shows that the order has loaded.
        Screen.awaitText(evaluation, "后天气丹洁面膏");
        // The star texts come from the grades that the screen loads beside the order.
        Backend.await(() -> MXApplication.mApp.getEvaluateGradle() != null);
        return evaluation;
    }

    /**
     * 待评价's "给它评价": stars, a tag, a text and a photo for the goods; the evaluation and its
     * photo are sent. The second goods arrives with its rating, which its row shows.
     */
    @Test
    public void evaluateOrder() throws Exception {
        // the phone has its storage mounted (the compressed photos are saved there)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Storage is mounted before the screen opens.
        OrderEvaluationActivity evaluation = openEvaluation();
        RecyclerView rows = (RecyclerView) evaluation.findViewById(R.id.order_evaluation_recycler_view);
        Screen.layout(evaluation);
        // Row 1 arrives already rated, so its star text reads 满意 before any tap.
        assertEquals("满意", ((TextView) rows.getChildAt(1).findViewById(R.id.order_evaluation_tv_start_details)).getText().toString());
        // For both goods rows, the fifth star (child index 4) is tapped and a text is entered.
        // Layout runs on each pass, so getChildAt returns views that match the current state.
        for (int i = 0; i < 2; i++) {
            Screen.layout(evaluation);
            View row = rows.getChildAt(i);
            Screen.tap(((android.view.ViewGroup) row.findViewById(R.id.order_evaluation_start)).getChildAt(4));
            ((EditText) row.findViewById(R.id.order_sale_et_problem_details)).setText("很好用");
        }
        Screen.layout(evaluation);
        // Five stars in row 0 read as 非常满意, a text taken from the grades loaded with the order.
        assertEquals("非常满意", ((TextView) rows.getChildAt(0).findViewById(R.id.order_evaluation_tv_start_details)).getText().toString());
        // Selects a tag of row 0.
        Screen.tap(Screen.findText(rows.getChildAt(0), "物流很快"));

        Screen.tap(Screen.findText(rows.getChildAt(0), "添加照片"));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_list)).performItemClick(null, 1, 1);
        Intent album = Screen.lastStarted(evaluation);
        // As in the after-sale test, the album's answer is code 200 with one file path under
        // "fileName".
        shadowOf(evaluation).receiveResult(album, 200, new Intent().putStringArrayListExtra("fileName", new ArrayList<>(Arrays.asList(photo("box.png")))));

        Screen.tap(evaluation.findViewById(R.id.order_evaluation_bt_commit));
        // Both toasts must have appeared, one for the evaluation and one for the photo upload.
        // showedToast searches every toast shown, so the later toast does not hide the earlier
        // one.
        Backend.await(() -> ShadowToast.showedToast("评价成功") && ShadowToast.showedToast("图片上传成功"));
        // Result code 100 is the value that sentEvaluationHidesEvaluateButton feeds to the detail
        // as a sent evaluation.
        assertEquals(100, shadowOf(evaluation).getResultCode());
        assertTrue(evaluation.isFinishing());
    }

    /** The album's folders, two photos checked, back on the evaluation; one previewed and deleted. */
    @Test
    public void pickPreviewAndDeletePhotos() throws Exception {
        // Adds three photos in two folders: two in DCIM/Camera with bucket 1 and one in
        // Pictures/Screenshots with bucket 2. The album should therefore list two folders.
        addPhoto("a.png", "DCIM/Camera/", "1");
        addPhoto("b.png", "DCIM/Camera/", "1");
        addPhoto("c.png", "Pictures/Screenshots/", "2");
        // the device's photos are new to the album, which caches them per process
        AlbumHelper.getHelper().init(RuntimeEnvironment.getApplication());
        AlbumHelper.getHelper().getImagesBucketList(true);

        OrderEvaluationActivity evaluation = openEvaluation();
        RecyclerView rows = (RecyclerView) evaluation.findViewById(R.id.order_evaluation_recycler_view);
        Screen.tap(Screen.findText(rows.getChildAt(0), "添加照片"));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_list)).performItemClick(null, 1, 1);
        Intent albumIntent = Screen.lastStarted(evaluation);
        PhotoFileEvaluateActivity album = Robolectric.buildActivity(PhotoFileEvaluateActivity.class, albumIntent).setup().get();
        // "Pictures" appearing shows that the folder list has loaded. The DCIM folder is opened
        // next.
        Screen.awaitText(album, "Pictures");
        Screen.tap(Screen.findText(album.getWindow().getDecorView(), "DCIM"));
        Intent folderIntent = Screen.lastStarted(album);
        PhotoShowFileEvaluateActivity folder = Robolectric.buildActivity(PhotoShowFileEvaluateActivity.class, folderIntent).setup().get();
        Screen.layout(folder);
        RecyclerView photos = (RecyclerView) folder.findViewById(R.id.rv_recycler);
        // Checks the first two photos. The toast reports the picks against a limit of four, as
        // "(2/4)".
        Screen.tap(photos.getChildAt(0).findViewById(R.id.rl_button));
        Screen.tap(photos.getChildAt(1).findViewById(R.id.rl_button));
        assertEquals("(2/4)", ShadowToast.getTextOfLatestToast());
        Screen.tap(folder.findViewById(R.id.tv_confirm));
        // Results go back one level at a time. The folder's result goes to the album, which then
        // finishes, and the album's result goes to the evaluation screen.
        shadowOf(album).receiveResult(folderIntent, shadowOf(folder).getResultCode(), shadowOf(folder).getResultIntent());
        assertTrue(album.isFinishing());
        shadowOf(evaluation).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        Screen.layout(evaluation);
        RecyclerView grid = (RecyclerView) rows.getChildAt(0).findViewById(R.id.grid_recycler);
        // Both picked photos appear in row 0's grid.
        assertEquals(2, grid.getAdapter().getItemCount());

        // Tapping the second grid item starts the preview on it. Its "imagePath" list is kept so
        // it can be compared after the delete.
        Screen.tap(grid.getChildAt(1));
        Intent previewIntent = Screen.lastStarted(evaluation);
        ArrayList<String> picked = previewIntent.getStringArrayListExtra("imagePath");
        PhotoListShowEvaluateActivity preview = Robolectric.buildActivity(PhotoListShowEvaluateActivity.class, previewIntent).setup().get();
        // The title joins the goods name with the position 2 of 2, which shows that the preview
        // opened on the second photo.
        assertNotNull(Screen.findText(preview.getWindow().getDecorView(), "后天气丹水乳 (2/2)"));
        // Deleting in the preview removes that photo from the evaluation's grid. idleFor(0) runs
        // the posted update before the grid is read again.
        Screen.tap(Screen.findText(preview.getWindow().getDecorView(), "删除"));
        Screen.idleFor(0);
        Screen.layout(evaluation);
        // The grid is looked up again after layout, because the row's views may have been
        // replaced.
        grid = (RecyclerView) rows.getChildAt(0).findViewById(R.id.grid_recycler);
        assertEquals(1, grid.getAdapter().getItemCount());
        Screen.tap(grid.getChildAt(0));
        // The remaining photo is the first one picked, so the preview's list is now the earlier
        // list cut to its first entry.
        assertEquals(picked.subList(0, 1), Screen.lastStarted(evaluation).getStringArrayListExtra("imagePath"));
    }

    /** A photo in the device's media store, in the given folder (bucket); returns its path. */
    private static String addPhoto(String name, String folder, String bucketId) throws Exception {
        // Inserts a row with a name, type, relative path and bucket id, then reads back the DATA
        // path that the media store assigned. It writes an 8x8 PNG at that path, so the album
        // finds both the row and a readable file.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        values.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes the cursor even when writing the file throws.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            // The folder for the assigned path may not exist yet, so it is created before the file
            // is opened.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getPath();
        }
    }

    /** A small picture file on the device, by name. */
    private static String photo(String name) throws Exception {
        // The file lives in the cache directory and is written only if it is absent. Repeated
        // calls with the same name therefore reuse one file and return the same path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        if (!file.exists()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file.getAbsolutePath();
    }
}
