/*
 * Displays a policy details screen whose views are bound but never filled, since initView and
 * setData are empty. Interaction is limited to three clicks. The title's back button finishes the
 * activity, tv_clause_inform passes a fixed message to Tool.showTextToast, and tv_button opens
 * InsuranceClaimsActivity.
 */
package com.syronix.activity.homes.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.view.TitleView;

/**
 * 保险- 保单详情
 */

public class PolicyDetailsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Package-private rather than private, because PolicyDetailsActivity$$ViewBinder assigns these
     * fields directly.
     */
    @Bind(R.id.title)
    TitleView titleView;

    @Bind(R.id.tv_policy_classify)
    TextView tv_policy_classify; // 保险分类
    @Bind(R.id.iv_policy_name_image)
    ImageView iv_policy_name_image; // 保险图片
    @Bind(R.id.tv_policy_number)
    TextView tv_policy_number; // 保险号
    @Bind(R.id.tv_policy_state)
    TextView tv_policy_state; //保险状态


    @Bind(R.id.ll_policy_start_date)
    LinearLayout ll_policy_start_date; //保险开始时间
    @Bind(R.id.tv_start_date)
    TextView tv_start_date;

    @Bind(R.id.ll_policy_end_date)
    LinearLayout ll_policy_end_date;
    @Bind(R.id.tv_end_date)
    TextView tv_end_date; //保险结束时间

    @Bind(R.id.ll_policy_provide_guaranteed)
    LinearLayout ll_policy_provide_guaranteed; //保障现象

    @Bind(R.id.ll_policy_provide_money)
    LinearLayout ll_policy_provide_money; //总保障额
    @Bind(R.id.tv_provide_money)
    TextView tv_provide_money;


    @Bind(R.id.ll_policy_number)
    LinearLayout ll_policy_number; //保险期数
    @Bind(R.id.tv_number)
    TextView tv_number;

    @Bind(R.id.ll_policy_pay_money)
    LinearLayout ll_policy_pay_money; //已缴纳金额
    @Bind(R.id.tv_pay_money)
    TextView tv_pay_money;

    @Bind(R.id.ll_policy_service_hotline)
    LinearLayout ll_policy_service_hotline; //客服
    @Bind(R.id.tv_clause_inform)
    TextView tv_clause_inform;

    @Bind(R.id.tv_button) // 保险理赔
            TextView tv_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and ButterKnife binding happen before super.onCreate, so the fields are already
        // set when it runs.
        setContentView(R.layout.activity_policy_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initTitle() {
        titleView.setTitle(R.string.policy_details);
        titleView.setLeftImageButton(R.mipmap.back);
        titleView.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both views route to this activity's onClick, which tells them apart by id.
        tv_button.setOnClickListener(this);
        tv_clause_inform.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Ids other than the two listed fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.tv_clause_inform:
                Tool.showTextToast(context,"重要告知");
                break;
            case R.id.tv_button:
                // Starts the claims screen with no extras and does not finish this one, so back
                // returns here.
                startActivity(new Intent(context,InsuranceClaimsActivity.class));
                break;
            default:
                break;
        }
    }




}
