/*
 * Bill-details screen with a vertical list of repayment rows, a total-money row and a repay
 * button, each of which opens another screen when tapped. Views are bound in onCreate and the list
 * is set up in initView. click picks its target activity by comparing the tapped view with the
 * bound fields.
 */
package com.syronix.activity.homes.staging;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.adapter.home.RepaymentDetailAdapter;
import com.syronix.main.BaseActivity;
import com.syronix.view.DividerItemDecoration;
import com.syronix.view.TitleView;

/**
 * 账单详情
 */
public class CheckDetailsActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;

    @Bind(R.id.check_detail_tv_title) TextView tvTitle;
    @Bind(R.id.check_detail_tv_repayment_time) TextView tvRepaymentTime;


    @Bind(R.id.check_detail_tv_total_money1) TextView tvTotalMoney1;
    @Bind(R.id.check_detail_tv_total_money) TextView tvTotalMoney;
    @Bind(R.id.check_detail_view_total_money) View checkDetailViewTotalMoney;

    @Bind(R.id.check_detail_tv_repay_money1) TextView tvRepayMoney1;
    @Bind(R.id.check_detail_tv_repay_money) TextView tvRepayMoney;
    @Bind(R.id.check_detail_relative_total_money) RelativeLayout relativeTotalMoney;

    @Bind(R.id.check_detail_recycler)
    RecyclerView recycler;

    @Bind(R.id.check_detail_bt_repayment) Button btRepayment;

    private RepaymentDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_detail);
        // Binding runs before super.onCreate, so the bound fields are already set when the base
        // class's setup runs.
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("账单详情");
    }

    @Override
    protected void initView() {
        mAdapter = new RepaymentDetailAdapter(context, 1);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        // Draws a divider between the rows of the vertical list.
        recycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recycler.setAdapter(mAdapter);

        // The listener ignores view and position, so every row opens the same
        // StagingDetailActivity with no extras.
        mAdapter.setOnItemClickListener(new RepaymentDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, StagingDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setData() {

    }

    /**
     * Reached through the debounced listeners set up for these two ids. View.equals compares
     * identity, so the tapped view is matched against the exact instances bound in onCreate.
     */
    @OnClick({R.id.check_detail_relative_total_money, R.id.check_detail_bt_repayment})
    void click(View view) {
        Intent intent = new Intent();
        if (view.equals(relativeTotalMoney)) {
            intent.setClass(context, RepaymentDetailActivity.class);
        } else if (view.equals(btRepayment)) {
            intent.setClass(context, RepaymentActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }
}
