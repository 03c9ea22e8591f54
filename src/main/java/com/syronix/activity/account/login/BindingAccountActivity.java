/*
 * Links a user identified by an openid and a platform name, both read from the launching Intent,
 * to a phone number. Tapping the verify view requests a code for the typed phone and, on success,
 * starts a 60-second countdown. Tapping register validates the inputs and checks the code with the
 * server. Only a successful check posts phone, openid and password to the bind endpoint. A bind
 * reply with code "0" stores the returned session id, fires a user-info request, opens
 * MainActivity and finishes; verifCode carries state from the send-code reply to the register
 * check.
 */
package com.syronix.activity.account.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.account.UserInfo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;

import java.util.HashMap;

import org.json.JSONObject;

public class BindingAccountActivity extends BaseActivity {
    @Bind(R.id.edtTxt_phone)
    ClearEditText mCetInputName;
    @Bind(R.id.cet_yzm)
    ClearEditText mCetVerificationCode;
    @Bind(R.id.edtTxt_pwd)
    ClearEditText edtTxt_pwd;
    @Bind(R.id.tv_register)
    TextView mTvRegister;
    @Bind(R.id.tv_verification)
    TextView mTvVerification;
    @Bind(R.id.rl_pwd)
    RelativeLayout rl_pwd;
    @Bind(R.id.tv_userName)
    TextView tvuserName;//userName

    @Bind(R.id.tv_weixinname)
    TextView tv_weixinname;

    private String platformStr;

    private String openid;


    @Bind(R.id.tv_yzmtitle)
     TextView tv_yzmtitle;//验证码错误提示

    private String userName;
    /**
     * Starts at 2 and becomes 3 only when the send-code request fails with code "3"; at 3 the
     * register check also demands a non-empty password.
     */
    private int verifCode=2;
    private UserInfo mUserInfo;

    private android.app.Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and bindings come before super.onCreate, so the bound fields are already non-null
        // if the base class calls initTitle, initView or setData from there.
        setContentView(R.layout.activity_bindingaccount_layout);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
        userName=getIntent().getStringExtra("username");
        tvuserName.setText(userName);
        openid=getIntent().getStringExtra("openid");
        platformStr=getIntent().getStringExtra("platformStr");
        // platformStr is concatenated as is, so a missing extra appears as the text null in the
        // greeting.
        tv_weixinname.setText("尊敬的"+platformStr+"用户：");
    }

    @Override
    protected void initTitle() {
        setTitle("绑定账号");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    //重新获取验证码计时器  60秒
    CountDownTimer regetTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mTvVerification.setText(millisUntilFinished / 1000 + "(S)");
            mTvVerification.setEnabled(false);
        }

        @Override
        public void onFinish() {
            mTvVerification.setText("验证");
            mTvVerification.setEnabled(true);
        }
    };

    /**
     * Posts the phone text with type "0"; on failure, code "3" reveals the password row and raises
     * verifCode, code "2" hides the row, and other codes only show the message.
     */
    private void sendVerificationCode() {
        HttpParams params = new HttpParams();
        params.put("mobile", mCetInputName.getText().toString());
        params.put("type", "0");
        HttpUtils.post("https://api.shop.example:8081/api/mobileCode", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                regetTimer.start();
                AbToastUtil.showToast(mActivity, message);

            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(mActivity, message);
                if (code.equals("3")) {
                    verifCode=3;
                    rl_pwd.setVisibility(View.VISIBLE);
                } else if (code.equals("2")) {
                    rl_pwd.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Only a successful reply continues to bindPhone, passing the trimmed phone; a failure shows
     * the server message in the code-title view instead.
     */
    private void verificationCode(String VerificationCode) {
        HttpParams params = new HttpParams();
        params.put("mobile", mCetInputName.getText().toString());
        params.put("mobileCode", VerificationCode);
        HttpUtils.post("https://api.shop.example:8081/api/validCode", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                tv_yzmtitle.setText("验证成功");
                bindPhone(mCetInputName.getText().toString().trim(), openid);

            }

            @Override
            public void onError(String code, String message) {
                tv_yzmtitle.setText(message);

            }
        });
    }

    @OnClick({R.id.tv_verification, R.id.tv_register})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verification:
                // Length check only: any 11 characters pass, and the request then uses the
                // untrimmed text.
                if (mCetInputName.getText().toString().length() != 11) {
                    Tool.showTextToast(mActivity, "请输入11位手机号码");
                } else {
                    sendVerificationCode();
                }
                break;
            case R.id.tv_register:
                // Rejects a trimmed password longer than 16 or of 1 to 5 characters; e.g. 'abc'
                // (3) fails, 'abcdef' (6) passes, and '' (0) passes here and is stopped below only
                // when verifCode is 3.
                if (edtTxt_pwd.getText().toString().trim().length()>16 || (edtTxt_pwd.getText().toString().trim().length()>0 && edtTxt_pwd.getText().toString().trim().length()<6)) {
                    Tool.showTextToast(mActivity, "密码不能小于6~16位");
                 }  else if (TextUtils.isEmpty(mCetVerificationCode.getText().toString())) {
                    Tool.showTextToast(mActivity, "请输入验证码");
                } else if (verifCode== 3&& TextUtils.isEmpty(edtTxt_pwd.getText().toString())) {
                    Tool.showTextToast(mActivity, "请输入验证密码");
                }else {
                    verificationCode(mCetVerificationCode.getText().toString());
                }
                break;
        }
    }

    //绑定手机号
    private void bindPhone(String phone, String openid) {
        // The password is sent untrimmed and may be empty when the password row was never shown.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("openid", openid);
        params.put("password", edtTxt_pwd.getText().toString());

        HttpUtils.post("https://api.shop.example:8081/api/thirdlogin/bindPhone", params, new HttpCallBack(mActivity, "正在登录中...") {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Only code "0" proceeds; the session id is stored under the jsessionid key before
                // the user-info request, and navigation does not wait for that request to answer.
                if (code.equals("0")) {
                    String sessionId = result.optString("sessionId");
                    String memberCardNum = result.optString("memberCardNum");
                    HashMap<String, String> vals = new HashMap<>();
                    vals.put("jsessionid", sessionId);
                    MXApplication.mApp.getSession().set(vals);
                    AbToastUtil.showToast(BindingAccountActivity.this, message);
                    getUserinfo();
                    startActivity(MainActivity.class);
                    finish();
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(BindingAccountActivity.this, message);

            }
        });
    }

    private void getUserinfo() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://api.shop.example:8081/api/userinfo", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The whole reply object is parsed as a UserInfo and set as the application's
                // current user.
                mUserInfo = AbJsonUtil.fromJson(result.toString(), UserInfo.class);
                MXApplication.mApp.setUser(mUserInfo);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(BindingAccountActivity.this.activity, message);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancelling stops pending ticks that would otherwise write to the verify view after
        // unbind has cleared it.
        regetTimer.cancel();
    }
}
