/*
 * Shows a statistics page that only sets its title and has no bound views or data loading.
 */
package com.syronix.activity.account.myMoneyManagement;

import android.os.Bundle;
import android.view.View;

import com.syronix.R;
import com.syronix.main.BaseActivity;

public class StatisticsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No ButterKnife.bind call is made, because this class declares no bound fields.
        setContentView(R.layout.activity_statistics);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("统计");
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
