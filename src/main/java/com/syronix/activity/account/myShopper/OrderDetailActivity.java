/*
 * Shows one order's details. The order id, a status label and a refund id arrive as Intent extras
 * in initTitle, and each onResume sends two POSTs: one for the newest logistics line and one for
 * the order detail. The detail callback fills the views through setDetailData, then uses the
 * passed-in status label to decide which panels show and which text the two bottom buttons carry.
 * click() reads those button texts back to pick an action, so the label strings act as state.
 * Confirm, cancel and extend-receipt broadcast a refresh and close the screen, delete just closes
 * it, and contact fetches the store's service staff list.
 */
package com.syronix.activity.account.myShopper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.adapter.personalCenter.AllOrderItemAdapter;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.entity.OrderResult;
import com.syronix.entity.account.ServiceListBean;
import com.syronix.entity.myOrder.MyOrderDetail;
import com.syronix.entity.myOrder.OrderLogistics;
import com.syronix.entity.myOrder.OrderUtils;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情界面
 */

public class OrderDetailActivity extends BaseActivity {

    /**
     * Label supplied by the caller and compared only against literal strings in getData and
     * setDetailData. It stays null when the extra is absent, and then none of the status branches
     * run.
     */
    private String status;//订单状态
    /**
     * These view fields are package-private so the ViewBinder in this package can assign them when
     * ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.order_detail_tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.order_detail_tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.order_detail_tv_order_name_and_mobile)
    TextView tvOrderNameAndMobile;
    @Bind(R.id.order_detail_tv_order_address)
    TextView tvOrderAddress;
    @Bind(R.id.order_detail_tv_order_name)
    TextView tvOrderName;
    @Bind(R.id.order_detail_tv_disbursements)
    TextView tvDisbursements;
    @Bind(R.id.order_detail_tv_disbursements_money)
    TextView tvDisbursementsMoney;
    @Bind(R.id.order_detail_tv_confirm_time)
    TextView tvConfirmTime;
    @Bind(R.id.order_detail_tv_payment_time)
    TextView tvPaymentTime;
    @Bind(R.id.order_detail_tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.order_detail_tv_delete)
    TextView tvDelete;
    @Bind(R.id.order_detail_relative_logistics)
    RelativeLayout relativeLogistics;
    @Bind(R.id.order_detail_linear_bottom)
    LinearLayout orderDetailLinearBottom;
    @Bind(R.id.order_detail_tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.order_detail_tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.order_detail_tv_shipping_fee)
    TextView tvShippingFee;
    @Bind(R.id.order_detail_recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.order_detail_relative_user_info)
    RelativeLayout relativeUserInfo;
    @Bind(R.id.order_detail_contact_service)
    LinearLayout linearContact;
    @Bind(R.id.order_detail_tv_logistics)
    TextView tvLogistics;
    @Bind(R.id.order_detail_relative_refund_info)
    RelativeLayout relativeRefundInfo;
    @Bind(R.id.order_detail_tv_discount)
    TextView orderDetailTvDiscount;
    @Bind(R.id.order_detail_extend_receiving)
    TextView orderDetailExtendReceiving;
    /**
     * Raw "finnishOrderTimesShow" value from the detail response. Only the exact string "1" shows
     * the extend-receiving button.
     */
    private String finnishOrderTimeShow;

    /**
     * Sent with every order request. setDetailData calls orderId.equals, so the caller must supply
     * this extra before the detail response arrives.
     */
    private String orderId;
    /**
     * Needed only by the refund panel; click() shows a toast instead of opening the refund screen
     * when it is empty.
     */
    private String refundId;//售后ID
    /**
     * Starts empty, so tapping pay before the detail has loaded hits the "未获取支付金额" toast instead
     * of opening the cashier.
     */
    private String orderTotalPrice = "";//支付总金额
    /**
     * Replaced wholesale by each successful service-list response.
     */
    private List<ServiceListBean> customerServiceList = new ArrayList<>();//在线客户
    private String isMainStore;//是否是主店铺
    /**
     * Starts empty, so tapping contact before the detail loads does nothing.
     */
    private String storeId = "";//店铺id
    private String storeTel;//店铺电话

