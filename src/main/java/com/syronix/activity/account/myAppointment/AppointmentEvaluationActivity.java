/*
 * Lets the user rate an appointment order and submit that rating. initView reads the order data
 * from the launching intent and wires the star bars and the submit button. setData then either
 * fetches beautician labels (gcId "1") or fills the header views at once. Photos from the camera
 * or a picker screen collect in imageList, with at most four, and are shown in a grid; a broadcast
 * can remove one by position. Submitting posts one of two forms, uploads the compressed photos
 * against the id the server returns, broadcasts an update for appointment screens and closes.
 */
package com.syronix.activity.account.myAppointment;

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
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.myShopper.PhotoFileEvaluateActivity;
import com.syronix.adapter.personalCenter.OrderEvaluationPhotoAdapter;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.dialog.SelectDialog;
import com.syronix.entity.EvaluateGradle;
import com.syronix.entity.servicOrder.TagLabelBeanList;
import com.syronix.global.Config;
import com.syronix.global.GlobalConventionalData;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbFileUtils;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.CircleImageView;
import com.syronix.view.ClearEditText;
import com.syronix.view.StarLayout;
import com.syronix.view.TitleView;
import com.syronix.view.photoSelectActivity.util.Bimp;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppointmentEvaluationActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView titleView;
    @Bind(R.id.order_evaluation_button_commit)
    Button orderEvaluationBottom;

    @Bind(R.id.appointment_evaluation_iv_shopping)
    ImageView ivImageView;

    @Bind(R.id.appointment_evaluation_tv_shopping_name)
    TextView tvName;

    @Bind(R.id.appointment_evaluation_start)
    StarLayout mStart;

    @Bind(R.id.appointment_evaluation_tv_start_details)
    TextView tvStartDetails;

    @Bind(R.id.appointment_sale_et_problem_details)
    ClearEditText etSale;

    @Bind(R.id.appointment_sale_linear_photo_printing)
    LinearLayout llPhotoPrint;
    @Bind(R.id.beautil_info)
    RelativeLayout beautil_info;
    @Bind(R.id.iv_portrait)
    CircleImageView iv_portrait;
    @Bind(R.id.tv_evaluation_name)
    TextView tv_evaluation_name;
    @Bind(R.id.tv_evaluation_start)
    StarLayout evaluation_start;
    @Bind(R.id.appointment_portrait_evaluation_start_details)
    TextView portraitText;
    @Bind(R.id.order_sale_et_problem_details)
    ClearEditText et_problem;
    @Bind(R.id.fl_selector)
    TagFlowLayout flowLayout;
    @Bind(R.id.grid_recycler)
    RecyclerView gridRecycler;

    /**
     * Each entry maps a star count (its grade string parsed as an int) to the description shown
     * beside the stars. It may stay null until the shared copy has been loaded.
     */
    private List<EvaluateGradle> evaluateGradleList;


    /*评价星级*/
    private String orderNum, businessNum;
    /*商家的id*/
    private String businessId;
    /**
     * The value "1" selects the two-part form with a beautician rating and labels; any other
     * value, null included, selects the single service form.
     */
    private String gcId;
    /*图片地址*/
    private ArrayList<String> imageList;
    private String typeId;
    /**
     * Zero serves both as the dialog index of the camera option and as the permission request code
     * that the proxy handles in its case 0.
     */
    private static final int CAMERA_CODE = 0x0;
    /*用于存储调用相机获得的照片*/
    private File imgFile;
    //美容师服务订单id
    private String o2oServiceOrderId;
    /**
     * Read from the intent and sent as the businessId field in both submit forms.
     */
    private String beauticianServiceOrderId;
    private String orderName;
    /**
     * This field, businessName and businessId start from intent extras and are replaced by the
     * label response when it carries labels.
     */
    private String businessImage;
    private String goodsImage;
    private String businessName;
    /**
     * Created in initLabelView. The delete receiver and onActivityResult both call it, so they
     * rely on initLabelView having run.
     */
    private OrderEvaluationPhotoAdapter gridAdapter;
    /**
     * Each bean's selected flag decides how its tag is colored, and whether its name is in tagId.
     */
    private List<TagLabelBeanList.TagLabelBean> tagList = new ArrayList<>();//标签列表返回值
    /**
     * Holds the selected label names, joined with commas on submit; for gcId "1" it must not be
     * empty.
     */
    private final List<String> tagId = new ArrayList<>();//选中的标签名称
    private List<String> mLabel;


    /**
     * The receiver registered here is unregistered in onDestroy, which pairs the two across the
     * lifecycle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_appointment_evaluation);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        registerBroadCast();
    }

    @Override
    protected void initTitle() {
        evaluateGradleList = MXApplication.mApp.getEvaluateGradle();
        // The shared grade list is requested when absent; the star listeners read it again once
        // it has been stored.
        if (evaluateGradleList == null) {
            GlobalConventionalData.getEvaluateStart(this);
        }
        titleView.setTitle(R.string.appointment_serve_stay_evaluate_title);
        titleView.setLeftImageButton(R.mipmap.back);
        // The title's back button and the hardware back key (onKeyDown) show the same confirmation
        // before leaving.
        titleView.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialogFragment.Builder()
                        .setContentText("亲，评价还未完成，您确定要离开？")
                        .setLeftBtnText("确认").setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                    @Override
                    public void dialogLeftBtnClick() {
                        // Bimp.tempSelectBitmap is shared through the Bimp class, so it is cleared
                        // before finishing and the picked bitmaps do not carry over to a later
                        // screen.
                        Bimp.tempSelectBitmap.clear();
                        finish();
                    }
                })
                        .setRightBtnText("取消").build().show(getSupportFragmentManager(), AlertDialogFragment.TAG);
            }
        });
    }

    /**
     * 注册广播
     */
    private void registerBroadCast() {
        // The receiver is kept in a field so that onDestroy can unregister this same instance.
        broadCast = new DeleteSelectPhotoBroad();
        IntentFilter intentFilter = new IntentFilter(GlobalType.EVALUATE_ORDER_DELETE_PHOTO);
        registerReceiver(broadCast, intentFilter);
    }

    /**
     * Broadcasts APPOINTMENT_DETIAL so that any registered appointment screen can refresh, then
     * closes this one.
     */
    private void notifyOrderList() {

        Intent intent = new Intent(GlobalType.APPOINTMENT_DETIAL);
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void initView() {
        // imageList is created before anything reads it; the photo click handler, the activity
        // results and the upload all assume it is non-null.
        imageList = new ArrayList<>();
        orderName = getIntent().getStringExtra("orderName");
        typeId = getIntent().getStringExtra("typeId");
        gcId = getIntent().getStringExtra("gcId");
        // Several extra keys match the form field names later posted in saveServiceEval.
        o2oServiceOrderId = getIntent().getStringExtra("o2oService.o2oServiceOrderId");
        businessId = getIntent().getStringExtra("beautician.businessId");
        businessImage = getIntent().getStringExtra("businessImage");
        goodsImage = getIntent().getStringExtra("goodimage");
        businessName = getIntent().getStringExtra("businessName");
        beauticianServiceOrderId = getIntent().getStringExtra("beautician.o2oServiceOrderId");

        mLabel = new ArrayList<>();
        /*服务星级布局*/
        mStart.starOnclickListener(new StarLayout.IStarOnclick() {
            @Override
            public void starNumber(int number) {
                // The shared list is read again here because it may arrive after initTitle
                // requested it. Example: tapping 3 stars finds the entry whose grade is "3", shows
                // its description and sets orderNum to "3". With no matching entry, orderNum keeps
                // its earlier value (null at first), so submit still asks for a rating. A grade
                // that is not an integer string throws NumberFormatException.
                if (evaluateGradleList == null) evaluateGradleList = MXApplication.mApp.getEvaluateGradle();
                if (evaluateGradleList != null) {
                    for (int i = 0; i < evaluateGradleList.size(); i++) {
                        if (number == Integer.parseInt(evaluateGradleList.get(i).getGrade())) {
                            String scoresText = evaluateGradleList.get(i).getDescription();//设置显示的分数
                            tvStartDetails.setText(scoresText);
                            orderNum = String.valueOf(number);
                        }
                    }
                }
            }
        });
        /*美容师服务*/
        evaluation_start.starOnclickListener(new StarLayout.IStarOnclick() {
            @Override
            public void starNumber(int number) {
                // Works like the service bar above, but sets businessNum and the beautician
                // description text.
                if (evaluateGradleList == null) evaluateGradleList = MXApplication.mApp.getEvaluateGradle();
                if (evaluateGradleList != null) {
                    for (int i = 0; i < evaluateGradleList.size(); i++) {
                        if (number == Integer.parseInt(evaluateGradleList.get(i).getGrade())) {
                            String scoresText = evaluateGradleList.get(i).getDescription();//设置显示的分数

                            businessNum = String.valueOf(number);
                            portraitText.setText(scoresText);
                        }
                    }
                }
            }
        });
        /*拍照*/
        llPhotoPrint.setOnClickListener(this);
        /*提交评价*/
        orderEvaluationBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, and the first gap shows its prompt and stops. For gcId "1"
                // the form needs a service rating, service text, a beautician rating, at least one
                // tag and beautician text. Any other gcId needs only the service rating and the
                // service text.
                if ("1".equals(gcId)) {
                    if (TextUtils.isEmpty(orderNum)) {
                        Tool.showTextToast(context, "请给服务评分");
                    } else if (TextUtils.isEmpty(etSale.getText().toString())) {
                        Tool.showTextToast(context, "请输入服务评价内容");
                    } else if (TextUtils.isEmpty(businessNum)) {
                        Tool.showTextToast(context, "请给美容师评分");
                    } else if (tagId.size() == 0) {
                        Tool.showTextToast(context, "请选择评价标签");
                    } else if (TextUtils.isEmpty(et_problem.getText().toString())) {
                        Tool.showTextToast(context, "请输入美容师评价内容");
                    } else {
                        saveServiceEval();
                    }
                } else {
                    if (TextUtils.isEmpty(orderNum)) {
                        Tool.showTextToast(context, "请给服务评分");
                    } else if (TextUtils.isEmpty(etSale.getText().toString())) {
                        Tool.showTextToast(context, "请输入服务评价内容");
                    } else {
                        saveTrainEval();
                    }
                }

            }
        });

    }

    @Override
    protected void setData() {
        // With gcId "1", initLabelView runs only when the label request answers or fails. Other
        // types set up the views at once.
        if ("1".equals(gcId)) {
            getO2oBeauticianEvalLabel();
        } else {
            initLabelView();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.appointment_sale_linear_photo_printing:
                /*
                * 调用拍照功能
                * 最多四张
                * */
                /*拍照*/
                if (imageList.size() >= 4) {
                    Tool.showTextToast(context, "不能超过4张");
                } else {
                    // Option index 0 equals CAMERA_CODE and starts the camera; any other index
                    // opens the picker. On Android 6.0 and above the camera waits for the storage
                    // and camera permissions, and a grant reaches photoGraph through
                    // requestSdcardSuccess.
                    new SelectDialog(context, new String[]{"拍照上传", "相册选择"}, new SelectDialog.IResultListener() {
                        @Override
                        public void SelectResult(int result) {
                            if (result == CAMERA_CODE) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    //进行6.0权限管理
                                    MPermissions.requestPermissions(AppointmentEvaluationActivity.this, CAMERA_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                                } else {
                                    //调用相机之前判断手机是否存在sd卡
                                    photoGraph();
                                }
                            } else {
                                localImage();
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    //美容师服务评价传单子id
    private void getO2oBeauticianEvalLabel() {
        // The labels are requested for the service order id taken from the intent.
        HttpParams params = new HttpParams();
        params.put("orderId", o2oServiceOrderId);

        HttpUtils.post("https://api.shop.example:8081/api/eval/service/toEvalute", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                TagLabelBeanList tagLabelBeanList = AbJsonUtil.fromJson(result.toString(), new TypeToken<TagLabelBeanList>() {
                });

                // getEvalLabels must not be null. With an empty list, no tag adapter is set and
                // the intent's beautician values stay. Otherwise the response's name, id and image
                // replace them before initLabelView shows them.
                if (tagLabelBeanList.getEvalLabels().size() != 0) {
                    for (int i = 0; i < tagLabelBeanList.getEvalLabels().size(); i++) {
                        tagList.add(tagLabelBeanList.getEvalLabels().get(i));
                    }

                    initTagLabel();

                    businessName = tagLabelBeanList.getO2oBeautiName();
                    businessId = tagLabelBeanList.getO2oBeautiId();
                    businessImage = tagLabelBeanList.getO2oBeautiImag();

                }
                // The success path and the error path both end in initLabelView, so the header and
                // the photo grid get set up either way.
                initLabelView();
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
                initLabelView();
            }
        });
    }

    private void initLabelView() {
        // The business image and name are applied only when non-null; goodsImage is passed on as
        // it is, even when null.
        tvName.setText(orderName);

        if (businessImage != null) {
            GlideHelper.showImage(context, businessImage, iv_portrait);
        }
        GlideHelper.showImage(context, goodsImage, ivImageView);

        if (businessName != null) {
            tv_evaluation_name.setText(businessName);
        }

        if ("1".equals(gcId)) {
            beautil_info.setVisibility(View.VISIBLE);
        } else {
            beautil_info.setVisibility(View.GONE);
        }

        // Four columns match the four-photo limit checked in onClick.
        gridAdapter = new OrderEvaluationPhotoAdapter(context, orderName);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridRecycler.setLayoutManager(gridLayoutManager);
        gridRecycler.setAdapter(gridAdapter);

    }

    /*标签布局*/
    private void initTagLabel() {

        // getView colors each tag from its bean's selected flag, and adds its name to tagId or
        // removes it to match.
        TagAdapter<TagLabelBeanList.TagLabelBean> styleAdapter = new TagAdapter<TagLabelBeanList.TagLabelBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, TagLabelBeanList.TagLabelBean evalLabelBean) {
                TextView tvTag = (TextView) LayoutInflater.from(context).inflate(R.layout.activity_order_evalution_tag, parent, false);
                tvTag.setTextColor(ContextCompat.getColor(context, R.color.black_8));
                tvTag.setBackgroundColor(ContextCompat.getColor(context, R.color.order_evaluate_gray_color));
                if (tagList.get(position).isSelected()) {
                    tagId.add(tagList.get(position).getEvalLabelName());
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                    tvTag.setBackgroundColor(ContextCompat.getColor(context, R.color.order_pink_color));
                } else {
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.black_8));
                    tvTag.setBackgroundColor(ContextCompat.getColor(context, R.color.order_evaluate_gray_color));
                    tagId.remove(tagList.get(position).getEvalLabelName());
                }
                tvTag.setText(tagList.get(position).getEvalLabelName());
                return tvTag;
            }
        };
        flowLayout.setAdapter(styleAdapter);
        // A tap flips the bean's flag, updates tagId and recolors the tapped view in place without
        // rebuilding the adapter.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TagLabelBeanList.TagLabelBean tagListBean = tagList.get(position);

                TextView tagView = (TextView) view;
                if (tagListBean.isSelected()) {
                    tagListBean.setSelected(false);
                    tagId.remove(tagListBean.getEvalLabelName());
                    tagView.setTextColor(ContextCompat.getColor(context, R.color.black_8));
                    tagView.setBackgroundColor(ContextCompat.getColor(context, R.color.order_evaluate_gray_color));
                } else {
                    tagListBean.setSelected(true);
                    tagId.add(tagListBean.getEvalLabelName());
                    tagView.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                    tagView.setBackgroundColor(ContextCompat.getColor(context, R.color.order_pink_color));
                }
                return false;
            }
        });

    }

    private void saveServiceEval() {
        // Joins names with commas and no trailing comma; for example ["A","B"] becomes "A,B", and
        // an empty list leaves "".
        String tag_str = "";
        if (tagId.size() > 0) {
            for (int i = 0; i < tagId.size(); i++) {
                if (i == tagId.size() - 1) {
                    tag_str += tagId.get(i);
                } else {
                    tag_str += tagId.get(i) + ",";
                }
            }
        }
        // Beautician fields carry the "beautician." prefix and service fields carry the
        // "o2oService." prefix.
        HttpParams params = new HttpParams();
        params.put("beautician.content", et_problem.getText().toString());//美容师评价内容
        params.put("beautician.grade", businessNum);//美容师评分
        params.put("beautician.label", tag_str);//美容师评价标签
        params.put("beautician.businessId", businessId);
        params.put("o2oService.content", etSale.getText().toString());
        params.put("o2oService.grade", orderNum);
        params.put("o2oService.o2oServiceOrderId", o2oServiceOrderId);
        params.put("beautician.o2oServiceOrderId", o2oServiceOrderId);
        params.put("o2oService.businessId", beauticianServiceOrderId);

        HttpUtils.post("https://api.shop.example:8081/api/eval/service/saveServiceEval", params, new HttpCallBack(this, "数据提交中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Photos are uploaded only when the server returns a non-empty
                // evaluateDetailO2oId. The upload runs asynchronously while notifyOrderList closes
                // the screen.
                if (result != null) {
                    String evaluateDetailO2oId = result.optString("evaluateDetailO2oId");
                    if (!AbStrUtil.isEmpty(evaluateDetailO2oId)) {
                        uploadImage(evaluateDetailO2oId);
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

    /**
     * Posts the single service form with unprefixed field names; the reply's evaluateId keys the
     * photo upload.
     */
    private void saveTrainEval() {
        HttpParams params = new HttpParams();
        params.put("content", etSale.getText().toString());
        params.put("grade", orderNum);
        params.put("o2oServiceOrderId", o2oServiceOrderId);
        params.put("businessId", beauticianServiceOrderId);

        HttpUtils.post("https://api.shop.example:8081/api/eval/service/saveTrainEval", params, new HttpCallBack(this, "数据提交中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(context, message);
                if (result != null) {
                    String evaluateId = result.optString("evaluateId");
                    if (!AbStrUtil.isEmpty(evaluateId)) {
                        uploadImage(evaluateId);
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


    private DeleteSelectPhotoBroad broadCast;

    /**
     * 删除已选的图片
     */
    private class DeleteSelectPhotoBroad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra targets position 0.
            int position = intent.getIntExtra("position", 0);
            gridAdapter.deletePhoto(position);
        }
    }


    /**
     * 物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialogFragment.Builder()
                    .setContentText("亲，评价还未完成，您确定要离开？")
                    .setLeftBtnText("确认").setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                @Override
                public void dialogLeftBtnClick() {
                    Bimp.tempSelectBitmap.clear();
                    finish();
                }
            })
                    .setRightBtnText("取消").build().show(getSupportFragmentManager(), AlertDialogFragment.TAG);

        }
        // The back key is consumed here; other keys reach the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * The current count is sent only when photos already exist. The picker's answer returns in
     * onActivityResult under request code 100.
     */
    private void localImage() {
        Intent intent = new Intent(context, PhotoFileEvaluateActivity.class);
        if (imageList.size() > 0) {
            intent.putExtra("selectImageSize", imageList.size());
        }
        startActivityForResult(intent, 100);
    }

    private void photoGraph() {
        /* 调用系统相机进行拍照 */
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            // The folder is created if absent, and every file in it that is not listed in imageList
            // is deleted before each capture.
            File mFolder = new File(Environment.getExternalStorageDirectory(), Config.base_data_path + "/mx");
            if (!mFolder.exists()) {
                mFolder.mkdirs();
            }
            // 清空文件夹
            File[] files = mFolder.listFiles();
            // A file whose absolute path is already in imageList is kept, so earlier captures in
            // this session survive the cleanup.
            for (int i = files.length - 1; i >= 0; i--) {
                if (!imageList.contains(files[i].getAbsolutePath())) {
                    files[i].delete();
                }
            }
            // A timestamped name keeps each capture distinct. imgFile is held because the camera
            // writes to the EXTRA_OUTPUT file, and onActivityResult reads its path from there.
            String imgName = "mx_" + System.currentTimeMillis() + ".png";
            imgFile = new File(mFolder, imgName);

            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
            startActivityForResult(captureIntent, 101);
        } else {
            AbToastUtil.showToast(context, context.getResources().getString(R.string.account_manage_no_sd_card));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker signals success with result code 200 and a "fileName" list, while the camera
        // uses RESULT_OK. Both pass the whole imageList to addPhoto.
        if (requestCode == 100 && resultCode == 200) {
            ArrayList<String> fileName = data.getStringArrayListExtra("fileName");
            imageList.addAll(fileName);
            gridAdapter.addPhoto(imageList);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            String path = imgFile.getAbsolutePath();
            imageList.add(path);
            gridAdapter.addPhoto(imageList);
        }
    }

    private void uploadImage(String evaluateId) {
        String url = "https://api.shop.example:8081/api/eval/service/saveEvaluateImage";
        HttpParams params = new HttpParams();
        params.put("evaluateId", evaluateId);
        // With no photos, no upload request is sent.
        if (imageList.size() > 0) {
            List<File> fileList = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                // Each path is decoded, recompressed and saved as a new file; paths that fail give
                // null and are skipped.
                File compressFile = getCompressFile(imageList.get(i));
                if (compressFile != null) {
                    fileList.add(compressFile);
                }
            }
            HttpUtils.postFiles(url, params, "imageFile", fileList, new HttpCallBack(this) {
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
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to MPermissions, which dispatches it by request code through the proxy
        // to requestSdcardSuccess or requestSdcardFailed.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(CAMERA_CODE)
    public void requestSdcardSuccess() {
        photoGraph();
    }

    @PermissionDenied(CAMERA_CODE)
    public void requestSdcardFailed() {
        // Runs when the user refuses the storage or camera permission, so no capture starts.
        android.widget.Toast.makeText(activity, "无法启动系统照相机!", Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取压缩的图片
     *
     * @param file 需要压缩的图片文件
     * @return 压缩后的图片文件
     */
    private File getCompressFile(String file) {
        // Stays null when the bitmap cannot be decoded or saving throws IOException; uploadImage
        // drops null results.
        File mFile = null;
        try {
            Bitmap bitmap = Bimp.revitionImageSize(file);
            if (bitmap != null) {
                Bitmap mBitmap = AbFileUtils.compressImage(bitmap);
                File mFolder = new File(Environment.getExternalStorageDirectory(), Config.base_data_path + "/mx");
                // The compressed copy is written to the same folder that photoGraph uses, named by
                // the current millisecond.
                String imgName = mFolder.getAbsolutePath() + File.separator + "mx" + System.currentTimeMillis() + ".png";
                mFile = AbFileUtils.saveFile(mBitmap, imgName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mFile;
    }

    @Override
    protected void onDestroy() {
        // Releases the receiver registered in onCreate.
        super.onDestroy();
        unregisterReceiver(broadCast);
    }
}
