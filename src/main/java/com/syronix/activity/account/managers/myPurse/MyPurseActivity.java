/*
 * Shows the wallet screen: the account balance plus three rows leading to income history, balance
 * top-up and withdrawal. onResume posts to the user-info endpoint each time the screen comes
 * forward and writes the returned availablePredeposit into the balance text, so a recharge
 * finished elsewhere shows on return. setData fetches the account index into indexInfo. Its bank
 * status decides whether the withdrawal row opens WithdrawActivity or only shows a toast.
 */
package com.syronix.activity.account.managers.myPurse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.account.IndexInfos;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class MyPurseActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.ll_income_detail)
    LinearLayout llIncomeDetail;
    @Bind(R.id.ll_balance_recharge)
    LinearLayout llBalanceRecharge;
    @Bind(R.id.ll_withdrawal_card)
    LinearLayout llWithdrawalCard;
    @Bind(R.id.tv_my_purse_account_balance)
    TextView tvMyPurseAccountBalance;
    private IndexInfos indexInfo;
    private String AvailablePredeposit;
    public static final String ORDER_TYPE = "orderType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and binding come before super.onCreate, so the bound fields are already
        // set when the base class's onCreate runs.
        setContentView(R.layout.activity_my_purse);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("我的钱包");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        // The request is asynchronous; the balance text is set later, in the callback, after
        // super.onResume has returned.
        getUserinfo();
        super.onResume();
    }

    @Override
    protected void setData() {
        getIndex();
    }

    @OnClick({R.id.ll_income_detail, R.id.ll_balance_recharge, R.id.ll_withdrawal_card})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_income_detail://收益明细
                startActivity(new Intent(this, BalanceIncomeRecordActivity.class));
                break;
            case R.id.ll_balance_recharge://余额充值
                // Passing PACKAGE_RECHARGE makes RechargeActivity take its balance branch: the
                // rule list is hidden, the amount is typed by hand and the bonus sent is "0".
                Intent intentPay = new Intent(context, RechargeActivity.class);
                intentPay.putExtra(RechargeActivity.RECHARGE_TYPE, RechargeActivity.PACKAGE_RECHARGE);
                startActivity(intentPay);
                break;
            case R.id.ll_withdrawal_card:
                // A bank status of "0" blocks withdrawal with a toast; any other value opens the
                // withdrawal screen.
                if (indexInfo.getBankStauts().equals("0")){
                    AbToastUtil.showToast(activity,"您还未绑定银行卡!");
                }else {
                startActivity(new Intent(this, WithdrawActivity.class));
                }
                break;
        }

    }

    //获取账户默认信息
    private void getIndex() {
        HttpUtils.get("https://m.shop.example:8081/api/account/api/index", new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Clears the status overlay held by the base class, then parses the whole response
                // object into indexInfo.
                status.removeView();
                indexInfo = new Gson().fromJson(result.toString(), IndexInfos.class);
            }

            @Override
            public void onError(String code, String message) {
                // On failure the no-network view is shown, with a retry handler that simply calls
                // getIndex again.
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getIndex();
                    }
                });
            }
        });
    }

    //获取账户余额
    private void getUserinfo() {
        // The request carries an empty parameter set; only the endpoint and the callback matter
        // here.
        HttpParams parames=new HttpParams();
        HttpUtils.post("https://m.shop.example:8081/api/userinfo", parames,new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // optString returns an empty string when the key is absent, so a missing balance
                // blanks the text rather than throwing.
                AvailablePredeposit = result.optString("availablePredeposit");
                tvMyPurseAccountBalance.setText(AvailablePredeposit);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity,message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                // Only defers to the base class; nothing extra happens after the request.
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }

}
