/*
 * Runs the login screen: phone-number login with an SMS code, and QQ or WeChat login through
 * ShareSDK. Clicks reach onClick, which validates input and then requests a code
 * (sendVerificationCode, which starts a 60-second resend countdown), posts the login (sendHttp),
 * or starts third-party authorization whose callbacks are relayed through a Handler to
 * handleMessage and on to thirdLongin. A completed login stores the returned session id in the
 * application session, fetches a Rong IM token and connects with it, loads the user profile and
 * opens MainActivity; an unbound third-party account goes to the binding screen instead.
 * platformStr carries the chosen platform label from the click to that screen.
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
import com.syronix.data.SPHelper;
import com.syronix.entity.account.UserInfo;
import com.syronix.fragment.account.IBindPhoneClickListener;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Acts as its own ShareSDK listener and as the Handler callback, so authorization results and the
 * messages they produce both end up in this instance.
 */
public class LoginNewActivity extends BaseActivity implements PlatformActionListener, Handler.Callback{

    private static final String TAG = "LoginNewActivity";
    /**
     * The same object as this; used as the Context for toasts, intents and HTTP callbacks.
     */
    private Activity mActivity;
    private IBindPhoneClickListener clickListener;

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.tv_input_area_code)
    TextView tvInputAreaCode;
    @Bind(R.id.cet_input_phone)
    ClearEditText cetInputPhone;
    @Bind(R.id.ll_input_phone_number)
    LinearLayout llInputPhoneNumber;
    @Bind(R.id.cb_send_phone_code)
    TextView cbSendPhoneCode;
    @Bind(R.id.edtTxt_code)
    ClearEditText edtTxtCode;
    @Bind(R.id.tv_reGet)
    TextView tvReGet;
    @Bind(R.id.ll_get_code_phone)
    LinearLayout llGetCodePhone;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_change_login_pwd)
    TextView tvChangeLoginPwd;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.iv_qq)
    ImageView ivQq;
    @Bind(R.id.iv_weixin)
    ImageView ivWeixin;
    @Bind(R.id.ll_agreement)
    LinearLayout llAgreement;
    @Bind(R.id.re_sanf_login)
    LinearLayout reSanfLogin;
    @Bind(R.id.ck_set)
    CheckBox ckSet;

    /**
     * 短信SDK的Appkey
     */
    private String smssdkAppkey;
    /**
     * 短信SDK的AppSecret
     */
    private String smssdkAppSecret;

    /**
     * The three auth codes below are sent by onCancel, onError and onComplete respectively and
     * dispatched in handleMessage.
     */
    private static final int MSG_SMSSDK_CALLBACK = 1;
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;
    /**
     * Created in onCreate with this as its callback, on the thread running onCreate, so ShareSDK
     * results are handled there whichever thread delivers them.
     */
    private Handler handler;
    private String phoneNum;
    private String codeStr;
    /**
     * Set on a QQ or WeChat click before authorization and later passed to the binding screen; it
     * holds the display label, not the ShareSDK platform name.
     */
    private String platformStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, and binding happens before
        // super.onCreate, so fields such as tvReGet are already set when super.onCreate runs.
        setContentView(R.layout.activity_login_new);
        // SPHelper is initialised with this activity before anything reads from it; sendHttp later
        // reads the stored "clientid".
        SPHelper.getInstance().init(this);

        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);

        handler = new Handler(this);
    }

    @Override
    protected void initTitle() {
        // The right-hand title action opens RegistersActivity.
        setRightTitle("登录", "注册",new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RegistersActivity.class));
            }
        });
        // The resend control starts disabled; only the countdown finishing or a failed code
        // request enables it.
        tvReGet.setEnabled(false);
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void setData() {
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no further ticks write to tvReGet after the activity is gone.
        regetTimer.cancel();
        super.onDestroy();
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms; a successful code request starts it.
     */
    CountDownTimer regetTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds: 42700 ms left shows "42S".
            tvReGet.setText(millisUntilFinished / 1000 + "S");
            // Disabled again on every tick, so the control stays unusable for as long as the
            // countdown runs.
            tvReGet.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvReGet.setText("重新获取");
            // Once the 60 seconds are over, the label resets and a resend is allowed.
            tvReGet.setEnabled(true);
        }
    };
    private UserInfo mUserInfo;
    private String token;

    /**
     * The seven ids listed here are the ones LoginNewActivity$$ViewBinder wires to this method.
     */
    @Override
    @OnClick({R.id.tv_login, R.id.iv_qq, R.id.iv_weixin, R.id.cb_send_phone_code, R.id.tv_reGet, R.id.tv_change_login_pwd, R.id.ll_agreement})
    public void onClick(View view) {
        // Clicks that Tool.isFastDoubleClick reports as too close to a previous one are ignored
        // entirely.
        if (!Tool.isFastDoubleClick()) {
            switch (view.getId()) {
//                验证码登陆
                case R.id.tv_login:
                    // Checks run in order and stop at the first failure, each with its own toast:
                    // empty phone, phone rejected by Tool.isMobileNOS, empty code, unchecked
                    // agreement box. Only when all four pass is the login posted.
                    if (TextUtils.isEmpty(cetInputPhone.getText().toString())) {
                        Tool.showTextToast(mActivity, "请输入手机号码");
                    } else if (!Tool.isMobileNOS(cetInputPhone.getText().toString())) {
                        Tool.showTextToast(mActivity, "请输入正确手机号码");
                    } else if (TextUtils.isEmpty(edtTxtCode.getText().toString())) {
                        Tool.showTextToast(mActivity, "请输短信验证码");
                    } else if (!ckSet.isChecked()){
                        Tool.showTextToast(mActivity, "请先同意美享用户许可协议");
                    }else {
                        sendHttp();
                    }

                    break;
//                qq第三方登陆    QZone   QQ登录接口
                case R.id.iv_qq:
                    // platformStr is set before authorize so that the binding screen later
                    // receives the matching label.
                    platformStr = "QQ";
                    Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                    authorize(qzone);
                    break;
                case R.id.iv_weixin:
                    platformStr = "微信";
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    authorize(wechat);
                    break;
//                获取验证码
                case R.id.cb_send_phone_code:
                    if (TextUtils.isEmpty(cetInputPhone.getText().toString())) {
                        Tool.showTextToast(mActivity, "请输入手机号码");
                    } else if (!Tool.isMobileNOS(cetInputPhone.getText().toString())) {
                        Tool.showTextToast(mActivity, "请输入正确手机号码");
                    } else {
                        sendVerificationCode();
                        // The UI switches to the code-entry state as soon as the request is sent,
                        // before its result arrives: the send button hides and the code row and
                        // login button appear.
                        cbSendPhoneCode.setVisibility(View.GONE);
                        llGetCodePhone.setVisibility(View.VISIBLE);
                        tvLogin.setVisibility(View.VISIBLE);
                    }

                    break;
                case R.id.tv_reGet:
                    // Resends without checking the phone field again; tvReGet is only enabled
                    // after the countdown ends or a request fails.
                    sendVerificationCode();
                    break;
//                    跳转到密码登录界面
                case R.id.tv_change_login_pwd:
                    startActivity(new Intent(mActivity, LoginsActivity.class));
                    break;
//                用户协议
                case R.id.ll_agreement:
                    // Opens the user agreement in WebviewActivity, passing the page title and
                    // address as the "title" and "url" extras.
                    Intent intent1 = new Intent(mActivity, WebviewActivity.class);
                    intent1.putExtra("title", "用户协议");
                    intent1.putExtra("url", "https://m.shop.example:8081/api/document/html5Page");
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        }

    }

    private void sendHttp() {
        // The client id stored under "clientid" is sent to the server as "cid".
        String clientid = SPHelper.getInstance().getDataString("clientid");
        HttpParams httpParams = new HttpParams();
        // The phone number is trimmed here, but the code is sent exactly as typed.
        httpParams.put("username", cetInputPhone.getText().toString().trim());
        httpParams.put("type", "2");
        httpParams.put("mobileSms", edtTxtCode.getText().toString());
        httpParams.put("cid", clientid);
        HttpUtils.post("https://m.shop.example:8081/api/loginCheck", httpParams, new HttpCallBack(mActivity, "正在登录中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                HashMap<String, String> hashMap = new HashMap<>();
                // The server's sessionId is stored under "jsessionid" in the application session
                // before the follow-up requests below are posted.
                hashMap.put("jsessionid", result.optString("sessionId"));
                MXApplication.mApp.getSession().set(hashMap);
                AbToastUtil.showToast(LoginNewActivity.this, message);
                // Both follow-up requests run asynchronously; the activity starts MainActivity and
                // finishes without waiting, and their results land in MXApplication's session and
                // user.
                getRongIMToken();
                getUserinfo();
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(LoginNewActivity.this, message);
            }
        });

    }

    /**
     * Posts with no parameters and, on success, parses the whole JSON result into UserInfo and
     * stores it as the application's current user; errors only show a toast.
     */
    private void getUserinfo(){
        HttpParams httpParams = new HttpParams();
        HttpUtils.post("https://m.shop.example:8081/api/userinfo", httpParams, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                mUserInfo = AbJsonUtil.fromJson(result.toString(), UserInfo.class);
                MXApplication.mApp.setUser(mUserInfo);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }


    /**
     * 执行授权,获取用户信息
     *
     * @param plat 平台对象
     */
    private void authorize(Platform plat) {
        // A null platform ends authorization without any feedback to the user.
        if (plat == null) {
            return;
        }
        // Registering this before showUser ensures the outcome reaches onComplete, onError or
        // onCancel.
        plat.setPlatformActionListener(this);
        // true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false);
        //获取用户资料
        plat.showUser(null);
    }

    /**
     * 授权成功的回调
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        if (action == Platform.ACTION_USER_INFOR) {
            codeStr = action + "";
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            // Only the platform name and the result map are packed; handleMessage looks the
            // platform up again by name to read its stored token.
            msg.obj = new Object[]{platform.getName(), res};
            handler.sendMessage(msg);
        }
    }

    /**
     * 授权错误的回调
     */
    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        // The stack trace is printed for every action, including those that send no message.
        t.printStackTrace();

    }

    /**
     * 取消授权的回调
     */
    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the handler's thread; returning false lets the Handler's own handleMessage run
        // afterwards as well.
        switch (msg.what) {
            case MSG_SMSSDK_CALLBACK:

                break;
            case MSG_AUTH_CANCEL: {
                //取消授权
                Toast.makeText(activity, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_ERROR: {
                //授权失败
                Toast.makeText(activity, R.string.auth_error, Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_COMPLETE: {
                //授权成功
                Toast.makeText(activity, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                Object[] objs = (Object[]) msg.obj;
                String platform = (String) objs[0];
                Platform ptf = ShareSDK.getPlatform(platform);
                // The token and user name come from the platform's local store filled by the
                // authorization, not from res.
                final String userToken = ptf.getDb().getToken();
                final String UserName = ptf.getDb().getUserName();
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                // The ShareSDK platform name, not platformStr, is passed on, and it chooses the
                // endpoint.
                thirdLongin(userToken, UserName, platform);

            }
            break;
            default:
                break;
        }
        return false;
    }

    private void thirdLongin(String token, final String UserName, String platform) {
        String urlStr;
        // Only a platform named "QZone" uses the QQ endpoint; any other name, WeChat's included,
        // uses the WeChat endpoint.
        if (platform.equals("QZone")) {
            urlStr = "https://m.shop.example:8081/api/thirdlogin/qqUserInfo";
        } else {
            urlStr = "https://m.shop.example:8081/api/thirdlogin/weixinUserInfo";
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("access_token", token);
        HttpUtils.post(urlStr, httpParams, new HttpCallBack(mActivity, "正在登录中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // This local codeStr holds the server's result code and hides the field of the
                // same name.
                final String openid = result.optString("openid");
                final String codeStr = result.optString("code");
                // The Rong IM token is requested before the code is examined, so it runs for
                // bound, unbound and unexpected results alike.
                getRongIMToken();
                // "1" means no user is linked to this account yet: the openid, the platform user
                // name and platformStr go to BindingAccountActivity, and this activity stays open.
                if (codeStr.equals("1"))  // 未绑定用户　code  = 1 <需要绑定>
                {
                    Intent intent = new Intent(LoginNewActivity.this, BindingAccountActivity.class);
                    intent.putExtra("openid", openid);
                    intent.putExtra("username", UserName);
                    intent.putExtra("platformStr", platformStr);
                    startActivity(intent);
                } else if (codeStr.equals("0")) {
                    String sessionId = result.optString("sessionId");
                    String memberCardNum = result.optString("memberCardNum");
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("jsessionid", sessionId);
                    MXApplication.mApp.getSession().set(hashMap);
                    AbToastUtil.showToast(LoginNewActivity.this, message);
                    getUserinfo();
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    // Any other code only shows a toast telling the user to log in with a system
                    // account.
                    AbToastUtil.showToast(LoginNewActivity.this, "第三方登录有异常,请使用系统账号登录");
                }

            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(LoginNewActivity.this, message);
            }
        });
    }

    /**
     * Posts the phone number as typed under "memberMobile"; the countdown starts only on success,
     * and on failure tvReGet is enabled so the user can retry at once.
     */
    private void sendVerificationCode() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("memberMobile", cetInputPhone.getText().toString());
        HttpUtils.post("https://m.shop.example:8081/api/veficatCode", httpParams, new HttpCallBack(mActivity, "发送验证码当中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                regetTimer.start();
                AbToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onError(String code, String message) {
                tvReGet.setEnabled(true);
                AbToastUtil.showToast(mActivity, message);
            }
        });
    }

    /**
     * Posts with no parameters; the returned token is stored under "token" in the application
     * session and then used to connect.
     */
    private void getRongIMToken() {
        HttpUtils.post("https://m.shop.example:8081/api/rongyun/getToken", null, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                token = result.optString("token");
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("token", token);
                MXApplication.mApp.getSession().set(hashMap);
                //连接融云服务器
                connect(token);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(mActivity, message);
            }
        });
    }

    private void connect(String token) {

        // Connects only when the current process name equals the package name, that is, in the
        // app's main process; in any other process the token is stored but not used.
        if (getApplicationInfo().packageName.equals(MXApplication.getCurProcessName(getApplicationContext()))) {

            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {
                    // A rejected token triggers a fresh token request, whose success calls connect
                    // again.
                    getRongIMToken();
                }

                // Success and other connection errors are not acted on here.
                @Override
                public void onSuccess(String userid) {
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }
}
