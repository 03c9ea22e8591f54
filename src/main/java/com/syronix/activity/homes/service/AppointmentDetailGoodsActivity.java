/*
 * Detail screen for a service appointment that holds twelve bound views for its details and sets
 * up the title bar. onCreate sets the layout and binds the views before calling
 * BaseActivity.onCreate. initTitle then sets the title text and a back button that closes the
 * screen.
 */
package com.syronix.activity.homes.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.view.TitleView;

/**
 * 服务详情
 */
public class AppointmentDetailGoodsActivity extends BaseActivity {


    //==========================详情页面的控件======================================
    @Bind(R.id.title)
    TitleView titleView;
    @Bind(R.id.tv_service_title)
    TextView tv_service_title;
    @Bind(R.id.tv_service_use_type)
    TextView tvServiceUseType;
    @Bind(R.id.tv_appointemnt_goods_businessmen_information)
    TextView tvAppointemntGoodsBusinessmenInformation;
    @Bind(R.id.tv_appointment_goods_serve_time)
    TextView tvAppointmentGoodsServeTime;
    @Bind(R.id.training_detail_iv_tel)
    ImageView trainingDetailIvTel;
    @Bind(R.id.tv_appointemnt_goods_seller_message)
    TextView tvAppointemntGoodsSellerMessage;
    @Bind(R.id.tv_appointemtnt_detail_goods_total_price)
    TextView tvAppointemtntDetailGoodsTotalPrice;
    @Bind(R.id.tv_appointment_goods_preferential_price)
    TextView tvAppointmentGoodsPreferentialPrice;
    @Bind(R.id.order_detail_tv_disbursements)
    TextView orderDetailTvDisbursements;
    @Bind(R.id.order_detail_tv_serial_number)
    TextView orderDetailTvSerialNumber;
    @Bind(R.id.order_detail_tv_payment_time)
    TextView orderDetailTvPaymentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and bindings come first so every @Bind field is filled before
        // BaseActivity.onCreate begins.
        setContentView(R.layout.activity_appointment_detail_goods);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Uses titleView, so it depends on ButterKnife.bind having already run in onCreate.
     */
    @Override
    protected void initTitle() {
        //设置标题
        titleView.setTitle(R.string.appointment_detial_text);
        //设置返回
        titleView.setLeftImageButton(R.mipmap.back);
        // The left button only finishes this activity, returning to whichever screen started it.
        titleView.showLeftButton(new View.OnClickListener() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
