/*
 * Starts a password reset by phone. The user enters a number, the confirm view checks it, and the
 * number is posted to the reset-code endpoint. A reply with code "0" opens
 * ReviseLoginPasswordActivity with the number as the "phone" extra and closes this screen. Any
 * other reply, or an error, clears the input and shows the server message.
 */
package com.syronix.activity.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import org.json.JSONObject;

/**
 * 忘记密码 Activity
 */
public class ForgetPasswordActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView mTitle;//标题
    @Bind(R.id.cel_input_verify_phone_number)
    ClearEditText mCelInputVerifyPhoneNumber;//输入验证手机号
    @Bind(R.id.tv_confirm)
    CheckEditTextEmptyButton mTvConfirm;//确定

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so initTitle and initView find non-null fields if
        // the base class calls them from there.
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        mTitle.setTitle(R.string.verfy_phone_name);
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
        mTvConfirm.setEditText(mCelInputVerifyPhoneNumber);
    }

    @Override
    protected void setData() {

    }

    @OnClick({R.id.tv_confirm})
    @Override
    public void onClick(View view) {
        // Two stages: a trimmed length under 11 gives one message, otherwise Tool.isMobileNOS on
        // the untrimmed text decides; e.g. ' 1234567890' trims to 10 and stops at the first check.
        if (mCelInputVerifyPhoneNumber.getText().toString().trim().length() < 11) {
            AbToastUtil.showToast(context, "请输入手机号码");
        } else {
              if(!Tool.isMobileNOS(mCelInputVerifyPhoneNumber.getText()
                    .toString())){
                  Tool.showTextToast(activity,"请输入正确手机号码");
              }else {
                  sendPhone();
                  }
        }
    }


    private void sendPhone() {
        HttpParams params = new HttpParams();
        // The untrimmed text is sent and later passed on as the phone extra, so both match what
        // the format check saw.
        params.put("mobile", mCelInputVerifyPhoneNumber.getText().toString());
        HttpUtils.post("https://api.shop.example:8081/api/getReSetPwdCode", params, new HttpCallBack(this) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (code.equals("0")) {
                    Intent intent = new Intent(ForgetPasswordActivity.this, ReviseLoginPasswordActivity.class);
                    intent.putExtra("phone", mCelInputVerifyPhoneNumber.getText().toString());
                    startActivity(intent);
                    finish();
                }else{
                    // Clearing the input on a non-zero code makes the user retype before sending
                    // another request.
                    mCelInputVerifyPhoneNumber.setText("");
                    AbToastUtil.showToast(ForgetPasswordActivity.this.context, message);
                }

            }

            @Override
            public void onError(String code, String message) {
                mCelInputVerifyPhoneNumber.setText("");
                AbToastUtil.showToast(ForgetPasswordActivity.this.context, message);
            }
        });
    }
}
