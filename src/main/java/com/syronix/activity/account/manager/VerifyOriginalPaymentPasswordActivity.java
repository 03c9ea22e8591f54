/*
 * Routes the payment-password flow by the "ClassStatus" extra. The title bar gets a back button
 * that closes the screen. initView chooses the keypad title for the status, then either jumps
 * straight to PaymentCodeActivity for "3" or passes PayPassWordActivity and the status to the
 * keypad's juumActivity.
 */
package com.syronix.activity.account.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.view.PaymentKeyDialog;
import com.syronix.view.TitleView;

/**
 * 类 描 述： 验证原支付密码
 */
public class VerifyOriginalPaymentPasswordActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.password)
    PaymentKeyDialog password;
    private String ClassStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_verify_original_password);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle(R.string.change_pay_off_password);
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
        password.setKeyTitle(R.string.verify_old_pay_off_password);
        // The intent must carry a "ClassStatus" string extra; without it, the equals calls below
        // throw a NullPointerException.
        ClassStatus = getIntent().getExtras().getString("ClassStatus");
        // The default title is replaced only for "a" and "2"; any other value, such as "1", keeps
        // verify_old_pay_off_password.
        if(ClassStatus.equals("a")){
            password.setKeyTitle(R.string.change_pay_off_password);
        }
        if(ClassStatus.equals("2")){
            password.setKeyTitle(R.string.repeatpay_new_password_pay_off);
        }
        // For "3" the keypad is never used: this screen starts PaymentCodeActivity and finishes
        // itself.
        if(ClassStatus.equals("3")){
           startActivity(new Intent(VerifyOriginalPaymentPasswordActivity.this,PaymentCodeActivity.class));
           finish();
        }else {
            password.juumActivity(PayPassWordActivity.class, ClassStatus);
        }


    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }

}
