/*
 * Hosts the user's investment list screen. initTitle sets up a title bar whose right-hand button
 * leads to StatisticsActivity. initView places one MoneyManagementFragment into the content frame,
 * and that fragment fills the area below the title.
 */
package com.syronix.activity.account.myMoneyManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.fragment.moneyManagement.MoneyManagementFragment;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.view.TitleView;

public class MyMoneyManagementActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;

    FragmentManager manager;
    FragmentTransaction transaction;
    @Bind(R.id.money_management_tv_total_money)
    TextView tvTotalMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before super.onCreate, because it has to provide
        // money_management_frame_content for initView.
        setContentView(R.layout.activity_my_money_management);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // The right button shows a toast first and then starts StatisticsActivity.
        setRightTitleBackground("我的理财", "统计", R.mipmap.ic_white_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.showTextToast(context, "统计");
                Intent intent = new Intent(context, StatisticsActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initView() {
        manager = this.getSupportFragmentManager();
        // A new transaction is started and committed on each initView call, adding one fresh
        // fragment each time.
        transaction = manager.beginTransaction();
        transaction.add(R.id.money_management_frame_content, new MoneyManagementFragment());
        transaction.commit();
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }
}
