/*
 * Routes two rows to the payment-password screens. The change path passes ClassStatus "a" to
 * PayPassWordActivity, and the forgotten path opens phone verification with no extras. In setData
 * the page registers itself with the application's activity list.
 */
package com.syronix.activity.account.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;

/**
 * 支付密码：记得原密码时修改，忘记时通过短信验证重置；修改、重置完成后回到这里
 */
public class PaymentCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_payment_code);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("支付密码");
    }

    @Override
    protected void initView() {
        findViewById(R.id.rl_change_pay_pwd).setOnClickListener(this);
        findViewById(R.id.rl_forget_pay_pwd).setOnClickListener(this);
    }

    @Override
    protected void setData() {
        // 修改、重置流程结束时会关闭登记的页面，再打开新的支付密码页
        MXApplication.mApp.AddActivity(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks flagged by Tool.isFastDoubleClick are ignored, and ids other than the two rows
        // fall through the switch untouched.
        if (!Tool.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.rl_change_pay_pwd://修改支付密码
                    Intent intent = new Intent(this, PayPassWordActivity.class);
                    // ClassStatus "a" is the only extra this page sends to PayPassWordActivity.
                    intent.putExtra("ClassStatus", "a");
                    startActivity(intent);
                    break;
                case R.id.rl_forget_pay_pwd://忘记支付密码
                    startActivity(new Intent(this, VerifyPhoneNumberPayOffActivity.class));
                    break;
            }
        }
    }
}
