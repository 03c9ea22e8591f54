/*
 * Lets a buyer rate each item of one order, attach photos and submit the evaluation. onCreate
 * binds views and registers a photo-delete receiver; initView reads the order id, and setData
 * creates the adapter and fetches the order, giving each goods entry its own copy of the shared
 * tag list. A photo request stores the clicked row in photoSelect, and the album or camera result
 * is later added to that row through the adapter. Submitting collects selected tags and scores
 * from the adapter and posts them, then uploads compressed photos per returned evaluation id and
 * finishes with result 100.
 */
package com.syronix.activity.account.myShopper;

import android.Manifest;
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.personalCenter.OrderEvaluationAdapter;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.dialog.SelectDialog;
import com.syronix.entity.myOrder.EvaluateCommit;
import com.syronix.entity.myOrder.EvaluateSuccessData;
import com.syronix.entity.myOrder.MyOrderDetail;
import com.syronix.global.Config;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbFileUtils;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.photoSelectActivity.util.Bimp;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 订单评价
 */
public class OrderEvaluationActivity extends BaseActivity implements OrderEvaluationAdapter.OnPhotoSelect {


    @Bind(R.id.order_evaluation_recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.order_evaluation_bt_commit)
    Button btCommit;
    @Bind(R.id.order_evaluation_bottom)
    LinearLayout orderEvaluationBottom;

    private OrderEvaluationAdapter evaluationAdapter;
    private String orderId;
    private MyOrderDetail orderDetail;
    private DeleteSelectPhotoBroad broadCast;
    /**
     * Stays -1 until onPhotoClickSelect runs; localImage and onActivityResult index the goods list
     * with it, so they rely on a row having been clicked first.
     */
    private int photoSelect = -1; //当前选择需要照片的商品位子
    /**
     * Set by photoGraph just before the camera starts; onActivityResult reads it for request 101
     * to get the path the camera wrote to.
     */
    private File imgFile;
    private static final int CAMERA_CODE = 0;

