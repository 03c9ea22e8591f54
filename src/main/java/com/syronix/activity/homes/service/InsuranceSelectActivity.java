/*
 * Insurance selection screen that sets its layout, then a title bar with a right-hand "确定" button
 * through the base class's setRightTitle.
 */
package com.syronix.activity.homes.service;

import android.os.Bundle;
import android.view.View;

import com.syronix.R;
import com.syronix.main.BaseActivity;

/**
 * 保险选择界面
 */
public class InsuranceSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_insurance_select);
        // The layout is set before super.onCreate, so it already exists when the base class's
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setRightTitle("保险选择", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
