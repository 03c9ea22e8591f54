/*
 * Lets the user change the nickname. The current name arrives as the MemberName intent extra and
 * fills the field. Tapping confirm checks the length and posts the text to the save-nickname
 * endpoint, closing the screen when the reply code is "0". Views are bound in onCreate, and
 * initTitle and initView rely on those bound fields.
 */
package com.syronix.activity.account.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbToastUtil;
import com.syronix.view.CheckEditTextEmptyButton;

import org.json.JSONObject;

public class EditNickNameActivity extends BaseActivity {

    @Bind(R.id.edt_nick_name)
    EditText edtNickName;
    @Bind(R.id.btn_affirm)
    CheckEditTextEmptyButton btnAffirm;
    private String MemberName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_nick_name);
        // Binding comes before super.onCreate, so any base-class step run from there already sees
        // the bound fields.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle(getResources().getString(R.string.edit_nick_name_title));
        Intent intent = getIntent();
        // An empty extra leaves the field blank and MemberName unset; any other value is kept and
        // shown as the starting text.
        if (!intent.getStringExtra("MemberName").equals("")) {
            MemberName = intent.getStringExtra("MemberName");
            edtNickName.setText(MemberName);
        }
    }

    @Override
    protected void initView() {
        btnAffirm.setEditText(edtNickName);
    }

    @Override
    protected void setData() {

    }

    @OnClick(R.id.btn_affirm)
    @Override
    public void onClick(View v) {
        if (v.equals(btnAffirm)) {
            getEditNickName();
        }
    }

    /**
     * @Title: getEditNickName
     * @Description: 校验昵称长度并提交
     */
    private void getEditNickName() {
        // Length counts the UTF-16 chars of the raw text: "a" (1) gets the toast and nothing is
        // sent, while "ab" (2) is posted.
        if (edtNickName.getText().toString().length() < 2) {
            AbToastUtil.showToast(activity, "请输入2-20个字符组成，可由中英文、数字组成。");
        } else {
            HttpParams params = new HttpParams();
            params.put("nickName", edtNickName.getText().toString());
            HttpUtils.post("https://m.app.example:8081/api/account/api/saveNickName", params, new HttpCallBack(this) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    // Other success codes keep the screen open with no message; onError toasts the
                    // server message instead.
                    if (code.equals("0")) {
                        EditNickNameActivity.this.finish();
                    }
                }

                @Override
                public void onError(String code, String message) {
                    AbToastUtil.showToast(EditNickNameActivity.this, message);
                }
            });
        }
    }
}
