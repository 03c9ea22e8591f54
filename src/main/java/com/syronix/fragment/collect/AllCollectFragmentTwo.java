/*
 * Shows one page-by-page list of favorites for the favType given to getInstance. Rows can be
 * tapped to open a detail screen or deleted to cancel the favorite. getData posts pageNo and
 * favType to the favorites list endpoint and appends each page to mCollectList. onRefresh,
 * onLoadMore and onCompleteRefresh share pageNo, totalPage and isRefresh to decide which page
 * comes next and which indicator to stop. initView creates mAdapter, which setData and every
 * response handler use, so it has to run before them. onDestroyView unbinds the views, which is
 * why the asynchronous paths check mRefresh for null.
 */
package com.syronix.fragment.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.CollectActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.adapter.collect.MySwipAdapters;
import com.syronix.entity.collect.CollectDateEntity;
import com.syronix.entity.collect.CollectEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ItemRemoveRecyclerView;
import com.syronix.view.OnItemClickListener;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 全部
 **/

public class AllCollectFragmentTwo extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    ItemRemoveRecyclerView mSwipeTarget;
    /**
     * Created in initView; addData is given the whole accumulated mCollectList after each
     * non-empty page.
     */
    MySwipAdapters mAdapter;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    /**
     * Replaced in onCreate by the argument from getInstance and sent unchanged as the list filter.
     */
    private String favType = "0";
    private CollectEntity mCollectEntity;
    /**
     * Holds every item loaded since the last refresh, in page order; the click and delete handlers
     * index it by adapter position.
     */
    private List<CollectDateEntity> mCollectList = new ArrayList<>();
    /**
     * pageNo is the last page requested and totalPage comes from the latest response. totalPage
     * stays 0 until the first success, so a load-more before then moves pageNo to 2, which is
     * above 0 and reports no more data.
     */
    private int pageNo = 1,pageSize = 10,totalPage = 0;
    /**
     * True for pull-to-refresh and false for load-more; onCompleteRefresh uses it to pick which
     * indicator to stop.
     */
    private boolean isRefresh = true;
    private CollectActivity mActivity;

    /**
     * The type travels in the arguments Bundle, which Android restores with the fragment, rather
     * than in a field set on the instance.
     */
    public static AllCollectFragmentTwo getInstance(String favType) {
        AllCollectFragmentTwo fragment = new AllCollectFragmentTwo();
        Bundle bundle = new Bundle();
        bundle.putString("favType", favType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a CollectActivity; cancelMatch calls getData(1) on it after a
        // successful cancel.
        mActivity = (CollectActivity) getActivity();
        // Assumes the fragment was built by getInstance, since it reads the type from the
        // arguments.
        favType = getArguments().getString("favType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_all_collect, container, false);
        // The @Bind fields are null until this call fills them from the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // This fragment answers both gestures; each one ends in getData, or in a plain stop when
        // no pages remain.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mSwipeTarget.setHasFixedSize(true);
        // animator
        mSwipeTarget.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new MySwipAdapters(activity);
        LinearLayoutManager zcManager = new LinearLayoutManager(activity);
        zcManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(zcManager);
        mSwipeTarget.setAdapter(mAdapter);
    }

    @Override
    protected void setData() {
        // Starts the first page load before the click listener is attached.
        getData();

        mSwipeTarget.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                // The row stays disabled for the one-second delay, so repeated taps in that time
                // do not reach it.
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                    public void run() {
                        //设置控件可点击
                        view.setEnabled(true);
                        // Navigation also requires Tool.isFastDoubleClick to return false.
                        if (!Tool.isFastDoubleClick() && position < mCollectList.size()) {
                            Intent intent = new Intent();
                            // favType "1" opens goods detail with the extra "goods_id". Any other
                            // value opens service detail with the extra "goodsId". position is
                            // read only when the delayed task runs, so the tap is dropped when
                            // mCollectList no longer has that index then.
                            if (mCollectList.get(position).getFavType().equals("1")) {
                                // The empty-string prefix turns favId into a String whatever its
                                // declared type.
                                intent.putExtra("goods_id", "" + mCollectList.get(position).getFavId());
                                intent.putExtra("type", "0");
                                intent.putExtra("targetId", "");
                                intent.setClass(activity, GoodsDetailActivity.class);
                            } else {
                                intent.putExtra("goodsId", "" + mCollectList.get(position).getFavId());
                                intent.setClass(activity, ServiceDetailTextActivity.class);
                                intent.putExtra("type", "1");
                            }
                            startActivity(intent);
                        }
                    }
                }, 1000);

            }

            @Override
            public void onDeleteClick(int position) {
                // Deleting a row cancels the favorite on the server; the row is removed only after
                // a successful response.
                cancelMatch(position);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The loading state is shown before every request, including load-more and retry.
        showLoading();
        HttpParams params = new HttpParams();
        params.put("favType", favType);
        // The page size is sent as the literal "10".
        params.put("pageSize", "10");
        params.put("pageNo", pageNo + "");
        HttpUtils.post("https://api.shop.example:8081/api/favorite/favoritesList", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The refresh or load-more indicator stops before the body is parsed, so it also
                // stops when the page turns out to be empty.
                onCompleteRefresh();
                mCollectEntity = new Gson().fromJson(result.toString(), CollectEntity.class);
                List<CollectDateEntity> mCollectListTwo = mCollectEntity.getmCollectDateList();
                // Kept from each response so onLoadMore can compare the next page number against
                // it.
                totalPage = mCollectEntity.getTotalPage();
                if (mCollectListTwo != null && mCollectListTwo.size() != 0) {
                    removeStatus();
                    // Appending before handing over the list means the adapter always receives
                    // everything loaded so far, for example 20 items after the second full page of
                    // 10.
                    mCollectList.addAll(mCollectListTwo);
                    mAdapter.addData(mCollectList);
                } else {
                    // An empty or missing item list shows the no-data state on any page, not only
                    // the first.
                    mAdapter.notifyDataSetChanged();
                    showNoData("");
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
                // The retry action calls getData with the same pageNo, so the failed page is
                // requested again.
                showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Runs after success and failure alike, so the layout's loading state is always
                // finished through onComplete.
                onComplete(mRefresh);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Turning the refresh indicator on is posted to the view's queue rather than done at once.
        // The second null check covers the view being unbound between posting and running.
        if (isVisibleToUser) {
            if (mRefresh != null) {
                mRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRefresh != null) {
                            mRefresh.setRefreshing(true);
                        }
                    }
                });
            }
        }
    }


    /**
     * 取消收藏
     */
    private void cancelMatch(final int position) {
        try {
            HttpParams params = new HttpParams();
            // The item's own favType is sent, not the fragment's, so this list can cancel
            // favorites of any type.
            params.put("favType", mCollectList.get(position).getFavType());
            params.put("favId", "" + mCollectList.get(position).getFavId());
            HttpUtils.post("https://api.shop.example:8081/api/favorite/favoritesCancel", params, new HttpCallBack(activity, "正在取消收藏...") {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    Tool.showTextToast(activity, "取消收藏成功");
                    // Only the adapter row is removed here; the refresh indicator is then shown
                    // and the host activity is asked to reload with 1.
                    mAdapter.removeData(position);
                    if (mRefresh != null) {
                        mRefresh.setRefreshing(true);
                    }
                    mActivity.getData(1);
                }

                @Override
                public void onError(String code, String message) {
                    AbToastUtil.showToast(activity, message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mSwipeTarget and mRefresh to null, which the null checks elsewhere guard
        // against.
        ButterKnife.unbind(this);
    }


    @Override
    public void onLoadMore() {
        isRefresh = false;
        // With totalPage 3 and pageNo 3, pageNo becomes 4, which is above 3, so no request is
        // sent. pageNo stays at 4 until onRefresh resets it to 1.
        pageNo = pageNo + 1;
        if (pageNo > totalPage){
            mRefresh.setLoadingMore(false);
            AbToastUtil.showToast(activity, "已无更多数据");
        }else {
            getData();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // The page number and both lists are reset before the request, so the new first page is
        // not appended to old items.
        pageNo = 1;
        mAdapter.clearData();
        mCollectList.clear();
        getData();
    }

    /**
     * Stops whichever indicator the current load started, based on isRefresh. It does nothing once
     * the views have been unbound.
     */
    private void onCompleteRefresh() {
        if (mRefresh != null) {
            if (isRefresh) {
                mRefresh.setRefreshing(false);
            } else {
                mRefresh.setLoadingMore(false);
            }
        }
    }

    /**
     * 获取数据
     */
    public void getDatas(){
        HttpParams params = new HttpParams();
        params.put("favType", "0");
        params.put("pageSize", "10");
        params.put("pageNo", "1");
        HttpUtils.post("https://api.shop.example:8081/api/favorite/favoritesList", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
            }
            @Override
            public void onError(String code, String message) {
            }
        });
    }
}
