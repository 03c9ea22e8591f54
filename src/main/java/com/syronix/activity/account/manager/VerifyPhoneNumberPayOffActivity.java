/*
 * Verifies the user with an SMS code before a new payment password is set. Tapping the send-code
 * text posts a send request; on reply code "0" a Handler runs a 60-second countdown on that text,
 * one message per second, and shows a resend label when the count reaches zero. The confirm button
 * posts the typed code and, on success, opens PayOffSetNewPasswordActivity with ClassStatus "2".
 * The activity registers itself with the application in setData and drops pending handler messages
 * in onDestroy.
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
import com.syronix.main.MXApplication;
import com.syronix.util.AbToastUtil;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import org.json.JSONObject;

/**
 * 类 描 述：验证手机号
 */
public class VerifyPhoneNumberPayOffActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.cet_input_verify_phone_number)
    ClearEditText cetInputVerifyPhoneNumber;
    @Bind(R.id.tv_acquire_verification)
    TextView tvAcquireVerification;
    @Bind(R.id.tv_confirm)
    CheckEditTextEmptyButton tvConfirm;

    /**
     * 倒计时秒数
     */
    private int curTime;
    /**
     * INTERVAL is the message what-code for one countdown tick, not a duration; the one-second
     * delay is given in handleMessage.
     */
    private static final int INTERVAL = 1;
    /**
     * Holds this activity from onCreate onward; it is registered with the application and used as
     * the Intent context in VerifyCode.
     */
    private Activity mAcitity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_verify_phone_numeber_payoff);
        mAcitity = this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle(R.string.verfy_phone_name);
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // The send-code text uses goVerificatiop, while the confirm button routes to this
        // activity's onClick(View).
        tvAcquireVerification.setOnClickListener(goVerificatiop);
        tvConfirm.setEditText(cetInputVerifyPhoneNumber);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        MXApplication.mApp.AddActivity(mAcitity);
    }

    @Override
    protected void onDestroy() {
        // Clearing every callback and message stops the countdown from posting further ticks to
        // views after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        if (v.equals(tvConfirm)) {
            VerifyCode();
        }
    }

    private View.OnClickListener goVerificatiop = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            //获取验证码请求网络
            HttpUtils.post("https://m.shop.example:8081/api/account/api/sendSms", null, new HttpCallBack(activity, "正在发送验证码...") {
                @Override
                public void onSucceed(JSONObject jsonObject, String code, String msg) {
                    if (code.equals("0")) {
                        setSendCode(true);
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    AbToastUtil.showToast(VerifyPhoneNumberPayOffActivity.this, msg);
                }
            });
        }
    };

    /**
     * 设置验证码结果
     *
     * @param sendSuccess
     */
    private void setSendCode(boolean sendSuccess) {
        // curTime is reset to 60 on both paths, so each successful send starts a full countdown.
        curTime = 60;
        if (sendSuccess) {
            // The first tick is handled at once, and the text stops accepting taps until the
            // countdown ends.
            mHandler.sendEmptyMessage(INTERVAL);
            tvAcquireVerification.setClickable(false);
        } else {
            // Reached when the countdown finishes: the resend label and blue colour are restored,
            // and taps are accepted again.
            tvAcquireVerification.setText(R.string.verfy_agin_send);
            tvAcquireVerification.setTextColor(ContextCompat.getColor(context, R.color.light_blue));
            tvAcquireVerification.setClickable(true);
        }

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INTERVAL:
                    // Trace: curTime 60 shows "60s" and schedules the next tick, then drops to 59.
                    // At 1 it shows "1s" and drops to 0, so the following tick calls
                    // setSendCode(false), about 60 seconds after the first.
                    if (curTime > 0) {
                        tvAcquireVerification.setText(curTime + "s");
                        tvAcquireVerification.setTextColor(ContextCompat.getColor(context, R.color.gray_cf));
                        mHandler.sendEmptyMessageDelayed(INTERVAL, 1000);
                        curTime--;

                    } else {
                        setSendCode(false);
                    }
                    break;
            }

        }

    };

    class TextChange implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            boolean Sign1 = false;
            if (cetInputVerifyPhoneNumber.getText().length() > 0) {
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
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {

        }
    }

    /**
     * 验证验证码是否正确
     */
    private void VerifyCode() {
        HttpParams params = new HttpParams();
        // The code sent for checking is whatever text is currently in the input field.
        params.put("code", cetInputVerifyPhoneNumber.getText().toString());

        HttpUtils.post("https://m.shop.example:8081/api/account/api/verifyCode", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject response, String code, String msg) {
                // Every success callback opens the new-password screen with ClassStatus "2" and
                // shows the server message; this activity stays on the back stack.
                Intent intent = new Intent(mAcitity,PayOffSetNewPasswordActivity.class);
                intent.putExtra("ClassStatus","2");
                startActivity(intent);
                AbToastUtil.showToast(VerifyPhoneNumberPayOffActivity.this, msg);
            }

            @Override
            public void onError(String code,String msg) {
                AbToastUtil.showToast(VerifyPhoneNumberPayOffActivity.this, msg);
            }
        });
    }
}
