/*
 * Shows a keypad for the payment password, starting with the old-password prompt when
 * "ClassStatus" is "a". The activity listens for finished input. A six-character entry moves the
 * status to "b", switches the title to the new-password prompt and calls getChangePassword. Every
 * finished entry then passes the current status back to the keypad through juumActivity. setData
 * registers the activity with MXApplication.mApp.
 */
package com.syronix.activity.account.manager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.view.OldPaymentKeyDialog;
import com.syronix.view.PaymentKeyDialog;
import com.syronix.view.TitleView;

public class PayPassWordActivity extends BaseActivity implements PaymentKeyDialog.InputFinishListener {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.password)
    OldPaymentKeyDialog password;
    private String ClassStatus;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_off_set_new_password);
        mActivity = this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle(R.string.change_pay_off_password);
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

        // Unlike the other keypad screens, this has no try block. An intent without extras makes
        // getExtras() return null and throws here, and a missing key gives a null ClassStatus that
        // throws on equals.
        ClassStatus = getIntent().getExtras().getString("ClassStatus");
        if (ClassStatus.equals("a")) {
            password.setKeyTitle(R.string.verify_old_pay_off_password);
        }
        password.juumActivity(PayPassWordActivity.class, ClassStatus);
    }

    @Override
    protected void setData() {

        MXApplication.mApp.AddActivity(mActivity);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onInputFinish(String t) {
        if (t.toString().length() == 6) {
            ClassStatus = "b";
            if (ClassStatus.equals("b")) {
                password.setKeyTitle(R.string.pay_off_set_new_password);
            }
            if (ClassStatus.equals("c")) {
                password.setKeyTitle(R.string.repeatpay_new_password_pay_off);
            }
            getChangePassword();
        } password.juumActivity(PayPassWordActivity.class,ClassStatus);
    }

    private void getChangePassword() {
    }
}
