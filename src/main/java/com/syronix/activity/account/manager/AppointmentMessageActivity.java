/*
 * Shows appointment messages in a paged, pull-to-refresh list. setData shows the loading view and
 * fetches page 1. A refresh also fetches page 1 but clears the adapter first, while load-more asks
 * for page mPageNo + 1 until mPageNo reaches totalPage. Tapping a row posts a status change for
 * that message and, on success, opens the appointment detail for that row's order. Every reply
 * path calls onComplet to stop whichever indicator is running.
 */
package com.syronix.activity.account.manager;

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
import com.syronix.activity.account.myAppointment.AppointmentDetailActivity;
import com.syronix.adapter.AppointmentMessageAdapter;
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

public class AppointmentMessageActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    /**
     * The page number and page count the server last reported. Both stay 0 until the first
     * successful reply, so load-more before then finds 0 < 0 false and stops.
     */
    private int mPageNo;
    private AppointmentMessageAdapter mAdapter;
    private int totalPage;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_appointment_message);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("预约消息");
    }

    @Override
    protected void initView() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mAdapter = new AppointmentMessageAdapter(context);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AppointmentMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                HttpParams params = new HttpParams();
                // The message id is read from the adapter's list at the tapped position. The
                // callback reads that position again after the reply, so it uses whichever row
                // sits there by then.
                params.put("messageId",mAdapter.mList.get(position).getMessageId());
                HttpUtils.post("https://m.shop.example:8081/api/sys/pushMessage/changeStatus", params, new HttpCallBack(AppointmentMessageActivity.this) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        Intent intent = new Intent(mActivity, AppointmentDetailActivity.class);
                        intent.putExtra("orderId", mAdapter.mList.get(position).getOrderId());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Tool.showTextToast(context, message);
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
     * 获取消息数据
     */
    private void getMessageData(final int pageNo, final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("type", "0");
        // The page number is sent as a decimal string, for example "3".
        params.put("pageNo", pageNo + "");
        HttpUtils.post("https://m.shop.example:8081/api/sys/pushMessage/orderShipMessage", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                onComplet();
                // A pull clears the old rows so page 1 replaces them, while load-more appends to
                // them.
                if (isPull) {
                    mAdapter.clearData();
                }
                mPageNo = result.optInt("pageNo");
                totalPage = result.optInt("totalPage");
                // The "list" array of the reply is parsed into message entries, and a non-empty
                // page is appended to the adapter.
                List<AccountMessageList> mList = AbJsonUtil.fromJson(result.optJSONArray("list").toString(), new TypeToken<List<AccountMessageList>>() {
                });
                if (mList.size() > 0) {
                    status.removeView();
                    mAdapter.addAll(mList);
                } else {
                    status.showNoData("");
                }

            }

            @Override
            public void onError(String code, String message) {
                onComplet();
                // First sets a no-network view whose retry fetches page 1, then shows a no-data
                // view. That view is the plain one when the message equals the server's no-data
                // text; otherwise it has a reload button that shows loading and fetches page 1
                // again.
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMessageData(1, isPull);
                    }
                });
                if (message.equals("暂无数据"))
                    status.showNoData("");
                else
                    status.showNoData(message, "重新加载", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            status.showLoading();
                            getMessageData(1, isPull);
                        }
                    });

            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                onComplet();

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Stops refreshing if that indicator is on, otherwise stops loading-more. It runs twice per
     * request, once in the success or error handler and again in onAfter, so the second call falls
     * to the loading-more branch.
     */
    public void onComplet() {
        if (mRefresh != null) {
            if (mRefresh.isRefreshing()) {
                mRefresh.setRefreshing(false);
            } else {
                mRefresh.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // For example, pageNo 2 with totalPage 3 fetches page 3. At 3 of 3 a toast says there is
        // no more data and the indicator stops.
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
