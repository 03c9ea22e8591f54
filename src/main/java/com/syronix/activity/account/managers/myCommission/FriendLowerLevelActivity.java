/*
 * Shows a paged, pull-to-refresh list of lower-level friend records fetched from a commission
 * endpoint. setData reads the useReward extra and loads page one. onRefresh resets to page one and
 * onLoadMore advances the page, and both go through getAttentionData, which posts the page number,
 * page size and useReward. Each successful reply overwrites mPageNo and totalPage, and onLoadMore
 * compares these two to decide whether another page exists. A pull request clears the adapter
 * before adding rows, a load-more request appends them, and onAfter stops whichever indicator the
 * swipe layout is showing.
 */
package com.syronix.activity.account.managers.myCommission;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.MyCommission.MyFriendLowerLevelAdapter;
import com.syronix.entity.account.FriendLowerLevels;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendLowerLevelActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private Activity mActivity;
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    MyFriendLowerLevelAdapter mAdapter;

    /**
     * Current 1-based page: onRefresh sets it back to 1, onLoadMore increments it before its
     * request, and every successful reply replaces it with the server's pageNo.
     */
    private int mPageNo = 1;
    private int pageSize = 10;
    /**
     * Page count from the last successful reply. It stays 0 until one arrives, so an early
     * onLoadMore sees 1 < 0 as false and shows the no-more-data toast.
     */
    private int totalPage = 0;

    /**
     * Sent unchanged with every page request; null when the intent carries no such extra.
     */
    private String useReward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the fields bound before super.onCreate, so title, mRecyclerView
        // and mRefresh are already non-null if the base class runs the init hooks from there.
        setContentView(R.layout.activity_friend_lower_level);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle("美人帮");
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MyFriendLowerLevelAdapter(activity);
        mRecyclerView.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        // When a scroll settles and the list cannot move further down (direction 1), this switches
        // the swipe layout into load-more, which leads to onLoadMore.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    //已经到底部了，开始加载更多
                    mRefresh.setLoadingMore(true);
                }
            }
        });
    }

    @Override
    protected void setData() {
        if (getIntent() != null) {
            useReward = getIntent().getStringExtra("useReward");
        }
        // The loading state shows until the first request's onSucceed or onError replaces it.
        status.showLoading();
        getAttentionData(true);

    }

    /**
     * isPull true replaces the list (first load and refresh) and false appends to it (load more).
     * It is final so the callback and the retry listeners can reuse it.
     */
    private void getAttentionData(final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("pageSize", pageSize + "");
        params.put("pageNo", mPageNo + "");
        params.put("useReward", useReward);
        HttpUtils.post("https://shop.example:8081/api/commis/juniorFri", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The adapter is cleared only once the reply arrives, so old rows stay visible
                // during a refresh.
                if (isPull) {
                    mAdapter.clear();
                }
                try {
                    // Server values replace the local counters. For example, a reply with pageNo 2
                    // and totalPage 3 allows one more load-more (2 < 3), and page 3 then stops
                    // further loads.
                    mPageNo = Integer.valueOf(result.getString("pageNo"));
                    totalPage = Integer.valueOf(result.getString("totalPage"));
                    List<FriendLowerLevels> mList = new Gson().fromJson(result.getString("mapList").toString(),
                            new TypeToken<List<FriendLowerLevels>>() {
                            }.getType());
                    // An empty or missing list shows the no-data state. On load-more the adapter
                    // is not cleared, so rows from earlier pages stay in it.
                    if (mList != null && mList.size() > 0) {
                        status.removeView();
                        mAdapter.addAll(mList);
                    } else {
                        status.showNoData("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                // Every retry repeats the request with the same isPull mode, so retrying a failed
                // refresh still clears the list on success.
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAttentionData(isPull);
                    }
                });
                // One fixed server message counts as an empty result and gets no retry. Any other
                // message is shown with a reload action that returns to the loading state before
                // requesting again.
                if (message.equals("暂无数据")) {
                    status.showNoData("");
                } else {
                    status.showNoData(message, "重新加载", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            status.showLoading();
                            getAttentionData(isPull);
                        }
                    });
                }
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Runs after either outcome and stops one indicator: the refresh spinner if it is
                // active, otherwise the load-more one.
                if (mRefresh.isRefreshing()) {
                    mRefresh.setRefreshing(false);
                } else {
                    mRefresh.setLoadingMore(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    //加载更多
    @Override
    public void onLoadMore() {
        // For example, mPageNo 2 with totalPage 3 requests page 3. At mPageNo 3 the toast shows
        // instead, and the load-more indicator is stopped here because no request will reach
        // onAfter.
        if (mPageNo < totalPage) {
            mPageNo++;
            getAttentionData(false);
        } else {
            AbToastUtil.showToast(activity, "已无更多数据");
            mRefresh.setLoadingMore(false);
        }
    }

    //刷新列表
    @Override
    public void onRefresh() {
        // Only the page is reset. totalPage keeps its old value until the reply updates it.
        mPageNo = 1;
        getAttentionData(true);
    }
}
