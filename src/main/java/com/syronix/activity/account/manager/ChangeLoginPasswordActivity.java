/*
 * Changes the login password when the user knows the current one. The confirm button is tied to
 * the three inputs through setEditText in initView. Its click handler, set in setData, checks
 * length and matching before getChangePassword posts the old and new passwords. On success the
 * screen closes; on failure the old and new inputs are cleared while the confirm input keeps its
 * text.
 */
package com.syronix.activity.account.manager;

import android.os.Bundle;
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

public class ChangeLoginPasswordActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.cet_input_old_password)
    ClearEditText cetInputOldPassword;
    @Bind(R.id.cet_input_new_pwd)
    ClearEditText cetInputNewPwd;
    @Bind(R.id.cet_affirm_input_new_pwd)
    ClearEditText cetAffirmInputNewPwd;
    @Bind(R.id.tv_update_acknowledge)
    CheckEditTextEmptyButton tvUpdateAcknowledge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_login_pwd);
        // Views are bound before super.onCreate, so the bound fields are set before anything in
        // the base class's onCreate runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle(R.string.change_password);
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
        tvUpdateAcknowledge.setEditText(new EditText[]{cetInputOldPassword, cetInputNewPwd, cetAffirmInputNewPwd});
        // The activity itself is the click listener for the inputs, and its onClick body is empty,
        // so taps on the inputs take no extra action here.
        cetInputOldPassword.setOnClickListener(this);
        cetInputNewPwd.setOnClickListener(this);
        cetAffirmInputNewPwd.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        // The button gets pwdChange rather than the activity's own onClick, so the password checks
        // run only from this handler.
        tvUpdateAcknowledge.setOnClickListener(pwdChange);
    }

    @Override
    public void onClick(View v) {

    }

    private View.OnClickListener pwdChange = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in order and stop at the first failure: old password under 6 characters,
            // then new password under 6, then confirm text differing from new. Lengths count
            // untrimmed text and the match is exact, so "abc123 " and "abc123" count as different.
            if (cetInputOldPassword.getText().length() < 6) {
                AbToastUtil.showToast(ChangeLoginPasswordActivity.this, "请输入6~16位的密码!");
            } else if (cetInputNewPwd.getText().length() < 6) {
                AbToastUtil.showToast(ChangeLoginPasswordActivity.this, "请输入6~16位的密码!");
            } else if (!cetAffirmInputNewPwd.getText().toString().equals(cetInputNewPwd.getText().toString())) {
                AbToastUtil.showToast(ChangeLoginPasswordActivity.this, "两次输入的密码不一致!");
            } else {
                getChangePassword();
            }
        }
    };

    /**
     * 修改密码
     */
    private void getChangePassword() {
        HttpParams params = new HttpParams();
        // Both values are trimmed before DesUtil.md5, so leading or trailing spaces are not part
        // of what the server receives.
        params.put("oldPassword", DesUtil.md5(cetInputOldPassword.getText().toString().trim()));
        params.put("newPassword", DesUtil.md5(cetInputNewPwd.getText().toString().trim()));

        HttpUtils.post("https://m.shop.example:8081/api/account/api/updateLoginPassword", params, new HttpCallBack(activity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Code "0" closes the screen. Any other code clears the old and new inputs so the
                // user types them again, leaving the confirm input as it was.
                if (code.equals("0")) {
                    finish();
                    AbToastUtil.showToast(ChangeLoginPasswordActivity.this, message);
                } else {
                    cetInputOldPassword.setText("");
                    cetInputNewPwd.setText("");
                    AbToastUtil.showToast(ChangeLoginPasswordActivity.this, message);
                }
            }

            @Override
            public void onError(String code, String message) {
                // A failed request clears the same two inputs as a rejected code does.
                cetInputOldPassword.setText("");
                cetInputNewPwd.setText("");
                AbToastUtil.showToast(ChangeLoginPasswordActivity.this, message);
            }
        });
    }
}
