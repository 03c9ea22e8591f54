/*
 * Shows the user's points history as a paged, pull-to-refresh list. A refresh or load-more gesture
 * sets isRefresh and pageNo, and then getData posts pageNo to the server. The success callback
 * stores totalPage, parses the page's records, and either replaces or extends the adapter's
 * contents. Both callbacks read isRefresh to pick which swipe indicator to stop and, on failure,
 * whether to roll pageNo back.
 */
package com.syronix.activity.account.managers.myPoints;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.account.MyPointsRecordAdapter;
import com.syronix.entity.account.PointsRecordEntity;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPointsRecordActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout swipeRefresh;
    MyPointsRecordAdapter mAdapter;
    List<PointsRecordEntity> infos;
    private DetailBroadCast broadCast;
    /**
     * Holds only the page being fetched, because getData clears it each time while the adapter
     * accumulates the pages.
     */
    private List<PointsRecordEntity> incomeList = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;//每页显示个数
    /**
     * Taken from the last successful response; 0 means there are no records, and it is also the
     * bound that stops load-more.
     */
    private int totalPage = 0;//总页数
    /**
     * True for the first load and pull-to-refresh and false while loading more; it decides whether
     * the adapter is cleared and which indicator stops.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and binding come before super.onCreate, so the bound fields are already
        // set when the base class's creation logic runs.
        super.setContentView(R.layout.activity_balance_income_record);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        registerBroadCast();
        setEvent();
    }

    @Override
    protected void initTitle() {
        title.setTitle("积分明细");
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void registerBroadCast() {
        broadCast = new DetailBroadCast();
        IntentFilter intentFilter = new IntentFilter(GlobalType.ORDER_DETAIL_OPERATION);
        registerReceiver(broadCast, intentFilter);
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new MyPointsRecordAdapter(activity);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void setData() {
        getData();
    }

    @Override
    public void onClick(View view) {

    }

    public void getData() {
        incomeList.clear();
        // Only a full load shows the loading overlay; load-more relies on the swipe layout's own
        // loading indicator.
        if (isRefresh) {
            status.showLoading();
        }
        String url = "https://mall.example:8081/api//point/myPointDetail";
        HttpParams params = new HttpParams();
        params.put("pageNo", pageNo + "");
        HttpUtils.post(url, params, new HttpCallBack(MyPointsRecordActivity.this) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                onCompleteRefresh();
                if (result != null) {
                    totalPage = result.optInt("totalPage");
                    if (totalPage == 0) {
                        status.showNoData("");
                    } else {
                        status.removeView();
                        try {
                            // The record array arrives as a JSON string under myPointLogList; if
                            // the key is absent, getString throws and this page contributes no
                            // records.
                            infos = new Gson().fromJson(result.getString("myPointLogList"), new TypeToken<List<PointsRecordEntity>>() {
                            }.getType());
                            incomeList.addAll(infos);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (!AbStrUtil.isEmpty(incomeList.toString())) {
                            status.removeView();
                            // A refresh replaces the list and a load-more appends to it, so page
                            // 2's records land after page 1's.
                            if (isRefresh) {
                                mAdapter.clear();
                            }
                            mAdapter.addAll(incomeList);
                        }
                    }
                } else {
                    status.showNoData("");
                }
            }

            @Override
            public void onError(String code, String message) {
                status.removeView();
                // Undoes the load-more increment so the same page is asked for again: a failed
                // page 3 leaves pageNo at 2, and the next gesture requests 3.
                if (!isRefresh) pageNo -= 1;
                onCompleteRefresh();
                Tool.showTextToast(context, message);
                // A retry click on the network-error view puts the swipe layout back into its
                // refreshing state.
                status.showNoNewWork(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        swipeRefresh.setRefreshing(true);
                    }
                });
            }
        });

    }

    private void onCompleteRefresh() {
        // ButterKnife.unbind nulls this field in onDestroy, so a response that arrives after the
        // screen closes must not touch it.
        if (swipeRefresh != null) {
            if (isRefresh) {
                swipeRefresh.setRefreshing(false);
            } else {
                swipeRefresh.setLoadingMore(false);
            }
        }
    }

    private void setEvent() {
        swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                isRefresh = false;
                pageNo += 1;
                // With totalPage 3 and pageNo already 3, the increment makes 4, so no request is
                // sent and the indicator is stopped here instead.
                if (pageNo > totalPage) {
                    swipeRefresh.setLoadingMore(false);
                    AbToastUtil.showToast(activity, "暂无更多数据");
                } else {
                    getData();
                }
            }
        });
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                isRefresh = true;
                // Restarts from the first page; the success callback clears the adapter because
                // isRefresh is true.
                pageNo = 1;
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Pairs with the registerReceiver call made during onCreate.
        unregisterReceiver(broadCast);
    }

    private class DetailBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any ORDER_DETAIL_OPERATION broadcast puts the list into its refreshing state.
            swipeRefresh.setRefreshing(true);
        }
    }
}
