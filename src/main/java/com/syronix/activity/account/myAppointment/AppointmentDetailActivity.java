/*
 * Shows the details of one service or training appointment order. The launching intent supplies a
 * status label, ids and a category flag, and these decide which panels and action buttons are
 * visible before any data arrives. The detail request then fetches either the refund record or the
 * order record, chosen by whether the status is the refund/after-sales label. It parses the reply
 * into a ServiceOrderDetial and fills the views from it. That parsed object is shared by every
 * click handler, and onClick ignores taps until it is non-null; a successful cancel broadcasts a
 * refresh and closes the screen.
 */
package com.syronix.activity.account.myAppointment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.myShopper.OrderRefundActivity;
import com.syronix.activity.homes.cosmeticTraining.CosmeticTrainingTextDetailActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.service.CosmetologistActivity;
import com.syronix.activity.homes.service.ReservationActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.entity.OrderResult;
import com.syronix.entity.servicOrder.ServiceOrderDetial;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.CircleImageView;
import com.syronix.view.StarLayout;
import com.syronix.view.TitleView;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 预约详情
 */
public class AppointmentDetailActivity extends BaseActivity{

    @Bind(R.id.title)
    TitleView titleView;//抬头
    @Bind(R.id.appointment_detail_tv_order_name)
    TextView appointment_detail_tv_order_name;//订单名称

    @Bind(R.id.appointment_detail_tv_order_state)
    TextView appointment_detail_tv_order_state;//订单状态

    @Bind(R.id.all_order_item_iv)
    ImageView all_order_item_iv;//图片
    @Bind(R.id.all_order_item_tv_detail)
    TextView all_order_item_tv_detail;//商品描述
    @Bind(R.id.all_order_item_tv_price)
    TextView all_order_item_tv_price;//商品价格
    @Bind(R.id.all_order_item_tv_amount)
    TextView all_order_item_tv_amount;//商品数量
    @Bind(R.id.rl_goods_info_layout)
    RelativeLayout rl_goods_info_layout;//跳转商品详情
    /**
     * The refund detail row is made visible and clickable only when the status is "退款/售后".
     */
    @Bind(R.id.appointment_refund_detali_rl)
    RelativeLayout appointment_refund_detali_rl;//退款详情

    @Bind(R.id.rl_technician_detail)
    RelativeLayout rl_technician_detail;//技师信息
    @Bind(R.id.iv_portrait)
    CircleImageView iv_portrait;//技师头像
    @Bind(R.id.tv_technician_name)
    TextView tv_technician_name;//技师姓名
    @Bind(R.id.tv_appointment_serve_time)
    TextView tv_appointment_serve_time;//服务时间
    @Bind(R.id.ll_address_serve)
    LinearLayout ll_address_serve;//服务地址
    @Bind(R.id.tv_appointment_serve_address)
    TextView tv_appointment_serve_address;//服务地址
    @Bind(R.id.ll_comment)
    LinearLayout ll_comment;//备注
    @Bind(R.id.ed_appointment_leave_message)
    TextView ed_appointment_leave_message;//备注

    @Bind(R.id.tv_service_order_count_money)
    TextView tv_service_order_count_money;//订单总价
    @Bind(R.id.tv_service_order_conpunt_money)
    TextView tv_service_order_conpunt_money;//优惠金额
    @Bind(R.id.order_detail_tv_disbursements_money)
    TextView order_detail_tv_disbursements_money;//实付金额
    @Bind(R.id.order_detail_tv_disbursements)
    TextView order_detail_tv_disbursements;//付款状态

    @Bind(R.id.order_detail_tv_payment_time)
    TextView order_detail_tv_payment_time;//付款时间
    @Bind(R.id.order_detail_tv_payment_number)
    TextView order_detail_tv_payment_number;//订单编号

    @Bind(R.id.order_evaluation_start)
    StarLayout arlreadyEvaluation;//星星评价

    @Bind(R.id.rl_deal_close)
    RelativeLayout rl_deal_close;//评价已完成
    /**
     * This panel is shown for the "待评价" status, or by showDefalutView when a completed order has
     * not been evaluated; tapping it opens the evaluation screen.
     */
    @Bind(R.id.rl_deal_no_close)
    RelativeLayout rl_deal_no_close;//没评价

