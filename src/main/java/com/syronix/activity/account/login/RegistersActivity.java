/*
 * Runs phone-number registration and third-party login for one screen. Registration takes two
 * steps. First, a valid number requests a code; on success this starts a 60-second resend
 * countdown and reveals the code, password and register controls. Second, register checks password
 * length, code and the agreement checkbox, then posts the sign-up and closes the screen.
 * Third-party login asks the ShareSDK platform for user info and passes its listener callbacks to
 * a Handler as message codes. handleMessage then posts the platform token to the server, which
 * either leads to account binding or stores a session and opens the main screen.
 */
package com.syronix.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.util.DesUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import java.util.HashMap;

import org.json.JSONObject;

public class RegistersActivity extends BaseActivity implements PlatformActionListener, Handler.Callback {
    /**
     * What-codes sent by onComplete, onError and onCancel and switched on in handleMessage.
     */
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_COMPLETE = 4;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_SMSSDK_CALLBACK = 1;
    @Bind({R.id.cb_register})
    TextView cbRegister;
    @Bind({R.id.cb_send_phone_code})
    TextView cbSendPhoneCode;
    @Bind({R.id.ce_input_pwd})
    ClearEditText ceInputPwd;
    @Bind({R.id.cet_input_phone})
    ClearEditText cetInputPhone;
    @Bind({R.id.ck_set})
    CheckBox ckSet;

