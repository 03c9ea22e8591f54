/*
 * Account security screen listing the status of the login password, payment password, bound phone
 * and real-name verification, with each row opening the screen that manages it. Every onResume
 * posts a request whose response is parsed into a SecurityIndex and used to paint the status texts
 * and set the isAuthentication flag, so changes made in child screens show when the user comes
 * back. onClick reads that stored state: the payment row does nothing until a response has
 * arrived, and the certification row forwards the last known verification state.
 */
package com.syronix.activity.account.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syronix.R;
import com.syronix.activity.account.login.LoginPasswordActivity;
import com.syronix.entity.account.SecurityIndex;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;

import org.json.JSONObject;

/**
 * 账户安全
 */
public class AccountSafetyActivity extends BaseActivity {


    @Bind(R.id.tv_login_pass_amend)
    TextView tvLoginPassAmend;//修改登录密码
    @Bind(R.id.rl_login_pass)
    RelativeLayout rlLoginPass;//登录密码
    @Bind(R.id.tv_pay_pass_amend)
    TextView tvPayPassAmend;//设置支付密码
    @Bind(R.id.rl_pay_pass)
    RelativeLayout rlPayPass;//支付密码
    @Bind(R.id.tv_bind_phone)
    TextView tvBindPhone;//绑定手机号
    @Bind(R.id.rl_bind_phone)
    RelativeLayout rlBindPhone;//绑定手机号的RelativeLayout
    @Bind(R.id.rl_certification)
    RelativeLayout rlCertification;//认证
    @Bind(R.id.tv_realname_type)
    TextView tvRealnameType;//真实姓名认证
    private Activity mActivity;
    private SecurityIndex securityIndex;
    /**
     * Mirrors the last response's real-name field: true for any value other than "0", and false
     * until a response arrives.
     */
    private boolean isAuthentication = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_safety);
        mActivity = this;
        ButterKnife.bind(this);
        // Layout, mActivity and binding are set before super.onCreate, so they are ready if the
        // base class's onCreate calls the init hooks.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle(getResources().getString(R.string.account_safety));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
        MXApplication.mApp.AddActivity(this);

    }

    @Override
    protected void onResume() {
        // Refreshing here rather than in setData means each return from a child screen reloads the
        // security state.
        getSecurityTypes();
        super.onResume();
    }

    @OnClick({R.id.rl_login_pass, R.id.rl_pay_pass, R.id.rl_bind_phone, R.id.rl_certification})
    @Override
    public void onClick(View view) {
        // Taps for which Tool.isFastDoubleClick returns true are ignored, on top of the debouncing
        // in the view binder.
        if (!Tool.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.rl_login_pass://登录密码
                    startActivity(new Intent(this, LoginPasswordActivity.class));
                    break;
                case R.id.rl_pay_pass://支付密码
                    // securityIndex is null until the first successful response and stays null if
                    // every request errors, so the row does nothing in that window.
                    if (securityIndex == null) {
                        break;
                    }
                    // A payment password flag of "0" opens the setup screen with the ClassStatus
                    // extra "2s". Any other value, including unexpected ones, opens
                    // PaymentCodeActivity.
                    if (securityIndex.getPaymentPassword().equals("0")) {//0未设置支付密码
                        Intent intent=new Intent(mActivity, PayOffSetNewTwoPasswordActivity.class);
                        intent.putExtra("ClassStatus", "2s");
                        startActivity(intent);

                    } else {//已设置支付密码
                        startActivity(new Intent(this, PaymentCodeActivity.class));
                    }
                    break;
                case R.id.rl_bind_phone:
                    startActivity(new Intent(this, BindPhoneActivity.class));
                    break;
                case R.id.rl_certification://查询-真实姓名认证
                    Intent intentpree = new Intent(this, VerifyRealNameActivity.class);
                    // The flag is sent as an int, 1 or 0, together with the RealName marker "yes".
                    intentpree.putExtra("isAuthentication", isAuthentication ? 1 : 0);
                    intentpree.putExtra("RealName", "yes");
                    startActivity(intentpree);
                    break;
            }
        }
    }


    private void getSecurityTypes() {
        HttpUtils.post("https://app.example:8081/api/account/api/securityIndex", null, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The whole response object is mapped onto a new SecurityIndex, replacing the
                // previous one.
                securityIndex = new Gson().fromJson(result.toString(), SecurityIndex.class);
                // Only "0" and "1" change the payment label; any other value leaves the text and
                // color from the last render or the layout.
                if (securityIndex.getPaymentPassword().equals("0")) {//0未设置支付密码
                    tvPayPassAmend.setText("●");
                    tvPayPassAmend.setTextColor(ContextCompat.getColor(mActivity,R.color.magenta));
                }
                if (securityIndex.getPaymentPassword().equals("1")) {//1已设置支付密码
                    tvPayPassAmend.setText("已设置");
                    tvPayPassAmend.setTextColor(ContextCompat.getColor(mActivity,R.color.gray_c7));
                }
                tvBindPhone.setText(Tool.changeMobile(securityIndex.getMobile()));
                // Real-name status has only two branches: "0" shows the magenta dot and clears
                // isAuthentication, and every other value counts as verified.
                if (securityIndex.getRealNameAuthentication().equals("0")) {//未验证
                    tvRealnameType.setText("●");
                    tvRealnameType.setTextColor(ContextCompat.getColor(mActivity,R.color.magenta));
                    isAuthentication = false;
                } else {
                    tvRealnameType.setText("已设置");
                    tvRealnameType.setTextColor(ContextCompat.getColor(mActivity,R.color.gray_c7));
                    isAuthentication = true;
                }
            }

            @Override
            public void onError(String code, String message) {
                // Errors only show the message; securityIndex and the labels keep their previous
                // values.
                AbToastUtil.showToast(AccountSafetyActivity.this, message);
            }
        });
    }
}
