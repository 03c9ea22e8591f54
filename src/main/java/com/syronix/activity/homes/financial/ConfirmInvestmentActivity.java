/*
 * Shows the investment confirmation screen and toggles a trade password dialog from its confirm
 * button. The text views and the amount field are bound, but nothing in this class writes to them,
 * since initView and setData are empty. A tap builds a dialog with a title and a fixed amount;
 * when it reports a password, the listener opens InvestmentSuccessActivity. onDestroy closes any
 * dialog that is still showing.
 */
package com.syronix.activity.homes.financial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.dialog.TradersPasswordtKeyDialog;
import com.syronix.main.BaseActivity;
import com.syronix.view.ClearEditText;

public class ConfirmInvestmentActivity extends BaseActivity {
    // 总余额
    @Bind(R.id.confirm_investment_tv_balance)
    TextView tvBalance;
    // 预期收益
    @Bind(R.id.confirm_investment_tv_earnings)
    TextView tvEarnings;
    // 产品年利率
    @Bind(R.id.confirm_investment_tv_apr)
    TextView tvApr;
    // 起投/限额
    @Bind(R.id.confirm_investment_tv_limit)
    TextView tvLimit;
    // 投资期限
    @Bind(R.id.confirm_investment_tv_time)
    TextView tvTime;
    // 剩余额度
    @Bind(R.id.confirm_investment_tv_remaining)
    TextView tvRemaining;
    // 剩余额度/限额
    @Bind(R.id.confirm_investment_tv_remaining_money)
    TextView tvRemainingMoney;
    // 投资金额
    @Bind(R.id.confirm_investment_et)
    ClearEditText confirmInvestmentEt;
    // 立即投资
    @Bind(R.id.confirm_investment_bt)
    Button btConfirm;
    @Bind(R.id.confirm_investment_linear_info)
    LinearLayout confirmInvestmentLinearInfo;
    // 美金融密码输入弹框
    private TradersPasswordtKeyDialog dialog;
    /**
     * Flipped on every confirm tap: a tap builds a new dialog unless one is still showing, in
     * which case the tap closes it.
     */
    private boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_confirm_investment);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("美金融");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    /**
     * Only the confirm button is bound, so the equals check holds for every tap routed through the
     * binder.
     */
    @OnClick({R.id.confirm_investment_bt})
    void click(View v) {
        if (v.equals(btConfirm)) {
            // A new dialog with amount "0.00" replaces any earlier one whenever none is showing.
            if (!isClick || dialog == null || !dialog.isShowing()) {
                isClick = true;
                // When the dialog reports a password, the success screen is opened with an intent
                // that carries no extras.
                dialog = new TradersPasswordtKeyDialog(ConfirmInvestmentActivity.this, "理财投资", "0.00", new TradersPasswordtKeyDialog.OnCustomDialogListener() {
                    @Override
                    public void getPayPassWord(TradersPasswordtKeyDialog paymentKeyDialog, String password) {
                        Intent intent = new Intent(context, InvestmentSuccessActivity.class);
                        startActivity(intent);
                    }
                });
            }else{
                // Resetting isClick makes the next tap take the first branch again and build a
                // fresh dialog.
                isClick = false;
                // Reached only while the dialog is still showing.
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving its activity, which Android
        // reports as a leaked window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();

    }

    @Override
    public void onClick(View arg0) {

    }

}