    private String codeStr;
    @Bind({R.id.edtTxt_code})
    ClearEditText edtTxtCode;
    /**
     * Created in onCreate with this activity as its Callback, so messages sent from the SDK
     * listener methods are handled in handleMessage on the thread that ran onCreate.
     */
    private Handler handler;
    @Bind({R.id.iv_qq})
    ImageView ivQq;
    @Bind({R.id.iv_weixin})
    ImageView ivWeixin;
    @Bind({R.id.ll_agreement})
    LinearLayout llAgreement;
    @Bind({R.id.ll_get_code_phone})
    LinearLayout llGetCodePhone;
    @Bind({R.id.ll_input_phone_number})
    LinearLayout llInputPhoneNumber;
    @Bind({R.id.ll_input_phone_pwd})
    LinearLayout llInputPhonePwd;
    private Activity mActivity;
    /**
     * Set in onClick to the display name of the chosen platform before authorize runs, and
     * forwarded to BindingAccountActivity when the server reply asks for binding.
     */
    private String platformStr;
    @Bind({R.id.re_sanf_login})
    LinearLayout reSanfLogin;
    private String smssdkAppSecret;
    private String smssdkAppkey;
    @Bind({R.id.title})
    TitleView title;
    @Bind({R.id.tv_content})
    TextView tvContent;
    @Bind({R.id.tv_reGet})
    TextView tvReGet;
    @Bind({R.id.view_line})
    View viewLine;
    /**
     * Counts 60000 ms in 1000 ms ticks. onTick shows whole seconds left, so 42500 ms shows 42S,
     * and keeps tvReGet disabled so no resend can be tapped until onFinish re-enables it.
     */
    CountDownTimer regetTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            RegistersActivity.this.tvReGet.setText((millisUntilFinished / 1000) + "S");
            RegistersActivity.this.tvReGet.setEnabled(false);
        }

        @Override
        public void onFinish() {
            RegistersActivity.this.tvReGet.setText("重新获取");
            RegistersActivity.this.tvReGet.setEnabled(true);
        }
    };

    @Override
    protected void initTitle() {
        setTitle(getResources().getString(R.string.register));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, since the binder's required lookups
        // throw if any id is missing.
        setContentView(R.layout.activity_register_new);
        ButterKnife.bind(this);
        this.mActivity = this;
        super.onCreate(savedInstanceState);
        this.handler = new Handler(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    /**
     * Posts the raw phone text as mobile. On success it starts the resend countdown and swaps the
     * send button for the code, password and register rows, so register becomes visible only after
     * a code request succeeds. The server message is toasted on both success and error.
     */
    private void sendVerificationCode() {
        HttpParams params = new HttpParams();
        params.put("mobile", this.cetInputPhone.getText().toString());
        HttpUtils.post("https://m.shop.example:8081/api/getMobileCode", params, new HttpCallBack(this.mActivity, "发送验证码当中...") {
            @Override
            public void onSucceed(JSONObject jsonObject, String status, String msg) {
                RegistersActivity.this.regetTimer.start();
                RegistersActivity.this.cbSendPhoneCode.setVisibility(View.GONE);
                RegistersActivity.this.llGetCodePhone.setVisibility(View.VISIBLE);
                RegistersActivity.this.llInputPhonePwd.setVisibility(View.VISIBLE);
                RegistersActivity.this.cbRegister.setVisibility(View.VISIBLE);
                AbToastUtil.showToast(RegistersActivity.this.mActivity, msg);
            }

            @Override
            public void onError(String status, String msg) {
                AbToastUtil.showToast(RegistersActivity.this.mActivity, msg);
            }
        });
    }

    /**
     * Sends the trimmed password hashed by DesUtil.md5, tab fixed to 0, the phone and the typed
     * code. On success the screen closes. In the shown code it is called only from the register
     * branch of onClick, after that branch's checks pass.
     */
    private void getSign() {
        HttpParams params = new HttpParams();
        params.put("password", DesUtil.md5(this.ceInputPwd.getText().toString().trim()));
        params.put("tab", "0");
        params.put("mobile", this.cetInputPhone.getText().toString());
        params.put("mobileCode", this.edtTxtCode.getText().toString());
        HttpUtils.post("https://m.shop.example:8081/api/sign", params, new HttpCallBack(this.mActivity) {
            @Override
            public void onSucceed(JSONObject jsonObject, String status, String msg) {
                AbToastUtil.showToast(RegistersActivity.this.mActivity, msg);
                RegistersActivity.this.finish();
            }

            @Override
            public void onError(String status, String msg) {
                AbToastUtil.showToast(RegistersActivity.this.mActivity, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancelling stops later ticks, which would otherwise dereference tvReGet after unbind has
        // set it to null.
        this.regetTimer.cancel();
    }

    @OnClick({R.id.iv_weixin, R.id.iv_qq, R.id.cb_send_phone_code, R.id.tv_reGet, R.id.cb_register, R.id.ll_agreement})
    @Override
    public void onClick(View view) {
        // Tool.isFastDoubleClick gates every branch on top of the binder's debounce, so a rejected
        // tap does nothing at all.
        if (!Tool.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.ll_agreement:
                    Intent intent = new Intent(this.mActivity, WebviewActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", "https://m.shop.example:8081/api/document/html5Page");
                    startActivity(intent);
                    return;
                case R.id.cb_register:
                    // The trimmed length must be 6 to 16 inclusive, so 5 or 17 characters stop
                    // here with a toast. The checks run password, then code, then agreement, and
                    // the first failure returns.
                    if (this.ceInputPwd.getText().toString().trim().length() < 6 || this.ceInputPwd.getText().toString().trim().length() > 16) {
                        Tool.showTextToast(this.mActivity, "密码不能小于6~16位");
                        return;
                    } else if (TextUtils.isEmpty(this.edtTxtCode.getText().toString())) {
                        Tool.showTextToast(this.mActivity, "请输入验证码");
                        return;
                    } else if (!this.ckSet.isChecked()) {
                        Tool.showTextToast(this.mActivity, "请先同意示例用户许可协议");
                        return;
                    } else {
                        getSign();
                        return;
                    }
                case R.id.cb_send_phone_code:
                    // Empty input is rejected before Tool.isMobileNOS checks the format. Only a
                    // number that passes both checks requests a code.
                    if (TextUtils.isEmpty(this.cetInputPhone.getText().toString())) {
                        Tool.showTextToast(this.mActivity, "请输入手机号码");
                        return;
                    } else if (TextUtils.isEmpty(this.cetInputPhone.getText().toString())) {
                        Tool.showTextToast(this.mActivity, "请输入手机号码");
                        return;
                    } else if (!Tool.isMobileNOS(this.cetInputPhone.getText().toString())) {
                        Tool.showTextToast(this.mActivity, "请输入正确手机号码");
                        return;
                    } else {
                        sendVerificationCode();
                        return;
                    }
                case R.id.tv_reGet:
                    // The resend path checks only for exactly 11 characters before requesting a
                    // new code.
                    if (this.cetInputPhone.getText().toString().length() != 11) {
                        Tool.showTextToast(this.mActivity, "请输入11位手机号码");
                        return;
                    } else {
                        sendVerificationCode();
                        return;
                    }
                case R.id.iv_weixin:
                    // platformStr is set before authorize so it already holds the display name
                    // when the server reply later triggers binding.
                    this.platformStr = "微信";
                    authorize(ShareSDK.getPlatform(Wechat.NAME));
                    return;
                case R.id.iv_qq:
                    this.platformStr = "QQ";
                    authorize(ShareSDK.getPlatform(QZone.NAME));
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * A null platform is ignored. Otherwise this activity becomes the listener, SSOSetting(false)
     * is passed to the SDK, and showUser(null) requests the user info. Its outcome arrives in
     * onComplete, onError or onCancel with ACTION_USER_INFOR.
     */
    private void authorize(Platform plat) {
        if (plat != null) {
            plat.setPlatformActionListener(this);
            plat.SSOSetting(false);
            plat.showUser(null);
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // only the user-info action started by showUser is handled
        if (action == Platform.ACTION_USER_INFOR) {
            this.codeStr = action + "";
            // The platform name and the result map travel in msg.obj as a two-element array, which
            // handleMessage unpacks in that order.
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform.getName(), res};
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // Only user-info failures reach handleMessage. The stack trace is printed for any action.
        if (action == Platform.ACTION_USER_INFOR) {
            this.handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            this.handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_CANCEL:
                Toast.makeText(this.activity, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_ERROR:
                Toast.makeText(this.activity, R.string.auth_error, Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_COMPLETE:
                Toast.makeText(this.activity, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                Object[] objs = (Object[]) msg.obj;
                // objs[0] is the platform name. It is used to fetch the platform again and read
                // the token and user name stored in its database.
                String platform = (String) objs[0];
                Platform ptf = ShareSDK.getPlatform(platform);
                String userToken = ptf.getDb().getToken();
                String UserName = ptf.getDb().getUserName();
                HashMap<String, Object> map = (HashMap) objs[1];
                thirdLongin(userToken, UserName, platform);
                break;
        }
        // Returning false lets the Handler also run its own handleMessage. This Handler is a plain
        // instance, so that second step adds nothing.
        return false;
    }

    private void thirdLongin(String token, final String UserName, final String platform) {
        String urlStr;
        // A platform name equal to QZone selects the QQ user-info endpoint; every other name falls
        // to the WeChat endpoint.
        if (platform.equals("QZone")) {
            urlStr = "https://m.shop.example:8081/api/thirdlogin/qqUserInfo";
        } else {
            urlStr = "https://m.shop.example:8081/api/thirdlogin/weixinUserInfo";
        }
        HttpParams params = new HttpParams();
        params.put("access_token", token);
        HttpUtils.post(urlStr, params, new HttpCallBack(this.mActivity, "正在登录中...") {
            @Override
            public void onSucceed(JSONObject jsonObject, String status, String msg) {
                // The local codeStr here shadows the field of the same name. With code 1, openid,
                // the platform user name and platformStr go to BindingAccountActivity, and this
                // screen stays open. With code 0, sessionId is stored under jsessionid in the app
                // session, and the main screen replaces this one. Any other code only shows an
                // error toast.
                String openid = jsonObject.optString("openid");
                String codeStr = jsonObject.optString("code");
                if (codeStr.equals("1")) {
                    Intent t = new Intent(RegistersActivity.this.mActivity, BindingAccountActivity.class);
                    t.putExtra("openid", openid);
                    t.putExtra("username", UserName);
                    t.putExtra("platformStr", RegistersActivity.this.platformStr);
                    RegistersActivity.this.startActivity(t);
                } else if (codeStr.equals("0")) {
                    String sessionId = jsonObject.optString("sessionId");
                    String memberCardNum = jsonObject.optString("memberCardNum");
                    HashMap<String, String> vals = new HashMap<>();
                    vals.put("jsessionid", sessionId);
                    MXApplication.mApp.getSession().set(vals);
                    AbToastUtil.showToast(RegistersActivity.this.mActivity, msg);
                    RegistersActivity.this.startActivity(MainActivity.class);
                    RegistersActivity.this.finish();
                } else {
                    AbToastUtil.showToast(RegistersActivity.this.mActivity, "第三方登录有异常,请使用系统账号登录");
                }
            }

            @Override
            public void onError(String status, String msg) {
                AbToastUtil.showToast(RegistersActivity.this.mActivity, msg);
            }
        });
    }
}
