/*
 * Shows a vertical, paged list of goods for one groups id under a header row, with pull-to-refresh
 * and load-more, and opens GoodsDetailActivity when a row is tapped. initView sets up the adapter,
 * header and listeners, setData asks for the first page, and getData posts the id with pageNo and
 * pageSize, parses resultList on a new thread and applies it on the main thread. onRefresh and
 * onLoadMore set pageNo and isPull before each request, and the response handlers read isPull to
 * replace or append rows. mList holds the same rows as the adapter so clicks can find the goods
 * behind a position.
 */
package com.syronix.fragment.jointogether;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.adapter.JoinTogether.FeaturedAdapter;
import com.syronix.entity.jointogether.JoinTogetherGoodEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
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

public class FeaturedFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private View view;
    private int param = 1;
    private static final String TAG = "LifeCycleFragment";

    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    @Bind(R.id.swipe_target)
    RecyclerView swipe_target;

    RecyclerView rvSpellGroupList;
    RecyclerView rvCommunityPostList;
    RecyclerView rvAllItemsList;
    RecyclerView rvProductScreeningList;
    RecyclerView rvTrainingList;

    ImageView ivFaceImg;
    ImageView ivEyeImg;
    ImageView ivNoseImg;

    private FeaturedAdapter mAp;
    private View headView;

    ImageView iv_topImg;
    private String id;//参团id

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.featuredfragment_layout, container, false);
        // refresh and swipe_target are only set once this bind has run, and initView and setData
        // both use them.
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);

        Log.i(TAG, "onCreateView called.");

        // getArguments() must carry a Bundle, and its id string is sent as groupsId on every list
        // request this fragment makes.
        id = getArguments().getString("id");
        Log.d("mytest", "FeaturedFragment->id：" + id);

        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

        mAp = new FeaturedAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipe_target.setLayoutManager(linearLayoutManager);
        swipe_target.setAdapter(mAp);

        // setHeader needs mAp to exist, and getHeaderView then hands back the header it inflated,
        // which is where iv_topImg is looked up.
        setHeader(swipe_target);
        headView = mAp.getHeaderView();
        iv_topImg = (ImageView) ButterKnife.findById(headView, R.id.iv_topImg);

        // This fragment receives both the refresh and the load-more callbacks of the layout.
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        mAp.setOnItemClickListener(new FeaturedAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                try {
                    // mList is read at position - 1, so adapter position 3 maps to mList entry 2.
                    // A trimmed stock of 0 or less opens the details with type 0 and an empty
                    // targetId; a positive stock such as 5 sends type 2 with the row's groups id
                    // as targetId.
                    if ((int) Integer.valueOf(mList.get(position - 1).getLeftGoodsStorage()
                            .toString().trim()) <= 0) {

                        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                        intent.putExtra(GoodsDetailActivity.GOODS_ID,
                                mList.get(position - 1).getGoodsId().toString().trim());
                        intent.putExtra("type", "0");
                        intent.putExtra("targetId", "");
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                        intent.putExtra(GoodsDetailActivity.GOODS_ID,
                                mList.get(position - 1).getGoodsId().toString().trim());
                        intent.putExtra("type", "2");
                        intent.putExtra("targetId", mList.get(position - 1).getGroupsId().toString().trim());
                        startActivity(intent);

                    }
                } catch (NumberFormatException e) {
                    // A stock text that is not an integer, such as an empty string, makes
                    // Integer.valueOf throw, so the click only logs the exception and opens
                    // nothing.
                    e.printStackTrace();
                }



            }

            @Override
            public void onChileItemClick(View view, int position) {

                try {
                    // Same position offset, stock rule and extras as onItemClick, reached through
                    // the adapter's child-item callback.
                    if ((int) Integer.valueOf(mList.get(position - 1).getLeftGoodsStorage()
                            .toString().trim()) <= 0) {

                        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                        intent.putExtra(GoodsDetailActivity.GOODS_ID,
                                mList.get(position - 1).getGoodsId());
                        intent.putExtra("type", "0");
                        intent.putExtra("targetId", "");
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                        intent.putExtra(GoodsDetailActivity.GOODS_ID,
                                mList.get(position - 1).getGoodsId().toString().trim());
                        intent.putExtra("type", "2");
                        intent.putExtra("targetId", mList.get(position - 1).getGroupsId().toString().trim());
                        startActivity(intent);

                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    protected void setData() {

        // The first page goes out with pageNo 1 and isPull false, so its rows are appended to the
        // still empty list.
        getData();

    }

    /**
     * This callback and those below pass through to super and log under TAG; onActivityCreated
     * adds nothing, and onDestroyView also unbinds the views.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach called.");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate called.");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume called.");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause called.");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart called.");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestory called.");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(TAG, "onDetach called.");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop called.");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets refresh and swipe_target back to null, so nothing may use them after the
        // view is destroyed.
        ButterKnife.unbind(this);
        Log.i(TAG, "onDestroyView called.");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("param", param);
        Log.i(TAG, "onSaveInstanceState called. put param: " + param);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.i(TAG, "setUserVisibleHint called:" + isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Log.i(TAG, "onHiddenChanged called..");
    }


    private void setHeader(RecyclerView view) {
        // Inflating with the RecyclerView as parent but without attaching gives the header layout
        // params from that parent; the view then goes to the adapter as its header.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.featuredfragment_head_layout, view, false);
        mAp.setHeaderView(header);
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Kept in step with the adapter's rows; the click handlers read goods id, groups id and stock
     * from it.
     */
    private List<JoinTogetherGoodEntity> mList = new ArrayList<>();
    private int pageNo = 1;// 页码
    private int pageSize = 10;// 页面数量
    /**
     * Page count from the last non-empty response; it stays 0 until one arrives, which keeps
     * onLoadMore from requesting anything.
     */
    private int totalPage = 0;

    private void getData() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("groupsId", id);
        httpParams.put("pageSize", "" + pageSize);
        httpParams.put("pageNo", "" + pageNo);

        HttpUtils.post("https://shop.example:8081/api/fightGroups/groupGoodsList", "MyFundActivity", httpParams, new HttpCallBack(getActivity()) {

            @Override
            public void onSucceed(final JSONObject result, String code, String message) {

                // An empty page leaves totalPage unchanged; after a refresh it also empties the
                // adapter and mList so old rows vanish, while an empty load-more page keeps the
                // list as it was.
                if (result.optJSONArray("resultList").toString().equals("[]")) {
                    AbToastUtil.showToast(activity, "暂无数据");
                    onComplete(refresh);
                    if (isPull) {
                        mAp.clear();
                        mList.clear();
                    }
                } else {

                    // totalPage arrives as a string and bounds onLoadMore: with totalPage 3, pages
                    // 2 and 3 can follow the first.
                    totalPage = Integer.parseInt(result.optString("totalPage"));
                    // Parsing resultList into entities runs on a new thread, and the Observer
                    // below runs on the main thread, where the adapter may be changed.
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
                                    // onComplete(refresh) is reached on each outcome: empty page,
                                    // parsed page, parse error and request error; on success it
                                    // runs again from onCompleted.
                                    onComplete(refresh);
                                    if (mmList.size() > 0) {

                                        // A refresh replaces the rows and a load-more appends
                                        // them; adapter and mList change together so click
                                        // positions keep lining up.
                                        if (isPull) {
                                            mAp.clear();
                                            mList.clear();
                                            mAp.addAll(mmList);
                                            mList.addAll(mmList);
                                        } else {
                                            mAp.addAll(mmList);
                                            mList.addAll(mmList);
                                        }


                                    }
                                }

                                @Override
                                public void onCompleted() {
                                    onComplete(refresh);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onComplete(refresh);
                                }
                            });
                }

            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(getActivity(), message);
                // A failed load-more undoes its page step: if onLoadMore moved pageNo from 2 to 3,
                // the error returns it to 2 and the next load-more asks for page 3 again.
                // Refreshes and the first load stay at page 1.
                if (!isPull && pageNo > 1) {
                    pageNo -= 1;
                }
                onComplete(refresh);
            }

            @Override
            public void onAfter(boolean isFromCache, @Nullable JSONObject jsonObject, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }

    /**
     * Read when a response arrives, not when its request was sent, so it reflects the latest
     * onRefresh or onLoadMore call; it starts false, making the first load append.
     */
    private boolean isPull = false;

    @Override
    public void onLoadMore() {

        isPull = false;
        // With totalPage 3 and pageNo 2, load-more fetches page 3; at pageNo 3 it shows a toast
        // and calls setLoadingMore(false) instead of requesting.
        if (pageNo < totalPage) {
            pageNo += 1;
            getData();
        } else {
            AbToastUtil.showToast(getActivity(), "已无更多内容");
            refresh.setLoadingMore(false);
        }

    }

    @Override
    public void onRefresh() {

        // Restarts at page 1 and marks the coming response as a replacement of the list.
        pageNo = 1;
        isPull = true;
        getData();

    }


}
