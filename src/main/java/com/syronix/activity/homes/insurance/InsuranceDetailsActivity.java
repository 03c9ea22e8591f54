/*
 * Shows insurance product details and routes taps. The insure button opens PolicyDetailsActivity,
 * and the coverage, clause and inform views each show a text toast through Tool.showTextToast.
 * initTitle sets up the title bar and registers this activity as the click listener on those four
 * views. onClick then dispatches on the clicked view's id.
 */
package com.syronix.activity.homes.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.view.TitleView;

/**
 * 保险详情
 */

public class InsuranceDetailsActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.title)
    TitleView titleView;
    @Bind(R.id.rl_top)
    RelativeLayout RelativeLayout;
    //商品相关
    @Bind(R.id.tv_insurance_classify)
    TextView tv_insurance_classify;
    @Bind(R.id.tv_insurance_introduc)
    TextView tv_insurance_introduc;
    @Bind(R.id.tv_insurance_name)
    TextView tv_insurance_name;

    //保障详情
    @Bind(R.id.ll_coverage_details)
    LinearLayout ll_coverage_details;
    //时间相关
    @Bind(R.id.ll_date)
    LinearLayout ll_date;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.ll_time)
    LinearLayout ll_time;
    @Bind(R.id.tv_time)
    TextView tv_time;
    //金额相关
    @Bind(R.id.ll_amount)
    LinearLayout ll_amount;
    @Bind(R.id.tv_amount)
    TextView tv_amount;
    @Bind(R.id.ll_pay_money)
    LinearLayout ll_pay_money;
    @Bind(R.id.pay_money)
    TextView tv_pay_money;
    //条款
    @Bind(R.id.tv_clause)
    TextView tv_clause;
    @Bind(R.id.tv_inform)
    TextView tv_inform;
    //购买
    @Bind(R.id.tv_insure)
    LinearLayout tv_insure;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setting the layout and binding come before super.onCreate, so the bound fields exist
        // when the base class continues.
        setContentView(R.layout.activity_insurance_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        titleView.setTitle(R.string.insurance_details);
        titleView.setLeftImageButton(R.mipmap.back);
        titleView.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These four views are the only ones registered with this listener, and each one has a
        // case in onClick.
        tv_insure.setOnClickListener(this);
        ll_coverage_details.setOnClickListener(this);
        tv_clause.setOnClickListener(this);
        tv_inform.setOnClickListener(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View v) {
    // A click whose id matches no case is ignored.
    switch (v.getId()){
        case R.id.tv_insure:
            startActivity(new Intent(context,PolicyDetailsActivity.class));
            break;
        case R.id.ll_coverage_details:
            Tool.showTextToast(context,"投保详情");
            break;
        case R.id.tv_clause:
            Tool.showTextToast(context,"保险条款");
            break;
        case R.id.tv_inform:
            Tool.showTextToast(context,"重要告知");
            break;
    }
    }
}
