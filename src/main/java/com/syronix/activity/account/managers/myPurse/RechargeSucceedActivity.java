/*
 * Shows the result of a completed recharge. The credited amount comes directly from the
 * OrderResult in the launching intent, and the remaining details are fetched from the server by
 * order id. onCreate stores the intent extras, initView writes the amount, and setData starts the
 * request. The request's callback fills in the type, time, transaction number and balance, and
 * also uses the type as the screen title. The right title button opens an activity class that the
 * caller supplied in a map, so where "完成" leads depends on whoever opened this screen.
 */
package com.syronix.activity.account.managers.myPurse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.OrderResult;
import com.syronix.entity.account.CashLogIndexInfos;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;

import java.util.HashMap;

import org.json.JSONObject;

public class RechargeSucceedActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.repay_success)
    ImageView repaySuccess;
    @Bind(R.id.tv_recharge_entry_money)
    TextView tvRechargeEntryMoney;
    @Bind(R.id.tv_recharge_details_type)
    TextView tvRechargeDetailsType;
    @Bind(R.id.tv_recharge_time)
    TextView tvRechargeTime;
    @Bind(R.id.tv_recharge_transaction_number)
    TextView tvRechargeTransactionNumber;
    @Bind(R.id.tv_recharge_account_balance)
    TextView tvRechargeAccountBalance;

    private CashLogIndexInfos infos;
    private OrderResult mOrderResult;
    private HashMap<String, Class> gotoActivityMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge_succeed);
        ButterKnife.bind(this);

        // Extras are read before super.onCreate, so mOrderResult and gotoActivityMap are already
        // set when the base class's setup runs.
        Intent intent = getIntent();
        if (intent != null) {
            mOrderResult = intent.getParcelableExtra("OrderResult");
            // The caller passes a map whose "gotoActivity" key holds an activity Class. If the
            // extra or that key is absent, the right button does nothing.
            gotoActivityMap = (HashMap<String, Class>) intent.getSerializableExtra("gotoActivity");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setRightTextButton("完成");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Tool.isFastDoubleClick() && gotoActivityMap != null && gotoActivityMap.get("gotoActivity") != null) {
                    Intent intent = new Intent(RechargeSucceedActivity.this, gotoActivityMap.get("gotoActivity"));
                    // CLEAR_TOP together with SINGLE_TOP means: if the target is already in the
                    // task, the activities above it, including this one, are closed. The existing
                    // instance then receives the intent through onNewIntent instead of being
                    // recreated.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initView() {
        if (mOrderResult != null) {
            // The amount is shown as a credit; for example, an order amount of 50.00 is displayed
            // as "+50.00".
            tvRechargeEntryMoney.setText("+" + mOrderResult.getOrderAmount());
        }
    }

    @Override
    protected void setData() {
        getDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {

    }

    private void getDatas() {
        HttpParams httpParams = new HttpParams();
        // Depends on mOrderResult from the intent; the order id is the only key the detail request
        // sends.
        httpParams.put("orderId", mOrderResult.getOrderId());
        HttpUtils.post("https://api.shop.example:8081/api/account/api/cashLogDetail", httpParams, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The whole response object is mapped onto CashLogIndexInfos, so its field names
                // must match the JSON keys as Gson maps them.
                infos = new Gson().fromJson(result.toString(), CashLogIndexInfos.class);
                title.setTitle(infos.getPdrType());
                tvRechargeDetailsType.setText(infos.getPdrType());
                tvRechargeTime.setText(infos.getPdrPaymentTime());
                tvRechargeTransactionNumber.setText(infos.getPdrSn());
                tvRechargeAccountBalance.setText(Tool.toDivAccount2(infos.getAvailableBalance()));
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(RechargeSucceedActivity.this.activity, message);
            }
        });
    }
}
