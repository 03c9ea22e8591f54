/*
 * Shows a fixed confirmation layout whose tv_complete button closes the page without setting a
 * result for the caller.
 */
package com.syronix.activity.account.storesmanager;

import android.os.Bundle;
import android.view.View;

import com.syronix.R;
import com.syronix.main.BaseActivity;

/**
 * 申请美人卡的结果页：申请已提交
 */
public class ApplymembershipResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_storesmanage_applymembership_result);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("申请美人卡");
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_complete).setOnClickListener(this);
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View v) {
        // Other views sent here are ignored; only tv_complete registers this listener in this
        // class.
        if (v.getId() == R.id.tv_complete) {
            finish();
        }
    }
}