    /**
     * The service password row is shown only for the "待使用" status, and its text is the first entry
     * of the order's service password list.
     */
    @Bind(R.id.rl_serve_pass)
    RelativeLayout rl_serve_pass;
    @Bind(R.id.tv_serve_pass)
    TextView tv_serve_pass;

    /**
     * This view gets a click listener only in the "待使用" branch of initView, so in any other status
     * tapping it does nothing.
     */
    @Bind(R.id.appointment_detail_tv_reimburse)
    TextView appointment_detail_tv_reimburse;//申请售后
    /**
     * This button is used as the cancel-order button; it is labelled and shown only for the "待付款"
     * status, and onClick always treats a tap on it as a cancel request.
     */
    @Bind(R.id.appointment_detail_tv_check_logistics)
    TextView appointment_detail_tv_check_logistics;
    /**
     * onClick picks this button's action from its current label: "马上支付" opens payment, "修改预约"
     * opens rescheduling, and any other label does nothing.
     */
    @Bind(R.id.appointment_detail_tv_check_receipt)
    TextView appointment_detail_tv_check_receipt;

    @Bind(R.id.appointment_ll_cosmetologist)
    LinearLayout llCosmetologist;//美容师

    @Bind(R.id.appointment_ll_store_info)
    RelativeLayout llStore_info;//商家信息

    @Bind(R.id.ll_service_time)
    LinearLayout ll_service_time;

    @Bind(R.id.training_detail_iv_tel)
    ImageView telImage;//商家电话

    @Bind(R.id.tv_appointemnt_goods_businessmen_information)
    TextView storeInfo;//商家名

    private Activity mActivity;
    /**
     * Stays null until the first detail response parses successfully, and is replaced on every
     * reload; all click handlers read from it.
     */
    private ServiceOrderDetial serviceOrderDetial;

