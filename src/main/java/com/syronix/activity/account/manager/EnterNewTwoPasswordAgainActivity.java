/*
 * Repeat-entry step of changing the payment password: the user types the new password again, the
 * entry is compared with the value stored in the application session under NewPwds, and on a match
 * MD5 hashes are posted to the update endpoint. ClassStatus is read from the intent in initTitle
 * and gates the setup in initView, so that order is required. setData registers this activity in
 * the application's activity list, and a successful update calls RemoveActivity and then closes
 * this screen.
 */
package com.syronix.activity.account.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.AbToastUtil;
import com.syronix.util.DesUtil;
import com.syronix.view.EnterNewTwoAgainPaymentKeyDialog;
import com.syronix.view.TitleView;

import org.json.JSONObject;

public class EnterNewTwoPasswordAgainActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.password)
    EnterNewTwoAgainPaymentKeyDialog password;
    private String ClassStatus;
    String newPwds;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enter_new_two_password_again);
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
        Intent intent=getIntent();
        ClassStatus=intent.getStringExtra("ClassStatus");

    }

    @Override
    protected void initView() {
        // This screen reacts to status "3s", not the "3" used by the reset flow; any other value
        // leaves the entry unconfigured.
        if (ClassStatus.equals("3s")) {
            password.setKeyTitle(R.string.repeatpay_new_password_pay_off);
            password.setInputFinishListener(new EnterNewTwoAgainPaymentKeyDialog.InputFinishListener() {
                @Override
                public void onInputFinish(String pwd) {
                    // Reads the session key NewPwds, distinct from the reset flow's NewPwd, at the
                    // moment input finishes.
                    newPwds = MXApplication.mApp.getSession().get("NewPwds");
                    getVerificationPwd(newPwds, pwd);
                }
            });
            password.juumActivity(PayOffSetNewPasswordActivity.class, ClassStatus);
        }
    }

    @Override
    protected void setData() {
        // Registration here pairs with the RemoveActivity call made on a successful update.
        MXApplication.mApp.AddActivity(mActivity);
    }

    //通过初次密码和再次输入密码进入接口
    private void getVerificationPwd(String newPwd, String EnterPwd) {
        // A null or differing second entry, e.g. 654321 then 654320, shows the mismatch toast and
        // no request is made.
        if (EnterPwd == null || !EnterPwd.equals(newPwd)) {
            AbToastUtil.showToast(mActivity, "两次输入的密码不一致");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("newPassword", DesUtil.md5(newPwd));
        params.put("oldPassword", DesUtil.md5(EnterPwd));
        HttpUtils.post("https://m.app.example:8081/api/account/api/updatePaymentPassword", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (code.equals("0")) {
                    // Unlike the reset flow, no next screen is opened; this activity finishes
                    // itself after RemoveActivity, then toasts the message.
                    MXApplication.mApp.RemoveActivity();
                    EnterNewTwoPasswordAgainActivity.this.finish();
                    AbToastUtil.showToast(mActivity, message);
                } else {
                    AbToastUtil.showToast(mActivity, message);
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(mActivity, message);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

}
