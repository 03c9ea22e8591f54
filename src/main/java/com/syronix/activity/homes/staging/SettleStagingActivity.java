/*
 * Shows the settlement screen titled "分期详情" with amount and commission views and a confirm button.
 * onCreate inflates and binds the layout before calling the base class. Confirm builds the same
 * TradersPasswordtKeyDialog that RepaymentActivity uses, with the same arguments, and a reported
 * password starts RepaymentSuccessActivity. initView and setData leave the bound text views as the
 * layout defines them.
 */
package com.syronix.activity.homes.staging;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.dialog.TradersPasswordtKeyDialog;
import com.syronix.main.BaseActivity;
import com.syronix.view.TitleView;

/**
 * 结清
 */
public class SettleStagingActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.settle_staging_tv_repayment_money)
    TextView tvRepaymentMoney;
    @Bind(R.id.settle_staging_tv_commission)
    TextView tvCommission;
    @Bind(R.id.settle_bt_confirm)
    Button btConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settle_staging);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("分期详情");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only settle_bt_confirm is routed here by the binder, and the equals check limits the action
     * to btConfirm.
     */
    @OnClick({R.id.settle_bt_confirm})
    void click(View view) {
        if (view.equals(btConfirm)) {                   //提交按钮 弹出支付密码的输入框
            new TradersPasswordtKeyDialog(this, "美分期还款", "0.00", new TradersPasswordtKeyDialog.OnCustomDialogListener() {
                @Override
                public void getPayPassWord(TradersPasswordtKeyDialog paymentKeyDialog, String password) {
                    // This starts the same success screen that RepaymentActivity uses, so both
                    // flows end on "完成", and finishing it returns to this activity.
                    Intent intent = new Intent(context, RepaymentSuccessActivity.class);
                    startActivity(intent);
                }
            });
        }
    }


}