    /**
     * Filled from the submit response's gevalList; entry i is paired with goods entry i when
     * photos are uploaded.
     */
    private List<EvaluateSuccessData> evaluateSuccessDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_evaluation);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        registerBroadCast();
    }


    /**
     * 注册广播
     */
    private void registerBroadCast() {
        broadCast = new DeleteSelectPhotoBroad();
        IntentFilter intentFilter = new IntentFilter(GlobalType.EVALUATE_ORDER_DELETE_PHOTO);
        registerReceiver(broadCast, intentFilter);
    }

    @Override
    protected void initTitle() {
        // The title's back action and the hardware back key in onKeyDown show the same leave
        // confirmation; confirming clears the shared Bimp bitmap list before finishing, so the
        // next photo selection starts empty.
        setTitle("待评价", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogFragment.Builder()
                        .setContentText("亲，评价还未完成，您确定要离开？")
                        .setLeftBtnText("确认")
                        .setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                            @Override
                            public void dialogLeftBtnClick() {
                                Bimp.tempSelectBitmap.clear();
                                finish();
                            }
                        })
                        .setRightBtnText("取消")
                        .build()
                        .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
            }
        });
    }

    @Override
    protected void initView() {
        // getStringExtra gives null when the launching intent lacks the extra, and the value is
        // posted unchanged by getOrderEvaluateData.
        orderId = getIntent().getStringExtra("orderId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //如果是评价页面，删除临时bitmap
        if (Bimp.tempSelectBitmap.size() > 0)
            Bimp.tempSelectBitmap.clear();
    }

    @Override
    protected void setData() {
        evaluationAdapter = new OrderEvaluationAdapter(OrderEvaluationActivity.this);
        evaluationAdapter.setOnPhotoSelect(this);
        // getOrderEvaluateData only starts the request, so the adapter is attached while still
        // empty and addOrder fills it when the response arrives.
        getOrderEvaluateData();
        mRecyclerView.setAdapter(evaluationAdapter);
    }

    /**
     * 获取订单详情
     */
    private void getOrderEvaluateData() {
        String url = "https://m.shop.example:8081/api/evaluate/orderGeval";
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        // The loading view shown here is removed in both the success and the error callback.
        status.showLoading();
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                status.removeView();
                MyOrderDetail orderDetails = AbJsonUtil.fromJson(result.toString(), MyOrderDetail.class);
                // Keeping the parsed detail in orderDetail is what later lets submitEvaluate run
                // its score checks; while it is null those checks are skipped.
                orderDetail = orderDetails;
                //添加数据，并且为评价标签添加选中属性
                for (int i = 0; i < orderDetails.getOrderGoodsList().size(); i++) {
                    //集合不等于空
                    if (orderDetails.getTagList() != null && orderDetails.getTagList().size() > 0) {
                        // A fresh, unselected TagListBean list is built per goods entry so that
                        // toggling a tag on one item leaves the others alone; with 3 goods and 4
                        // tags, 12 beans are made. When the tag list is null or empty, entries
                        // keep the tagId value they were parsed with.
                        List<MyOrderDetail.TagListBean> tagList = new ArrayList<>();
                        for (int j = 0; j < orderDetails.getTagList().size(); j++) {
                            MyOrderDetail.TagListBean tagListBean = new MyOrderDetail.TagListBean();
                            tagListBean.setSelect(false);
                            tagListBean.setTagId(orderDetails.getTagList().get(j).getTagId());
                            tagListBean.setTagName(orderDetails.getTagList().get(j).getTagName());
                            tagList.add(tagListBean);
                        }
                        orderDetails.getOrderGoodsList().get(i).setTagId(tagList);
                    }
                }
                evaluationAdapter.addOrder(orderDetails);
            }

            @Override
            public void onError(String code, String message) {
                status.removeView();
                Tool.showTextToast(context, message);
            }
        });
    }

    /**
     * 提交评价
     */
    private void submitEvaluate() {
        String url = "https://m.shop.example:8081/api/evaluate/submitGeval";
        HttpParams params = new HttpParams();
        // The loop below writes tag ids through evaluationAdapter.getGevalParameter() and indexes
        // the goods list in step with gevalGoodsList, so entry i of both lists must describe the
        // same item.
        final EvaluateCommit gevalParameter = evaluationAdapter.getGevalParameter();
        final List<MyOrderDetail.OrderGoodsListBean> orderGoodsList = evaluationAdapter.getOrderDetail().getOrderGoodsList();
        if (orderGoodsList != null && orderGoodsList.size() > 0) {
            for (int i = 0; i < orderGoodsList.size(); i++) {
                if (orderGoodsList.get(i).getTagId() != null && orderGoodsList.get(i).getTagId().size() > 0) {
                    List<String> tagList = new ArrayList<>();
                    List<MyOrderDetail.TagListBean> tagId = orderGoodsList.get(i).getTagId();
                    if (tagId != null && tagId.size() > 0) {
                        for (int j = 0; j < tagId.size(); j++) {
                            // Only selected tags are kept: with tag ids "1", "2" and "3" and only
                            // "2" selected, the item's tagIdArray becomes ["2"]; an item with no
                            // selection gets an empty array.
                            if (tagId.get(j).isSelect())
                                tagList.add(tagId.get(j).getTagId());
                        }
                        evaluationAdapter.getGevalParameter().getGevalGoodsList().get(i).setTagIdArray(tagList);
                    }
                }
            }
        }
        //判断商品分数有没有选择
        if (orderDetail != null && gevalParameter != null && gevalParameter.getGevalGoodsList().size() > 0) {
            // Validation runs only when the order was loaded and there are goods entries;
            // otherwise the request is posted without these checks.
            for (int i = 0; i < gevalParameter.getGevalGoodsList().size(); i++) {
                // A missing score or a score of "0" stops submission with a prompt; the first
                // failing item ends the loop, so later items are neither checked nor given default
                // content.
                if (AbStrUtil.isEmpty(gevalParameter.getGevalGoodsList().get(i).getScores()) || Integer.parseInt(gevalParameter.getGevalGoodsList().get(i).getScores()) == 0) {
                    Tool.showTextToast(context, "请选择评分");
                    return;
                }
                //如果评价内容为空，提交给服务器评级内容
                //客户没有输入评价，提交服务器的评价跟评分文本一致
                if (AbStrUtil.isEmpty(gevalParameter.getGevalGoodsList().get(i).getGevalContent())) {
                    gevalParameter.getGevalGoodsList().get(i).setGevalContent(gevalParameter.getGevalGoodsList().get(i).getScoresText());
                }
            }
        }
        // The whole commit object goes to the server as one JSON string under a single parameter.
        params.put("gevalParameter", AbJsonUtil.toJson(gevalParameter));
        HttpUtils.post(url, params, new HttpCallBack(this, "正在提交评价") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                //评级成功
                if (!AbStrUtil.isEmpty(result.toString()) && result.toString().contains("gevalList")) {
                    // The TypeToken keeps the list's element type, so the JSON array is parsed
                    // into EvaluateSuccessData objects rather than plain maps.
                    evaluateSuccessDataList = AbJsonUtil.fromJson(result.optJSONArray("gevalList").toString(), new TypeToken<ArrayList<EvaluateSuccessData>>() {
                    });
                    // 如果有照片上传
                    //如果用户添加了图片，就上传
                    for (int i = 0; i < evaluateSuccessDataList.size(); i++) {
                        // Photos are matched by position: returned evaluation i gets the photo
                        // paths of goods entry i. Uploads are only started here, and the screen
                        // finishes right after without waiting for them.
                        List<String> imagePath = orderGoodsList.get(i).getPhoto();
                        if (imagePath != null && imagePath.size() > 0) {
                            //获取选择的照片压缩文件
                            List<File> fileList = new ArrayList<>();
                            for (int j = 0; j < imagePath.size(); j++) {
                                File compressFile = getCompressFile(imagePath.get(j));
                                // A path that fails to compress yields null and is skipped; if
                                // every path fails, no upload is made for that evaluation.
                                if (compressFile != null)
                                    fileList.add(compressFile);
                            }
                            if (fileList.size() > 0)
                                uploadImage(evaluateSuccessDataList.get(i).getGevalId(), fileList);
                        }
                    }

                    // Any receiver for the order-detail action is told the order changed, and the
                    // caller gets result code 100 before the screen closes.
                    Intent intent = new Intent(GlobalType.ORDER_DETAIL_OPERATION);
                    sendBroadcast(intent);
                    OrderEvaluationActivity.this.setResult(100);
                    OrderEvaluationActivity.this.finish();
                }
                // The server message is shown in both outcomes, whether or not the screen finished
                // above.
                Tool.showTextToast(context, message);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    /**
     * 获取压缩文件
     */
    private File getCompressFile(String sourcePath) {
        try {
            // A null bitmap means the source could not be loaded; returning null makes the caller
            // skip that photo.
            Bitmap bitmap = Bimp.revitionImageSize(sourcePath);
            if (bitmap == null)
                return null;
            //又进行了一次压缩。
            Bitmap compressBitmap = AbFileUtils.compressImage(bitmap);
            // Without mounted external storage a toast is shown and the method falls through to
            // return null.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File mFolder = new File(Environment.getExternalStorageDirectory(), Config.base_data_path + "/mx");
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                String filePath = sourcePath;
                //取文件名（不含扩展名）
                int nameStart = filePath.lastIndexOf("/") + 1;
                int extStart = filePath.lastIndexOf(".");
                // Keeps only the base name: "/sdcard/DCIM/a.png" gives nameStart 13 and extStart
                // 14, so filePath becomes "a". With no dot after the last slash, as in "/x/photo"
                // or "/a.b/c", the full path is kept.
                if (extStart > nameStart) {
                    filePath = filePath.substring(nameStart, extStart);
                }
                // Output always goes to the mx folder under Config.base_data_path with a .jpg
                // extension, whatever the source format.
                final String imgName = mFolder.getAbsolutePath() + File.separator + filePath + ".jpg";
                File file = new File(imgName);
                // An existing file with that name is returned as it is, without writing the new
                // bitmap over it.
                if (!file.exists()) {
                    file = AbFileUtils.saveFile(compressBitmap, imgName);
                }
                return file;
            } else {
                AbToastUtil.showToast(context, context.getResources().getString(R.string.account_manage_no_sd_card));
            }

        } catch (IOException e) {
            // An IOException is printed and the method falls through to return null, so the caller
            // skips that photo.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 上传评价照片
     */
    private void uploadImage(String gevalId, List<File> files) {
        String url = "https://m.shop.example:8081/api/evaluate/saveEvaluateImage";
        HttpParams params = new HttpParams();
        // gevalId ties the images to one evaluation record; all files go in a single request under
        // the "imageFile" field.
        params.put("gevalId", gevalId);
       //图片上传提交。
        HttpUtils.postFiles(url, params, "imageFile", files, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(context, message);
            }
            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    @OnClick(R.id.order_evaluation_bt_commit)
    void click(View v) {
        // Only the commit button starts submission; click debouncing is handled where the listener
        // is attached.
        if (v.equals(btCommit)) {
            submitEvaluate();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 获取选择照片按钮享点击
     */
    @Override
    public void onPhotoClickSelect(View v, int position) {
        // The row is recorded before the limit check, so even a rejected click updates
        // photoSelect.
        photoSelect = position;
        if (evaluationAdapter.getOrderDetail().getOrderGoodsList().get(position).getPhoto() != null
                && evaluationAdapter.getOrderDetail().getOrderGoodsList().get(position).getPhoto().size() > 0) {
            // Once a row holds ORDER_PICTURE_COUNT photos or more, a toast is shown and no picker
            // opens.
            if (evaluationAdapter.getOrderDetail().getOrderGoodsList().get(position).getPhoto().size() >= GlobalType.ORDER_PICTURE_COUNT) {
                Tool.showTextToast(context, "最多只能选择" + GlobalType.ORDER_PICTURE_COUNT + "张");
                return;
            }
        }
        new SelectDialog(context, new String[]{"拍照上传", "相册选择"}, new SelectDialog.IResultListener() {

            @Override
            public void SelectResult(int index) {
                // Index 0 is the camera choice, any other index the album. On Android M and above
                // the camera waits for storage and camera permissions under CAMERA_CODE, and the
                // outcome comes back through onRequestPermissionsResult to requestSdcardSuccess or
                // requestSdcardFailed; below M the camera starts at once.
                if (index == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 检查相应权限
                        //  SD卡写入与读出
                        //  系统照相机
                        MPermissions.requestPermissions(OrderEvaluationActivity.this, CAMERA_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        // 拍照上传
                        photoGraph();
                    }
                } else {
                    localImage();
                }
            }
        });
    }

    /**
     * 本地照片选择
     */
    private void localImage() {
        Intent intent = new Intent(context, PhotoFileEvaluateActivity.class);
        intent.putExtra("photoType", GlobalType.EVALUATE_ORDER_SELECT_PHOTO);
        // The current photo count is passed only when the row already has photos; request code 100
        // pairs with result code 200 in onActivityResult.
        if (evaluationAdapter.getOrderDetail().getOrderGoodsList().get(photoSelect).getPhoto() != null
                && evaluationAdapter.getOrderDetail().getOrderGoodsList().get(photoSelect).getPhoto().size() > 0) {
            intent.putExtra("selectImageSize", evaluationAdapter.getOrderDetail().
                    getOrderGoodsList().get(photoSelect).getPhoto().size());
        }
        startActivityForResult(intent, 100);
    }

    /**
     * 照相
     */
    private void photoGraph() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File mFolder = new File(Environment.getExternalStorageDirectory(), Config.base_data_path + "/mx");
            if (!mFolder.exists()) {
                mFolder.mkdirs();
            }
            // The current time in milliseconds gives each capture its own file name, and imgFile
            // keeps the file so the result for request 101 can find it.
            final String imgName = "mx_" + System.currentTimeMillis() + ".png";
            imgFile = new File(mFolder, imgName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT has the camera write the image to imgFile, which is why
            // onActivityResult reads the path from imgFile rather than from the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
            Log.i("TAG", "输出照相路径===" + Uri.fromFile(imgFile));
            startActivityForResult(intent, 101);
        } else {
            AbToastUtil.showToast(context, context.getResources().getString(R.string.account_manage_no_sd_card));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> tempList = new ArrayList<>();
        // Album result: request 100 with result code 200 carries the chosen paths in "fileName",
        // which are appended to row photoSelect.
        if (requestCode == 100 && resultCode == 200) {
            List<String> fileName = data.getStringArrayListExtra("fileName");
            tempList.addAll(fileName);
            evaluationAdapter.addPhotoItem(photoSelect, tempList);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // Camera result: the single captured path is appended to row photoSelect through the
            // same adapter call as the album paths.
            if (!AbStrUtil.isEmpty(imgFile.getAbsolutePath())) {
                String path = imgFile.getAbsolutePath();
                tempList.add(path);
                evaluationAdapter.addPhotoItem(photoSelect, tempList);
            } else {
                Log.i(TAG, "=========未保存照片");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialogFragment.Builder()
                    .setContentText("亲，评价还未完成，您确定要离开？")
                    .setLeftBtnText("确认")
                    .setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                        @Override
                        public void dialogLeftBtnClick() {
                            Bimp.tempSelectBitmap.clear();
                            finish();
                        }
                    })
                    .setRightBtnText("取消")
                    .build()
                    .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
            // Returning true consumes the back key, so the screen closes only when the dialog is
            // confirmed.
            return true;
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // MPermissions matches the request code to the @PermissionGrant or @PermissionDenied
        // method, which for CAMERA_CODE means requestSdcardSuccess or requestSdcardFailed.
        MPermissions.onRequestPermissionsResult(OrderEvaluationActivity.this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //拍照相关权限申请成功
    @PermissionGrant(CAMERA_CODE)
    public void requestSdcardSuccess() {
        // 拍照上传
        photoGraph();
    }

    @PermissionDenied(CAMERA_CODE)
    public void requestSdcardFailed() {
        // When permission is denied the camera is not started; only this message is shown.
        Toast.makeText(activity, "无法启动系统照相机!", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadCast);
    }

    /**
     * 评价界面删除照片广播
     */
    private class DeleteSelectPhotoBroad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras default to 0, so a broadcast without them removes the first photo of the
            // first item; the checks below ignore any index outside the current lists.
            int position = intent.getIntExtra("position", 0);
            int orderPosition = intent.getIntExtra("orderPosition", 0);
            MyOrderDetail detail = evaluationAdapter.getOrderDetail();
            if (detail == null || detail.getOrderGoodsList() == null)
                return;
            List<MyOrderDetail.OrderGoodsListBean> goodsList = detail.getOrderGoodsList();
            if (orderPosition < 0 || orderPosition >= goodsList.size())
                return;
            List<String> photos = goodsList.get(orderPosition).getPhoto();
            if (photos == null || position < 0 || position >= photos.size())
                return;
            photos.remove(position);
            // The whole list is refreshed, so every row shows the shortened photo list.
            evaluationAdapter.notifyDataSetChanged();
        }
    }
}
