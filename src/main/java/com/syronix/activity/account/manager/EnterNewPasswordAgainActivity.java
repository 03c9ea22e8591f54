/*
 * Second step of resetting the payment password: the user types the new password again, the entry
 * is compared with the value stored in the application session under NewPwd, and on a match its
 * MD5 hash is posted to the reset endpoint. initTitle must run before initView because it reads
 * the ClassStatus extra that initView checks. setData adds this activity to the application's
 * activity list, which a successful reset acts on through RemoveActivity before opening
 * PaymentCodeActivity.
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
import com.syronix.view.EnterNewAgainPaymentKeyDialog;
import com.syronix.view.TitleView;

import org.json.JSONObject;

public class EnterNewPasswordAgainActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.password)
    EnterNewAgainPaymentKeyDialog password;
    private String ClassStatus;
    String newPwds;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enter_new_password_again);
        // Kept so the anonymous listeners and HTTP callbacks can pass this activity as their
        // context.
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
        // Only status "3" gives the entry a title and a finish listener; any other value leaves it
        // unconfigured.
        if (ClassStatus.equals("3")) {
            password.setKeyTitle(R.string.repeatpay_new_password_pay_off);
            password.setInputFinishListener(new EnterNewAgainPaymentKeyDialog.InputFinishListener() {
                @Override
                public void onInputFinish(String pwd) {
                    // The first password is read from the session when input finishes, not
                    // earlier, so it reflects whatever is stored under NewPwd at that moment.
                    newPwds = MXApplication.mApp.getSession().get("NewPwd");
                    getVerificationPwd(newPwds, pwd);
                }
            });
            password.juumActivity(PayOffSetNewPasswordActivity.class, ClassStatus);
        }
    }
    @Override
    protected void setData() {
        MXApplication.mApp.AddActivity(mActivity);
    }

    //提交新支付密码，重置支付密码
    private void getVerificationPwd(String newPwd, String EnterPwd) {
        // A null second entry or any mismatch, e.g. 123456 then 123465, shows the mismatch toast
        // and sends nothing.
        if (EnterPwd == null || !EnterPwd.equals(newPwd)) {
            AbToastUtil.showToast(mActivity, "两次输入的密码不一致");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("newPassword", DesUtil.md5(newPwd));
        HttpUtils.post("https://m.app.example:8081/api/account/api/reSetPaymentPassword", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (code.equals("0")) {
                    // Success opens PaymentCodeActivity, calls RemoveActivity, then toasts; any
                    // other code only shows the server message.
                    startActivity(new Intent(mActivity,PaymentCodeActivity.class));
                    MXApplication.mApp.RemoveActivity();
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
