/*
 * Installment detail screen. After binding its views, initTitle sets the title and reads the
 * "type" intent extra to decide whether the confirm button is shown. A tap on the detail row or
 * the confirm button reaches click, which opens CheckStagingDetailActivity or
 * SettleStagingActivity. StagingOrderActivity starts this screen with type "1", which is the value
 * that shows the button.
 */
package com.syronix.activity.homes.staging;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbStrUtil;
import com.syronix.view.TitleView;

public class StagingDetailActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.staging_detail_tv_title)
    TextView tvTitle;
    @Bind(R.id.staging_detail_tv_repayment_time)
    TextView tvRepaymentTime;
    @Bind(R.id.staging_detail_tv_details)
    TextView tvDetails;
    @Bind(R.id.staging_detail_tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.staging_detail_relative)
    RelativeLayout stagingDetailRelative;
    @Bind(R.id.staging_detail_tv_shopping_name)
    TextView tvShoppingName;
    @Bind(R.id.staging_detail_tv_payment_method)
    TextView tvPaymentMethod;
    @Bind(R.id.staging_detail_tv_order_money)
    TextView tvOrderMoney;
    @Bind(R.id.staging_detail_tv_deal_time)
    TextView tvDealTime;
    @Bind(R.id.staging_detail_bt_confirm)
    Button btConfirm;
    /**
     * Holds the "type" extra, which initTitle reads once. Nothing else in this class uses it.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_staging_detail);
        //绑定
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("分期详情");
        type = getIntent().getStringExtra("type");

        // If type is "1", the button becomes visible. If AbStrUtil.isEmpty reports the value as
        // empty, the button is set to GONE and takes no space. Any other value leaves the
        // visibility the layout declares.
        if (!AbStrUtil.isEmpty(type)) {
            if (type.equals("1")) {
                btConfirm.setVisibility(View.VISIBLE);
            }
        } else {
            btConfirm.setVisibility(View.GONE);
        }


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

    /**
     * Only the row and the confirm button are routed here. Neither destination screen receives
     * extras.
     */
    @OnClick({R.id.staging_detail_relative, R.id.staging_detail_bt_confirm})
    void click(View v) {
        Intent intent = new Intent();

        if (v.equals(stagingDetailRelative)) {
            intent.setClass(context, CheckStagingDetailActivity.class);
        } else if (v.equals(btConfirm)) {
            intent.setClass(context, SettleStagingActivity.class);
        }
        startActivity(intent);
    }
}
