/*
 * Screen where the user sets a new login password, using a verification code sent to a phone
 * number that the launching Intent passes in. initView shows that number and hands both input
 * fields to the confirm button. A click on confirm runs onClick, which checks the new password's
 * length; if it passes, getChangePassword posts the password, number and code. On a success code
 * the screen closes; otherwise both inputs are cleared so the user starts again. Either way the
 * server's message is shown as a toast.
 */
package com.syronix.activity.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbToastUtil;
import com.syronix.util.DesUtil;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import org.json.JSONObject;

/*
修改登录密码
 */
public class ReviseLoginPasswordActivity extends BaseActivity {


    @Bind(R.id.tv_show_phone)
    TextView mTvShowPhone;
    @Bind(R.id.title)
    TitleView mTitle;
    @Bind(R.id.cet_input_identifying_code)
    ClearEditText mCetInputIdentifyingCode;//输入验证码
    @Bind(R.id.cet_input_new_pwd)
    ClearEditText mCetInputNewPwd;//输入新密码
    @Bind(R.id.tv_confirm)
    CheckEditTextEmptyButton mTvConfirm;
    /**
     * Set only in initView from the "phone" extra. It stays null when that extra is missing or
     * empty, and is then sent unchanged as the mobile parameter.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and binding come before super.onCreate, so the bound fields are already set if
        // the base class's onCreate reaches initTitle or initView.
        setContentView(R.layout.activity_revise_login_pwd);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initTitle() {
        mTitle.setTitle(R.string.change_password);
        mTitle.setLeftImageButton(R.mipmap.back);
        mTitle.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // An absent or empty extra leaves the hint text as laid out and leaves phone null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
            phone = getIntent().getStringExtra("phone");
            mTvShowPhone.setText("验证码已发送至号码" + phone);
        }

        mTvConfirm.setEditText(new EditText[]{mCetInputIdentifyingCode, mCetInputNewPwd});

    }

    @Override
    protected void setData() {

    }


    @OnClick(R.id.tv_confirm)
    @Override
    public void onClick(View v) {
        // A trimmed length below 6 blocks the request: "abc12" is 5 characters and only shows a
        // toast, while "abc123" goes through. The verification code field is not checked here.
        if (mCetInputNewPwd.getText().toString().trim().length() < 6) {
            AbToastUtil.showToast(context, "请输入新密码");
        } else {
            getChangePassword();
        }
    }

    private void getChangePassword() {
        HttpParams params = new HttpParams();
        // The trimmed password is sent only after DesUtil.md5 transforms it, never as typed.
        params.put("password", DesUtil.md5(mCetInputNewPwd.getText().toString().trim()));
        params.put("mobile", phone);
        params.put("mobileCode", mCetInputIdentifyingCode.getText().toString().trim());
        HttpUtils.post("https://app.example:8081/api/checkValidCodePwd", params, new HttpCallBack(ReviseLoginPasswordActivity.this, "正在修改密码...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Code "0" alone counts as success and closes the screen. Any other code clears
                // both inputs, the same way a transport error does in onError.
                if (code.equals("0")) {
                    finish();
                    AbToastUtil.showToast(ReviseLoginPasswordActivity.this, message);
                } else {
                    mCetInputIdentifyingCode.setText("");
                    mCetInputNewPwd.setText("");
                    AbToastUtil.showToast(ReviseLoginPasswordActivity.this, message);
                }
            }

            @Override
            public void onError(String code, String message) {
                mCetInputIdentifyingCode.setText("");
                mCetInputNewPwd.setText("");
                AbToastUtil.showToast(ReviseLoginPasswordActivity.this, message);
            }
        });
    }
}