    /**
     * These values come from intent extras and may be null; mStatus is compared against fixed
     * Chinese labels throughout, so only an exact match selects a branch.
     */
    private String orderId,mStatus,typeId,refundId;
    /**
     * "1" selects the cosmetologist layout, with service time and address; any other value,
     * including null, selects the store-info layout.
     */
    private String gcId;
    /**
     * Used as the visible state text only in the refund/after-sales case, after the detail has
     * loaded.
     */
    private String order_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before the base onCreate runs, so any view
        // access made during the base onCreate finds the @Bind fields filled.
        setContentView(R.layout.activity_appointment_detail);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        titleView.setTitle("详情");
        titleView.setLeftImageButton(R.mipmap.back);
        titleView.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // An extra that was not sent stays null; every later comparison is written as
        // literal.equals(field), so a null value matches no branch instead of throwing.
        if (getIntent() != null){
            mStatus = getIntent().getStringExtra("status");
            orderId = getIntent().getStringExtra("orderId");
            typeId = getIntent().getStringExtra("typeId");
            refundId = getIntent().getStringExtra("refundId");
            gcId = getIntent().getStringExtra("gcId");
            order_state = getIntent().getStringExtra("order_state");
        }
        // For example, gcId "1" shows the cosmetologist block, service time and service address
        // and hides the store block; gcId "2" or null shows only the store block.
        if ("1".equals(gcId)){
            llCosmetologist.setVisibility(View.VISIBLE);
            llStore_info.setVisibility(View.GONE);
            ll_service_time.setVisibility(View.VISIBLE);
            ll_address_serve.setVisibility(View.VISIBLE);
        }else {
            llCosmetologist.setVisibility(View.GONE);
            llStore_info.setVisibility(View.VISIBLE);
            ll_address_serve.setVisibility(View.GONE);
            ll_service_time.setVisibility(View.GONE);
        }
        // A null or empty status skips all of the state-specific setup, so every button keeps the
        // visibility it has in the layout.
        if (!AbStrUtil.isEmpty(mStatus)){
            // The state text is not set here; it is filled from the order_state extra once the
            // refund detail has loaded.
            if ("退款/售后".equals(mStatus)) {
                appointment_detail_tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                appointment_refund_detali_rl.setVisibility(View.VISIBLE);
                appointment_refund_detali_rl.setOnClickListener(this);                      //退款详情
            }else if ("待付款".equals(mStatus)) {
                appointment_detail_tv_order_state.setText("待付款");
                appointment_detail_tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                appointment_detail_tv_check_logistics.setText("取消订单");
                appointment_detail_tv_check_receipt.setText("马上支付");
                appointment_detail_tv_check_logistics.setVisibility(View.VISIBLE);
                appointment_detail_tv_check_receipt.setVisibility(View.VISIBLE);
                appointment_detail_tv_check_receipt.setOnClickListener(this);               //去付款
            }else if ("待使用".equals(mStatus)){
                appointment_detail_tv_order_state.setText("待使用");
                appointment_detail_tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.order_status_color));
                rl_serve_pass.setVisibility(View.VISIBLE);
                appointment_detail_tv_reimburse.setOnClickListener(this);
                appointment_detail_tv_check_logistics.setVisibility(View.GONE);
                if ("1".equals(gcId)){
                    appointment_detail_tv_check_receipt.setVisibility(View.VISIBLE);
                    appointment_detail_tv_check_receipt.setText("修改预约");
                }else {
                    appointment_detail_tv_check_receipt.setVisibility(View.GONE);
                }
            }else if ("待评价".equals(mStatus)){
                appointment_detail_tv_order_state.setText("待评价");
                appointment_detail_tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.order_green_color));
                rl_deal_no_close.setVisibility(View.VISIBLE);
                rl_deal_no_close.setOnClickListener(this);
            }else if ("交易完成".equals(mStatus)){
                appointment_detail_tv_order_state.setText("交易完成");
                appointment_detail_tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.black_3));
            }
        }

        // These three listeners are attached whatever the status; onClick tells the views apart by
        // id and, for the receipt button, also by its label.
        rl_technician_detail.setOnClickListener(this);                                          //美容师详情
        appointment_detail_tv_check_receipt.setOnClickListener(this);
        appointment_detail_tv_check_logistics.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        // Starts the single detail request; the views stay in the state set up by initView until
        // it answers.
        getHttpOrderService();
    }

    private void getHttpOrderService(){
        HttpParams params = new HttpParams();
        String url;
        // The refund status queries the refund detail endpoint by refundId, and every other status
        // queries the order detail endpoint by orderId; both replies are parsed into the same
        // ServiceOrderDetial type.
        if ("退款/售后".equals(mStatus)){
            params.put("refundId",refundId);
            url = "https://api.shop.example:8081/api/refundO2o/api/refundDetial";

        }else {
            params.put("orderId",orderId);
            url = "https://api.shop.example:8081/api/o2oOrder/api/orderDetail";
        }
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject object, String data, String message) {
                // The whole response object is parsed, not the data string; if parsing yields
                // null, the views are left unchanged.
                serviceOrderDetial = AbJsonUtil.fromJson(object.toString(), new TypeToken<ServiceOrderDetial>(){});
                if (serviceOrderDetial != null)
                    initOrderServiceData();
            }

            @Override
            public void onError(String code, String msg) {
                // On failure the base status view shows the server message with a reload button,
                // and tapping it shows loading and sends the same request again.
                status.showNoData(msg, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        status.showLoading();
                        getHttpOrderService();      //重新请求
                    }
                });
            }
        });
    }

    /**
     * Fills every view from serviceOrderDetial and re-attaches the goods and phone listeners; it
     * runs again after each reload, for example after a reservation is changed.
     */
    private void initOrderServiceData(){
        if ("退款/售后".equals(mStatus)) {
            appointment_detail_tv_order_state.setText(order_state);
            appointment_detail_tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
        }
        // An isMainStore of "0" is shown as a franchise-store service, and any other value,
        // including null, as a main-store service.
        if ("0".equals(serviceOrderDetial.getIsMainStore())){
            appointment_detail_tv_order_name.setText("加盟店服务");
        }else {
            appointment_detail_tv_order_name.setText("总店服务");
        }
        GlideHelper.showImage(this,serviceOrderDetial.getGoodsImage(),all_order_item_iv);
        GlideHelper.showImage(this,serviceOrderDetial.getPhotoImage(),iv_portrait);
        all_order_item_tv_detail.setText(serviceOrderDetial.getGoodsName());
        // For example, a goods price of "99" and a quantity of "2" display as "￥99" and "x2".
        all_order_item_tv_price.setText("￥"+serviceOrderDetial.getGoodsPrice());
        all_order_item_tv_amount.setText("x"+ serviceOrderDetial.getGoodsNum());

        tv_technician_name.setText(serviceOrderDetial.getName());
        tv_appointment_serve_time.setText(serviceOrderDetial.getServiceTime());
        tv_appointment_serve_address.setText(serviceOrderDetial.getAddress());
        storeInfo.setText(serviceOrderDetial.getAddress());
        ed_appointment_leave_message.setText(serviceOrderDetial.getRemark());
        // Only the first service password is shown; a null or empty list leaves the password text
        // as it was.
        if (serviceOrderDetial.getServicePwd()!=null && serviceOrderDetial.getServicePwd().size()!=0) {
            tv_serve_pass.setText((CharSequence) serviceOrderDetial.getServicePwd().get(0));
        }
        // For a completed order, the server's evaluation status decides which evaluation panel is
        // visible.
        if ("交易完成".equals(mStatus))
            showDefalutView();

        // A payment state of "0" labels the amount as pending and "1" as paid; any other value
        // leaves the label untouched.
        if ("0".equals(serviceOrderDetial.getPaymentState())) {
            order_detail_tv_disbursements.setText("待付款:");
        } else if ("1".equals(serviceOrderDetial.getPaymentState())) {
            order_detail_tv_disbursements.setText("已付款:");
        }
        // The store name is the final text of the store label.
        storeInfo.setText(serviceOrderDetial.getStoreName());
        tv_service_order_count_money.setText(serviceOrderDetial.getOrderTotalPrice());
        tv_service_order_conpunt_money.setText(serviceOrderDetial.getCouponPrice());
        order_detail_tv_disbursements_money.setText(serviceOrderDetial.getOrderAmount());
        // A pending-payment order shows its creation time, and every other status shows its
        // payment time.
        if ("待付款".equals(mStatus)){
            order_detail_tv_payment_time.setText("下单时间:" + serviceOrderDetial.getCreateTime());
        }else {
            order_detail_tv_payment_time.setText("付款时间:" + serviceOrderDetial.getPaymentTime());
        }
        order_detail_tv_payment_number.setText("订单编号:" + serviceOrderDetial.getOrderSn());

        // Goods-row taps are handled by this listener rather than by onClick, and rapid repeat
        // taps are dropped by the double-click check.
        rl_goods_info_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Tool.isFastDoubleClick()) {
                    Intent intent;
                    // typeId "1" opens the service detail with type "1", "2" opens the beauty
                    // clinic detail with type "2", and any other value, including null, opens the
                    // training detail; every case passes the goods id.
                    if ("1".equals(typeId)){
                        intent = new Intent(context, ServiceDetailTextActivity.class);
                        intent.putExtra("type","1");
                    }else if ("2".equals(typeId)){
                        intent = new Intent(context, BeautyClinicDetailTextActivity.class); //美容院详情
                        intent.putExtra("type",typeId);
                    }else {
                        intent = new Intent(context, CosmeticTrainingTextDetailActivity.class);
                    }
                    intent.putExtra("goodsId",serviceOrderDetial.getGoodsId());
                    startActivity(intent);
                }
            }
        });
        telImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialling is offered only when a store phone exists; otherwise a toast reports
                // that there is none.
                if (!AbStrUtil.isEmpty(serviceOrderDetial.getStoreTel())){                   //有商家电话就拨打
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:"+serviceOrderDetial.getStoreTel()));
                    // Starting the dial intent only when some activity can handle it avoids an
                    // ActivityNotFoundException on devices without a dialer.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }else {
                    Tool.showTextToast(context, "暂无商家电话");
                }
            }
        });
    }

    /**
     * An evaluationStatus of "1" shows the finished panel with the server's grade as stars, "0"
     * shows the clickable evaluate panel, and any other value leaves both panels as they were.
     */
    private void showDefalutView(){
        if("1".equals(serviceOrderDetial.getEvaluationStatus())){
            rl_deal_close.setVisibility(View.VISIBLE);
            rl_deal_no_close.setVisibility(View.GONE);
            arlreadyEvaluation.setStarNumber(serviceOrderDetial.getGrade());
        }else if ("0".equals(serviceOrderDetial.getEvaluationStatus())){
            rl_deal_close.setVisibility(View.GONE);
            rl_deal_no_close.setVisibility(View.VISIBLE);
            rl_deal_no_close.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Taps that arrive before the detail has loaded are ignored, because every branch reads
        // from the parsed order.
        if (serviceOrderDetial != null){
            // This local order id comes from the server reply and shadows the field read from the
            // intent; the cancel, evaluate, after-sales and payment paths all use it.
            final String orderId = serviceOrderDetial.getOrderId();
            switch (v.getId()){
                case R.id.rl_goods_info_layout:                                                 //商品信息跳转详情
                    intent.setClass(mActivity, ServiceDetailTextActivity.class);
                    intent.putExtra("goodsId", serviceOrderDetial.getOrderId());
                    intent.putExtra("type","1");
                    startActivity(intent);
                    break;
                case R.id.appointment_refund_detali_rl:                                           //跳转退款详情
                    intent.putExtra("refundId", serviceOrderDetial.getRefundId());
                    intent.setClass(context, OrderRefundActivity.class);
                    startActivity(intent);
                    break;
                // Opens the evaluation screen with the order, goods, beautician and image values,
                // then finishes this screen so it is removed from the back stack.
                case R.id.rl_deal_no_close:                                                     //去评价
                    intent.setClass(context, AppointmentEvaluationActivity.class);
                    intent.putExtra("o2oService.o2oServiceOrderId", orderId);
                    intent.putExtra("typeId", serviceOrderDetial.getTypeId());
                    intent.putExtra("gcId",serviceOrderDetial.getGcId());
                    intent.putExtra("orderName", serviceOrderDetial.getGoodsName());
                    intent.putExtra("beautician.businessId", serviceOrderDetial.getBeauticianId());
                    intent.putExtra("businessImage", serviceOrderDetial.getPhotoImage());
                    intent.putExtra("goodimage", serviceOrderDetial.getGoodsImage());
                    intent.putExtra("businessName", serviceOrderDetial.getName());
                    intent.putExtra("beautician.o2oServiceOrderId", serviceOrderDetial.getGoodsId());
                    startActivity(intent);
                    finish();
                    break;
                // Opens the after-sales request screen with the order name, type and id, and
                // finishes this screen the same way as the evaluation path.
                case R.id.appointment_detail_tv_reimburse:                                       //申请退款
                    intent.setClass(context, AppointmentSaleActivity.class);
                    intent.putExtra("orderName", serviceOrderDetial.getGoodsName());
                    intent.putExtra("typeId", serviceOrderDetial.getTypeId());
                    intent.putExtra("orderId",orderId);
                    startActivity(intent);                                                      //跳转申请退款
                    finish();
                    break;
                case R.id.appointment_detail_tv_check_logistics:                                 //取消订单
                    // Only the left "确认" button has a callback, which sends the cancel request;
                    // the right "取消" button only dismisses the dialog.
                    new AlertDialogFragment.Builder().setContentText("确认取消订单")
                            .setLeftBtnText("确认").setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                        @Override
                        public void dialogLeftBtnClick() {
                            cancelOrder(orderId);
                        }
                    }).setRightBtnText("取消").build()
                            .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
                    break;
                case R.id.appointment_detail_tv_check_receipt:                                    //付款或修改预约
                    // The button's label, set in initView, selects the action: "马上支付" only for
                    // "待付款", and "修改预约" only for "待使用" with gcId "1".
                    if (appointment_detail_tv_check_receipt.getText().toString().equals("马上支付")){
                        intent.setClass(context, CashierDeskActivity.class);
                        String type = "";
                        // typeId "1" sends SERVICE_TYPE and orderType "FW", and "2" sends
                        // TRAIN_TYPE and "PX"; any other value leaves the type empty and adds no
                        // orderType extra.
                        if ("1".equals(serviceOrderDetial.getTypeId())) {
                            type = GlobalType.SERVICE_TYPE;
                            intent.putExtra("orderType", "FW");
                        }else if("2".equals(serviceOrderDetial.getTypeId())){
                            type = GlobalType.TRAIN_TYPE;
                            intent.putExtra("orderType", "PX");
                        }
                        // The payment screen receives the amount actually due (orderAmount), not
                        // the total before coupons.
                        OrderResult mOrderResult = new OrderResult(serviceOrderDetial.getOrderAmount(), orderId, type);
                        intent.putExtra("OrderResult", mOrderResult);
                        intent.putExtra("paymentType", "1");
                        // The target activity class is passed inside a HashMap under the key
                        // "gotoActivity", so it travels as a Serializable extra.
                        HashMap<String, Class> map = new HashMap<>();
                        map.put("gotoActivity", MyAllAppointmentActivity.class);
                        intent.putExtra("gotoActivity", map);
                        startActivity(intent);
                    }else if (appointment_detail_tv_check_receipt.getText().toString().equals("修改预约")){
                        // Only service orders (typeId "1") can be rescheduled; training orders get
                        // a toast, and any other type does nothing.
                        if ("1".equals(serviceOrderDetial.getTypeId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", GlobalType.CHANGE_RESERVATION);
                            bundle.putString("goodsId", serviceOrderDetial.getGoodsId());
                            bundle.putString("price", serviceOrderDetial.getGoodsPrice());
                            bundle.putString("isMainStore", serviceOrderDetial.getIsMainStore());
                            bundle.putString("goodsBody", serviceOrderDetial.getGoodsName());
                            bundle.putString("goodsImage", serviceOrderDetial.getGoodsImage());
                            bundle.putString("beauticianId", serviceOrderDetial.getBeauticianId());
                            bundle.putString("orderId", serviceOrderDetial.getOrderId());
                            // Request code 1 is the one onActivityResult checks before reloading
                            // the detail.
                            startActivityForResult(bundle, 1, ReservationActivity.class);
                        }else if ("2".equals(serviceOrderDetial.getTypeId()))
                            AbToastUtil.showToast(context, "培训类订单不可修改");
                    }
                    break;
                case R.id.rl_technician_detail:                                                 //美容师信息
                    intent.setClass(context, CosmetologistActivity.class);
                    intent.putExtra("beauticianId", serviceOrderDetial.getBeauticianId());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Posts the cancel request for the given order id, with a loading message shown while it runs.
     */
    private void cancelOrder(String orderId){
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        HttpUtils.post("https://api.shop.example:8081/api/o2oOrder/api/cancelOrder", params, new HttpCallBack(this,"数据请求中") {
            @Override
            public void onSucceed(JSONObject object, String data, String message) {
                // On success the server's message is shown, then the list refresh is broadcast and
                // this screen closes; on error only the message is shown and the screen stays
                // open.
                Tool.showTextToast(context, message);
                notifyOrderList();
            }

            @Override
            public void onError(String code, String msg) {
                Tool.showTextToast(context, msg);
            }
        });
    }

    //通知刷新订单列表
    private void notifyOrderList() {
        // Any receiver registered for GlobalType.APPOINTMENT_DETIAL gets this broadcast and can
        // reload its order list; finish() then closes the detail screen.
        Intent intent = new Intent(GlobalType.APPOINTMENT_DETIAL);
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings after the base teardown has run.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the reservation change, which was started with request code 1,
        // triggers a fresh detail request; other results are ignored.
        if (resultCode ==RESULT_OK && requestCode == 1){
            getHttpOrderService();
        }
    }
}
