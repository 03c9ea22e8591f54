/*
 * Runs the second step of binding a bank card to a fund account. The user's name and identity
 * number arrive from the previous screen and are shown read-only. The user picks a bank in
 * ChooseFundBankActivity and enters a card number and phone. A first server call sends a
 * verification code and returns a token and applyNo, and a 60-second countdown then locks the
 * resend button. On confirm, the checked inputs plus that token and applyNo go to a second call.
 * On success the screen either finishes or opens risk testing, depending on the session's riskTest
 * value.
 */
package com.syronix.activity.account.myfund;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;

import org.json.JSONObject;

/**
 * 功能描述：基金账户绑定银行卡的第二步
 */

public class FundAccountToBindbankTwoActivity extends BaseActivity {


    @Bind(R.id.ck_set)
    CheckBox ckSet;
    @Bind(R.id.tv_xieyi_kf)
    TextView tvXieyiKf;
    @Bind(R.id.tv_xieyi_xz)
    TextView tvXieyiXz;
    @Bind(R.id.tv_xieyi_dsf)
    TextView tvXieyiDsf;
    @Bind(R.id.et_username)
    EditText etUsername;


    @Bind(R.id.ce_input_identity_number)
    EditText ceInputIdentityNumber;
    @Bind(R.id.tv_bank_name_yh)
    TextView tvBankNameYh;
    @Bind(R.id.ll_select_bank_name_yh)
    LinearLayout llSelectBankNameYh;
    @Bind(R.id.et_bank_CardNo_kh)
    ClearEditText etBankCardNoKh;
    @Bind(R.id.cet_input_phoneforbank_sjh)
    ClearEditText cetInputPhoneforbankSjh;
    @Bind(R.id.tv_sendcode_zym)
    TextView tvSendcodeZym;
    @Bind(R.id.cet_input_VerificationCode_tx)
    ClearEditText cetInputVerificationCodeTx;
    @Bind(R.id.tv_confrim_xz)
    TextView tvConfrimXz;
    /**
     * Assigned in onCreate through findViewById to the same view as ceInputIdentityNumber.
     */
    private EditText mCeInputIdentityNumber;
    private EditText et_username;
    /**
     * Starts empty but is replaced in setData by an intent extra, which is null when that extra is
     * missing.
     */
    private String usernameStr = "";
    private String identityNumberStr = "";
    /**
     * Set only when bindBankFirst succeeds, so it stays null until a code has been sent.
     */
    private String fundTokenStr;//绑定所需
    private String applyNo;//绑定第二步所需
    /**
     * Set only from the bank chooser's result, and sending a code is refused while it is empty.
     */
    private String bankId;
    private String fund_idStr;
    private String fund_nameStr;

