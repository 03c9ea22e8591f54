/*
 * Runs the registration screen. The verification button checks that the phone field has 11
 * characters and asks the server to send a code. On success it starts a 60-second countdown that
 * disables the button and shows the seconds left. The register button checks the password length
 * and the code, then posts the phone, the code and the hashed password, and closes the screen on
 * success. onDestroy unbinds the views and cancels the countdown.
 */
package com.syronix.activity.account.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.util.DesUtil;
import com.syronix.view.ClearEditText;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    private Activity mActivity;
    @Bind(R.id.cet_input_name)
    ClearEditText mCetInputName;
    @Bind(R.id.tv_verification)
    TextView mTvVerification;
    @Bind(R.id.cet_input_pwd)
    ClearEditText mCetInputPwd;
    @Bind(R.id.cet_verification_code)
    ClearEditText mCetVerificationCode;
    @Bind(R.id.tv_register)
    TextView mTvRegister;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, as on the login screen, so they exist when the
        // base class's setup runs.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override protected void initTitle() {
        setTitle(getResources().getString(R.string.register));
    }

    @Override protected void initView() {
    }
    @Override protected void setData() {
    }
    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        HttpParams params = new HttpParams();
        // The number is sent untrimmed, exactly as typed.
        params.put("mobile",mCetInputName.getText().toString());
        HttpUtils.post("https://www.shop-server.example/api/getMobileCode", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String ret, String message) {
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the button enabled.
                regetTimer.start();
                AbToastUtil.showToast(mActivity,message);
            }
            @Override
            public void onError(String code, String message) {
               AbToastUtil.showToast(mActivity,message);
            }
        });
    }
    /**
     * Runs for 60000 ms with a tick every 1000 ms. A tick at 59000 ms left shows "59(S)" through
     * integer division, and each tick keeps the button disabled until onFinish restores its label
     * and re-enables it.
     */
    CountDownTimer regetTimer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            mTvVerification.setText((millisUntilFinished / 1000) + "(S)");
            mTvVerification.setEnabled(false);
        }

        public void onFinish() {
            mTvVerification.setText("验证");
            mTvVerification.setEnabled(true);
        }
    };

    @OnClick({R.id.tv_verification, R.id.tv_register})
    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verification:
                // Only the length is checked: exactly 11 characters, with no trimming. So 10 or 12
                // characters are rejected before any request.
                if(mCetInputName.getText().toString().length()!=11)
                    Tool.showTextToast(mActivity,"请输入11位手机号码");
                else
                    sendVerificationCode();
                break;
            case R.id.tv_register:
                // The trimmed password must be 6 to 16 characters, so surrounding spaces do not
                // count: "  abc12  " trims to 5 and is rejected. The code only has to be
                // non-empty.
                if(mCetInputPwd.getText().toString().trim().length()<6
                    || mCetInputPwd.getText().toString().trim().length()>16){
                    Tool.showTextToast(mActivity,"密码不能小于6~16位");
                }
                else if(TextUtils.isEmpty(mCetVerificationCode.getText().toString()))
                    Tool.showTextToast(mActivity,"请输入验证码");
                else
                    getSign();
                break;
            default:
                break;
        }
    }

    private void getSign() {
        HttpParams params = new HttpParams();
        // The password is trimmed and MD5-hashed the same way LoginActivity does it, so the same
        // input yields the same value at login. tab is always "0".
        params.put("password", DesUtil.md5(mCetInputPwd.getText().toString().trim()));
        params.put("tab","0");
        params.put("mobile",mCetInputName.getText().toString());
        params.put("mobileCode",mCetVerificationCode.getText().toString());
        HttpUtils.post("https://www.shop-server.example/api/sign", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String ret, String message) {
                AbToastUtil.showToast(mActivity,message);
                // finish returns to whichever screen started registration.
                finish();
            }
            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(mActivity,message);
            }
        });

    }
    @Override protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks from touching mTvVerification after the screen
        // is destroyed.
        ButterKnife.unbind(this);
        regetTimer.cancel();
    }
}
