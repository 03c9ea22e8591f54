/*
 * Shows the detail page for a single investment. It has two display modes, chosen by the "type"
 * intent extra. initTitle sets the title, the status line, the return-date caption, the status
 * icon and the earnings caption for that mode. The remaining views keep whatever the layout
 * defines, because nothing else here writes to them.
 */
package com.syronix.activity.account.myMoneyManagement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.view.TitleView;

public class MoneyManagementDetailActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.management_detail_tv_status)
    TextView tvStatus;
    @Bind(R.id.management_detail_tv_investment_time)
    TextView tvInvestmentTime;
    @Bind(R.id.management_detail_tv_returned_time)
    TextView tvReturnedTime;
    @Bind(R.id.management_detail_iv_status)
    ImageView ivStatus;
    @Bind(R.id.money_management_tv_investment_money)
    TextView tvInvestmentMoney;
    @Bind(R.id.money_management_tv_investment_earnings)
    TextView tvInvestmentEarnings;
    @Bind(R.id.money_management_tv_terminal_yield)
    TextView tvTerminalYield;
    @Bind(R.id.money_management_tv_investment_limit)
    TextView tvInvestmentLimit;
    @Bind(R.id.money_management_tv_investment_type)
    TextView tvInvestmentType;
    @Bind(R.id.money_management_tv_repayment)
    TextView tvRepayment;
    @Bind(R.id.money_management_tv_product_detail)
    TextView tvProductDetail;
    @Bind(R.id.money_management_tv_investment_earnings_one)
    TextView tvInvestmentEarningsOne;
    /**
     * Only "1" and "2" change the screen; any other value leaves the layout's default texts and
     * icon.
     */
    private String type; // 1投资回款中，2投资已完成

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs before super.onCreate, so tvStatus and the other fields are set before
        // initTitle uses them.
        setContentView(R.layout.activity_money_management_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // The extra must be present, because equals is called on the value directly.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            setTitle("回款详情");
            tvStatus.setText("投资回款中...");
            tvReturnedTime.setText("预期回款：无");
            ivStatus.setImageResource(R.mipmap.ic_financial_wait);
            // The same view reads as expected earnings in mode 1 and as actual earnings in mode 2.
            tvInvestmentEarningsOne.setText("预期收益(元)"); //动态改变文字

        } else if (type.equals("2")) {
            setTitle("投资完成");
            tvStatus.setText("投资已完成");
            tvReturnedTime.setText("回款日期：无");
            ivStatus.setImageResource(R.mipmap.ic_financial_done);
            tvInvestmentEarningsOne.setText("收益(元)");
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View view) {
    }
}
