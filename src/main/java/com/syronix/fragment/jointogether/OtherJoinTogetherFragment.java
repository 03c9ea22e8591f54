/*
 * Shows the goods of one groups id in a two-column grid with pull-to-refresh and load-more, and
 * opens GoodsDetailActivity on a tap. onCreateView binds the views, reads the id from the
 * arguments, prepares adapter and listeners in initOtherData and requests the first page at once
 * through getData. getData posts the id with page and pageSize, parses resultList on a new thread
 * and, back on the main thread, replaces or appends rows according to isPull, which onRefresh and
 * onLoadMore set before each request. mList keeps the same rows as the adapter so a click position
 * can look up its goods.
 */
package com.syronix.fragment.jointogether;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.adapter.JoinTogether.OtherJoinTogetherAdapter;
import com.syronix.entity.jointogether.JoinTogetherGoodEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OtherJoinTogetherFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private View rootView;
    private Context context;

    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;
    private OtherJoinTogetherAdapter otherJoinTogetherAdapter;
    private String id;
    private int channel_id;

    /**
     * Same rows in the same order as the adapter; the click listener indexes it by adapter
     * position with no offset.
     */
    private List<JoinTogetherGoodEntity> mList = new ArrayList<>();
    private int page = 1;// 页码
    private int pageSize = 10;// 页面数量
    /**
     * Stays 0 until a non-empty response sets it, so load-more requests nothing before the first
     * page has arrived.
     */
    private int totalPage = 0;
    private boolean isLoadMore = false;
    private boolean is_first = true;

    @Bind(R.id.refresh)
    SwipeToLoadLayout mLoadLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.otherjointogetherfragment_layout, container, false);
        ButterKnife.bind(this, rootView);
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept for the error toast shown by getData's callback.
        context = this.getActivity();
        // The fragment must be given an arguments Bundle; its id string is sent as groupsId on
        // each request.
        id = getArguments().getString("id");

        Log.d("mytest","id："+id);

        //获取到id后进行数据请求

        initOtherData();
        // getData must follow initOtherData, since its callbacks call clear and addAll on
        // otherJoinTogetherAdapter, which initOtherData creates. This first request uses page 1
        // with isPull false, so its rows are appended to the empty list.
        getData();
        return rootView;
    }

    @Override
    protected void initTitle() {

    }

    private void getData() {
        HttpParams httpParams = new HttpParams();

        httpParams.put("groupsId", id);
        httpParams.put("pageSize", pageSize + "");
        httpParams.put("pageNo", page + "");

        HttpUtils.post("https://shop.example:8081/api/fightGroups/groupGoodsList", "MyFundActivity", httpParams, new HttpCallBack(getActivity()) {

            @Override
            public void onSucceed(final JSONObject result, String code, String message) {

                // An empty page leaves totalPage unchanged; after a refresh it empties adapter and
                // mList, while an empty load-more page keeps the rows.
                if (result.optJSONArray("resultList").toString().equals("[]")) {
                    AbToastUtil.showToast(activity, "暂无数据");
                    onComplete(mLoadLayout);
                    if (isPull) {
                        otherJoinTogetherAdapter.clear();
                        mList.clear();
                    }
                } else {

                    // totalPage arrives as a string; with totalPage 4, load-more can fetch pages 2
                    // through 4.
                    totalPage = Integer.parseInt(result.optString("totalPage"));

                    // Entities are parsed from resultList on a new thread and handed to the
                    // Observer on the main thread, where the adapter is changed.
                    Observable.create(new Observable.OnSubscribe<List<JoinTogetherGoodEntity>>() {
                        @Override
                        public void call(Subscriber<? super List<JoinTogetherGoodEntity>> subscriber) {
                            List<JoinTogetherGoodEntity> mmList = AbJsonUtil.fromJson(
                                    result.optJSONArray("resultList").toString(),
                                    new TypeToken<ArrayList<JoinTogetherGoodEntity>>() {
                                    });
                            subscriber.onNext(mmList);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.newThread()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new Observer<List<JoinTogetherGoodEntity>>() {
                                @Override
                                public void onNext(List<JoinTogetherGoodEntity> mmList) {
                                    // onComplete(mLoadLayout) runs on every outcome, and twice on
                                    // success since onCompleted follows onNext.
                                    onComplete(mLoadLayout);
                                    if (mmList.size() > 0) {

                                        // Refresh replaces, load-more appends; adapter and mList
                                        // change together so click positions index mList
                                        // correctly.
                                        if (isPull) {
                                            otherJoinTogetherAdapter.clear();
                                            mList.clear();
                                            otherJoinTogetherAdapter.addAll(mmList);
                                            mList.addAll(mmList);
                                        } else {
                                            otherJoinTogetherAdapter.addAll(mmList);
                                            mList.addAll(mmList);
                                        }

                                    }
                                }

                                @Override
                                public void onCompleted() {
                                    onComplete(mLoadLayout);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onComplete(mLoadLayout);
                                }
                            });
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
                // A failed load-more steps back: page 3 becomes 2 again, so the next load-more
                // retries page 3; page 1 is never lowered.
                if (!isPull && page > 1) {
                    page -= 1;
                }
                onComplete(mLoadLayout);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }

    private void initOtherData() {

        otherJoinTogetherAdapter = new OtherJoinTogetherAdapter(this.getContext());
        // Two columns per row; positions from this adapter index mList directly.
        GridLayoutManager gridLayoutLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(otherJoinTogetherAdapter);

        otherJoinTogetherAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {

                Log.d("mytest", "FeaturedFragment->id：" + id);

                // An empty stock string or a trimmed value of 0 or less opens the details with
                // type 0 and an empty targetId; a stock of 3 sends type 2 with the row's groups
                // id.
                if (mList.get(position).getLeftGoodsStorage().equals("") ||
                        Integer.parseInt(mList.get(position).getLeftGoodsStorage().trim()) <= 0) {

                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                    intent.putExtra(GoodsDetailActivity.GOODS_ID, mList.get(position).getGoodsId());
                    intent.putExtra("type", "0");
                    intent.putExtra("targetId", "");
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                    intent.putExtra(GoodsDetailActivity.GOODS_ID, mList.get(position).getGoodsId());
                    intent.putExtra("type", "2");
                    intent.putExtra("targetId", mList.get(position).getGroupsId());
                    startActivity(intent);

                }


            }
        });

        // This fragment handles both the refresh and the load-more callbacks of the layout.
        mLoadLayout.setOnRefreshListener(this);
        mLoadLayout.setOnLoadMoreListener(this);


    }


    /**
     * Left empty: the list is set up and first loaded from onCreateView instead.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    public void onClick(View v) {

    }


    /****************************************************下拉刷新*********************************************************/


    @Override
    public void onLoadMore() {
        isPull = false;
        // With totalPage 2, load-more from page 1 fetches page 2; at page 2 it shows a toast and
        // calls setLoadingMore(false) instead of requesting.
        if (page < totalPage) {
            page += 1;
            getData();
        } else {
            AbToastUtil.showToast(getContext(), "暂无更多数据");
            mLoadLayout.setLoadingMore(false);
        }

    }

    /**
     * Read by getData's callbacks when the response arrives; only onRefresh sets it to true, so
     * the first load from onCreateView appends.
     */
    private boolean isPull = false;

    @Override
    public void onRefresh() {
        // Restarts at page 1 and marks the response as replacing the list.
        page = 1;
        isPull = true;
        getData();
    }


    /****************************************************下拉刷新*********************************************************/


    @Override
    public void onDestroyView() {
        // unbind nulls mLoadLayout and mRecyclerView, so they must not be used after the view is
        // gone.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
