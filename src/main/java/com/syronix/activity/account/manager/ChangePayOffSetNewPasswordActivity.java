/*
 * Screen for entering a new payment password on a NewPaymentKeyDialog. initView registers the
 * activity with the application and reads the mode and old password from the intent. It then hands
 * this class and the mode to the dialog through juumActivity; this class adds no input listener of
 * its own.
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
import com.syronix.view.NewPaymentKeyDialog;
import com.syronix.view.TitleView;

public class ChangePayOffSetNewPasswordActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.password)
    NewPaymentKeyDialog password;

    //连接过来的值
    private String ClassStatus;
    private String OldPwd;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_pay_off_set_new_password);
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
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        MXApplication.mApp.AddActivity(ChangePayOffSetNewPasswordActivity.this);
        // ClassStatus must be present in the intent, since equals is called on it directly. Only
        // mode "b" sets the dialog title here; other modes leave it unset by this class.
        ClassStatus = getIntent().getStringExtra("ClassStatus");
        OldPwd = getIntent().getStringExtra("OldPwd");
        //新密码
        if (ClassStatus.equals("b")) {
            password.setKeyTitle(R.string.pay_off_set_new_password);
        }
        // juumActivity is called for every mode, after the optional title change.
        password.juumActivity(ChangePayOffSetNewPasswordActivity.class, ClassStatus);
    }

    @Override
    protected void setData() {
        MXApplication.mApp.AddActivity(mActivity);
    }

    @Override
    public void onClick(View v) {

    }
}
