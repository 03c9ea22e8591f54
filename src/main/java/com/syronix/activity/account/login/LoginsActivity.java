/*
 * Login screen offering phone-and-password login and third-party login through ShareSDK. Password
 * login checks the inputs locally, posts the phone number and a DesUtil.md5 digest of the
 * password, stores the returned session id, then fires the chat-token and user-info requests and
 * opens the main screen. Third-party login asks the chosen platform for its user, relays the
 * listener callbacks as Messages to the handler, and from handleMessage posts the platform access
 * token. Depending on the server's code, the user is sent to account binding or logged in the same
 * way as password login. platformStr is set at click time and read later in the third-party
 * callback.
 */
package com.syronix.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.DesUtil;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 登陆
 */
public class LoginsActivity extends BaseActivity implements PlatformActionListener, Handler.Callback {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.cet_input_area_code)
    TextView cetInputAreaCode;
    @Bind(R.id.cet_input_phone)
    ClearEditText cetInputPhone;
    @Bind(R.id.ce_login_pwd)
    ClearEditText ceLoginPwd;
    @Bind(R.id.ll_input_phone_pwd)
    LinearLayout llInputPhonePwd;
    @Bind(R.id.cb_login)
    CheckEditTextEmptyButton cbLogin;
    @Bind(R.id.tv_get_login_pwd)
    TextView tvGetLoginPwd;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.tv_permission)
    TextView tvPermission;
    @Bind(R.id.ll_agreement)
    LinearLayout llAgreement;
    @Bind(R.id.iv_qq)
    ImageView ivQq;
    @Bind(R.id.iv_weixin)
    ImageView ivWeixin;
    @Bind(R.id.re_sanf_login)
    LinearLayout reSanfLogin;
    @Bind(R.id.ck_set)
    CheckBox ckSet;

    /**
     * The activity itself, used as the context for toasts, intents and HTTP callbacks inside
     * anonymous classes.
     */
    private Activity mActivity;
    private UserInfo mUserInfo;
    private String smssdkAppkey;
    private String smssdkAppSecret;
    private String codeStr;
    /**
     * Display label of the platform last tapped, set in onClick and passed on to the binding
     * screen when the server asks for binding.
     */
    private String platformStr;
    private Handler handler;
    /**
     * Message codes shared by the three platform listener callbacks and handleMessage.
     */
    private static final int MSG_SMSSDK_CALLBACK = 1;
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;
    /**
     * Last chat token received, also stored in the app session under "token".
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_pwd);
        // SPHelper is initialised here, before sendHttp reads the saved clientid from it.
        SPHelper.getInstance().init(this);
        ButterKnife.bind(this);

        mActivity = this;
        super.onCreate(savedInstanceState);
        // The handler is built with this activity as its callback on the thread running onCreate,
        // the main thread, so platform results are handled there.
        handler = new Handler(this);
    }

    @Override
    protected void initTitle() {
        // The right-hand title button opens the registration screen.
        setRightTitle("登录", "注册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RegistersActivity.class));
            }
        });
    }

    @Override
    protected void initView() {
        cbLogin.setEditText(cetInputPhone, ceLoginPwd);
    }

    @Override
    protected void setData() {
    }

    @Override
    @OnClick({R.id.iv_qq, R.id.iv_weixin, R.id.ll_agreement, R.id.cb_login,R.id.tv_get_login_pwd})
    public void onClick(View view) {
        // Each case is keyed by view id, matching the ids bound with click listeners.
        switch (view.getId()) {
            case R.id.iv_qq:
                // The label is stored before authorization starts, because the asynchronous result
                // later needs it for the binding screen.
                platformStr = "QQ";
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                authorize(qzone);
                break;
            case R.id.iv_weixin:
                platformStr = "微信";
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                authorize(wechat);
                break;

            case R.id.ll_agreement://用户协议
                Intent intent = new Intent(mActivity, WebviewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://api.shop.example:8081/api/document/html5Page");
                startActivity(intent);
                break;
            case R.id.cb_login:
                // The checks run in order and only the first failure shows a toast: empty phone,
                // bad phone format, password length outside 6 to 16 inclusive, unchecked agreement
                // box. For example, a 5-character password is rejected, while 16 characters passes
                // on to the agreement check.
                if (TextUtils.isEmpty(cetInputPhone.getText().toString())) {
                    Tool.showTextToast(mActivity, "请输入手机号码");
                } else
                if (!Tool.isMobileNOS(cetInputPhone.getText().toString()))
                    Tool.showTextToast(mActivity, "请输入正确手机号码");
                else if (ceLoginPwd.getText().length() < 6 || ceLoginPwd.getText().length() > 16) {
                    Tool.showTextToast(mActivity, "请输入6~16位的密码");
                } else if (!ckSet.isChecked()) {
                    Tool.showTextToast(mActivity, "请先同意示例用户许可协议");
                } else {
                    sendHttp();
                }
                break;
            case R.id.tv_get_login_pwd:
                startActivity(new Intent(context,ForgetPasswordActivity.class));
                break;
        }
    }

    /**
     * Posts the login form. The cid value is whatever clientid SPHelper holds and may be empty.
     */
    private void sendHttp() {
        String clientid = SPHelper.getInstance().getDataString("clientid");
        HttpParams params = new HttpParams();
        params.put("username", cetInputPhone.getText().toString().trim());
        params.put("password", DesUtil.md5(ceLoginPwd.getText().toString().trim()));
        params.put("cid", clientid);

        HttpUtils.post("https://api.shop.example:8081/api/loginCheck", params, new HttpCallBack(mActivity, "正在登录中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                HashMap<String, String> vals = new HashMap<String, String>();
                // The server's sessionId is saved as "jsessionid" in the app session before the
                // follow-up requests are issued.
                vals.put("jsessionid", result.optString("sessionId"));
                MXApplication.mApp.getSession().set(vals);
                AbToastUtil.showToast(LoginsActivity.this, message);
                getRongIMToken();
                getUserinfo();
                // The main screen opens and this activity finishes right away, without waiting for
                // the token and user-info callbacks.
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(LoginsActivity.this, message);
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserinfo() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://api.shop.example:8081/api/userinfo", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Maps the whole response JSON onto UserInfo and makes it the application's
                // current user.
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
     * Does nothing for a null platform. Otherwise it registers this activity as listener, so the
     * outcome arrives in onComplete, onError or onCancel.
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        // Requests the user's info, and results come back with action ACTION_USER_INFOR. That is
        // the only action the three callbacks forward.
        plat.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> res) {
        // The platform name and result map travel together in an Object array, which handleMessage
        // unpacks in the same order.
        if (action == Platform.ACTION_USER_INFOR) {
            codeStr = action + "";
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform.getName(), res};
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        // The stack trace is printed for every action, not only user-info requests.
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage also
        // runs. That has no effect for a plain Handler.
        switch (msg.what) {
            case MSG_AUTH_CANCEL: {
                // 取消授权
                Toast.makeText(activity, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_ERROR: {
                // 授权失败
                Toast.makeText(activity, R.string.auth_error, Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_COMPLETE: {
                // 授权成功
                Toast.makeText(activity, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                // objs[0] is the platform name set in onComplete. The platform is looked up again
                // by that name so its stored token and user name can be read after authorization.
                Object[] objs = (Object[]) msg.obj;
                String platform = (String) objs[0];
                Platform ptf = ShareSDK.getPlatform(platform);
                String userToken = ptf.getDb().getToken();
                String UserName = ptf.getDb().getUserName();
                HashMap map = (HashMap) objs[1];

                thirdLongin(userToken, UserName, platform);
            }
            break;
        }
        return false;

    }

    private void thirdLongin(final String token, final String UserName, String platform) {
        String urlStr;

        // Only the exact name "QZone" selects the first endpoint, and every other platform name,
        // Wechat's included, uses the second.
        if (platform.equals("QZone")) {
            urlStr = "https://api.shop.example:8081/api/thirdlogin/qqUserInfo";
        } else {
            urlStr = "https://api.shop.example:8081/api/thirdlogin/weixinUserInfo";
        }

        HttpParams params = new HttpParams();
        params.put("access_token", token);
        HttpUtils.post(urlStr, params, new HttpCallBack(mActivity, "正在登录中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                // The local codeStr, not the field, holds the server's result code used below.
                String openid = result.optString("openid");
                String codeStr = result.optString("code");

                // The chat token is requested for every outcome, before the code is examined.
                getRongIMToken();

                // Code "1" opens the binding screen with openid, user name and label, and this
                // activity stays open. Code "0" stores the session id and finishes as in password
                // login. Any other code only shows a toast.
                if (codeStr.equals("1")) {
                    Intent intent = new Intent(LoginsActivity.this, BindingAccountActivity.class);
                    intent.putExtra("openid", openid);
                    intent.putExtra("username", UserName);
                    intent.putExtra("platformStr", platformStr);
                    startActivity(intent);
                } else if (codeStr.equals("0")) {
                    String sessionId = result.optString("sessionId");
                    String memberCardNum = result.optString("memberCardNum");
                    HashMap<String, String> vals = new HashMap<String, String>();
                    vals.put("jsessionid", sessionId);
                    MXApplication.mApp.getSession().set(vals);
                    AbToastUtil.showToast(LoginsActivity.this, message);
                    getUserinfo();
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    AbToastUtil.showToast(LoginsActivity.this, "第三方登录有异常,请使用系统账号登录");
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(LoginsActivity.this, message);
            }
        });
    }

    /**
     * 请求获取融云token
     */
    private void getRongIMToken() {
        // Posts with no parameters. On success it saves the token in the session and connects with
        // it, and on failure it shows the server message.
        HttpUtils.post("https://api.shop.example:8081/api/rongyun/getToken", null, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                token = result.optString("token");
                HashMap<String, String> vals = new HashMap<String, String>();
                vals.put("token", token);
                MXApplication.mApp.getSession().set(vals);
                connect(token);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(mActivity, message);
            }
        });
    }

    /**
     * 链接融云
     *
     * @param token
     */
    private void connect(String token) {
        // Connects only when the current process name equals the package name, that is, in the
        // app's main process; in any other process nothing happens.
        if (getApplicationInfo().packageName.equals(MXApplication.getCurProcessName(getApplicationContext()))) {

            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                // A rejected token triggers a new token request, whose success calls connect
                // again.
                @Override
                public void onTokenIncorrect() {
                    //token过期或者不正确，重新获取token
                    getRongIMToken();
                }

                /**
                 * 连接融云成功
                 * @param userid 用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }
}
