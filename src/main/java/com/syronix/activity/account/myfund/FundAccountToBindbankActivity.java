/*
 * Binds a bank card to a fund account in two server steps. onCreate shows the username and
 * identity number in fields that cannot be typed into; both values come from intent extras read in
 * setData. The bank is picked on ChooseFundBankActivity and comes back through onActivityResult,
 * which stores its name and bankId. Pressing send-code posts the card and identity data to the
 * first endpoint; on success it keeps the returned token and applyNo and starts a 60-second resend
 * countdown. Confirm then posts the token, applyNo and typed code to the second endpoint, and on
 * success either finishes or opens the risk test screen, depending on a session flag.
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

public class FundAccountToBindbankActivity extends BaseActivity {
    @Bind(R.id.tv_Applymembershipcards)
    TextView        tv_Applymembershipcards;
    @Bind(R.id.tv_confrim)
    TextView        mTvConfrim;
    @Bind(R.id.ll_select_bank_name)
    LinearLayout    ll_select_bank_name;
    @Bind(R.id.tv_bank_name)
    TextView        tv_bank_name;
    @Bind(R.id.tv_sendcode)
    TextView        tv_sendcode;
    @Bind(R.id.cet_input_phoneforbank)
    ClearEditText   cet_input_phoneforbank;
    @Bind(R.id.et_bank_CardNo)
    ClearEditText   et_bank_CardNo;
    @Bind(R.id.cet_input_VerificationCode)
    ClearEditText   cet_input_VerificationCode;
    @Bind(R.id.ck_set)
    CheckBox        ckSet;
    /**
     * Both start as empty strings and are replaced from intent extras in setData. They are sent as
     * memberTruename and idCard in the first request.
     */
    private String  usernameStr          = "";
    private String  identityNumberStr    = "";
    private EditText et_username;
    /**
     * Set only by onActivityResult. While bankId is empty, the send-code branch refuses to send a
     * request.
     */
    private String bankNameStr;
    private String bankId;
    private EditText mCeInputIdentityNumber;
    private String idCard = "";
    private String cardNum = "";
    /**
     * Filled from the first-step response. They stay null until a code has been sent successfully,
     * and bindBank passes them on as they are.
     */
    private String fundTokenStr;
    private String applyNo;
    /**
     * Read from the intent and only passed on to RiskTestingActivity.
     */
    private String fund_idStr;
    private String fund_nameStr;
    @Bind(R.id.tv_xieyi_one)
    TextView tvXieyiOne;
    @Bind(R.id.tv_xieyi_two)
    TextView tvXieyiTwo;
    @Bind(R.id.tv_xieyi_three)
    TextView tvXieyiThree;
    /**
     * Counts 60,000 ms in 1,000 ms steps. For example, 59,400 ms left shows as "59S", because
     * integer division cuts off the fraction. Each tick keeps the button disabled, and onFinish
     * turns it back on with its resend label.
     */
    CountDownTimer regetTimer = new CountDownTimer(60 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            tv_sendcode.setText(millisUntilFinished / 1000 + "S");
            tv_sendcode.setEnabled(false);
        }

        public void onFinish() {
            tv_sendcode.setText("重新获取");
            tv_sendcode.setEnabled(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.fundaccounttobindbankactivity_layout);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // These two views are found by id instead of being bound. TYPE_NULL opens no soft
        // keyboard, so they only display values.
        et_username = (EditText) findViewById(R.id.et_username);
        et_username.setInputType(InputType.TYPE_NULL);
        mCeInputIdentityNumber = (EditText) findViewById(R.id.ce_input_identity_number);
        mCeInputIdentityNumber.setInputType(InputType.TYPE_NULL);
        // Shows whatever usernameStr holds at this point, which is the empty initial value unless
        // setData has already run.
        et_username.setText(usernameStr);
        mCeInputIdentityNumber.setText(Tool.changeIdentityFive(identityNumberStr));
    }

    @Override
    protected void initTitle() {
        setTitle("绑定银行卡");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
        // A missing extra makes the matching field null rather than empty.
        if (getIntent() != null) {
            usernameStr = getIntent().getStringExtra("usernameStr");
            identityNumberStr = getIntent().getStringExtra("identityNumberStr");
            fund_idStr = getIntent().getStringExtra("fund_id");
            fund_nameStr = getIntent().getStringExtra("fund_nameStr");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it cannot keep writing to tv_sendcode after the activity is
        // gone.
        regetTimer.cancel();
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.tv_confrim,R.id.ll_select_bank_name, R.id.tv_sendcode,R.id.tv_xieyi_one, R.id.tv_xieyi_two, R.id.tv_xieyi_three})
    public void onClick(View view) {
        Intent intent;
        // Each branch checks its inputs in order and returns at the first failure, after showing a
        // toast, so no request is sent.
        switch (view.getId()) {
            // Checks run in this order: a bank name is shown, a card number is entered, the phone
            // is non-empty and passes Tool.isMobileNOS, a code is typed, and the agreement box is
            // ticked. Nothing here checks that a code was actually requested before bindBank runs.
            case R.id.tv_confrim:
                if (TextUtils.isEmpty(tv_bank_name.getText().toString())) {
                    Tool.showTextToast(context, "请选择银行");
                   return;
                }
                if (TextUtils.isEmpty(et_bank_CardNo.getText().toString())) {
                    Tool.showTextToast(context, "请输入银行卡号");
                   return;
                }
                /*
                 * 手机号
                 */
                if (TextUtils.isEmpty(cet_input_phoneforbank.getText().toString())) {
                    Tool.showTextToast(activity, "请输入手机号码");
                   return;
                }
                if (!Tool.isMobileNOS(cet_input_phoneforbank.getText().toString())) {
                    Tool.showTextToast(activity, "请输入正确手机号码");
                   return;
                }
                /*
                 * 验证码
                 */
                if (TextUtils.isEmpty(cet_input_VerificationCode.getText().toString())) {
                    Tool.showTextToast(this, "请输入验证码");
                   return;
                }
				/*
				 * 协议
				 */
                if (!ckSet.isChecked()) {
                    Tool.showTextToast(context, "请先同意星禾用户许可协议");
                   return;
                }
                bindBank();
                break;
            case R.id.ll_select_bank_name:
                intent = new Intent(context,ChooseFundBankActivity.class);
                // Request code 200; onActivityResult, however, matches on the result code.
                startActivityForResult(intent, 200);
                break;
            // Requires a valid phone number and a chosen bankId. The card number is not checked
            // here, so it may go out empty in the first request.
            case R.id.tv_sendcode:
                if (TextUtils.isEmpty(cet_input_phoneforbank.getText().toString())) {
                    Tool.showTextToast(this, "请输入手机号码");
                   return;
                }
                if (!Tool.isMobileNOS(cet_input_phoneforbank.getText().toString())) {
                    Tool.showTextToast(this, "请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(bankId)) {
                    Tool.showTextToast(this, "请选择银行卡");
                    return;
                }
                sendVerificationCode();

                break;
            // The three agreement links all open WebviewActivity, passing a title and a url extra.
            case R.id.tv_xieyi_one:
                intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("title","开户协议");
                intent.putExtra("url", "https://m.fundapp.example:8081/api/document/html5Page2");
                startActivity(intent);
                break;
            case R.id.tv_xieyi_two:
                Intent intentTwo = new Intent(activity, WebviewActivity.class);
                intentTwo.putExtra("title","投资人权益须知");
                intentTwo.putExtra("url", "https://m.fundapp.example:8081/api/document/html5Page3");
                startActivity(intentTwo);
                break;
            case R.id.tv_xieyi_three:
                Intent intentThree = new Intent(activity, WebviewActivity.class);
                intentThree.putExtra("title","移动客户端基金交易三方协议");
                intentThree.putExtra("url", "https://m.fundapp.example:8081/api/document/html5Page4");
                startActivity(intentThree);
                break;
            default:
                break;
        }

    }

    /**
     * First binding step. The phone number field is sent twice, as both mobile and memberMobile.
     */
    private void sendVerificationCode() {
        //首次
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile",cet_input_phoneforbank.getText().toString());
        httpParams.put("bankCardNo",et_bank_CardNo.getText().toString());
        httpParams.put("memberMobile",cet_input_phoneforbank.getText().toString());
        httpParams.put("memberTruename",usernameStr);
        httpParams.put("idCard",identityNumberStr);

        httpParams.put("bankId",bankId);
        httpParams.put("bankName",bankNameStr);

        // The callback takes a progress message. The timer starts only in onSucceed, so a failed
        // request leaves the button available for an immediate retry.
        HttpUtils.post("https://m.fundapp.example:8081/api/cljj/bankApi/bindBankFirst", httpParams, new HttpCallBack(this,"发送验证码当中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                regetTimer.start();
                // optString returns an empty string when the key is absent, so a reply without
                // token or applyNo stores empty values instead of failing.
                fundTokenStr = result.optString("token");
                applyNo = result.optString("applyNo");
                AbToastUtil.showToast(FundAccountToBindbankActivity.this, message);
            }

            @Override
            public void onError(String errorNo, String message) {
                AbToastUtil.showToast(FundAccountToBindbankActivity.this, message);
            }
        });
    }

    /**
     * Second binding step. It combines the token and applyNo kept from the first step with the
     * code typed by the user.
     */
    private void bindBank() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token",fundTokenStr);
        httpParams.put("validCode",cet_input_VerificationCode.getText().toString());
        httpParams.put("applyNo",applyNo);

        HttpUtils.post("https://m.fundapp.example:8081/api/cljj/bankApi/bindBankTwo", httpParams, new HttpCallBack(this,"正在提交当中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A session riskTest value of "0" ends this screen. Any other value opens the risk
                // test screen and leaves this activity open underneath, passing the fund name,
                // fund_id and identity number but empty strings for fundsId, usernameStr and
                // memberMobile.
                if (MXApplication.mApp.getSession().get("riskTest").equals("0")){
                    finish();
                }else {
                    Intent intent =new Intent(context, RiskTestingActivity.class);
                    intent.putExtra("fund_name", fund_nameStr);
                    intent.putExtra("fundsId", "");      //标的id
                    intent.putExtra("fund_id", fund_idStr);
                    intent.putExtra("usernameStr", "");
                    intent.putExtra("identityNumberStr", identityNumberStr);   //身份证
                    intent.putExtra("memberMobile", "");   //手机号
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String errorNo, String message) {
                AbToastUtil.showToast(FundAccountToBindbankActivity.this, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 200 is handled, so the chooser has to return that code. Any other
        // result leaves the previous bank choice unchanged.
        if (resultCode == 200) {
            bankNameStr = data.getStringExtra("bankName");
            tv_bank_name.setText(bankNameStr);
            bankId = data.getStringExtra("bankId");
        }

    }
}