    /**
     * The layout is set and fields bound before super.onCreate. initView touches recyclerView, so
     * it must find the field already set if the base class calls the init hooks from there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("订单详情");
        // Only reads the extras; no lookup happens until onResume.
        if (getIntent() != null) {
            status = getIntent().getStringExtra("status");
            orderId = getIntent().getStringExtra("orderId");
            refundId = getIntent().getStringExtra("refundId");
        }
    }

    /**
     * Goods rows are stacked vertically in one list.
     */
    @Override
    protected void initView() {
        LinearLayoutManager linear = new LinearLayoutManager(context);
        linear.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linear);
    }

    @Override
    protected void setData() {

    }

    /**
     * Both requests run again every time the screen returns to the front, for example after the
     * evaluation or cashier screen closes, so the labels and money fields are rebuilt. The two
     * responses are independent and may arrive in either order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getLogisticsData();
        getData();
    }

    /**
     * The orderId parameter is sent only when non-empty. Shows only the last entry of
     * logisticsFollow: with three entries, index 2 is shown. A missing "order" object, a null list
     * or an empty list all show the no-logistics text. onError does nothing, so the label keeps
     * its previous text.
     */
    private void getLogisticsData() {
        String url = "https://m.shopapp.example:8081/api/logistics/kuaidi";
        HttpParams params = new HttpParams();
        if (!AbStrUtil.isEmpty(orderId)) {
            params.put("orderId", orderId);//订单id
        }

        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                JSONObject orderJson = result.optJSONObject("order");
                OrderLogistics orderLogistics = orderJson == null ? null : AbJsonUtil.fromJson(orderJson.toString(), OrderLogistics.class);
                if (orderLogistics != null && orderLogistics.getLogisticsFollow() != null && !orderLogistics.getLogisticsFollow().isEmpty()) {
                    tvLogistics.setText(orderLogistics.getLogisticsFollow().get(orderLogistics.getLogisticsFollow().size() - 1).getContext());
                } else {
                    tvLogistics.setText("暂无物流信息");
                }
            }

            @Override
            public void onError(String code, String message) {

            }
        });
    }

    private void getData() {
        String url = "https://m.shopapp.example:8081/api/order/orderDetail";
        HttpParams params = new HttpParams();
        if (!AbStrUtil.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }
        HttpUtils.post(url, params, new HttpCallBack(this, "加载中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // optString returns "" for a missing key, so the later equals("1") check cannot
                // see null from this field.
                finnishOrderTimeShow = result.optString("finnishOrderTimesShow");
                // The whole response is parsed into MyOrderDetail and used without a null check.
                MyOrderDetail orderDetail = AbJsonUtil.fromJson(result.toString(), MyOrderDetail.class);
                storeId = orderDetail.getStoreId();
                isMainStore = orderDetail.getIsMainStore();//判断是否是主店铺
                orderTotalPrice = orderDetail.getOrderTotalPrice();    //支付金额

                // storeTel is overwritten only by a non-empty value, so an earlier value survives
                // a later refresh that lacks one.
                if (!AbStrUtil.isEmpty(orderDetail.getStoreTel())) {
                    storeTel = orderDetail.getStoreTel();   //店铺电话
                }
                // setDetailData writes a server-derived status first. The line below then
                // overwrites it with the caller's label for every status except the refund label,
                // which keeps the derived text.
                setDetailData(orderDetail);

                if (!AbStrUtil.isEmpty(status)) {
                    if (!"退款/售后".equals(status)) {
                        tvOrderStatus.setText(status);
                    }
                    // The texts set on tvConfirm and tvDelete in these branches are exactly the
                    // strings click() compares, so the two places must change together. Pending
                    // payment turns the buttons into pay and cancel and hides payment time and the
                    // logistics row.
                    if (status.equals("待付款")) {
                        relativeLogistics.setVisibility(View.GONE);//物流
                        relativeUserInfo.setVisibility(View.VISIBLE);//用户信息
                        relativeRefundInfo.setVisibility(View.GONE);//申请退款详情
                        tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                        tvDelete.setVisibility(View.VISIBLE);
                        tvConfirm.setText("前去支付");
                        tvDelete.setText("取消订单");
                        tvPaymentTime.setVisibility(View.GONE);
                        relativeLogistics.setVisibility(View.GONE);
                        orderDetailExtendReceiving.setVisibility(View.GONE);
                    } else if (status.equals("待评价")) {
                        tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_green_color));
                        tvDelete.setVisibility(View.VISIBLE);
                        tvDelete.setText("删除订单");
                        tvConfirm.setText("给它评价");
                        tvPaymentTime.setVisibility(View.VISIBLE);
                        orderDetailExtendReceiving.setVisibility(View.GONE);
                    } else if (status.equals("待收货") || status.equals("待发货")) {
                        tvDelete.setVisibility(View.GONE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_color));
                        tvConfirm.setText("确认收货");
                        tvPaymentTime.setVisibility(View.VISIBLE);
                        if (finnishOrderTimeShow.equals("1")) {
                            orderDetailExtendReceiving.setVisibility(View.VISIBLE);
                        } else {
                            orderDetailExtendReceiving.setVisibility(View.GONE);
                        }
                    } else if (status.equals("交易完成")) {
                        relativeLogistics.setVisibility(View.VISIBLE);
                        relativeUserInfo.setVisibility(View.VISIBLE);
                        relativeRefundInfo.setVisibility(View.GONE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
                        tvConfirm.setVisibility(View.GONE);
                        tvDelete.setText("删除订单");
                        tvDelete.setVisibility(View.VISIBLE);
                        tvPaymentTime.setVisibility(View.VISIBLE);
                        orderDetailExtendReceiving.setVisibility(View.GONE);
                    } else if ("退款/售后".equals(status)) {
                        relativeLogistics.setVisibility(View.GONE);
                        relativeUserInfo.setVisibility(View.GONE);
                        relativeRefundInfo.setVisibility(View.VISIBLE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
                        tvConfirm.setVisibility(View.GONE);
                        tvDelete.setText("删除订单");
                        tvDelete.setVisibility(View.VISIBLE);
                        orderDetailExtendReceiving.setVisibility(View.GONE);
                    } else if ("已取消".equals(status)) {
                        relativeLogistics.setVisibility(View.GONE);
                        relativeUserInfo.setVisibility(View.VISIBLE);
                        relativeRefundInfo.setVisibility(View.GONE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
                        tvConfirm.setVisibility(View.GONE);
                        tvDelete.setText("删除订单");
                        tvDelete.setVisibility(View.VISIBLE);
                        orderDetailExtendReceiving.setVisibility(View.GONE);
                    } else if ("已评价".equals(status)) {
                        relativeLogistics.setVisibility(View.GONE);
                        relativeUserInfo.setVisibility(View.VISIBLE);
                        relativeRefundInfo.setVisibility(View.GONE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
                        tvConfirm.setVisibility(View.GONE);
                        tvDelete.setText("删除订单");
                        tvDelete.setVisibility(View.VISIBLE);
                        orderDetailExtendReceiving.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    /**
     * getOrderSn() must be non-null because equals is called on it. The extend button is enabled
     * and given a receiving request only for a non-empty order number.
     */
    private void setDetailData(final MyOrderDetail orderDetail) {
        tvOrderNo.setText("订单号：" + orderDetail.getOrderSn());
        final String orders = orderDetail.getOrderSn();

            if (!orders.equals("")) {
                orderDetailExtendReceiving.setEnabled(true);
                orderDetailExtendReceiving.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getReceiving(orders);
                    }
                });
            } else {
                orderDetailExtendReceiving.setEnabled(false);
            }
        // This plain listener replaces the debounced one from the ViewBinder. With a non-empty
        // orderId, the logistics row opens the tracking screen directly. Otherwise its click goes
        // to click(), which returns without acting.
        if (!orderId.equals("")) {
            relativeLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, OrderForCheckLogisticsActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
            });
        }
        // Takes the status from the first goods item whose refundState is empty. If no item has an
        // empty state, the value from the last item is kept. For states non-empty, empty,
        // non-empty the loop stops at index 1. For two non-empty states it uses index 1. For an
        // empty list it stays "".
        String orderStatus = "";
        for (int i = 0; i < orderDetail.getOrderGoodsList().size(); i++) {
            if (AbStrUtil.isEmpty(orderDetail.getOrderGoodsList().get(i).getRefundState())) {
                orderStatus = OrderUtils.getOrderStatus(orderDetail.getOrderState(), orderDetail.getEvaluationStatus(), orderDetail.getOrderGoodsList().get(i).getRefundState());
                break;
            }
            orderStatus = OrderUtils.getOrderStatus(orderDetail.getOrderState(), orderDetail.getEvaluationStatus(), orderDetail.getOrderGoodsList().get(i).getRefundState());

        }

        // Only refund-labelled screens show the per-item status. Others use the overload based on
        // order state and evaluation status alone.
        if ("退款/售后".equals(status)) {
            tvOrderStatus.setText(orderStatus);
        } else {
            tvOrderStatus.setText(OrderUtils.getOrderStatus(orderDetail.getOrderState(), orderDetail.getEvaluationStatus()));
        }

        tvConfirmTime.setText("下单时间：" + orderDetail.getCreateTime());

        // Name, phone, area and address treated as empty by AbStrUtil become "", so the joined
        // label never shows a null value.
        String trueName = orderDetail.getTrueName();
        if (AbStrUtil.isEmpty(trueName)) {
            trueName = "";
        }
        String telPhone = orderDetail.getTelPhone();
        if (AbStrUtil.isEmpty(telPhone)) {
            telPhone = "";
        }
        tvOrderNameAndMobile.setText("送至：" + trueName + "  " + telPhone);

        String areaInfo = orderDetail.getAreaInfo();
        String address = orderDetail.getAddress();
        if (AbStrUtil.isEmpty(areaInfo)) {
            areaInfo = "";
        }
        if (AbStrUtil.isEmpty(address)) {
            address = "";
        }
        tvOrderAddress.setText(areaInfo + address);
        tvOrderName.setText(orderDetail.getStoreName());
        // A new adapter in type 1 is built on each detail load, replacing the previous one.
        AllOrderItemAdapter adapter = new AllOrderItemAdapter(this, orderDetail);
        adapter.setType(1);
        recyclerView.setAdapter(adapter);

        // Money fields are shown as the raw strings from the response, with no formatting.
        tvTotalMoney.setText(orderDetail.getOrderTotalPrice());
        tvCoupon.setText(orderDetail.getCouponPrice());
        tvShippingFee.setText(orderDetail.getShippingFee());
        tvDisbursementsMoney.setText(orderDetail.getOrderAmount());
        orderDetailTvDiscount.setText(orderDetail.getPointPrice());
        // The label prefix is kept even when there is no payment time.
        if (!AbStrUtil.isEmpty(orderDetail.getPaymentTime())) {
            tvPaymentTime.setText("支付时间：" + orderDetail.getPaymentTime());
        } else {
            tvPaymentTime.setText("支付时间：");
        }
        // positions is used directly as an index into getOrderGoodsList(), and goods detail opens
        // only when that item's goodsId is non-empty.
        adapter.setOnItemClickListener(new AllOrderItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positions) {
                Intent intent = new Intent();
                intent.setClass(OrderDetailActivity.this.context, GoodsDetailActivity.class);
                if (!AbStrUtil.isEmpty(orderDetail.getOrderGoodsList().get(positions).getGoodsId())) {
                    intent.putExtra(GoodsDetailActivity.GOODS_ID, orderDetail.getOrderGoodsList().get(positions).getGoodsId());
                    intent.putExtra("type", "0");
                    intent.putExtra("targetId", "");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Picks the action by comparing the view with the bound fields. For tvConfirm and tvDelete,
     * the current label text chooses the action. Only the evaluation, pay and refund paths fall
     * through to startActivityForResult; the other paths return early.
     */
    @OnClick({R.id.order_detail_tv_confirm, R.id.order_detail_contact_service, R.id.order_detail_relative_refund_info, R.id.order_detail_tv_delete, R.id.order_detail_relative_logistics})
    void click(View view) {
        // One Intent is created up front; each branch that falls through sets its target class.
        Intent intent = new Intent();
        if (view.equals(tvConfirm)) {
            String tvConfirmDetail = tvConfirm.getText().toString();
            if (!AbStrUtil.isEmpty(orderId)) {
                intent.putExtra("orderId", orderId);
            }
            if (tvConfirmDetail.equals("给它评价")) {
                intent.setClass(context, OrderEvaluationActivity.class);
            } else if (tvConfirmDetail.equals("前去支付")) {
                if (AbStrUtil.isEmpty(orderTotalPrice)) {
                    Tool.showTextToast(context, "未获取支付金额");
                    return;
                }
                OrderResult mOrderResult = new OrderResult(orderTotalPrice, orderId);
                intent.setClass(context, CashierDeskActivity.class);
                intent.putExtra("OrderResult", mOrderResult);
                intent.putExtra("paymentType","1");
                intent.putExtra("orderType","SC");
                // A HashMap is Serializable, so the map holding the return screen's class can
                // travel as an Intent extra.
                HashMap<String, Class> map = new HashMap<>();
                map.put("gotoActivity", MyAllOrderActivity.class);
                intent.putExtra("gotoActivity", map);

            } else if (tvConfirmDetail.equals("确认收货")) {
                // Receipt is confirmed only through the dialog's right button; the left button
                // sends no request.
                new AlertDialogFragment
                        .Builder()
                        .setContentText("您是否已收到该订单商品？")
                        .setLeftBtnText("未收货")
                        .setRightBtnText("已收货")
                        .setRightClickCallBack(new AlertDialogFragment.RightClickCallBack() {
                            @Override
                            public void dialogRightBtnClick() {
                                confirmOrder(orderId);
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
                return;
            } else {
                return;
            }
        } else if (view.equals(tvDelete)) {
            // Any other label on tvDelete does nothing.
            String leftTV = tvDelete.getText().toString();
            if ("取消订单".equals(leftTV)) {
                cancelOrder(orderId);//取消订单
            } else if ("删除订单".equals(leftTV)) {
                deleteOrder(orderId);//删除订单
            }
            return;
        } else if (view.equals(relativeRefundInfo)) {
            intent.setClass(context, OrderRefundActivity.class);
            if (AbStrUtil.isEmpty(refundId)) {
                Tool.showTextToast(context, "未获取订单ID");
                return;
            } else {
                intent.putExtra("refundId", refundId);
            }
        } else if (view.equals(linearContact)) {
            // Contacting the store needs a RongIM instance and a non-empty storeId; otherwise the
            // tap is ignored.
            if (RongIM.getInstance() != null && !storeId.equals("")) {
                //联系商家 设置客服列表
                getCustomerService(storeId);
            }
            return;
        } else if (view.equals(relativeLogistics)) {
            // This row's taps are normally handled by the listener set in setDetailData.
            return;
        }
        // Request code 100 is the one onActivityResult checks.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume, and no branch in getData makes tvConfirm visible
        // again, so it stays hidden after the refresh.
        if (requestCode == 100 && resultCode == 100) {
            tvConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * A success broadcasts the refresh and closes the screen through notifyOrderList. Errors only
     * show the server message.
     */
    private void confirmOrder(final String orderId) {
        String url = "https://m.shopapp.example:8081/api/order/confirmOrder";
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        HttpUtils.post(url, params, new HttpCallBack((Activity) context, "确认中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                notifyOrderList();
                Tool.showTextToast(context, message);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    /**
     * Extends receipt for the order identified by its order number, not its id. A success also
     * closes the screen.
     */
    private void getReceiving(String orderSn) {
        String url = "https://m.shopapp.example:8081/api/order/finnishOrderTimes";
        HttpParams params = new HttpParams();
        params.put("orderSn", orderSn);
        HttpUtils.post(url, params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                notifyOrderList();
                Tool.showTextToast(context, message);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    private void cancelOrder(final String orderId) {
        String url = "https://m.shopapp.example:8081/api/order/cancelOrder";
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        HttpUtils.post(url, params, new HttpCallBack((Activity) context, "取消中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                notifyOrderList();
                Tool.showTextToast(context, message);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    /**
     * Unlike confirm, cancel and extend, a successful delete closes the screen without sending the
     * refresh broadcast.
     */
    private void deleteOrder(final String orderId) {
        //根据订单id删除订单
        String url = "https://m.shopapp.example:8081/api/order/deleteOrder";
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        HttpUtils.post(url, params, new HttpCallBack((Activity) context, "删除中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                OrderDetailActivity.this.finish();
                Tool.showTextToast(context, message);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    /**
     * Every caller closes the screen here after broadcasting GlobalType.ORDER_DETAIL_OPERATION, so
     * receivers are notified before the screen ends.
     */
    private void notifyOrderList() {
        // 刷新列表
        Intent intent = new Intent(GlobalType.ORDER_DETAIL_OPERATION);
        sendBroadcast(intent);
        finish();
    }

    /**
     * HttpUtils.isAnalog is a static flag, so setting it here affects every later request that
     * reads it, not only this one.
     */
    private void getCustomerService(final String storeId) {
        HttpUtils.isAnalog = false;//不用假数据
        String url = "https://m.shopapp.example:8081/api//customerService/findServiceList";
        HttpParams params = new HttpParams();
        params.put("storeId", storeId);
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The "customerServiceList" value is read as a string and parsed as a JSON list. A
                // missing key throws JSONException, which is only printed with no toast. A
                // non-empty list opens the staff picker for this store.
                try {
                    customerServiceList = AbJsonUtil.fromJson(result.getString("customerServiceList").toString(), new TypeToken<ArrayList<ServiceListBean>>() {
                    });
                    if (customerServiceList != null && customerServiceList.size() > 0) {
                        Tool.SelectCustomerServicenew(context, OrderDetailActivity.this, true, customerServiceList, storeId);
                    } else {
                        Tool.showTextToast(context, "暂无在线客户，请直接致电商家");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }


}
