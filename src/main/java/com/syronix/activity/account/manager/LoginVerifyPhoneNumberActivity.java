/*
 * Lets the user request an SMS code and then submit it for checking. The acquire button posts a
 * send request, and on success setSendCode(true) starts a 60-second countdown. mHandler drives the
 * countdown with messages that reschedule themselves each second and end by calling
 * setSendCode(false), which restores the button. The confirm button posts the typed code, and a
 * response code of "0" opens ChangeLoginPasswordOneActivity and closes this screen. onDestroy
 * drops any pending countdown messages.
 */
package com.syronix.activity.account.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbToastUtil;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import org.json.JSONObject;

/**
 * 验证用户绑定的手机号码界面
 */
public class LoginVerifyPhoneNumberActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.cel_input_verify_phone_number)
    ClearEditText celInputVerifyPhoneNumber; //输入用户手机验证码
    @Bind(R.id.tv_acquire_verification)
    TextView tvAcquireVerification;  //获取验证码按钮
    @Bind(R.id.tv_confirm)
    CheckEditTextEmptyButton tvConfirm;  //确定按钮
    /**
     * Kept so the anonymous HTTP callbacks can be given this activity as their context.
     */
    private Activity mActivity;

    //读秒时间 (当前值)
    private int curTime;

    //倒计时消息标识
    private static final int INTERVAL = 1;

    //验证码
    private String codes;

    /**
     * The layout is set and views are bound before super.onCreate is called, so anything the base
     * class does during its onCreate already sees the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_verify_phone_numeber);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle(R.string.verfy_phone_name);
        title.setLeftImageButton(R.mipmap.back);
        // The back button just finishes this screen, with no result set.
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // The acquire button has its own listener and does not go through this activity's onClick.
        tvAcquireVerification.setOnClickListener(goVerificatiop);
        // Links the confirm button to the code input field.
        tvConfirm.setEditText(celInputVerifyPhoneNumber);
        // Confirm clicks arrive in onClick below, which dispatches on the view id.
        tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void setData() {


    }

    /**
     * 获取短信验证码
     */
    private View.OnClickListener goVerificatiop = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Posts with no parameters. Success starts the countdown; an error only shows the
            // server message and leaves the button clickable.
            HttpUtils.post("https://m.app.example:8081/api/account/api/sendResetPwdSms", null, new HttpCallBack(mActivity) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    setSendCode(true);
                }

                @Override
                public void onError(String code, String message) {
                    AbToastUtil.showToast(LoginVerifyPhoneNumberActivity.this, message);
                }
            });
        }
    };

    /**
     * 确认——验证验证码
     */
    @Override
    public void onClick(View v) {
        // Only tv_confirm is handled; clicks from any other id do nothing.
        switch (v.getId()) {
            case R.id.tv_confirm:   //确定
                VerifyCode();
                break;

        }
    }

    /**
     * 校验手机验证码
     */
    private void VerifyCode() {
        HttpParams params = new HttpParams();
        // The field text is sent exactly as typed, with no trimming or length check.
        params.put("code", celInputVerifyPhoneNumber.getText().toString());
        HttpUtils.post("https://m.app.example:8081/api/account/api/verifyPwdCode", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Navigation happens only for code "0". The server message is shown in both cases,
                // so on success the toast appears as this screen finishes.
                if (code.equals("0")) {
                    Intent phoneCodeIntent = new Intent(LoginVerifyPhoneNumberActivity.this, ChangeLoginPasswordOneActivity.class);
                    startActivity(phoneCodeIntent );
                    finish();
                }
                AbToastUtil.showToast(LoginVerifyPhoneNumberActivity.this, message);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(LoginVerifyPhoneNumberActivity.this, message);
            }
        });

    }

    /**
     * 获取验证码按钮的倒计时
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Trace from curTime 60: it shows "60s", queues the next tick 1000 ms later and drops to
        // 59; at 1 it shows "1s" and drops to 0. The next tick then takes the else branch and
        // resets the button, so 60 labels are shown before the reset.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INTERVAL:
                    if (curTime > 0) {
                        tvAcquireVerification.setTextColor(ContextCompat.getColor(context, R.color.gray_cf));
                        tvAcquireVerification.setText(curTime + "s");
                        mHandler.sendEmptyMessageDelayed(INTERVAL, 1000);
                        curTime--;
                    } else {
                        setSendCode(false);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removes every queued countdown message, so no tick touches the views after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 设置获取验证码按钮
     *
     * @param flag
     */
    private void setSendCode(boolean flag) {
        // Reset in both branches, so the next countdown always starts from 60. Passing true sends
        // the first tick at once and blocks further clicks; passing false restores the label, the
        // colour and clickability.
        curTime = 60;
        if (flag) {

            mHandler.sendEmptyMessage(INTERVAL);
            tvAcquireVerification.setClickable(false);

        } else {
            tvAcquireVerification.setText(R.string.verfy_agin_send);
            tvAcquireVerification.setTextColor(ContextCompat.getColor(context, R.color.light_blue));
            tvAcquireVerification.setClickable(true);
        }
    }

    /**
     * 输入按钮判断
     */
    class TextChange implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean Sign1;
            if (celInputVerifyPhoneNumber.getText().length() > 0) {
                Sign1 = true;
                tvAcquireVerification.setEnabled(true);
            } else {
                Sign1 = false;
                tvAcquireVerification.setEnabled(false);
            }
            if (Sign1) {
                tvConfirm.setBackgroundResource(R.drawable.btn_redclick_selector_one);
                tvConfirm.setEnabled(true);
                tvConfirm.setOnClickListener(goVerificatiop);
            } else {
                tvConfirm.setBackgroundResource(R.drawable.btn_gray_background);
                tvConfirm.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
