/*
 * Opens a fund account for the member. setData copies the member's name, ID number, mobile, fund
 * id and fund name from the launching Intent. onCreate shows the name, the ID and the mobile, the
 * last two run through Tool formatting, in fields that take no keyboard input. Tapping confirm
 * checks the trading password and then posts it. On success the bank-binding screen is started
 * with the collected strings; on error the server message is shown as a toast. getUserinfo can
 * refill the same strings and fields from the user-info endpoint.
 */
package com.syronix.activity.account.myfund;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.account.MemberBoundAdapter;
import com.syronix.entity.account.UserInfo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.ListViewForScrollView;

import org.json.JSONObject;

//开户
public class FundAccountActivity extends BaseActivity {


    @Bind(R.id.tv_confrim)
    TextView mTvConfrim;
    @Bind(R.id.tv_Applymembershipcards)
    TextView tv_Applymembershipcards;

    private ListViewForScrollView lvMerberCard;
    private TextView tvBound, tvNoBound, tv_bound_names;
    private EditText et_username, mCeInputIdentityNumber, cet_input_phone;
    private int pos;
    private String mobile = "", memberId = "", haveCard = "", idCard = "", cardNum = "";
    private UserInfo mUserInfo;
    @Bind(R.id.cet_input_password)
    ClearEditText cet_input_password;    //交易密码
    @Bind(R.id.cet_input_confirmpassword)
    ClearEditText cet_input_confirmpassword;// 确认密码
    private MemberBoundAdapter bAdapter;
    private String StoreId;
    private String usernameStr;
    private String identityNumberStr;
    private String memberMobileStr;
    private String fund_idStr;
    private String fund_nameStr;

    @Override
    protected void initTitle() {
        setTitle("开户");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
        // Extras missing from the Intent leave the matching string null, since getStringExtra
        // returns null for an absent key.
        if (getIntent() != null) {
            usernameStr = getIntent().getStringExtra("memberTruename");
            identityNumberStr = getIntent().getStringExtra("idCard");
            memberMobileStr = getIntent().getStringExtra("memberMobile");
            fund_idStr = getIntent().getStringExtra("fund_id");
            fund_nameStr = getIntent().getStringExtra("fund_name");

        }
    }

    //创建基金账号
    private void createFundAccount() {
        HttpParams params = new HttpParams();
        // Only the password is sent; it reaches this call only after onClick has checked it
        // against the confirm field.
        params.put("fundsPasswd", cet_input_password.getText().toString());


        HttpUtils.post("https://m.fundservice.example:8081/api/cljj/api/createAccount", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The next screen receives the name, ID number, fund name and fund id, but not the
                // mobile number; the fund id is sent under the key "fund_id", not a "Str" name
                // like the others.
                Intent intent = new Intent(FundAccountActivity.this.context,
                        FundAccountToBindbankActivity.class);
                intent.putExtra("usernameStr", usernameStr);
                intent.putExtra("identityNumberStr", identityNumberStr);
                intent.putExtra("fund_nameStr", fund_nameStr);
                intent.putExtra("fund_id", fund_idStr);
                startActivity(intent);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(FundAccountActivity.this, message);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the @Bind fields are filled before super.onCreate, so those views
        // already exist when the base class's onCreate runs.
        setContentView(R.layout.fundaccountactivity_layout);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        // These three views are looked up directly, not through @Bind; TYPE_NULL stops the soft
        // keyboard from opening, so the shown values cannot be typed over.
        et_username = (EditText) findViewById(R.id.et_username);
        et_username.setInputType(InputType.TYPE_NULL);
        mCeInputIdentityNumber = (EditText) findViewById(R.id.ce_input_identity_number);
        mCeInputIdentityNumber.setInputType(InputType.TYPE_NULL);
        cet_input_phone = (EditText) findViewById(R.id.cet_input_phone);
        cet_input_phone.setInputType(InputType.TYPE_NULL);
        // The displayed values come from the strings filled in setData or getUserinfo.
        et_username.setText(usernameStr);
        mCeInputIdentityNumber.setText(Tool.changeIdentityFive(identityNumberStr));
        cet_input_phone.setText(Tool.changeMobile2(memberMobileStr));


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getUserinfo() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://m.fundservice.example:8081/api/userinfo", params, new HttpCallBack(FundAccountActivity.this) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Parses the whole JSON result into UserInfo, then updates both the cached
                // strings, which are later passed to the bank-binding screen, and the visible
                // fields; the ID goes through changeIdentity here, not changeIdentityFive as in
                // onCreate.
                mUserInfo = AbJsonUtil.fromJson(result.toString(),
                        UserInfo.class);

                usernameStr = mUserInfo.getMemberTruename();
                identityNumberStr = mUserInfo.getIdCard();
                et_username.setText(mUserInfo.getMemberTruename());
                mCeInputIdentityNumber.setText(Tool.changeIdentity(mUserInfo.getIdCard()));
                cet_input_phone.setText(Tool.changeMobile2(mUserInfo.getMemberMobile()));
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(FundAccountActivity.this.activity, message);
            }
        });
    }

    @OnClick({R.id.tv_confrim, R.id.tv_Applymembershipcards})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confrim:
                // The checks run in order and stop at the first failure: empty, then a length
                // outside 6 to 18 inclusive, then a mismatch with the confirm field. For example,
                // "12345" fails on length, while "123456" with confirm "123457" fails only on the
                // mismatch.
                if (TextUtils.isEmpty(cet_input_password.getText().toString())) {
                    Tool.showTextToast(this, "请输入交易密码");
                } else if (cet_input_password.getText().toString().length() < 6 || cet_input_password.getText().toString().length() > 18) {
                    Tool.showTextToast(this, "请输入6到18位交易密码");
                } else if (!cet_input_password.getText().toString().equals(cet_input_confirmpassword.getText().toString())) {
                    Tool.showTextToast(this, "两次输入交易密码不一致");

                } else {
                    createFundAccount();
                }
                break;
            // This button is bound to this handler, but its case performs no action.
            case R.id.tv_Applymembershipcards:
                break;
        }
    }
}
