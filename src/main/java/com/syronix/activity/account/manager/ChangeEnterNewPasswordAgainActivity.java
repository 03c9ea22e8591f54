/*
 * Takes the re-entered new payment password from a key dialog and compares it with the new
 * password stored in the application session. On a match, it posts the old and new passwords to
 * the server. initTitle reads the mode string from the intent, and initView wires the dialog only
 * when that mode is "c", so initTitle has to run before initView. A result code of "0" opens
 * PaymentCodeActivity and closes this screen; any other outcome only shows the server message.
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
import com.syronix.view.EnterPaymentKeyDialog;
import com.syronix.view.TitleView;

import org.json.JSONObject;

/**
 * 类:再次输入新的支付密码
 */

public class ChangeEnterNewPasswordAgainActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    //连接过来的值
    private String ClassStatus;
    private Activity mActivity;
    @Bind(R.id.password)
    EnterPaymentKeyDialog password;
    //旧密码
    private String OldPwd;
    //输入的新密码
    String ChangeNewPwd;
    //再次输入密码
    String ChangeEnterPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_enter_new_password_again);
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
        // The mode string is read here, not in initView. initView calls equals on it, so it must
        // be present in the intent and initTitle must already have run.
        ClassStatus = getIntent().getStringExtra("ClassStatus");
    }

    @Override
    protected void initView() {
        // Any mode other than "c" leaves the dialog with no title and no input listener, so no
        // request is ever sent from this screen.
        if (ClassStatus.equals("c")) {
            password.setKeyTitle(R.string.repeatpay_new_password_pay_off);
            password.juumActivity(PayOffSetNewPasswordActivity.class, ClassStatus);
            //再次输入支付密码
            OldPwd = MXApplication.mApp.getSession().get("OldPwd");
            ChangeNewPwd = MXApplication.mApp.getSession().get("ChangeNewPwd");
            password.setInputFinishListener(new EnterPaymentKeyDialog.InputFinishListener() {
                @Override
                public void onInputFinish(String passwordChange) {
                    // Keeps the finished entry in a field, then checks it against the new password
                    // read above.
                    ChangeEnterPwd = passwordChange;
                    getVerificationPwd(OldPwd, ChangeNewPwd, passwordChange);
                }
            });
        }
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }

    //提交旧密码和新密码，请求修改支付密码
    private void getVerificationPwd(String OldPwd, String ChangeNewPwd, String EnterPwds) {
        // A null entry or any mismatch stops here with a toast and no request. For example, new
        // 123456 and re-entry 123465 differ in the last two digits and are rejected.
        if (EnterPwds == null || !EnterPwds.equals(ChangeNewPwd)) {
            AbToastUtil.showToast(mActivity, "两次输入的密码不一致");
            return;
        }
        HttpParams params = new HttpParams();
        // Both passwords go through DesUtil.md5 before posting. The re-entered value is not sent,
        // since it equals the new one at this point.
        params.put("newPassword", DesUtil.md5(ChangeNewPwd));
        params.put("oldPassword", DesUtil.md5(OldPwd));

        HttpUtils.post("https://m.shop.example:8081/api/account/api/updatePaymentPassword", params,
                new HttpCallBack(mActivity, "修改中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Only code "0" counts as success. Any other code, like onError, just shows the
                // server message and leaves this screen open for another try.
                if (code.equals("0")) {
                    // RemoveActivity runs before the next screen starts and this one finishes. The
                    // toast is shown last, with this activity as its context.
                    MXApplication.mApp.RemoveActivity();
                    startActivity(new Intent(mActivity, PaymentCodeActivity.class));
                    finish();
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

}
