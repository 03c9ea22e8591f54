/*
 * Shows the details of one account transaction. initView reads the pdrId and pdrSn extras, and
 * setData posts them as pdrId and orderId to the cash-log detail endpoint. The success callback
 * parses the response with Gson into CashLogIndexInfos and fills the five detail views, passing
 * the amount and balance through Tool.toDivAccount2 first. Errors are shown as a toast.
 */
package com.syronix.activity.account.managers.myPurse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.account.CashLogIndexInfos;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;

import org.json.JSONObject;

/**
 * 收支明细
 */
public class IncomeDetailsActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.tv_entry_money)
    TextView tvEntryMoney;
    @Bind(R.id.tv_icome_details_type)
    TextView tvIcomeDetailsType;
    @Bind(R.id.tv_icome_details_time)
    TextView tvIcomeDetailsTime;
    @Bind(R.id.tv_income_details_transaction_number)
    TextView tvIncomeDetailsTransactionNumber;
    @Bind(R.id.tv_income_details_account_balance)
    TextView tvIncomeDetailsAccountBalance;
    /**
     * The context given to the request callback and its toasts. It is set in onCreate before
     * super.onCreate runs.
     */
    private Activity mActivity;
    private String pdrId, pdrSn;
    private CashLogIndexInfos infos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_income_details);
        mActivity = this;
        ButterKnife.bind(this);
        // The layout is set and the views are bound before super.onCreate, so the bound fields are
        // ready when the base class's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle("收支详情");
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
        // The ids are copied only when at least one of the two extras is non-empty. If both are
        // empty, pdrId and pdrSn stay null.
        if (!getIntent().getStringExtra("pdrId").equals("") || !getIntent().getStringExtra("pdrSn").equals("")) {
            pdrId = getIntent().getStringExtra("pdrId");   //交易明细的ID
            pdrSn = getIntent().getStringExtra("pdrSn");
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
        // pdrSn is sent under the orderId key, and pdrId under its own name.
        httpParams.put("orderId", pdrSn);
        httpParams.put("pdrId", pdrId);
        HttpUtils.post("https://api.shop.example:8081/api/account/api/cashLogDetail", httpParams, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The whole result object is mapped with Gson. The views are filled from the
                // parsed copy, which is also kept in infos.
                infos = new Gson().fromJson(result.toString(), CashLogIndexInfos.class);
                // The amount and balance are formatted with Tool.toDivAccount2 before display,
                // while the type, time and number are shown as returned.
                tvEntryMoney.setText(Tool.toDivAccount2(infos.getPdrAmount()));   //交易金额
                tvIcomeDetailsType.setText(infos.getPdrType());   //交易类型:PdrType
                tvIcomeDetailsTime.setText(infos.getPdrPaymentTime());    //交易时间
                tvIncomeDetailsTransactionNumber.setText(infos.getPdrSn());    //交易编号:
                tvIncomeDetailsAccountBalance.setText(Tool.toDivAccount2(infos.getAvailableBalance()));    //交易后账户余额:
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(mActivity, message);
            }
        });
    }

}
