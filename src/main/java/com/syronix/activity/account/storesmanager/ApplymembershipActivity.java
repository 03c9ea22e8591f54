/*
 * Collects a phone number, an SMS code and an ID card number, then submits a card application for
 * the store passed in the Intent. setData reads the Intent extras and starts loading the user's
 * profile into mUserInfo. The verification button asks the server to send a code and then starts a
 * 60-second countdown. The register button first validates the code with the server, and only
 * after that succeeds does Applymembership check the ID number and the phone against the profile.
 * A successful application opens the result screen and finishes this one.
 */
package com.syronix.activity.account.storesmanager;

import android.app.Activity;
import android.content.Intent;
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
import com.syronix.data.SPHelper;
import com.syronix.entity.account.UserInfo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.IDCard;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;

import org.json.JSONObject;

public class ApplymembershipActivity extends BaseActivity {
    @Bind(R.id.edtTxt_phone)
    ClearEditText mCetInputName;
    @Bind(R.id.tv_verification)
    TextView mTvVerification;
    @Bind(R.id.cet_yzm)
    ClearEditText mCetVerificationCode;
    @Bind(R.id.tv_register)
    TextView mTvRegister;
    @Bind(R.id.edtTxt_sfz)
    ClearEditText edtTxt_sfz;
    private String userName;
    private String type = "";
    private String openid;
    private String platformStr;
    private String StoreId;
    private UserInfo mUserInfo;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and the ButterKnife binding come before super.onCreate, so the bound fields
        // and mActivity are already set when the base class's onCreate runs.
        setContentView(R.layout.activity_storesmanage_applymembership_layout);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
        // Applymembership later reads goodsId through SPHelper, so the helper is initialised here.
        SPHelper.getInstance().init(this);
    }

    @Override
    protected void initTitle() {
        setTitle("申请美人卡");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
        // Either extra is null if the caller did not supply it. StoreId is sent unchanged as
        // storeId in the application.
        StoreId = getIntent().getStringExtra("StoreId");
        type = getIntent().getStringExtra("type");
        // The profile request is asynchronous, and mUserInfo stays null until it succeeds. Until
        // then Applymembership refuses to submit.
        getUserinfo();
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        HttpParams params = new HttpParams();
        params.put("mobile", mCetInputName.getText().toString());
        params.put("type", "1");

        HttpUtils.post("https://shop.example:8081/api/mobileCode", params,
                new HttpCallBack(mActivity) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button enabled for a retry.
                        regetTimer.start();
                        AbToastUtil.showToast(mActivity, message);
                    }

                    @Override
                    public void onError(String code, String message) {
                        AbToastUtil.showToast(mActivity, message);
                    }
                });
    }

    @Override
    @OnClick({R.id.tv_verification, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verification:
                // The check needs exactly 11 characters without trimming, so a leading or trailing
                // space makes a valid number fail.
                if (mCetInputName.getText().toString().length() != 11) {
                    Tool.showTextToast(mActivity, "请输入11位手机号码");
                } else {
                    sendVerificationCode();
                }
                break;
            case R.id.tv_register:
                // This branch rejects only a trimmed phone length above 16 and an empty code. The
                // ID number is checked later, after the server has validated the code.
                if (mCetInputName.getText().toString().trim().length() > 16) {
                    Tool.showTextToast(mActivity, "密码不能小于6~16位");
                } else if (TextUtils.isEmpty(mCetVerificationCode.getText().toString())) {
                    Tool.showTextToast(mActivity, "请输入验证码");
                } else {
                    verificationCode();
                }
                break;

        }
    }

    // 60秒倒计时，结束前不能重新获取验证码
    CountDownTimer regetTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so 59500 ms shows as 59(S). Disabling
            // the button on every tick blocks a resend while the countdown runs.
            mTvVerification.setText(millisUntilFinished / 1000 + "(S)");
            mTvVerification.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the label is restored and the button is enabled again so a
            // new code can be requested.
            mTvVerification.setText("验证");
            mTvVerification.setEnabled(true);
        }
    };

    private void getUserinfo() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://shop.example:8081/api/userinfo", params,
                new HttpCallBack(mActivity) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        // The whole result object is mapped onto UserInfo. Its mobile and memberId
                        // are used when the application is submitted.
                        mUserInfo = AbJsonUtil.fromJson(result.toString(), UserInfo.class);
                    }

                    @Override
                    public void onError(String code, String message) {
                        AbToastUtil.showToast(activity, message);
                    }
                });
    }

    /**
     * 验证手机验证码
     */
    private void verificationCode() {
        HttpParams params = new HttpParams();
        params.put("mobile", mCetInputName.getText().toString());
        // The entered mobile is sent again with the code, so the server checks the code against
        // the number currently in the field.
        params.put("mobileCode", mCetVerificationCode.getText().toString());

        HttpUtils.post("https://shop.example:8081/api/validCode", params,
                new HttpCallBack(mActivity) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        // The application runs only from this success path, which means it is
                        // never submitted with an unvalidated code.
                        Applymembership();
                    }

                    @Override
                    public void onError(String code, String message) {
                        AbToastUtil.showToast(mActivity, message);
                    }
                });
    }

     //申请美人卡接口
    private void Applymembership() {
        // IDCardValidate is treated as valid when it returns an empty string. Any other value it
        // returns is shown to the user as the error message in the else branch.
        if (IDCard.IDCardValidate(edtTxt_sfz.getText().toString()).equals("")) {
            // Submission requires a loaded profile whose mobile exactly equals the entered phone.
            // If either condition fails, the user sees the not-bound-number message instead.
            if(mUserInfo != null && mUserInfo.getMemberMobile().equals(mCetInputName.getText().toString())){
                HttpParams params = new HttpParams();
                params.put("memberId", mUserInfo.getMemberId());
                params.put("storeId", StoreId);
                params.put("memberName", mUserInfo.getMemberMobile());
                params.put("bindMobile", mCetInputName.getText().toString());
                params.put("idCard", edtTxt_sfz.getText().toString());
                // A missing goodsId preference is replaced with an empty string, so the parameter
                // is always sent.
                params.put("goodsId", SPHelper.getInstance().getDataString("goodsId") == null ? "" : SPHelper.getInstance().getDataString("goodsId"));
                HttpUtils.post("https://shop.example:8081/api/memberCard/api/ApplyCard", params,
                        new HttpCallBack(mActivity, "正在提交...") {
                            @Override
                            public void onSucceed(JSONObject result, String code, String message) {
                                // finish removes the form from the back stack, so pressing back on
                                // the result screen does not return here.
                                Intent intent = new Intent(ApplymembershipActivity.this, ApplymembershipResultActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(String code, String message) {
                                AbToastUtil.showToast(ApplymembershipActivity.this, message);
                            }
                });
            }else{
                AbToastUtil.showToast(this, "不是系统绑定手机号");
            }
        } else {
            AbToastUtil.showToast(this, IDCard.IDCardValidate(edtTxt_sfz.getText().toString()));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further onTick and onFinish calls. Those callbacks would
        // otherwise reach mTvVerification after unbind has set it to null.
        super.onDestroy();
        ButterKnife.unbind(this);
        regetTimer.cancel();
    }
}
