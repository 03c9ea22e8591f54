/*
 * Builds an after-sales request for one order item. The user chooses return or refund (with a
 * received or not-received status for refunds), picks a reason from a list loaded from the server,
 * enters an amount capped by the item price the server reports, and attaches photos from the
 * camera or a gallery screen. On submit, the fields are checked and posted. When the server
 * returns an id, the compressed photos are uploaded under it, and a broadcast tells order screens
 * to refresh. Click handlers, the picker and the network callbacks share state through
 * serviceType, receiveStatus, refundId, refundReason, goodsPrice and imageList.
 */
package com.syronix.activity.account.myShopper;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.personalCenter.OrderEvaluationPhotoAdapter;
import com.syronix.dialog.SelectDialog;
import com.syronix.global.Config;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbFileUtils;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.TextViewUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;
import com.syronix.view.photoSelectActivity.util.Bimp;
import com.syronix.view.pickerView.OptionsPickerView;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The JELLY_BEAN target matches View.setBackground, which the selection code calls and which needs
 * API 16.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class OrderSaleActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;

    @Bind(R.id.order_sale_tv_sales_return)
    TextView tvSalesReturn;

    @Bind(R.id.order_sale_iv_return)
    ImageView ivReturn;

    @Bind(R.id.order_sale_tv_refund)
    TextView tvRefund;

    @Bind(R.id.order_sale_iv_refund)
    ImageView ivRefund;

    @Bind(R.id.order_sale_linear_refund_select)
    LinearLayout linearRefundSelect;

    @Bind(R.id.order_sale_tv_select_reason)
    TextView tvSelectReason;

    @Bind(R.id.order_sale_et_problem_details)
    ClearEditText etProblemDetails;

    @Bind(R.id.order_sale_linear_photo_printing)
    LinearLayout linearPhotoPrinting;

    @Bind(R.id.order_sale_linear_refund)
    LinearLayout linearRefund;

    @Bind(R.id.order_sale_linear_return)
    LinearLayout linearReturn;

    @Bind(R.id.order_sale_recycler)
    RecyclerView recyclerView;

    @Bind(R.id.order_sale_title)
    View orderSaleTitle;

    @Bind(R.id.order_sale_tv_not_refund)
    TextView tvNotRefund;

    @Bind(R.id.order_sale_tv_receiving)
    TextView tvReceiving;

    @Bind(R.id.order_sale_iv_receiving)
    ImageView ivReceiving;

    @Bind(R.id.order_sale_tv_not_received)
    TextView tvNotReceived;

    @Bind(R.id.order_sale_iv_not_received)
    ImageView ivNotReceived;

    @Bind(R.id.order_sale_tv_return_reason)
    TextView tvReturnReason;

    @Bind(R.id.order_sales_linear_return)
    LinearLayout linearSalesReturn;

    @Bind(R.id.order_sale_bt_commit)
    Button btConfirm;

    @Bind(R.id.order_sale_et_money)
    ClearEditText etMoney;

    @Bind(R.id.order_sale_tv_money)
    TextView tvRefundMoney;

    /**
     * Each entry is a one-entry map from reasonId to reasonInfo, kept in server order so a picker
     * index maps straight back to its entry.
     */
    private ArrayList<HashMap<String, String>> reasons;

    /**
     * Stays empty until a reason is picked, and is cleared whenever the service type changes;
     * submitApply refuses to send while it is empty.
     */
    private String refundReason = "";

    /**
     * The server's id for the picked reason, set together with refundReason and cleared with it.
     */
    private String refundId = "";

    /**
     * "1" is set by tapping tvSalesReturn and is the default; "2" is set by tapping linearRefund.
     */
    private String serviceType = "1";

    /**
     * Empty for serviceType "1"; for "2" it is "1" after tvReceiving and "2" after tvNotReceived,
     * and choosing refund preselects "1".
     */
    private String receiveStatus = "";

    private DeleteSelectPhotoBroad broadCast;

    public OrderEvaluationPhotoAdapter gridAdapter;

    private String orderId;

    private String recId;

    /**
     * Absolute paths of chosen images. It is created in setData, so the photo-row click and the
     * activity results depend on setData having run.
     */
    private ArrayList<String> imageList;

    private OptionsPickerView pickerView;

    private ArrayList<String> customList;

    private String orderName;

    /**
     * Price text from getRefundInfo, used both as the displayed cap and as the upper bound in
     * submitApply; it stays null if that request fails.
     */
    private String goodsPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate runs, so the bound fields are already set for
        // anything the base onCreate triggers.
        setContentView(R.layout.activity_order_sale);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("退换售后");
    }

    @Override
    protected void initView() {
        // All three extras are read without defaults, so a caller that leaves one out passes null
        // on to the adapter and to the requests.
        orderId = getIntent().getStringExtra("orderId");
        recId = getIntent().getStringExtra("recId");
        orderName = getIntent().getStringExtra("orderName");
        gridAdapter = new OrderEvaluationPhotoAdapter(context, orderName);
        // Photos show in a grid four columns wide.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(gridAdapter);
        registerBroadCast();
    }

    private void registerBroadCast(){
        broadCast = new DeleteSelectPhotoBroad();
        // Deletion requests from the photo grid arrive as this broadcast; the receiver is removed
        // again in onDestroy.
        IntentFilter intentFilter = new IntentFilter(GlobalType.EVALUATE_ORDER_DELETE_PHOTO);
        registerReceiver(broadCast, intentFilter);
    }

    @Override
    protected void setData() {
        // Both requests below are asynchronous; submitting before their replies arrive fails
        // validation for a missing reason or amount cap.
        imageList = new ArrayList<>();
        getRefundInfo();
        getRefundReason();
    }

    /**
     * Left empty; taps are handled by click, which the view binder wires.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Dispatches by identity against the bound fields. Switching between return and refund resets
     * the picked reason, because the reason must be chosen again for the new type.
     */
    @OnClick({R.id.order_sale_tv_sales_return, R.id.order_sale_linear_refund, R.id.order_sale_tv_receiving
            , R.id.order_sale_tv_not_received, R.id.order_sale_tv_select_reason, R.id.order_sale_bt_commit
            , R.id.order_sale_linear_photo_printing})
    void click(View v){
        if (v.equals(tvSalesReturn)){
            serviceType = "1";
            receiveStatus = "";
            // Type 1 changes only text color and indicator icons; the backgrounds are set just
            // below because the refund option's background belongs to linearRefund, not tvRefund.
            setSelectView(tvSalesReturn, tvRefund, ivReturn, ivRefund, 1);
            linearRefundSelect.setVisibility(View.GONE);
            tvSelectReason.setText(R.string.order_select_reason);
            // Under return, the label reads refund reason; under refund, the same label shows
            // receipt status.
            tvReturnReason.setText("退款原因");
            refundId = "";
            refundReason = "";
            tvSalesReturn.setBackground(ContextCompat.getDrawable(context, R.drawable.order_sale_red_select_background));
            linearRefund.setBackground(ContextCompat.getDrawable(context, R.drawable.order_sale_gray_select_background));
        }else if (v.equals(linearRefund)){
            receiveStatus = "1";
            // Preselects the received option, so receiveStatus and the highlighted choice agree
            // before the user taps either one.
            setSelectView(tvReceiving, tvNotReceived, ivReceiving, ivNotReceived, 0);
            serviceType = "2";
            setSelectView(tvRefund, tvSalesReturn, ivRefund, ivReturn, 1);
            tvSelectReason.setText(R.string.order_select_reason);
            refundId = "";
            refundReason = "";
            // The received/not-received chooser is shown only for refunds and hidden again when
            // return is chosen.
            linearRefundSelect.setVisibility(View.VISIBLE);
            linearRefund.setBackground(ContextCompat.getDrawable(context, R.drawable.order_sale_red_select_background));
            tvSalesReturn.setBackground(ContextCompat.getDrawable(context, R.drawable.order_sale_gray_select_background));
            tvReturnReason.setText("收货状态");
        }else if (v.equals(tvReceiving)){
            receiveStatus = "1";
            setSelectView(tvReceiving, tvNotReceived, ivReceiving, ivNotReceived, 0);
        }else if (v.equals(tvNotReceived)){
            receiveStatus = "2";
            setSelectView(tvNotReceived, tvReceiving, ivNotReceived, ivReceiving, 0);
        }else if (v.equals(tvSelectReason)){
            // A non-empty list implies the picker exists, since initPickerView runs each time a
            // reason is added.
            if (reasons != null && reasons.size() > 0)
                pickerView.show();
            else
                Tool.showTextToast(context, "未获取退款原因");
        }else if (v.equals(btConfirm)){
            submitApply();
        }else if (v.equals(linearPhotoPrinting)){
            // Counts photos already attached; once the limit is reached, the chooser dialog is not
            // opened.
            if (imageList.size() >= GlobalType.ORDER_PICTURE_COUNT){
                Tool.showTextToast(context, "最多只能选择" + GlobalType.ORDER_PICTURE_COUNT + "张");
            }else {
                new SelectDialog(context, new String[]{"拍照上传", "相册选择"}, new SelectDialog.IResultListener() {
                    @Override
                    public void SelectResult(int select) {
                        // Choice 0 is taking a photo, and any other choice opens the gallery
                        // screen.
                        if (select == 0){
                            // From Android M on, storage and camera access are requested at
                            // runtime under CAMERA_CODE; the outcome returns through
                            // onRequestPermissionsResult to requestSdcardSuccess or
                            // requestSdcardFailed, and older versions go straight to the camera.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                MPermissions.requestPermissions(OrderSaleActivity.this, CAMERA_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                            else
                                photoGraph();
                        }else {
                            localImage();
                        }
                    }
                });
            }
        }
    }

    // 获取售后信息
    private void getRefundInfo(){
        // Posts the item's recId and orderId; on success, the reply's goodsPrice becomes the
        // refund cap and is shown as the maximum amount.
        String url = "https://api.shop.example:8081/api/refund/refundGoodsService";
        HttpParams params = new HttpParams();
        params.put("recId", recId);
        params.put("orderId", orderId);
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                goodsPrice = result.optString("goodsPrice");
                tvRefundMoney.setText("最多" + goodsPrice + "元");
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    // 获取退款原因
    private void getRefundReason(){
        String url = "https://api.shop.example:8081/api/refund/refundReason";
        // The list is created before the request, so until the reply arrives, the reason tap sees
        // an empty list and shows a toast.
        reasons = new ArrayList<>();
        HttpUtils.post(url, new HttpParams(), new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A null result or a missing array leaves reasons empty, so the picker is never
                // built.
                JSONArray refundReasonList = result == null ? null : result.optJSONArray("refundReasonList");
                if (refundReasonList == null) {
                    return;
                }
                for (int i = 0; i < refundReasonList.length(); i++) {
                    HashMap<String, String> reason = new HashMap<>();
                    JSONObject jsonObject = refundReasonList.optJSONObject(i);
                    // optString yields an empty string for a missing key, so a malformed entry
                    // still adds a map, keyed by "".
                    String reasonId = jsonObject.optString("reasonId");
                    String reasonInfo = jsonObject.optString("reasonInfo");
                    reason.put(reasonId,reasonInfo);
                    reasons.add(reason);
                    // The picker is rebuilt after each added reason, so the last build holds the
                    // full list.
                    initPickerView(reasons);
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    // 提交申请
    private void submitApply(){
        // Checks run in order, and the first failure shows its toast: reason picked, amount
        // present, amount numeric, amount above zero, then amount not above goodsPrice. For
        // example, "abc" fails as not numeric, "0" fails as zero, and "12.5" against a goodsPrice
        // of "10" fails as over the cap.
        if (AbStrUtil.isEmpty(refundReason)){
            Tool.showTextToast(context, "请选择退款原因");
        }else if (AbStrUtil.isEmpty(etMoney.getText().toString().trim())){
            Tool.showTextToast(context, "请输入退款金额");
        }else if (!isAmount(etMoney.getText().toString().trim())){
            Tool.showTextToast(context, "请输入正确的金额");
        }else if (Double.parseDouble(etMoney.getText().toString().trim()) <= 0){
            Tool.showTextToast(context, "金额不能为0");
        }else {
            // Without a price from getRefundInfo, the request is not sent at all, rather than
            // sending an amount with no cap check.
            if (!AbStrUtil.isEmpty(goodsPrice)){
                Double price = Double.parseDouble(goodsPrice);
                Double money = Double.parseDouble(etMoney.getText().toString().trim());
                if (money > price){
                    Tool.showTextToast(context, "不能大于最大退款金额");
                    return;
                }
            }else {
                Tool.showTextToast(context, "未获取退款金额");
                return;
            }
            String url = "https://api.shop.example:8081/api/refund/submitApply";
            HttpParams params = new HttpParams();
            // The problem details are converted with string2Unicode before they are sent.
            String content = TextViewUtil.string2Unicode(etProblemDetails.getText().toString().trim());
            params.put("orderInfo", content);
            params.put("refundAmount", etMoney.getText().toString().trim());
            params.put("refundReason", refundReason);
            params.put("reasonId", refundId);
            params.put("receiveStatus", receiveStatus);
            params.put("serviceType", serviceType);
            params.put("recId", recId);
            params.put("orderId", orderId);
            HttpUtils.post(url, params, new HttpCallBack(this) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    Tool.showTextToast(context, message);
                    if (result != null){
                        // This local refundId shadows the field and holds the server's returnId,
                        // which the photo upload is keyed by.
                        String refundId = result.optString("returnId");
                        if (!AbStrUtil.isEmpty(refundId)){
                            // Photos are uploaded only when the server returned an id; the upload
                            // is started and the screen is then finished without waiting for it.
                            uploadImage(refundId);
                        }
                    }
                    // notifyOrderList sends the refresh broadcast and calls finish itself, so
                    // finish is reached twice on this path.
                    notifyOrderList();
                    finish();
                }

                @Override
                public void onError(String code, String message) {
                    Tool.showTextToast(context, message);
                }
            });
        }
    }

    /**
     * Returns true when Double.parseDouble accepts the trimmed text: "12.50" passes, while "12,5"
     * and "" throw NumberFormatException and give false.
     */
    private boolean isAmount(String text){
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // 上传图片
    private void uploadImage(String refundId){
        String url = "https://api.shop.example:8081/api/refund/imageFileReceive";
        HttpParams params = new HttpParams();
        params.put("refundId", refundId);
        // With no photos chosen, no upload request is made.
        if (imageList.size() > 0) {
            List<File> fileList = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                // Images that fail to load or compress are skipped, so fileList can hold fewer
                // files than imageList.
                File compressFile = getCompressFile(imageList.get(i));
                if (compressFile != null) {
                    fileList.add(compressFile);
                }
            }
            HttpUtils.postFiles(url, params, "imageFile", fileList, new HttpCallBack(this) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                }

                @Override
                public void onError(String code, String message) {
                    Tool.showTextToast(context, message);
                }
            });
        }
    }

    /**
     * 检测图片合法性并且压缩
     */
    private File getCompressFile(String imagePath) {
        // Returns a compressed JPEG copy of the image in the app's "mx" folder, or null if the
        // bitmap can't be loaded or saving throws IOException. The name comes from the source
        // file: "/a/IMG_01.png" becomes "<folder>/IMG_01.jpg". A path without a dot is used whole
        // as the name.
        File file;
        try {
            Bitmap bitmap = Bimp.revitionImageSize(imagePath);
            if (bitmap == null) {
                file = null;
            } else {
                bitmap = AbFileUtils.compressImage(bitmap);
                // 获取存储图片的目录
                File mFolder = new File(Environment.getExternalStorageDirectory(), Config.base_data_path + "/mx");
                if (!mFolder.exists())
                    mFolder.mkdirs();
                if (imagePath.contains(".")){
                    imagePath = imagePath.substring(imagePath.lastIndexOf("/") + 1, imagePath.lastIndexOf("."));
                }
                String imgName = mFolder.getAbsolutePath() + File.separator + imagePath + ".jpg";
                file = new File(imgName);
                // A file that already has this name is returned as it is, without saving the
                // bitmap again.
                if (!file.exists()) {
                    file = AbFileUtils.saveFile(bitmap, imgName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    /**
     * Flattens each one-entry map into its value, in list order, so picker row i is list.get(i);
     * the selection listener relies on that index match. The picker opens on index 1 by default.
     */
    private OptionsPickerView initPickerView(final ArrayList<HashMap<String, String>> list) {
        customList = new ArrayList<>();
        pickerView = new OptionsPickerView(this);
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> reasonList = list.get(i);
            Set<Map.Entry<String,String>> sets = reasonList.entrySet();
            for (Map.Entry<String, String> entry : sets) {
                customList.add(entry.getValue());
            }
        }
        pickerView.setPicker(customList);//一级选择器
        pickerView.setTitle("退款原因");
        pickerView.setCyclic(false);
        //设置默认显示
        pickerView.setSelectOptions(1);
        //监听确定选择按钮
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Each map holds one entry, so this loop sets refundId, refundReason and the shown
                // text exactly once.
                HashMap<String, String> selectReason = list.get(options1);
                Set<Map.Entry<String,String>> sets = selectReason.entrySet();
                for (Map.Entry<String, String> entry : sets) {
                    refundId = entry.getKey();
                    refundReason = entry.getValue();
                    tvSelectReason.setText(entry.getValue());
                }
            }
        });
        return pickerView;
    }

    /**
     * Highlights selectView and its icon and dims normalView while hiding its icon; only with type
     * 0 are the two backgrounds swapped too, and type 1 leaves them to the caller.
     */
    private void setSelectView(TextView selectView, TextView normalView, ImageView selectImageView, ImageView normalImageView, int type){
        selectView.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
        selectImageView.setVisibility(View.VISIBLE);
        normalView.setTextColor(ContextCompat.getColor(context, R.color.black_6));
        normalImageView.setVisibility(View.GONE);
        if (type == 0){
            selectView.setBackground(ContextCompat.getDrawable(context, R.drawable.order_sale_red_select_background));
            normalView.setBackground(ContextCompat.getDrawable(context, R.drawable.order_sale_gray_select_background));
        }
    }

    /**
     * Must equal the case handled by the permission proxy, which dispatches on code 0.
     */
    private static final int CAMERA_CODE = 0;

    /**
     * Set by photoGraph before the camera starts and read when result 101 comes back.
     */
    private File imgFile;

    private void localImage() {
        // Passes the count already chosen so the gallery screen knows how many are taken; its
        // reply comes back as request 100 with result code 200.
        Intent intent = new Intent(context, PhotoFileEvaluateActivity.class);
        if (imageList.size() > 0){
            intent.putExtra("selectImageSize", imageList.size());
        }
        startActivityForResult(intent, 100);
    }

    private void photoGraph() {
        // Photos are taken only when external storage is mounted; otherwise a toast reports that
        // no SD card is available.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 获取存储图片的目录
            File mFolder = new File(Environment.getExternalStorageDirectory(), Config.base_data_path + "/mx");
            if (!mFolder.exists()) {
                mFolder.mkdirs();
            }
            // Deletes every file in the folder whose path is not in imageList, which also removes
            // compressed copies written there by getCompressFile.
            File[] files = mFolder.listFiles();
            // 清空图片存储目录中未选中的图片
            for (int i = files.length - 1; i >= 0; i--) {
                if (!imageList.contains(files[i].getAbsolutePath()))
                    files[i].delete();
            }
            // The timestamp gives each capture a fresh name, and EXTRA_OUTPUT tells the camera app
            // to write the full image to that file.
            String imgName = "mx_" + System.currentTimeMillis() + ".png";
            imgFile = new File(mFolder, imgName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
            startActivityForResult(intent, 101);
        } else {
            AbToastUtil.showToast(context, context.getResources().getString(R.string.account_manage_no_sd_card));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The gallery screen signals success with 200 and returns the chosen paths under
        // "fileName"; they are appended, and the whole list is handed to the adapter.
        if (requestCode == 100 && resultCode == 200){
            ArrayList<String> fileName = data.getStringArrayListExtra("fileName");
            imageList.addAll(fileName);
            gridAdapter.addPhoto(imageList);
        }else if (requestCode == 101 && resultCode == RESULT_OK){
            // 将图片显示到视图中
            if (!AbStrUtil.isEmpty(imgFile.getAbsolutePath())) {
                // On a successful capture, the path set in photoGraph is added; the camera returns
                // no data here because it wrote to that file.
                String path = imgFile.getAbsolutePath();
                imageList.add(path);
                gridAdapter.addPhoto(imageList);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Lets MPermissions match the result to CAMERA_CODE and call the annotated grant or deny
        // method through the proxy.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(CAMERA_CODE)
    public void requestSdcardSuccess() {
        photoGraph();
    }

    @PermissionDenied(CAMERA_CODE)
    public void requestSdcardFailed() {
        // Denying either permission shows this toast, and the camera is not started.
        Toast.makeText(activity, "无法启动系统照相机!", Toast.LENGTH_SHORT).show();
    }

    private void notifyOrderList(){
        // Broadcasts ORDER_DETAIL_OPERATION so receivers for it can refresh, then closes this
        // screen.
        Intent intent = new Intent(GlobalType.ORDER_DETAIL_OPERATION);
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadCast in initView; both run once per activity instance.
        unregisterReceiver(broadCast);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open reason picker first and otherwise finishes the screen, consuming the
        // key in both cases.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (pickerView != null && pickerView.isShowing()) {
                pickerView.dismiss();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class DeleteSelectPhotoBroad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The position of the photo to remove defaults to 0 when the extra is missing, and is
            // passed straight to the adapter.
            int position = intent.getIntExtra("position", 0);
            gridAdapter.deletePhoto(position);
        }
    }
}
