/*
 * Shows the confirmation after an order is submitted: the paid amount, a label for the payment
 * method, and two ways to leave. onCreate reads the OrderResult extra before the base onCreate
 * runs, and initView reads the orderType and payCode extras. The view-order button picks a detail
 * screen from orderType and needs the order id, while the back-home button returns to
 * MainActivity. Every exit path calls RemoveActivity on the application's activity list, which
 * this screen joined in onCreate.
 */
package com.syronix.activity.homes.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.activity.account.myAppointment.AppointmentDetailActivity;
import com.syronix.activity.account.myShopper.OrderDetailActivity;
import com.syronix.entity.OrderResult;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbStrUtil;
import com.syronix.view.TitleView;

import java.util.HashMap;

/**
 * 服务 - 提交订单成功
 */
public class OrderSubmissionSuccessfulActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;


    @Bind(R.id.tv_installment_money)
    TextView tvInstallmentMoney;


    @Bind(R.id.tv_order_submission_view_order)
    TextView tvOrderSubmissionViewOrder;
    @Bind(R.id.tv_order_submission_back_home)
    TextView tvOrderSubmissionBackHome;

    private OrderResult mOrderResult;
    private HashMap<String, Class> gotoActivityMap;
    /**
     * Chooses the detail screen: "SC" opens the product order detail, and every other value, null
     * included, opens the appointment detail.
     */
    private String orderType;
    @Bind(R.id.tv_service_title)
    TextView mTvServiceTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before the base onCreate, so any overridden init hook it triggers finds
        // title and the text views already assigned.
        setContentView(R.layout.activity_order_submission_successful);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            mOrderResult = intent.getParcelableExtra("OrderResult");
            gotoActivityMap = (HashMap<String, Class>) intent.getSerializableExtra("gotoActivity");
        }
        super.onCreate(savedInstanceState);
        MXApplication.mApp.AddActivity(this);
    }

    @Override
    protected void initTitle() {
        title.setTitle("订单提交成功");
        title.setLeftImageButton(R.mipmap.back);
        // The back arrow and the right text button behave the same: they drop this activity from
        // the application's list and finish it.
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MXApplication.mApp.RemoveActivity();
                OrderSubmissionSuccessfulActivity.this.finish();
            }
        });
        title.setRightTextButton("完成");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MXApplication.mApp.RemoveActivity();
                OrderSubmissionSuccessfulActivity.this.finish();
            }
        });
    }

    @Override
    protected void initView() {
        orderType = getIntent().getStringExtra("orderType");
        if (mOrderResult != null) {

            // The amount is the currency sign followed by whatever getOrderAmount returns, e.g.
            // "128.00" gives "¥128.00".
            tvInstallmentMoney.setText("¥" + mOrderResult.getOrderAmount());

            String payCode = getIntent().getStringExtra("payCode");
            // Five payment codes are matched. Any other value leaves mTvServiceTitle showing its
            // layout text.
            if (payCode.equals("ZFB"))
                mTvServiceTitle.setText("支付宝付款");
            else if (payCode.equals("WX"))
                mTvServiceTitle.setText("微信付款");
            else if (payCode.equals("YE"))
                mTvServiceTitle.setText("余额付款");
            else if (payCode.equals("HYC"))
                mTvServiceTitle.setText("会员卡付款");
            else if (payCode.equals("TLZF"))
                mTvServiceTitle.setText("通联付款");

        }
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    @OnClick({R.id.tv_order_submission_view_order, R.id.tv_order_submission_back_home})
    public void onClick(View view) {
        // A rapid repeat tap that Tool.isFastDoubleClick reports is ignored entirely, on top of
        // the binder's debouncing.
        if (!Tool.isFastDoubleClick()) {

            switch (view.getId()) {
                case R.id.tv_order_submission_view_order:
                    Intent detailIntent = new Intent();
                    // Trace: "SC" opens OrderDetailActivity, "FW" opens AppointmentDetailActivity
                    // with typeId "1", and an empty or other type opens the appointment detail
                    // with typeId "2".
                    if (!AbStrUtil.isEmpty(orderType) && orderType.equals("SC")) {
                        detailIntent.setClass(context, OrderDetailActivity.class);
                        detailIntent.putExtra("status", "待收货");
                    } else {
                        detailIntent.setClass(context, AppointmentDetailActivity.class);
                        detailIntent.putExtra("status", "待使用");
                        if (!AbStrUtil.isEmpty(orderType) && orderType.equals("FW")) {
                            detailIntent.putExtra("typeId", "1");
                        } else {
                            detailIntent.putExtra("typeId", "2");
                        }
                    }

                    // With no order id, no screen opens. The return also skips the RemoveActivity
                    // call after the switch.
                    if (mOrderResult != null && !AbStrUtil.isEmpty(mOrderResult.getOrderId())) {
                        detailIntent.putExtra("orderId", mOrderResult.getOrderId());
                    } else {
                        Tool.showTextToast(context, "未获取到商品id");
                        return;
                    }
                    startActivity(detailIntent);
                    break;
                case R.id.tv_order_submission_back_home:
                    // MainActivity is started with typeOne "1" before this screen finishes.
                    Intent intent = new Intent();
                    intent.setClass(context, MainActivity.class);
                    intent.putExtra("typeOne", "1");
                    startActivity(intent);
                    MXApplication.mApp.RemoveActivity();
                    OrderSubmissionSuccessfulActivity.this.finish();
                    break;
            }

            // Runs after either case breaks out of the switch. It is not reached when the order id
            // was missing.
            MXApplication.mApp.RemoveActivity();
        }

    }
}
