/*
 * Shows a fixed success screen with no bound views. Its title bar has a right-hand action that
 * shows a short toast and then closes the screen with finish.
 */
package com.syronix.activity.homes.financial;

import android.os.Bundle;
import android.view.View;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;

/**
 * 美金融投资详情成功展示
 */

public class InvestmentSuccessActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_investment_success);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // The right-hand listener is the only interaction on this screen; onCreate binds no views,
        // so nothing needs unbinding.
        setRightTitle("美金融", "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.showTextToast(context, "完成");
                finish();
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View arg0) {

    }

}
