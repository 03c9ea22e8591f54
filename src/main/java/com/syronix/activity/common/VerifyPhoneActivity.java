/*
 * Shows the number a code was sent to, locks the resend link behind a 60-second countdown, and
 * checks the entered code with the server. phoneNum comes from the intent's extras under
 * "phoneNum". setData starts the countdown and fills the hint text. Resend calls
 * getVerifyCode(true) on the activity cast to BindPhoneActivity, then restarts the countdown.
 * Confirm posts the trimmed code: success hides the keyboard, and an error shows the server
 * message in a toast. onDestroy cancels the timer before unbinding.
 */
package com.syronix.activity.common;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.manager.BindPhoneActivity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.KeyBoardUtils;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import org.json.JSONObject;

public class VerifyPhoneActivity extends BaseActivity {
    private static final String PHONE_NUM = "phoneNum";
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.tv_verify_phone_hint)
    TextView tvVerifyPhoneHint;
    @Bind(R.id.edtTxt_code)
    ClearEditText edtTxtCode;
    @Bind(R.id.tv_reGet)
    TextView tvReGet;
    @Bind(R.id.btn_confirm)
    CheckEditTextEmptyButton btnConfirm;
    private String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_verifyphone_layout);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // getExtras() must be non-null, so the launching intent has to carry a bundle with the
        // number.
        phoneNum = getIntent().getExtras().getString(PHONE_NUM);
    }

    @Override
    protected void initTitle() {
        setTitle("验证手机");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
        timer.start();
        // The formatted string resource gets phoneNum substituted into its placeholder.
        tvVerifyPhoneHint.setText(String.format(getString(R.string.verify_phone_num_hint), phoneNum));
        getBankListSelect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling before unbind stops a later tick from writing to tvReGet after it is nulled.
        timer.cancel();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_reGet, R.id.btn_confirm})
    public void onClick(View view) {
        // Taps that Tool.isFastDoubleClick reports are dropped before the switch.
        if (!Tool.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_reGet:
                    ((BindPhoneActivity) activity).getVerifyCode(true);
                    // start restarts the countdown from the full 60 seconds.
                    timer.start();
                    break;
                case R.id.btn_confirm:
                    verifyCode();
                    break;
            }
        }
    }

    /**
     * Runs for 60000 ms, ticking about every 1000 ms; created with the activity, so it exists
     * before setData starts it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left, e.g. 59400 ms becomes "59(S)"; each tick
            // also keeps the link disabled.
            tvReGet.setText(millisUntilFinished / 1000 + "(S)");
            tvReGet.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the link reads "重新获取" and becomes tappable again.
            tvReGet.setText("重新获取");
            tvReGet.setEnabled(true);
        }
    };

    /**
     * 验证验证码
     */

    private void verifyCode() {
        //验证验证码
        HttpUtils.post("https://m.app.example:8081/api/account/api/verifyMobileCode", "BindPhoneActivity", new HttpParams("code", edtTxtCode.getText().toString().trim()), new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Success only hides the soft keyboard; nothing else happens on this screen.
                KeyBoardUtils.hideSoftInput(edtTxtCode);
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getBankListSelect() {
    }


}
