/*
 * Shows a paged list of the user's appointment orders, or of refund records when the "status"
 * extra names the refund/after-sales tab. onRefresh restarts at page 1 and replaces the rows, and
 * onLoadMore moves to the next page and appends. Both call getData, which turns the status label
 * into an orderState code, posts to one of two endpoints and passes the parsed rows to
 * AllAppointmentAdapter. pageNo, totalPage and isLoadMore together decide what is requested and
 * whether a response replaces or extends the list. A broadcast with the APPOINTMENT_DETIAL action
 * puts the swipe layout into refreshing; the receiver is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.syronix.activity.account.myAppointment;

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
import com.syronix.adapter.personalCenter.AllAppointmentAdapter;
import com.syronix.entity.servicOrder.AllServiceOrderResult;
import com.syronix.entity.servicOrder.ServiceRefundResult;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

import org.json.JSONObject;

/**
 * 全部订单
 */
public class MyAllAppointmentActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.title)
    TitleView titleView;
    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mLayout;

    /**
     * Tab label taken from the "status" intent extra; null when the extra is absent.
     */
    private String orderStatus;
    /**
     * Numeric state code sent to the order-list endpoint, derived from orderStatus in getData.
     */
    private String orderState;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Page count from the last successful response; onLoadMore stops once pageNo passes it.
     */
    private int totalPage;
    private AllAppointmentAdapter appointmentAdapter;
    /**
     * Chooses whether a response appends or replaces, and which spinner onCompleteRefresh stops.
     */
    private boolean isLoadMore = false;
    private AllServiceOrderResult orderDetails;
    private ServiceRefundResult refundResult;
    /**
     * Order rows gathered across pages; a load-more response appends to it, so a first-page
     * response must have set it first.
     */
    private List<AllServiceOrderResult.ServiceOrderGoodsList> list;
    private DetailBroadCast broadCast;
    /**
     * Refund rows gathered across pages, handled the same way as list.
     */
    private List<ServiceRefundResult.RefundList> refundList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content and bindings are set before super.onCreate, so the bound fields are already
        // non-null when the base class takes over.
        setContentView(R.layout.activity_my_all_appointment);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        registerBroadCast();

    }

    @Override
    protected void initTitle() {
        titleView.setTitle(R.string.appointment_all_data);
        titleView.setLeftImageButton(R.mipmap.back);
        titleView.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // orderStatus is read here and is later passed to the adapter in initView and compared in
        // getData. If the extra is missing it stays null and getData takes the order-list branch.
        orderStatus = getIntent().getStringExtra("status");
        if (!AbStrUtil.isEmpty(orderStatus)) {
            setTitle(orderStatus);
        }
    }

    @Override
    protected void initView() {
        mLayout.setOnLoadMoreListener(this);
        mLayout.setOnRefreshListener(this);

        appointmentAdapter = new AllAppointmentAdapter(context, orderStatus, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(appointmentAdapter);
    }

    /**
     * 10->待付款
     * 30->待使用
     * 40->待评价、退款/售后
     */
    private void getData() {
        // The full-screen loader is shown only for a first-page load; during load more the swipe
        // layout's own footer indicates progress.
        if (!isLoadMore) {
            status.showLoading();
        }
        // Example: "待评价" and "退款/售后" both give "40". A label outside the four keeps the earlier
        // orderState, which is null on the first call.
        if (!AbStrUtil.isEmpty(orderStatus)) {
            if ("待付款".equals(orderStatus)) {
                orderState = "10";
            } else if ("待使用".equals(orderStatus)) {
                orderState = "30";
            } else if ("待评价".equals(orderStatus) || "退款/售后".equals(orderStatus)) {
                orderState = "40";
            }
        }
        HttpParams params;
        String url = "";
        // The refund tab uses its own endpoint and sends only the paging values, not orderState.
        if ("退款/售后".equals(orderStatus)) {
            url = "https://api.shop.example:8081/api/refundO2o/api/refundO2oList";
            params = new HttpParams();
            params.put("pageSize", String.valueOf(pageSize));
            params.put("pageNo", String.valueOf(pageNo));
        } else {
            url = "https://api.shop.example:8081/api/o2oOrder/api/orderList";
            params = new HttpParams();
            params.put("orderState", orderState);
            params.put("pageSize", String.valueOf(pageSize));
            params.put("pageNo", String.valueOf(pageNo));
        }


        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                onCompleteRefresh();
                // An empty JSON object counts as no data; the placeholder is shown and the rows
                // already in the adapter stay as they are.
                if (result.toString() == null || "".equals(result.toString()) || "{}".equals(result.toString())) {
                    status.showNoData("");
                    return;
                } else {
                    // optInt returns 0 when totalPage is absent. The no-data placeholder is then
                    // shown, but parsing still continues below.
                    totalPage = result.optInt("totalPage");
                    if (totalPage == 0) {
                        status.showNoData("");
                    }
                    //判断退款售后列表
                    if ("退款/售后".equals(orderStatus)) {
                        refundResult = AbJsonUtil.fromJson(result.toString(), new TypeToken<ServiceRefundResult>() {
                        });
                        // An empty page returns without calling the adapter, so the rows shown
                        // earlier remain.
                        if (refundResult == null || refundResult.getRefundList().size() == 0) {
                            return;
                        } else {
                            // Example with pageSize 10: after page 2, refundList holds 20 rows and
                            // the adapter gets all of them, not only the new 10.
                            if (isLoadMore) {
                                refundList.addAll(refundResult.getRefundList());
                                appointmentAdapter.refreshRefundData(refundList);
                            } else {
                                refundList = refundResult.getRefundList();
                                appointmentAdapter.refreshRefundData(refundResult.getRefundList());
                            }

                        }
                        //判断订单列表
                    } else {
                        orderDetails = AbJsonUtil.fromJson(result.toString(), new TypeToken<AllServiceOrderResult>() {
                        });
                        if (orderDetails == null || orderDetails.getList().size() == 0) {
                            return;
                        } else {
                            // Same append-or-replace rule as for refunds; list keeps the reference
                            // returned by getList, and later pages are added to it.
                            if (isLoadMore) {
                                list.addAll(orderDetails.getList());
                                appointmentAdapter.refreshData(list);
                            } else {
                                list = orderDetails.getList();
                                appointmentAdapter.refreshData(list);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                onCompleteRefresh();
                Tool.showTextToast(MyAllAppointmentActivity.this.context, message);
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mLayout.setRefreshing(true);
                    }
                });
            }
        });
    }

    private void registerBroadCast() {
        broadCast = new DetailBroadCast();
        IntentFilter intentFilter = new IntentFilter(GlobalType.APPOINTMENT_DETIAL);
        registerReceiver(broadCast, intentFilter);
    }


    private class DetailBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast does not touch the list directly; it only switches the swipe layout
            // into its refreshing state.
            mLayout.setRefreshing(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request reuses the current pageNo and isLoadMore, so it asks again for whichever
        // page was requested last.
        if (!MXApplication.mApp.hasLogin()) {
            getData();
        }

    }

    @Override
    protected void setData() {
        getData();
    }

    @Override
    public void onClick(View view) {
    }


    /**
     * isLoadMore still holds the value set when this request started, which picks the spinner that
     * matches it.
     */
    private void onCompleteRefresh() {
        status.removeView();
        if (mLayout != null) {
            if (isLoadMore) {
                mLayout.setLoadingMore(false);
            } else {
                mLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onLoadMore() {
        isLoadMore = true;
        // pageNo is increased before the check and is not reduced afterwards. Example: with
        // totalPage 3 on page 3, pageNo becomes 4, no request is sent and a "no more data" toast
        // appears; onRefresh later resets it to 1.
        pageNo += 1;
        if (pageNo > totalPage) {
            mLayout.setLoadingMore(false);
            AbToastUtil.showToast(context, "暂无更多数据");
        } else {
            getData();
        }
    }

    @Override
    public void onRefresh() {
        // Both are reset before getData, so the request asks for page 1 and the response replaces
        // the list.
        isLoadMore = false;
        pageNo = 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Pairs with registerBroadCast in onCreate; without this call the receiver would stay
        // registered after the activity is gone.
        unregisterReceiver(broadCast);
    }
}
