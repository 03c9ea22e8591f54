/*
 * Shows and edits the signed-in member's profile: avatar, name, sex, birth date, address,
 * signature, bank-card status and logout. Two requests fill the screen. getUserinfo supplies the
 * avatar, real name and real-name flag, and getIndex supplies the rest as an IndexInfos. onRefresh
 * runs both, and onResume triggers it while the user is logged in. Sex and birth-date edits post
 * straight back from their dialogs. An avatar change moves through a chain of activity results:
 * camera (after a permission request through MPermissions) or gallery, then the system crop into
 * photoUri, then a file-path lookup and a multipart upload.
 */
package com.syronix.activity.account.manager;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.managers.BindBankCardActivity;
import com.syronix.activity.account.managers.ManageBankCardNewActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.dialog.SelectPhotoDialogFragment;
import com.syronix.dialog.TitleSelectDialog;
import com.syronix.entity.account.IndexInfos;
import com.syronix.entity.account.UserInfo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;
import com.syronix.view.wheel.time.MyTimeSelectDialog;
import com.syronix.view.wheel.time.TimeSelectDialog;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户管理
 */
public class AccountManageActivity extends BaseActivity implements OnRefreshListener, SelectPhotoDialogFragment.PhotoSelectListener {
    /**
     * Tag under which this screen's HTTP requests are cancelled in onDestroy.
     */
    private static final String TAG = "AccountManageActivity";
    @Bind(R.id.tv_signature_name)
    TextView tvSignatureName;
    @Bind(R.id.ll_signature)
    RelativeLayout llSignature;
    @Bind(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @Bind(R.id.ll_head_portrait)
    LinearLayout llHeadPortrait;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_name)
    RelativeLayout llName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.ll_sex)
    RelativeLayout llSex;
    @Bind(R.id.tv_age)
    TextView tvAge;
    @Bind(R.id.ll_age)
    RelativeLayout llAge;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    RelativeLayout llAddress;
    @Bind(R.id.tv_safety)
    TextView tvSafety;
    @Bind(R.id.ll_safety)
    LinearLayout llSafety;
    @Bind(R.id.tv_button)
    TextView tvLogin;
    @Bind(R.id.iv_bank_card_point)
    ImageView ivBankCardPoint;
    @Bind(R.id.ll_bank_card)
    LinearLayout llBankCard;


    @Bind(R.id.mrefresh)
    SwipeToLoadLayout mrefresh;
    @Bind(R.id.swipe_target)
    ScrollView swipeTarget;

    //图片选择相机
    private static final int PHOTO_GRAPH = 1;
    /**
     * Permission request code shared with the generated proxy, whose case 3 calls
     * requestSdcardSuccess or requestSdcardFailed.
     */
    private static final int REQUEST_CODE_CAMERA = 3;

    //图片选择相册
    private static final int LOCAL_IMAGE = 2;
    //截图
    private static final int CROP_IMAGE = 4;

    //照片uri
    private Uri photoUri;

    /**
     * userName comes from memberTruename in getUserinfo and is passed as "realname" when opening
     * bank-card management. age holds the last birth date picked in the dialog.
     */
    private String userName, age;
    /**
     * Server code for the chosen sex: "1" for 男, "2" for 女, "0" for 保密. This mirrors the mapping
     * getIndex uses when it displays memberSex.
     */
    private String sexType;
    /**
     * Filled by getIndex and handed to SignatureActivity as the initial text.
     */
    private String memberSignature;
    /**
     * Stays null until getIndex succeeds. The bank-card click checks for null first.
     */
    private IndexInfos indexInfo;
    /**
     * Filled by getUserinfo. The value "0" sends the user to real-name verification instead of the
     * bank-card screens.
     */
    private String realNameAuthentication;
    private UserInfo mUserInfo;

    //银行卡绑定状态
    private String bankStauts;

    private List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_manage);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle(getResources().getString(R.string.account_manage_title));
    }


    @Override
    protected void initView() {
        // Pull-to-refresh calls onRefresh, which reloads both data sources.
        mrefresh.setOnRefreshListener(this);
    }

    @Override
    protected void setData() {
        // Shows the loading state until getIndex's success removes it, or until its error replaces
        // it with a retry view.
        status.showLoading();
        getIndex();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A logged-out user is sent to MainActivity. Otherwise both requests run again on every
        // resume, so edits made on child screens such as name, address or signature show up when
        // the user returns.
        if (!MXApplication.mApp.hasLogin()) {
            startActivity(MainActivity.class);
        } else {
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Unbinding here nulls the view fields, and pending requests tagged with TAG are cancelled
        // so their callbacks do not reach those fields.
        HttpUtils.tagCancelRequest(TAG);
    }

    @Override
    @OnClick({R.id.ll_head_portrait, R.id.ll_name, R.id.ll_sex, R.id.ll_age, R.id.ll_address, R.id.ll_safety, R.id.ll_bank_card, R.id.tv_button,
            R.id.ll_signature})
    public void onClick(final View view) {
        // Ignores the click when Tool.isFastDoubleClick() reports true. This check is on top of
        // the binder's debouncing.
        if (Tool.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_head_portrait:
                // This activity is the dialog's listener, so the choice comes back through
                // takePhoto or selectPhotoAlbum.
                SelectPhotoDialogFragment.newInstance().setPhotoSelectListener(this).show(getSupportFragmentManager(), SelectPhotoDialogFragment.TAG);
                break;
            case R.id.ll_name:
                Intent intents = new Intent(activity, EditNickNameActivity.class);
                intents.putExtra("MemberName", indexInfo.getMemberName());
                startActivity(intents);
                break;
            case R.id.ll_sex:
                // The current text of tvSex preselects an option. The callback updates the label
                // at once and then posts the matching code. For example, picking 女 sets sexType to
                // "2" and sends memberSex=2.
                new TitleSelectDialog(this, "性别", "完成", tvSex.getText().toString(), new String[]{"男", "女", "保密"}, new TitleSelectDialog.IResultListener() {
                    @Override
                    public void RightTitleOnclick(View view, int selected, String str) {
                        tvSex.setText(str);
                        if (str.equals("男")) {
                            sexType = "1";
                        }
                        if (str.equals("女")) {
                            sexType = "2";
                        }
                        if (str.equals("保密")) {
                            sexType = "0";
                        }
                        getChangeSex(sexType);
                    }
                });
                break;
            case R.id.ll_age:
                MyTimeSelectDialog timeSelectDialog = new MyTimeSelectDialog(context, "", "出生日期", "取消", "完成", new TimeSelectDialog.TimeSelectListener() {
                    @Override
                    public void getTimeSelect(String content, String time) {
                        // The two strings the dialog returns are joined with a hyphen. The result
                        // is shown right away and posted as memberAge, without waiting for the
                        // server.
                        age = content + "-" + time;
                        tvAge.setText(age);
                        getChangeAge(age);
                    }
                });
                timeSelectDialog.show();
                break;
            case R.id.ll_address:
                startActivity(new Intent(this, AddressManageActivity.class));
                break;
            case R.id.ll_signature:
                Intent intentSignature = new Intent(activity, SignatureActivity.class);
                intentSignature.putExtra("memberSignature", memberSignature);
                startActivity(intentSignature);
                break;
            case R.id.ll_safety:
                startActivity(new Intent(this, AccountSafetyActivity.class));
                break;
            case R.id.ll_bank_card:
                // Returns silently until both getUserinfo and getIndex have filled their data,
                // because the choice below depends on both.
                if (realNameAuthentication == null || indexInfo == null) {
                    return;
                }
                if (realNameAuthentication.equals("0")) {
                    AbToastUtil.showToast(this, "您还未实名认证");
                    Intent intent = new Intent(activity, VerifyRealNameActivity.class);
                    intent.putExtra("RealName", "yes");
                    startActivity(intent);
                    return;
                }
                // Bank status "0" opens the bind screen. Any other value opens management, with
                // the real name from getUserinfo attached.
                if (indexInfo.getBankStauts().equals("0")) {
                    Intent intent = new Intent();
                    intent.setClass(this, BindBankCardActivity.class);
                    intent.putExtra("bkStauts", "yes");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("realname", userName);
                    intent.setClass(this, ManageBankCardNewActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_button:
                // Logout happens only after the user confirms in this dialog.
                new AlertDialogFragment.Builder().setContentText("确认后无法看到个人信息\n确认退出？")
                        .setLeftBtnText("取消")
                        .setRightBtnText("确认")
                        .setRightClickCallBack(new AlertDialogFragment.RightClickCallBack() {
                            @Override
                            public void dialogRightBtnClick() {
                                // loginOut only starts an asynchronous request, so the QQ, WeChat
                                // and RongIM sign-outs run straight away, whatever the server
                                // replies.
                                loginOut();
                                loginOutQQ();
                                loginOutWEIXIN();
                                RongIM.getInstance().logout();
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
                break;

        }
    }

    private void loginOut() {
        HttpUtils.post("https://m.app-host.example:8081/api/logout", null, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // On success the login screen is opened, the app's login state is cleared and this
                // activity is finished. The server's message is then shown as a toast.
                AccountManageActivity.this.startActivity(new Intent(context, LoginNewActivity.class));
                MXApplication.mApp.logout();

                if (!TextUtils.isEmpty(MXApplication.mApp.getSession().get("fundSessionId"))) {
                }

                finish();
                AbToastUtil.showToast(context, message);
            }

            @Override
            public void onError(String error_code, String error_msg) {
                AbToastUtil.showToast(context, error_msg);
            }
        });
    }

    //QQ退出账号
    private void loginOutQQ() {
        Platform plat = ShareSDK.getPlatform(QZone.NAME);
        // Removes the stored QQ authorisation through ShareSDK, but only if one is currently
        // valid.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
    }

    //微信退出账号
    private void loginOutWEIXIN() {
        // Does the same for WeChat: the authorisation is removed only while it is valid.
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
    }

    //资金托管系统登出
    public void fundLogout() {
        HttpUtils.getC("https://m.app-host.example:8081/api/user/logout", new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A successful reply clears the app's fund-system session. Errors are ignored.
                MXApplication.mApp.fundLogout();
            }

            @Override
            public void onError(String error_code, String error_msg) {

            }
        });
    }

    private void getIndex() {
        HttpUtils.get("https://m.app-host.example:8081/api/account/api/index", new HttpCallBack(AccountManageActivity.this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                status.removeView();
                // The whole response is parsed into IndexInfos with Gson, and the fields below are
                // filled from it.
                indexInfo = new Gson().fromJson(result.toString(), IndexInfos.class);
                tvName.setText(indexInfo.getMemberName());
                tvAge.setText(indexInfo.getMemberAge());
                memberSignature = indexInfo.getMemberSignature();
                tvSignatureName.setText(memberSignature);
                // Sex codes "1" and "2" map to 男 and 女. Any other value, including "0", shows 保密.
                if (indexInfo.getMemberSex().equals("1")) {
                    tvSex.setText("男");
                } else if (indexInfo.getMemberSex().equals("2")) {
                    tvSex.setText("女");
                } else {
                    tvSex.setText("保密");
                }
                // An empty default address shows 暂无 (none).
                if (indexInfo.getDefaultAddress().equals("")) {
                    tvAddress.setText("暂无");
                } else {
                    tvAddress.setText(indexInfo.getDefaultAddress());
                }

                // The indicator is hidden only when the bank status is exactly "1". Any other
                // status keeps it visible as a prompt.
                if (indexInfo.getBankStauts().equals("1")) {
                    ivBankCardPoint.setVisibility(View.INVISIBLE);
                } else {
                    ivBankCardPoint.setVisibility(View.VISIBLE);
                }
                // Ends a pull-to-refresh started by onRefresh. The same call appears in
                // getUserinfo, so whichever request finishes stops the spinner.
                if (mrefresh.isRefreshing()) {
                    mrefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String error_code, String error_msg) {
                AbToastUtil.showToast(AccountManageActivity.this, error_msg);
                // Replaces the content with a no-network view whose click retries only getIndex.
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getIndex();
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, result, call, response, e);

            }
        });
    }

    private void getUserinfo() {
        HttpUtils.get("https://m.app-host.example:8081/api/userinfo", new HttpCallBack(this, null) {
            //获取用户信息
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Stores the real name and the real-name flag that the bank-card click needs.
                // optString returns "" for a missing key instead of throwing.
                userName = result.optString("memberTruename");
                realNameAuthentication = result.optString("realNameAuthentication");
                GlideHelper.showCircleImage(context, result.optString("memberAvatar"), R.mipmap.default_head_portrait, ivHeadPortrait);
                HashMap<String, String> vals = new HashMap<String, String>();
                vals.put("MemberMobile", result.optString("memberMobile"));
                // Copies the mobile number into the app session under the key MemberMobile.
                MXApplication.mApp.getSession().set(vals);
            }

            @Override
            public void onError(String error_code, String error_msg) {

            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, result, call, response, e);
                // Stops the refresh spinner from onAfter.
                if (mrefresh.isRefreshing()) {
                    mrefresh.setRefreshing(false);
                }
            }
        });
    }

    //改变性别
    private void getChangeSex(String sex) {
        HttpParams params = new HttpParams();
        // The sex change is posted to the saveNickName endpoint, the same endpoint used for the
        // age change.
        params.put("memberSex", sex);
        HttpUtils.post("https://m.app-host.example:8081/api/account/api/saveNickName", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The server's message is shown only when the reply code is "0". Other success
                // codes stay silent.
                if (code.equals("0")) {
                    AbToastUtil.showToast(activity, message);
                }

            }

            @Override
            public void onError(String error_code, String error_msg) {
                AbToastUtil.showToast(activity, error_msg);
            }
        });
    }

    //更改年龄
    private void getChangeAge(String age) {
        HttpParams params = new HttpParams();
        // Posts the hyphen-joined birth date built in onClick as memberAge.
        params.put("memberAge", age);
        HttpUtils.post("https://m.app-host.example:8081/api/account/api/saveNickName", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (code.equals("0")) {
                    AbToastUtil.showToast(activity, message);
                }

            }

            @Override
            public void onError(String error_code, String error_msg) {
                AbToastUtil.showToast(activity, error_msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Both requests are started together and finish independently. getIndex's result also
        // controls the loading status view.
        getUserinfo();
        getIndex();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and photoUri keeps its last value.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == PHOTO_GRAPH) {
                // Some camera apps return the saved Uri in data. Others return nothing, and then
                // the Uri created in requestSdcardSuccess is used.
                photoUri = data != null && data.getData() != null ? data.getData() : photoUri;
                cropImageUri(photoUri);
            } else if (requestCode == LOCAL_IMAGE) {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, "temp");
                        // A new MediaStore entry is created to receive the crop result. The picked
                        // image is the crop source and is not overwritten.
                        photoUri = MXApplication.mApp.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        cropImageUri(uri);
                    }
                }
            } //上传头像裁剪功能
            else if (requestCode == CROP_IMAGE) {
                // The crop output was written to photoUri, so that Uri is uploaded and no data
                // comes back in the result intent.
                if (photoUri != null) {
                    sendPicByUri(photoUri);
                } else {
                    Toast.makeText(activity, "照片获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Turns a content Uri into a file path before uploading. It reads the MediaStore DATA column
     * when the resolver returns a cursor, and otherwise treats the Uri's path as a file path.
     */
    private void sendPicByUri(Uri selectedImage) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;

        cursor = MXApplication.mApp.getContentResolver().query(selectedImage,
                filePathColumn, null, null, null);
        String picturePath = "";
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // Yields null when the cursor is empty or the DATA column is missing. The cursor is
            // closed before the result is checked.
            picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();
            // Also rejects the literal string "null", shows a toast and skips the upload.
            if (picturePath == null || picturePath.equals("null")) {
                Toast toast = Toast.makeText(activity, "未能找到任何图片", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }

        } else {
            // Taken only when the query returns no cursor. The Uri's own path is checked as a file
            // on disk.
            File file = new File(selectedImage.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(activity, "未能找到任何图片", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            picturePath = file.getAbsolutePath();
        }
        File file = new File(picturePath);
        uploadImage(file);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Hands the result to MPermissions, which calls the generated proxy, which in turn calls
        // the success or denial method for code 3.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, results);
        super.onRequestPermissionsResult(requestCode, permissions, results);
    }

    @PermissionGrant(REQUEST_CODE_CAMERA)
    public void requestSdcardSuccess() {
        // Runs only after both storage and camera access are granted. A new MediaStore entry
        // titled "temp" becomes photoUri, and the camera is told to write the photo there.
        Intent openFileIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //action is capture
        openFileIntent.putExtra("mime_type", "image/jpeg");
        String filename = "temp";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, filename);
        photoUri = MXApplication.mApp.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        openFileIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(openFileIntent, PHOTO_GRAPH);
    }

    @PermissionDenied(REQUEST_CODE_CAMERA)
    public void requestSdcardFailed() {
        new AlertDialogFragment.Builder().setContentText("为了能正常上传头像,请开启相机权限与储存权限")
                .setLeftBtnText("取消")
                .setRightBtnText("手动授权")
                .setRightClickCallBack(new AlertDialogFragment.RightClickCallBack() {
                    @Override
                    public void dialogRightBtnClick() {
                        // The right-hand button opens this app's system settings page through a
                        // package: Uri, so the user can grant the permissions there.
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                    }
                })
                .build()
                .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
    }

    @Override
    public void takePhoto() {
        // Requests storage write and camera access together under code 3. The outcome arrives
        // through onRequestPermissionsResult.
        MPermissions.requestPermissions(this, REQUEST_CODE_CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    public void selectPhotoAlbum() {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, LOCAL_IMAGE);
    }

    //上传图片
    private void uploadImage(File file) {
        HttpParams params = new HttpParams();
        // The file goes up as the multipart field "attachment".
        params.put("attachment", file);
        HttpUtils.postFile("https://m.app-host.example:8081/api/account/api/imageFileUpload", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // The new avatar address is read from memberAvatar and shown as a circular
                    // image. A missing key throws JSONException, which is only printed.
                    String headerPic = result.getString("memberAvatar");
                    GlideHelper.showCircleImage(activity, headerPic, R.mipmap.default_head_portrait, ivHeadPortrait);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error_code, String error_msg) {
                Toast.makeText(activity, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts the system crop action on the given image and writes the result to photoUri, so
     * photoUri must be set before this call. Both callers set it first. The settings ask for a 1:1
     * square scaled to 400 by 400 pixels, saved as JPEG.
     */
    private void cropImageUri(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // With return-data set to false, the bitmap is not returned in the result intent. The
        // result comes only through the EXTRA_OUTPUT Uri.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CROP_IMAGE);

    }
}
