/*
 * Shows a payment-password keypad screen. initView reads the "ClassStatus" intent extra, sets the
 * keypad title when the value is "2", and then hands this class and the status to the keypad
 * through juumActivity. setData registers the activity with the application-wide
 * MXApplication.mApp. The back button only finishes the screen.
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
import com.syronix.view.PaymentKeyDialog;
import com.syronix.view.TitleView;

public class PayOffSetNewPasswordActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;

    @Bind(R.id.password)
    PaymentKeyDialog password;

    /**
     * The default "2" is replaced in initView by whatever the intent carries, including null when
     * the extra is absent.
     */
    private String ClassStatus = "2";
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before binding, and both happen before super.onCreate.
        setContentView(R.layout.activity_pay_off_set_new_pwd);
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
        // If the extra is missing, ClassStatus is null and equals throws; the catch prints the
        // trace, so neither the title nor juumActivity is applied.
        try {
            ClassStatus = getIntent().getStringExtra("ClassStatus");
            if (ClassStatus.equals("2")) {
                password.setKeyTitle(R.string.pay_off_set_new_password);
            }
            password.juumActivity(PayOffSetNewPasswordActivity.class, ClassStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setData() {

        // Adds this screen to the application-level activity collection.
        MXApplication.mApp.AddActivity(mActivity);
    }

    @Override
    public void onClick(View view) {

    }
}
