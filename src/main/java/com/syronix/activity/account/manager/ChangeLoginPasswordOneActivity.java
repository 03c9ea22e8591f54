/*
 * Sets a new login password without asking for the old one, posting only the new password to the
 * reset endpoint. initView links the confirm button to the two inputs, and setData attaches
 * pwdChange to it. pwdChange calls getVerifyPwd only after its checks pass, and the screen closes
 * whenever the request's success callback fires.
 */
package com.syronix.activity.account.manager;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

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

public class ChangeLoginPasswordOneActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.cet_input_new_password)
    ClearEditText cetInputNewPassword;
    @Bind(R.id.cet_input_affirm_new_pwd)
    ClearEditText cetInputAffirmNewPwd;
    @Bind(R.id.tv_update_acknowledge)
    CheckEditTextEmptyButton tvUpdateAcknowledge;
    /**
     * Holds this activity for use as the request callback's context.
     */
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_login_pwd_one);
        ButterKnife.bind(this);
        mActivity = this;
        // super.onCreate comes last, so binding and mActivity are both set before the base class's
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // title is fetched again by id, replacing the bound reference with the view found in the
        // current layout.
        title = (TitleView) findViewById(R.id.title);
        title.setTitle(R.string.change_password);
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ChangeLoginPasswordOneActivity.this.finish();
            }
        });
    }

    @Override
    protected void initView() {
        // The button is given both inputs, new first and confirm second.
        tvUpdateAcknowledge.setEditText(new EditText[]{cetInputNewPassword, cetInputAffirmNewPwd});
        cetInputNewPassword.setOnClickListener(this);
        cetInputAffirmNewPwd.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        // pwdChange, not the activity's empty onClick, handles button taps.
        tvUpdateAcknowledge.setOnClickListener(pwdChange);
    }

    @Override
    public void onClick(View v) {

    }

    private View.OnClickListener pwdChange = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new password under 6 characters is rejected first; only then is the confirm text
            // compared, exactly and untrimmed, with the new one. For example, "abcdef" with
            // "abcdeg" passes the length test and fails the match.
            if (cetInputNewPassword.getText().length() < 6) {
                AbToastUtil.showToast(ChangeLoginPasswordOneActivity.this, "请输入6-16位的密码!");
            } else if (!cetInputAffirmNewPwd.getText().toString().equals(cetInputNewPassword.getText().toString())) {
                AbToastUtil.showToast(ChangeLoginPasswordOneActivity.this, "两次输入的密码不一致!");
            } else {
                getVerifyPwd();
            }
        }
    };

    //重置登录密码
    private void getVerifyPwd() {
        HttpParams params = new HttpParams();
        // Only the new password is sent, trimmed and passed through DesUtil.md5.
        params.put("newPassword", DesUtil.md5(cetInputNewPassword.getText().toString().trim()));
        HttpUtils.post("https://m.shop.example:8081/api/account/api/reSetPassword", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Unlike the other password screens here, no code is checked: any call to
                // onSucceed closes this screen and shows the message.
                finish();
                AbToastUtil.showToast(ChangeLoginPasswordOneActivity.this, message);
            }

            @Override
            public void onError(String code, String message) {
                // On error the inputs are left as typed and the screen stays open.
                AbToastUtil.showToast(ChangeLoginPasswordOneActivity.this, message);
            }
        });
    }

    class textChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            boolean Sing2;
            boolean Sing3;
            if (cetInputNewPassword.getText().length() > 0) {
                Sing2 = true;
            } else {
                Sing2 = false;
            }
            if (cetInputAffirmNewPwd.getText().length() > 0) {
                Sing3 = true;
            } else {
                Sing3 = false;
            }
            if (Sing2 && Sing3) {
                tvUpdateAcknowledge.setBackgroundResource(R.drawable.btn_redclick_selector_one);
                tvUpdateAcknowledge.setEnabled(true);
            } else {
                tvUpdateAcknowledge.setBackgroundResource(R.drawable.btn_gray_background);
                tvUpdateAcknowledge.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }
}
