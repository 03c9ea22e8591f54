/*
 * Shows the screen that confirms a repayment went through. A right-hand title action labelled "完成"
 * closes it, returning to whatever activity is below it in the back stack.
 */
package com.syronix.activity.homes.staging;

import android.os.Bundle;
import android.view.View;

import com.syronix.R;
import com.syronix.main.BaseActivity;

/**
 * 还款成功
 */
public class RepaymentSuccessActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This screen has no bound views, so it skips ButterKnife and inflates the layout before
        // the base class's onCreate.
        setContentView(R.layout.activity_repayment_success);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // The click listener on the right-side action calls finish, which is the only way this
        // screen closes itself.
        setRightTitle("还款", "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public void onClick(View v) {

    }
}