    private String idCard = "";
    private String cardNum = "";
    @Override
    protected void initTitle() {
        setTitle("绑定银行卡");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
        // getStringExtra returns null for an absent key, so each of these fields can become null
        // here.
        if (getIntent() != null) {
             usernameStr = getIntent().getStringExtra("usernameStr");
             identityNumberStr = getIntent().getStringExtra("identityNumberStr");
            fund_idStr = getIntent().getStringExtra("fund_id");
            fund_nameStr = getIntent().getStringExtra("fund_nameStr");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and bindings are set before super.onCreate, so the views and bound fields
        // exist before the base class runs.
        setContentView(R.layout.fundaccountto_bindbankactivity_layout_two);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        et_username = (EditText) findViewById(R.id.et_username);
        // TYPE_NULL keeps the soft keyboard from opening, so the name carried over from step one
        // is shown for reading rather than typing.
        et_username.setInputType(InputType.TYPE_NULL);//不弹出键盘
        mCeInputIdentityNumber = (EditText) findViewById(R.id.ce_input_identity_number);
        mCeInputIdentityNumber.setInputType(InputType.TYPE_NULL);
        et_username.setText(usernameStr);
        // Only the display goes through Tool.changeIdentityFive. The unchanged identityNumberStr
        // is what gets sent to the server.
        mCeInputIdentityNumber.setText(Tool.changeIdentityFive(identityNumberStr));

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        regetTimer.cancel();
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.ll_select_bank_name_yh,R.id.tv_sendcode_zym,R.id.tv_xieyi_kf,R.id.tv_xieyi_xz,R.id.tv_xieyi_dsf,R.id.tv_confrim_xz})
    public void onClick(View view) {

        switch(view.getId()){

            case R.id.ll_select_bank_name_yh:
                // Request code 200 starts the bank chooser, and its reply is handled in
                // onActivityResult.
                Intent intent = new Intent(context, ChooseFundBankActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_sendcode_zym:
                // Checks run in a fixed order (phone present, phone format, bank chosen), and the
                // first failure shows a toast and stops. For example, with a valid phone but no
                // bank picked, the user sees "请选择银行卡".
                if (TextUtils.isEmpty(cetInputPhoneforbankSjh.getText().toString())){
                    Tool.showTextToast(this,"请输入手机号码");
                }else if (!Tool.isMobileNOS(cetInputPhoneforbankSjh.getText().toString())){
                    Tool.showTextToast(this,"请输入正确手机号码");
                }else if (TextUtils.isEmpty(bankId)){
                    Tool.showTextToast(this,"请选择银行卡");
                }else {

                    sendVerificationCode();
                }
                break;
            case R.id.tv_xieyi_kf:
                // Each of the three agreement links opens WebviewActivity with a page title and a
                // url extra.
                Intent intent2 = new Intent(activity, WebviewActivity.class);
                intent2.putExtra("title", "开户协议");
                intent2.putExtra("url", "https://m.fundapp.example:8081/api/document/html5Page2");
                startActivity(intent2);
                break;
            case R.id.tv_xieyi_xz:
                Intent intent2_2 = new Intent(activity, WebviewActivity.class);
                intent2_2.putExtra("title", "投资人权益须知");
                intent2_2.putExtra("url", "https://m.fundapp.example:8081/api/document/html5Page3");
                startActivity(intent2_2);
                break;
            case R.id.tv_xieyi_dsf:
                Intent intent2_3 = new Intent(activity, WebviewActivity.class);
                intent2_3.putExtra("title", "移动客户端基金交易三方协议");
                intent2_3.putExtra("url", "https://m.fundapp.example:8081/api/document/html5Page4");
                startActivity(intent2_3);
                break;

            case R.id.tv_confrim_xz:
                // Confirm checks bank name, card number, phone presence, phone format, code and
                // the agreement checkbox in that order. bindBank runs only if all of them pass.
                if (TextUtils.isEmpty(tvBankNameYh.getText().toString())) {
                    Tool.showTextToast(context, "请选择银行");
                }else if(TextUtils.isEmpty(etBankCardNoKh.getText().toString())){
                    Tool.showTextToast(context, "请输入银行卡号");
                }
                else if (TextUtils.isEmpty(cetInputPhoneforbankSjh.getText().toString())){
                    Tool.showTextToast(this,"请输入手机号码");
                }else if (!Tool.isMobileNOS(cetInputPhoneforbankSjh.getText().toString())){
                    Tool.showTextToast(this,"请输入正确手机号码");

                }else if (TextUtils.isEmpty(cetInputVerificationCodeTx.getText().toString())){
                    Tool.showTextToast(this,"请输入验证码");

                }else if (!ckSet.isChecked()){

                    Tool.showTextToast(context, "请先同意汇通用户许可协议");
                }else {
                    bindBank();
                }

                break;
        }
    }

    /**
     * Starts binding by posting the phone number (sent as both mobile and memberMobile), card
     * number, name, unmasked identity number and chosen bankId.
     */
    private void sendVerificationCode() {
        HttpParams params = new HttpParams();
        params.put("mobile",cetInputPhoneforbankSjh.getText().toString());
        params.put("bankCardNo",etBankCardNoKh.getText().toString());
        params.put("memberMobile",cetInputPhoneforbankSjh.getText().toString());
        params.put("memberTruename",usernameStr);
        params.put("idCard",identityNumberStr);
        params.put("bankId",bankId);

        HttpUtils.post("https://m.fundapp.example:8081/api/cljj/bankApi/bindBankFirst", params, new HttpCallBack(this, "发送验证码当中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                // The countdown starts only on success, so a failed request leaves the resend
                // button enabled for another try.
                regetTimer.start();
                // optString yields an empty string when the key is absent. The token and applyNo
                // are kept for bindBankTwo.
                fundTokenStr = result.optString("token");//访问绑定的时候需要
                applyNo = result.optString("applyNo");//第二步所需
                AbToastUtil.showToast(FundAccountToBindbankTwoActivity.this, message);
            }

            @Override
            public void onError(String code, String message) {
                // Only the server message is shown; no state changes, and the countdown does not
                // start.
                AbToastUtil.showToast(FundAccountToBindbankTwoActivity.this, message);
            }
        });
    }




    /**
     * Runs 60 000 ms with a 1000 ms step. Integer division shows whole seconds, so 42 500 ms left
     * displays "42S".
     */
    CountDownTimer regetTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            tvSendcodeZym.setText(l / 1000 + "S");
            // The button stays disabled for the whole countdown, which blocks repeat code
            // requests.
            tvSendcodeZym.setEnabled(false);

        }

        @Override
        public void onFinish() {
            // On finish the button shows "重新获取" and accepts clicks again.
            tvSendcodeZym.setText("重新获取");
            tvSendcodeZym.setEnabled(true);
        }
    };
    /**
     * Completes binding with only the first step's token and applyNo plus the typed code. The
     * phone and card are not sent again, so they must match what was used when the code was sent.
     */
    private void bindBank() {
        HttpParams params = new HttpParams();
        params.put("token",fundTokenStr);
        params.put("validCode",cetInputVerificationCodeTx.getText().toString());
        params.put("applyNo",applyNo);

        HttpUtils.post("https://m.fundapp.example:8081/api/cljj/bankApi/bindBankTwo", params, new HttpCallBack(this, "正在提交当中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                //绑定成功
                //riskTest 不为 "0" 时进入风险测试页面
                if ("0".equals(MXApplication.mApp.getSession().get("riskTest"))) {
                    finish();

                } else {
                    // Risk testing receives the fund id, fund name and identity number, with the
                    // other extras passed as empty strings. This activity is not finished on this
                    // path.
                    Intent intent1 = new Intent(context, RiskTestingActivity.class);
                    intent1.putExtra("fund_name", fund_nameStr);
                    intent1.putExtra("fundsId", "");
                    intent1.putExtra("fund_id", fund_idStr);
                    intent1.putExtra("usernameStr", "");
                    intent1.putExtra("identityNumberStr", identityNumberStr);
                    intent1.putExtra("memberMobile", "");
                    startActivity(intent1);
                }
            }

            @Override
            public void onError(String code, String message) {
                // The inputs and the stored token and applyNo are kept, so the user can correct
                // the code and confirm again.
                AbToastUtil.showToast(FundAccountToBindbankTwoActivity.this, message);
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 200 is checked, and data is read only in that case. For example, a
        // chooser reply carrying bankName and bankId shows the name and stores the id, which lets
        // a code be sent.
        if (resultCode == 200) {
            tvBankNameYh.setText(data.getStringExtra("bankName"));
            bankId = data.getStringExtra("bankId");
        }
    }
}
