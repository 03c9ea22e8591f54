/*
 * Shows a paged list of order-shipping messages in a swipe-to-load layout and opens the related
 * order when one is tapped. setData and pull-to-refresh fetch page 1 and replace the list.
 * Load-more fetches the page after mPageNo until it reaches totalPage, and both values are taken
 * from each response. A tap first posts the message id to a status-change endpoint, and
 * OrderDetailActivity opens with the item's orderId only after that call succeeds. Every response
 * path calls onComplet to stop whichever indicator is running.
 */
package com.syronix.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.myShopper.OrderDetailActivity;
import com.syronix.adapter.LogisticsMessageAdapter;
import com.syronix.entity.account.AccountMessageList;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 物流消息
 */
public class LogisticsMessageActivity extends BaseActivity implements
        OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    private LogisticsMessageAdapter mAdapter;

    private int mPageNo, totalPage;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_message);
        // Views are bound before super.onCreate runs, so the fields are already set before the
        // base class goes on.
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("物流消息");
    }

    @Override
    protected void initView() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        mAdapter = new LogisticsMessageAdapter(context);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new LogisticsMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The item is read by clicked position; the click itself only sends the status
                // request, and navigation waits for its success callback.
                final AccountMessageList item = mAdapter.mList.get(position);
                HttpParams params = new HttpParams();
                params.put("messageId",item.getMessageId());
                HttpUtils.post("https://m.shop.example:8081/api/sys/pushMessage/changeStatus", params, new HttpCallBack(LogisticsMessageActivity.this) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        Intent intent=new Intent(mActivity,OrderDetailActivity.class);
                        // The item is taken at click time, so later list changes do not affect it.
                        intent.putExtra("orderId",item.getOrderId());
                        startActivity(intent);
                    }
                    @Override
                    public void onError(String code, String message) {
                        Tool.showTextToast(context,message);
                    }
                });
            }
        });
    }

    @Override
    protected void setData() {
        status.showLoading();
        getMessageData(1, true);
    }

    /**
     * Posts type 1 and the page number as text. isPull true clears the adapter before adding the
     * items, as refresh needs; false appends them for load-more.
     */
    private void getMessageData(int pageNo, final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("type","1");
        params.put("pageNo", pageNo + "");
        HttpUtils.post("https://m.shop.example:8081/api/sys/pushMessage/orderShipMessage", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                onComplet();
                if (isPull) {
                    mAdapter.clearData();
                }
                // Paging state comes from the response, not from the requested page, and optInt
                // gives 0 for a missing key. Example: pageNo 2 with totalPage 3 lets the next
                // load-more ask for page 3.
                mPageNo = result.optInt("pageNo");
                totalPage = result.optInt("totalPage");
                String imgServer = result.optString("imgServer");
                List<AccountMessageList> mList = AbJsonUtil.fromJson(
                        result.optJSONArray("list").toString(),
                        new TypeToken<List<AccountMessageList>>() {});
                // A non-empty page removes the status overlay and adds the items together with
                // imgServer; an empty page shows the no-data state.
                if (mList.size() > 0) {
                    status.removeView();
                    mAdapter.addAll(mList, imgServer);
                } else {
                    status.showNoData("");
                }
            }

            @Override
            public void onError(String code, String message) {
                onComplet();
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getMessageData(1, true);
                    }
                });
                // A message equal to the fixed no-data text shows the plain no-data state; any
                // other message is shown with a reload button that fetches page 1 again.
                if (message.equals("暂无数据")) {
                    status.showNoData("");
                } else {
                    status.showNoData(message, "重新加载", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            status.showLoading();
                            // Retry always asks for page 1 and replaces the list.
                            getMessageData(1, true);
                        }
                    });
                }
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                // onAfter follows the success or error callback, so onComplet runs a second time
                // here.
                super.onAfter(isFromCache, jsonObject, call, response, e);
                onComplet();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Ends a running refresh, or else the load-more, so one call stops whichever gesture started
     * the request. mRefresh is null after the binder's unbind, hence the early return.
     */
    public void onComplet() {
        if (mRefresh == null)
            return;
        if (mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(false);
        } else {
            mRefresh.setLoadingMore(false);
        }
    }

    @Override
    public void onLoadMore() {
        // Example: mPageNo 3 and totalPage 3 send no request. A toast reports that there is no
        // more data, and onComplet is called directly because no callback will stop the indicator.
        if (mPageNo < totalPage) {
            getMessageData(mPageNo + 1, false);
        } else {
            AbToastUtil.showToast(activity, "已无更多数据");
            onComplet();
        }
    }

    @Override
    public void onRefresh() {
        getMessageData(1, true);
    }
}
