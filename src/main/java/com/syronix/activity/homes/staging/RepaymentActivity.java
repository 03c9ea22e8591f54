/*
 * Shows a repayment screen with a confirm button. Pressing confirm builds a
 * TradersPasswordtKeyDialog, and when it reports a password the callback starts
 * RepaymentSuccessActivity. The layout is inflated and bound before the base class's onCreate
 * runs, and initView and setData do nothing.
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
 * 还款  输入交易密码
 */

public class RepaymentActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.repayment_tv_money)
    TextView tvMoney;
    @Bind(R.id.repayment_bt_confirm)
    Button btConfirm;
    /**
     * The view fields are bound before super.onCreate, so they are already set when the base
     * class's setup runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repayment);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("还款");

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

    @OnClick({R.id.repayment_bt_confirm})
    void click(View view) {
        // The generated binder routes only the confirm button to this method, and this check keeps
        // any other view from triggering it.
        if(view.equals(btConfirm)){                   //提交按钮 弹出支付密码的输入框
            new TradersPasswordtKeyDialog(this, "美分期还款", "0.00", new TradersPasswordtKeyDialog.OnCustomDialogListener() {
                @Override
                public void getPayPassWord(TradersPasswordtKeyDialog paymentKeyDialog, String password) {
                    // The success screen is launched on top of this one, and this activity is not
                    // finished here.
                    Intent intent =new Intent(context,RepaymentSuccessActivity.class);
                    startActivity(intent);
                }
            });
        }
    }
}
