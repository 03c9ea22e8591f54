/*
 * Shows a pull-to-refresh list of commission records fetched with a POST request whose filter
 * values are fixed. onCreateView inflates the layout and binds the views. initView wires the
 * adapter, the refresh and load-more listeners and a scroll listener. setData, setUserVisibleHint
 * and onRefresh each reload page 1, and the request callback replaces the adapter contents before
 * onAfter stops whichever indicator is running.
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
import com.syronix.adapter.MyCommission.CommissionAdapter;
import com.syronix.entity.account.CommissionEntity;
import com.syronix.entity.moments.MomentsRecommendBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommissionAllFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener{
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;
    /**
     * Created in initView and null until then, which setUserVisibleHint uses to skip fetching
     * before the list exists.
     */
    private CommissionAdapter mAdapter;
    private View view;
    private View likeView;
    /**
     * Captured in onCreateView and handed to the HTTP callback and to toasts.
     */
    private FragmentActivity mActivity;
    private MomentsRecommendBean bean;
    /**
     * Holds the page parsed from the latest successful response and is overwritten on every
     * success.
     */
    private List<CommissionEntity> mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recommend, container, false);
        mActivity = getActivity();
        // The view returned by the base class is ignored; this fragment's own inflated layout is
        // what gets returned.
        super.onCreateView(inflater,container,savedInstanceState);
        // After this, mRefresh and mRecyclerView are non-null until onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {
    }

    /**
     * The null check makes this a no-op before binding or after onDestroyView.
     */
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
        mAdapter = new CommissionAdapter(getActivity(), getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        // When scrolling stops and the list cannot move further down (direction 1 is downward),
        // the load-more indicator is switched on.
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
        // The loading state stays up until the callback calls removeStatus, showNoData or
        // showNoNewWork.
        showLoading();
        getRecommendData(1, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 each time the tab becomes visible; a non-null mAdapter shows that
        // initView has already run.
        if (isVisibleToUser) {
            if(mAdapter!=null){
                getRecommendData(1, true);
            }
        }
    }

    /**
     * The parameter named type supplies pageNo, while the request's own type field is always "1",
     * useReward is "5" and pageSize is "10". With isPull set, a success clears the adapter so the
     * new rows replace the old ones instead of being appended.
     */
    private void getRecommendData(final int type, final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("type", "1");
        params.put("useReward", "5");
        params.put("pageSize", "10");
        params.put("pageNo", "" + type);
        HttpUtils.post("https://api.shop.example:8081/api/commis/orderCommis", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject jsonObject, String resultCode, String message) {
                if (isPull) {
                    mAdapter.clear();
                }
                // The response is expected to carry a resultMap array, which is turned back into
                // text and parsed into CommissionEntity objects through a Gson TypeToken.
                JSONArray jsonArray = jsonObject.optJSONArray("resultMap");
                mList = AbJsonUtil.fromJson(jsonArray.toString(), new TypeToken<ArrayList<CommissionEntity>>() {
                });
                // On an empty page the adapter, already cleared when isPull is set, stays empty
                // and the no-data view is shown.
                if (mList == null || mList.size() == 0) {
                    showNoData("");
                } else {
                    removeStatus();
                    mAdapter.addAll(mList);
                }
            }

            @Override
            public void onError(String resultCode, String message) {
                Tool.showTextToast(mActivity, message);
                // The retry click reloads page 1 from scratch.
                showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getRecommendData(1, true);
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                // Runs after both success and error and stops the refresh spinner if it is active,
                // otherwise the load-more indicator.
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // mRefresh is null after unbind, so a response that arrives once the view is
                // destroyed leaves the indicators alone.
                if (mRefresh == null) {
                    return;
                }
                if (mRefresh.isRefreshing()) {
                    mRefresh.setRefreshing(false);
                } else {
                    mRefresh.setLoadingMore(false);
                }
            }
        });


    }


    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // A pull-down always restarts from page 1 and clears the list.
        getRecommendData(1,true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so that later callbacks see null views.
        ButterKnife.unbind(this);
    }
}
