/*
 * Edits the member's personal signature. initTitle fills the text field from the "memberSignature"
 * intent extra. The confirm button posts the field's text to the server, and the screen closes
 * when the reply code is "0". Layout and view binding happen before super.onCreate, so the bound
 * fields are already set when the base class's onCreate runs.
 */
package com.syronix.activity.account.manager;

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

/**
 * 类 描 述：个性签名
 */
public class SignatureActivity extends BaseActivity {
    @Bind(R.id.edt_signature_name)
    EditText edtSignatureName;
    @Bind(R.id.btn_signature_affirm)
    CheckEditTextEmptyButton btnSignatureAffirm;
    private String memberSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("个性签名");
        if (getIntent() != null) {
            // If the extra is absent, memberSignature is null and the field is left empty.
            memberSignature = getIntent().getStringExtra("memberSignature");
            edtSignatureName.setText(memberSignature);
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {


    }

    @OnClick(R.id.btn_signature_affirm)
    @Override
    public void onClick(View v) {
        // Only the confirm button triggers a save; any other view passed here is ignored.
        if (v.equals(btnSignatureAffirm)) {
            getEditNickName();
        }
    }

    private void getEditNickName() {
        // Only a lower bound is checked here. "a" (length 1) shows the hint and sends nothing,
        // while "ab" (length 2) is posted.
        if (edtSignatureName.getText().toString().length()<2){
            AbToastUtil.showToast(activity,"请输入2-20个字符组成，可由中英文、数字组成。");
        }else{
        HttpParams params = new HttpParams();
        params.put("memberSignature", edtSignatureName.getText().toString());
        // Any reply code other than "0" leaves the screen open with no message; transport or
        // server errors go to onError instead.
        HttpUtils.post("https://m.shop.example:8081/api/account/api/saveNickName", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject jsonObject, String code, String msg) {
                if (code.equals("0")) {
                    finish();
                }
            }

            @Override
            public void onError(String code, String msg) {
                AbToastUtil.showToast(SignatureActivity.this, msg);
            }
        });
        }
    }

    /**
     * The binder calls this after onClick(View) on every confirm tap; its body is empty.
     */
    @OnClick(R.id.btn_signature_affirm)
    public void onClick() {
    }
}
