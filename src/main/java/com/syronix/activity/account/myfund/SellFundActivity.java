/*
 * Runs a fund redemption form. The user picks a bound bank card on ManageFundBankActivity, enters
 * an amount and a trading password, and confirms. setData reads the fund name and id from the
 * launching intent, and onActivityResult stores the chosen card and shows its bank name, last four
 * digits and logo. onClick checks the inputs before sellFund posts them. A successful sale closes
 * the screen, and a failed one shows the server message.
 */
package com.syronix.activity.account.myfund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.syronix.util.GlideHelper;
import com.syronix.view.ClearEditText;

import org.json.JSONObject;

/**
 * @Desc 赎回
 **/

public class SellFundActivity extends BaseActivity {


    @Bind(R.id.ll_select_bank_name)
    LinearLayout ll_select_bank_name;//选择银行
    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;//银行名称
    @Bind(R.id.tv_fund_name)
    TextView tv_fund_name;
    @Bind(R.id.tv_confrim)
    TextView mTvConfrim;
    @Bind(R.id.tv_fund_id)
    TextView tv_fund_id;
    @Bind(R.id.tv_Applymembershipcards)
    TextView tv_Applymembershipcards;
    @Bind(R.id.cet_input_money)
    ClearEditText cet_input_money;

    @Bind(R.id.iv_logo)
    ImageView iv_logo;


    private String usernameStr = "";
    private String identityNumberStr = "";
    private String bankId = "";

    @Bind(R.id.cet_input_password)
    ClearEditText cet_input_password;

    /**
     * bank_card_noStr stays null until a card comes back from the picker, and the confirm check
     * tests exactly that.
     */
    private String fund_nameStr;
    private String fund_idStr;
    private String bank_card_noStr;
    private String fundsIdStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.sellfundactivity_layout);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // These fields are filled only in setData, so the name and the bracketed id show real
        // values only if setData has run by this point.
        tv_fund_name.setText(fund_nameStr);
        tv_fund_id.setText("(" + fund_idStr + ")");
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
        if (getIntent() != null) {
            fund_nameStr = getIntent().getStringExtra("fund_name");
            fund_idStr = getIntent().getStringExtra("fund_id");
        }
        // The fund name also becomes the screen title. A missing extra makes it null.
        setTitle(fund_nameStr);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_confrim, R.id.ll_select_bank_name})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confrim:
                // Checks run in order and stop at the first failure: card chosen, amount not
                // empty, password not empty, then password length from 6 to 18 inclusive. A
                // 5-character password gets the length message, and an 18-character one is
                // accepted.
                if (TextUtils.isEmpty(bank_card_noStr)) {
                    Tool.showTextToast(this, "请输选择银行卡");
                } else if (cet_input_money.getText().toString().equals("")) {
                    AbToastUtil.showToast(activity, "输入金额不能为空");
                } else if (TextUtils.isEmpty(cet_input_password.getText().toString())) {
                    Tool.showTextToast(this, "请输入交易密码");
                } else if (cet_input_password.getText().toString().length() >= 6 && cet_input_password.getText().toString().length() <= 18) {
                    sellFund();
                } else {
                    Tool.showTextToast(this, "请输入6到18位交易密码");
                }

                break;
            case R.id.ll_select_bank_name:
                // 查看已绑定银行卡
                Intent intent = new Intent();
                intent.setClass(this, ManageFundBankActivity.class);
                intent.putExtra("fundsId", fundsIdStr);
                intent.putExtra("usernameStr", usernameStr);
                intent.putExtra("identityNumberStr", identityNumberStr);
                intent.putExtra("fund_nameStr", fund_nameStr);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker signals a chosen card with result code 200 rather than RESULT_OK, and the
        // request code is not checked. Any other result leaves the previous selection in place.
        if (resultCode == 200) {
            bank_card_noStr = data.getStringExtra("bank_card_no");
            bankId = data.getStringExtra("bankId");
            // Keeps the last four characters, so a number ending 5678 is shown as the bank name
            // followed by (尾号5678). The card number must have at least four characters or
            // substring throws.
            String bankNo = bank_card_noStr.substring(bank_card_noStr.length() - 4, bank_card_noStr.length());
            tv_bank_name.setText(data.getStringExtra("bankName") + "(尾号" + bankNo + ")");

            String logo = data.getStringExtra("logo");
            iv_logo.setVisibility(View.VISIBLE);
            GlideHelper.showCircleImages(context, logo, iv_logo);
        }
    }

    private void sellFund() {
        HttpParams params = new HttpParams();
        // The amount is sent as typed under applyShare, without parsing, together with the raw
        // trading password.
        params.put("applyShare", cet_input_money.getText().toString());
        params.put("bankCardNo", bank_card_noStr);
        params.put("bankId", bankId);
        params.put("fundId", fund_idStr);
        params.put("fundsPasswd", cet_input_password.getText().toString());

        String url = "https://m.shop.example:8081/api/cljj/api/sellFunds";
        HttpUtils.post(url, params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                // Closing the screen is the only success handling, and the result body is not
                // read.
                SellFundActivity.this.finish();
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(SellFundActivity.this.activity, message);
            }
        });
    }
}
