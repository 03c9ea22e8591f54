/*
 * Lets the user apply for a refund on an appointment order: they pick a reason from a
 * server-supplied list, edit the amount, write a description and attach up to four photos.
 * initView reads orderId, typeId, orderName and refundAmount from the intent and wires up the
 * views. setData creates imageList and requests the reason list, which fills reasons and builds
 * the picker. Photos come from the camera (request 101) or from a picker activity (request 100),
 * and a broadcast removes a photo from the grid. On a successful submit, the photos are uploaded
 * against the returned refund id, an order-detail broadcast is sent and the screen closes.
 */
package com.syronix.activity.account.myAppointment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.myShopper.PhotoFileEvaluateActivity;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class AppointmentSaleActivity extends BaseActivity {
    /**
     * Request code given to MPermissions for storage and camera; the permission proxy maps code 0
     * to the two annotated methods below, so all three must agree.
     */
    private static final int CAMERA_CODE = 0;
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.appointment_sale_tv_select_reason)
    TextView tv_select_reason;
    @Bind(R.id.appointment_clear_edittext)
    EditText clear_edittext;
    @Bind(R.id.appointment_sale_et_problem_details)
    ClearEditText sale_et_problem_details;
    @Bind(R.id.appointment_sale_linear_photo_printing)
    LinearLayout linear_photo_printing;
    @Bind(R.id.order_sale_recycler)
    RecyclerView recyclerView;
    @Bind(R.id.appointment_sale_bt_commit)
    Button bt_commit;
    private OrderEvaluationPhotoAdapter gridAdapter;
    /**
     * Paths of the selected photos, from the camera and from the picker. Its size enforces the
     * four-photo limit, and every path is compressed and uploaded after submit. It is null until
     * setData creates it.
     */
    private ArrayList<String> imageList;
    /**
     * Display texts for the picker, rebuilt in initPickerView in the order of reasons.
     */
    private ArrayList<String> customList;
    private OptionsPickerView mOptionsPickerView;
    /**
     * One single-entry map per reason, mapping reasonId to reasonInfo in server order; the
     * picker's selected index points straight into this list.
     */
    private ArrayList<HashMap<String, String>> reasons;
    private String orderName;//订单名称
    private String orderId;
    private String typeId;
    /**
     * Set together with reasonInfo when a reason is picked; submitApply refuses to send while
     * reasonInfo is empty.
     */
    private String reasonId;
    private String reasonInfo;
    /**
     * Target file of the latest camera capture, read back in onActivityResult for request 101.
     */
    private File imgFile;
    private DeleteSelectPhotoBroad broadCast;
    private String refundAmount;//退款金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding happens before super.onCreate so the bound fields are already set when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_appointment_sale);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("申请退款");
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        typeId = getIntent().getStringExtra("typeId");
        orderName = getIntent().getStringExtra("orderName");
        refundAmount = getIntent().getStringExtra("refundAmount");
        // The amount from the intent prefills the editable field, and the user may change it
        // before submitting.
        clear_edittext.setText(refundAmount);
        tv_select_reason.setOnClickListener(this);
        linear_photo_printing.setOnClickListener(this);
        bt_commit.setOnClickListener(this);
        gridAdapter = new OrderEvaluationPhotoAdapter(context, orderName);
        // Four columns, so up to four photos fit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(gridAdapter);
        // The receiver registered here is unregistered in onDestroy.
        registerBroadCast();
    }

    //注册添加评价删除照片的Broad
    private void registerBroadCast() {
        broadCast = new DeleteSelectPhotoBroad();
        IntentFilter filter = new IntentFilter(GlobalType.EVALUATE_ORDER_DELETE_PHOTO);
        registerReceiver(broadCast, filter);
    }

    /**
     * 删除已选照片的广播接收者
     */
    private class DeleteSelectPhotoBroad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing position extra defaults to 0, so deletePhoto receives 0.
            int position = intent.getIntExtra("position", 0);
            gridAdapter.deletePhoto(position);
        }
    }

    @Override
    protected void setData() {
        // onClick reads imageList.size(), so the photo button relies on setData having created the
        // list.
        imageList = new ArrayList<>();
        refundReason();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.appointment_sale_linear_photo_printing:
                // Four or more selected photos block adding more. In localImage the current count
                // is also passed to the picker.
                if (imageList.size()>=4) {
                    Tool.showTextToast(context,"不能超过4张");
                }else {
                    final String[] items = new String[]{"拍照上传", "相册选择"};
                    new SelectDialog(context, items, new SelectDialog.IResultListener() {
                        @Override
                        public void SelectResult(int position) {
                            // Item 0 opens the camera. On API 23 and above it first requests
                            // storage and camera permission, and the result arrives at
                            // requestSdcardSuccess or requestSdcardFailed. Older versions go
                            // straight to photoGraph. Any other item opens the picker.
                            if (position == 0) {
                                //拍照
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    MPermissions.requestPermissions(AppointmentSaleActivity.this, CAMERA_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                                } else {
                                    photoGraph();
                                }
                            } else {
                                //本地图册
                                localImage();
                            }
                        }
                    });
                }
                break;
            case R.id.appointment_sale_tv_select_reason:
                // The picker exists only after refundReason has received at least one reason, so
                // an empty or unanswered list shows a toast instead.
                if (reasons != null && reasons.size()>0) {
                    mOptionsPickerView.show();
                }
                else {
                    Tool.showTextToast(context,"未获取退款原因");
                }
                break;
            case R.id.appointment_sale_bt_commit:
                submitApply();
                break;
        }
    }

    private void localImage() {
        Intent intent = new Intent(context, PhotoFileEvaluateActivity.class);
        // With no photos the extra is left out; with two photos it carries 2.
        if (imageList.size() > 0) {
            intent.putExtra("selectImageSize",imageList.size());
        }
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results count only with result code 200. The returned fileName list is appended,
        // and the whole list is handed to the adapter again.
        if (requestCode == 100 && resultCode == 200) {
            ArrayList<String> fileName = data.getStringArrayListExtra("fileName");
            imageList.addAll(fileName);
            gridAdapter.addPhoto(imageList);
        }
        // The camera writes to the EXTRA_OUTPUT file and returns no path, so the path comes from
        // imgFile, which photoGraph chose.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {//拍照
            String fileName = imgFile.getAbsolutePath();
            imageList.add(fileName);
            gridAdapter.addPhoto(imageList);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //将操作权限的结果交给框架处理
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(CAMERA_CODE)
    public void requestSdcardSuccess() {
        photoGraph();
    }

    @PermissionDenied(CAMERA_CODE)
    public void requestSdcardFailed() {
        Toast.makeText(activity, "无法启动系统照相机!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Works only when external storage is mounted; otherwise it shows the no-SD-card message. It
     * makes sure the mx folder under Config.base_data_path exists, clears old files from it, then
     * starts the camera on a new file there.
     */
    private void photoGraph() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File mFolder = new File(
                    Environment.getExternalStorageDirectory(), Config.base_data_path + "/mx");
            if (!mFolder.exists()) {
                mFolder.mkdirs();
            }
            // Deletes every file in the folder whose path is not in imageList. The compressed
            // copies that getCompressFile writes into the same folder are not in imageList, so
            // they are deleted on the next capture too.
            File[] files = mFolder.listFiles();
            for (int i = files.length - 1; i >= 0; i--) {
                if (!imageList.contains(files[i].getAbsolutePath())) {
                    files[i].delete();
                }
            }
            // Named mx_ followed by the current millisecond time and .png.
            String fileName = "mx_" + System.currentTimeMillis() + ".png";
            imgFile = new File(mFolder, fileName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A file URI tells the camera app where to save, so onActivityResult can find the
            // image at imgFile.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
            startActivityForResult(intent, 101);
        } else {
            AbToastUtil.showToast(context,
                    context.getResources().getString(R.string.account_manage_no_sd_card));
        }
    }

    /**
     * Builds customList and a fresh picker from scratch on each call and stores the picker in
     * mOptionsPickerView. Every value of each reason map is added in order, so picker index i
     * matches reasons.get(i) as long as each map has one entry, as refundReason builds them.
     */
    private OptionsPickerView initPickerView(final ArrayList<HashMap<String, String>> reasons) {
        customList = new ArrayList<>();
        mOptionsPickerView = new OptionsPickerView<>(this);
        for (int j = 0; j < reasons.size(); j++) {
            HashMap<String, String> reasonList = reasons.get(j);
            Iterator<Map.Entry<String, String>> iterator = reasonList.entrySet().iterator();
            Map.Entry<String, String> next;
            while (iterator.hasNext()) {
                next = iterator.next();
                customList.add(next.getValue());
            }
        }
        mOptionsPickerView.setPicker(customList);
        mOptionsPickerView.setTitle("退款原因");
        mOptionsPickerView.setCyclic(false);
        // Preselects index 1, the second entry in the list.
        mOptionsPickerView.setSelectOptions(1);
        mOptionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // options1 indexes reasons directly. The loop over that map's single entry sets
                // reasonId, reasonInfo and the shown text together.
                HashMap<String, String> selectReason = reasons.get(options1);
                Iterator<Map.Entry<String, String>> iterator = selectReason.entrySet().iterator();
                Map.Entry<String, String> next;
                while (iterator.hasNext()) {
                    next = iterator.next();
                    reasonId = next.getKey();
                    reasonInfo = next.getValue();
                    tv_select_reason.setText(next.getValue());
                }
            }
        });
        return mOptionsPickerView;
    }

    /**
     * Sends each selected photo, compressed, as imageFile parts tied to refundId. A photo whose
     * compression gives null is left out, and no request is made when imageList is empty. Success
     * does nothing; an error shows the server message.
     */
    private void uploadImage(String refundId) {
        String url = "https://m.shop.example:8081/api/refund/imageFileReceive";
        HttpParams params = new HttpParams();
        params.put("refundId", refundId);
        if (imageList.size() > 0) {
            List<File> fileList = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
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
     * 照片进行压缩处理
     *
     * @param fileName 压缩文件路径
     * @return 压缩后保存的文件, 失败时为 null
     */
    private File getCompressFile(String fileName) {
        Bitmap bitmap;
        File file = null;
        try {
            // A null bitmap or an IOException leaves file null, and uploadImage skips null files.
            bitmap = Bimp.revitionImageSize(fileName);
            if (bitmap != null) {
                Bitmap newBitmap = AbFileUtils.compressImage(bitmap);
                File mFolder = new File(Environment.getExternalStorageDirectory(), Config.base_data_path + "/mx");
                // Output goes into the same mx folder photoGraph uses, named mx plus the current
                // milliseconds, without the underscore that camera files have.
                String imgName = mFolder.getAbsolutePath() + File.separator + "mx" + System.currentTimeMillis() + ".png";
                file = AbFileUtils.saveFile(newBitmap, imgName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in registerBroadCast, called from initView.
        unregisterReceiver(broadCast);
    }

    private void notifyOrderList() {
        // Broadcasts the GlobalType.APPOINTMENT_DETIAL action so its receivers can react to the
        // new refund, then closes this screen.
        Intent intent = new Intent(GlobalType.APPOINTMENT_DETIAL);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open reason picker and otherwise finishes. Either way, returning
        // true consumes the key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mOptionsPickerView != null && mOptionsPickerView.isShowing()) {
                mOptionsPickerView.dismiss();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void submitApply() {
        // The checks run in the order reason, amount, description, and only the first gap is
        // reported. For example, with a reason and an amount but a blank description, only the
        // description toast appears.
        if (TextUtils.isEmpty(reasonInfo)) {
            AbToastUtil.showToast(context, "请选择退款原因");
        } else if (TextUtils.isEmpty(clear_edittext.getText().toString())) {
            AbToastUtil.showToast(context, "请输入退款金额");
        } else if (TextUtils.isEmpty(sale_et_problem_details.getText().toString())) {
            AbToastUtil.showToast(context, "请输入退款描述");
        } else {
            String url = "https://m.shop.example:8081/api/refundO2o/api/submitApply";
            HttpParams httpParams = new HttpParams();
            // The description is converted with TextViewUtil.string2Unicode before it is sent as
            // orderInfo; the amount is sent as the raw field text.
            String content = TextViewUtil.string2Unicode(sale_et_problem_details.getText().toString());
            httpParams.put("orderInfo", content);
            httpParams.put("refundAmount", clear_edittext.getText().toString());
            httpParams.put("refundReason", reasonInfo);
            httpParams.put("reasonId", reasonId);
            httpParams.put("orderId", orderId);
            HttpUtils.post(url, httpParams, new HttpCallBack(this) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    Tool.showTextToast(context, message);
                    // The photo upload is started only when the response carries a non-empty
                    // returnId. notifyOrderList and finish run straight after the upload call
                    // whether or not an id came back.
                    if (result != null) {
                        String refundId = result.optString("returnId");
                        if (!AbStrUtil.isEmpty(refundId)) {
                            uploadImage(refundId);
                        }
                    }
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

    private void refundReason() {
        // reasons is replaced with an empty list before the request, so onClick shows the
        // not-loaded toast until a response fills it.
        reasons = new ArrayList<>();
        String url = "https://m.shop.example:8081/api/refundO2o/api/refundReason";
        HttpParams httpParams = new HttpParams();
        httpParams.put("typeId", typeId);
        HttpUtils.post(url, httpParams, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A null result or a missing refundReasonList leaves reasons empty and no picker
                // built.
                JSONArray refundReasonList = result == null ? null : result.optJSONArray("refundReasonList");
                if (refundReasonList == null) {
                    return;
                }
                for (int i = 0; i < refundReasonList.length(); i++) {
                    HashMap<String, String> reason = new HashMap<String, String>();
                    JSONObject reasonJSONObject = refundReasonList.optJSONObject(i);
                    String reasonId = reasonJSONObject.optString("reasonId");
                    String reasonInfo = reasonJSONObject.optString("reasonInfo");
                    reason.put(reasonId, reasonInfo);
                    reasons.add(reason);
                    // The call sits inside the loop, so with three reasons the picker is built
                    // three times. mOptionsPickerView ends up holding the picker built from all
                    // three.
                    initPickerView(reasons);
                }
            }

            @Override
            public void onError(String code, String message) {
                    Tool.showTextToast(context, message);
            }
        });
    }
}
