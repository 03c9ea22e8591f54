/*
 * Shows a paged, pull-to-refresh list of commission records for the request of type "3", filtered
 * by the useReward argument. setData reads that argument and loads page 1. Refreshing or becoming
 * visible resets pageNo to 1, while load-more advances pageNo until it reaches the totalPage value
 * the server sends. Each response either replaces the adapter rows (isPull) or appends to them,
 * and onCompleteRefresh then stops whichever indicator is active.
 */
package com.syronix.activity.account.managers.myCommission;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.MyCommission.DJSCommissionAdapter;
import com.syronix.entity.account.CommissionEntity;
import com.syronix.entity.moments.MomentsRecommendBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class DJSCommissionFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener {
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;
    private DJSCommissionAdapter mAdapter;
    private View view;
    private View likeView;
    private FragmentActivity mActivity;
    private MomentsRecommendBean bean;
    private List<CommissionEntity> mList;
    /**
     * Read from the arguments in setData, and null when none were given.
     */
    private String useReward;
    /**
     * pageNo is the last page requested, starting at 1. totalPage is set by each successful
     * response and is 0 before the first one, so load-more makes no request until a page has
     * arrived.
     */
    private int pageNo = 1,pageSize = 10, totalPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recommend, container, false);
        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {
    }

    public void setRefreshEnabled(boolean isEnabled) {
        if (mRefresh != null) {
            mRefresh.setRefreshEnabled(isEnabled);
        }
    }


    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new DJSCommissionAdapter(getActivity(), getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        // When scrolling stops and the list cannot scroll further down, the load-more indicator is
        // turned on.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //滑动停止且已到底部时，触发加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mRefresh.setLoadingMore(true);
                }
            }
        });
    }

    @Override
    protected void setData() {
        showLoading();
        if(getArguments()!=null){
            useReward = getArguments().getString("useReward");
        }
        getRecommendData(1, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if(mAdapter!=null){
                // Resets paging before fetching page 1 so that a later load-more continues from
                // page 2.
                pageNo = 1;
                getRecommendData(1, true);
            }
        }
    }

    /**
     * When isPull is true, a success clears the adapter and gives a fresh list; when it is false,
     * the rows of page pageaNo are appended after the current ones.
     */
    private void getRecommendData( final int pageaNo, final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("type", "3");
        params.put("useReward", useReward);
        params.put("pageSize", "10");
        params.put("pageNo", ""+pageaNo );
        HttpUtils.post("https://api.shop.example:8081/api/commis/orderCommis", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject jsonObject, String resultCode, String message) {
                if (isPull) {
                    mAdapter.clear();
                }
                // totalPage arrives as a string field and is expected to hold digits.
                totalPage = Integer.parseInt(jsonObject.optString("totalPage"));
                JSONArray jsonArray = jsonObject.optJSONArray("resultMap");
                mList = AbJsonUtil.fromJson(jsonArray.toString(), new TypeToken<ArrayList<CommissionEntity>>() {
                });
                // An empty page shows the no-data view even on load-more, although earlier rows
                // remain in the adapter.
                if (mList == null || mList.size() == 0) {
                    showNoData("");
                } else {
                    removeStatus();
                    mAdapter.addAll(mList);
                }
                onCompleteRefresh();
            }

            @Override
            public void onError(String resultCode, String message) {
                Tool.showTextToast(mActivity, message);
                // A failed load-more rolls pageNo back so the next attempt asks for the same page.
                // For example, if the request for page 2 fails, pageNo goes back to 1 and the next
                // load-more requests 2 again.
                if (!isPull) {
                    pageNo--;
                }
                // Stops the indicator before the content is replaced with the retry view.
                onCompleteRefresh();
                showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry restarts paging from page 1 and clears the list.
                        pageNo = 1;
                        getRecommendData(1, true);
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });


    }

    /**
     * 完成刷新
     */
    private void onCompleteRefresh() {
        // The refresh spinner is checked first and the load-more indicator is stopped otherwise;
        // the null check skips this after onDestroyView.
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
        // With totalPage 3, successive load-mores move pageNo from 1 to 2 to 3 and request pages 2
        // and 3. At 3 the else branch runs and no request is sent.
        if(pageNo < totalPage){
            pageNo++;
            getRecommendData(pageNo , false);
        }else {
            AbToastUtil.showToast(activity , "已无更多内容");
            // No request is made past the last page, so the indicator switched on by the scroll
            // listener has to be stopped here directly.
            mRefresh.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-down resets paging and replaces the list with page 1.
        pageNo = 1;
        getRecommendData( pageNo,true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which onCompleteRefresh and setRefreshEnabled check before using
        // them.
        ButterKnife.unbind(this);
    }

}
