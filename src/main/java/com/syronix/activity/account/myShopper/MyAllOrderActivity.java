/*
 * Screen that lists the user's orders, or their refunds, one page at a time in a RecyclerView
 * inside a SwipeToLoadLayout. The intent's "status" extra sets the title and chooses the server
 * order-state code or the refund endpoint. Pull-to-refresh, the retry button and an
 * ORDER_DETAIL_OPERATION broadcast all restart at page 1 through the layout's refreshing state.
 * Load-more asks for the next page until totalPage is reached. The shared flag isRefresh decides
 * whether results replace or extend the adapter's list, and which spinner stops.
 */
package com.syronix.activity.account.myShopper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.personalCenter.AllOrderAdapter;
import com.syronix.entity.myOrder.MyOrderDetail;
import com.syronix.entity.myOrder.RefundList;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAllOrderActivity extends BaseActivity {
    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout swipeRefresh;
    private AllOrderAdapter orderAdapter;
    private DetailBroadCast broadCast;
    private String orderState, orderStatus;
    /**
     * pageNo is 1-based and is sent with pageSize as strings. totalPage comes from the last
     * response and stays 0 until one arrives.
     */
    private int pageNo = 1, pageSize = 10;
    private int totalPage = 0;
    /**
     * True for a first load or a refresh, false while loading more pages. getData's callback and
     * onCompleteRefresh both read it.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set and views are bound before super.onCreate, so mRecycler and
        // swipeRefresh are already set by the time the base class's onCreate runs.
        setContentView(R.layout.activity_my_all_order);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        registerBroadCast();
        setEvent();
    }

    /**
     * The receiver registered here is unregistered in onDestroy, so each created activity pairs
     * one register with one unregister.
     */
    private void registerBroadCast() {
        broadCast = new DetailBroadCast();
        IntentFilter intentFilter = new IntentFilter(GlobalType.ORDER_DETAIL_OPERATION);
        registerReceiver(broadCast, intentFilter);
    }

    @Override
    protected void initTitle() {
        setTitle("全部订单");
        // orderStatus stays null when no extra is given. The default title is then kept, and every
        // status-specific branch later is skipped.
        orderStatus = getIntent().getStringExtra("status");
        if (!AbStrUtil.isEmpty(orderStatus)) {
            setTitle(orderStatus);
        }
    }


    @Override
    protected void initView() {

        // Relies on orderStatus already having been read in initTitle, because the adapter gets it
        // at construction.
        orderAdapter = new AllOrderAdapter(this, orderStatus);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(orderAdapter);
    }

    //获取订单列表
    private void getData() {
        // The full-screen loading view appears only for refreshes. Load-more relies on the
        // layout's footer spinner instead.
        if (isRefresh)
            status.showLoading();
        String url = "https://api.store.example:8081/api/order/orderList";
        HttpUtils.isAnalog = false;
        HttpParams params = new HttpParams();
        // Three labels map to the codes 10, 30 and 60. Any other label leaves orderState
        // unchanged, which is null if it was never set.
        if (!AbStrUtil.isEmpty(orderStatus)) {
            if ("待付款".equals(orderStatus)) {
                orderState = "10";
            } else if ("待收货".equals(orderStatus)) {
                orderState = "30";
            } else if ("待评价".equals(orderStatus)) {
                orderState = "60";
            }
        }
        // For the refund label, orderState is still sent as null, but the request goes to the
        // refund list endpoint instead.
        if ("退款/售后".equals(orderStatus)) {
            url = "https://api.store.example:8081/api/refund/refundGoodsList";
        }
        params.put("orderState", orderState);
        params.put("pageSize", pageSize + "");
        params.put("pageNo", pageNo + "");
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                status.removeView();
                // Stops whichever spinner matches isRefresh before the body is parsed.
                onCompleteRefresh();
                if (result != null) {

                    List<MyOrderDetail> orderDetails = new ArrayList<>();
                    JSONArray orderList;
                    // Refund records are reshaped into MyOrderDetail objects, each holding a
                    // single goods entry. This lets the same adapter draw refunds and orders;
                    // refund id, number, state and amount fill the order fields.
                    if ("退款/售后".equals(orderStatus)) {
                        orderList = result.optJSONArray("refundList");
                        for (int i = 0; i < orderList.length(); i++) {
                            RefundList refund = AbJsonUtil.fromJson(orderList.optJSONObject(i).toString(), RefundList.class);
                            MyOrderDetail orderDetail = new MyOrderDetail();
                            orderDetail.setRefundId(refund.getRefundId());//退款id
                            orderDetail.setOrderId(refund.getOrderId());//订单id
                            orderDetail.setOrderSn(refund.getRefundSn());//订单编号/退款编号
                            orderDetail.setOrderState(refund.getRefundState());//订单状态/退款状态
                            orderDetail.setOrderAmount(refund.getRefundAmount());//订单金额/退款金额
                            orderDetail.setStoreName(refund.getStoreName());
                            orderDetail.setStoreId(refund.getStoreId());
                            List<MyOrderDetail.OrderGoodsListBean> orderGoodList = new ArrayList<>();
                            MyOrderDetail.OrderGoodsListBean orderGoods = new MyOrderDetail.OrderGoodsListBean();
                            orderGoods.setGoodsImage(refund.getGoodsImage());
                            orderGoods.setGoodsPrice(refund.getGoodsPrice());
                            orderGoods.setGoodsName(refund.getGoodsName());
                            orderGoods.setGoodsId(refund.getGoodsId());
                            orderGoods.setGoodsNum(refund.getGoodsNum());
                            orderGoods.setSpecInfo(refund.getSpecInfo());
                            orderGoods.setSpecId(refund.getSpecId());
                            orderGoods.setRefundState(refund.getRefundState());
                            orderGoodList.add(orderGoods);
                            orderDetail.setOrderGoodsList(orderGoodList);

                            orderDetails.add(orderDetail);
                        }
                    } else {
                        orderList = result.optJSONArray("orderList");
                        orderDetails = AbJsonUtil.fromJson(orderList.toString(), new TypeToken<List<MyOrderDetail>>() {
                        });
                    }

                    // With totalPage 0 the no-data view is shown. The list below is still cleared
                    // or appended from the parsed results.
                    totalPage = result.optInt("totalPage");
                    if (totalPage == 0) {
                        status.showNoData("");
                    }
                    if (!AbStrUtil.isEmpty(orderList.toString())) {
                        // On a refresh, page 1 replaces the old rows. On load-more, the new page
                        // is appended after them.
                        if (isRefresh) {
                            orderAdapter.clear();
                        }
                        orderAdapter.addAll(orderDetails);
                    }
                } else {
                    status.showNoData("");
                }
            }

            @Override
            public void onError(String code, String message) {
                status.removeView();
                onCompleteRefresh();
                Tool.showTextToast(MyAllOrderActivity.this.context, message);
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        swipeRefresh.setRefreshing(true);
                    }
                });
            }
        });
    }

    @Override
    protected void setData() {
        getData();
    }

    @Override
    public void onClick(View v) {
    }


    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * The swipeRefresh null check covers calls after the views have been unbound.
     */
    private void onCompleteRefresh() {
        if (swipeRefresh != null) {
            if (isRefresh) {
                swipeRefresh.setRefreshing(false);
            } else {
                swipeRefresh.setLoadingMore(false);
            }
        }
    }

    private void setEvent() {
        // 加载更多设置
        swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNo is incremented before the bound check. For example, with totalPage 3 and
                // pageNo 3, it becomes 4, 4 > 3, and only the spinner is stopped without a
                // request; the next refresh resets it to 1.
                isRefresh = false;
                pageNo++;
                if (pageNo > totalPage) {// 最后一页  去除刷新
                    swipeRefresh.setLoadingMore(false);
                } else {
                    getData();
                }
            }
        });

        // 刷新设置
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 with isRefresh true makes the success handler clear the
                // adapter before adding results.
                isRefresh = true;
                pageNo = 1;
                getData();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadCast);

    }

    /**
     * Any order detail operation broadcast puts the list into refreshing state, so the list can be
     * reloaded from page 1 while this screen exists.
     */
    private class DetailBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            swipeRefresh.setRefreshing(true);
        }
    }
}
