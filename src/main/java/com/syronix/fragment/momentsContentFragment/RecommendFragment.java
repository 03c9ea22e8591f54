/*
 * Shows a paged, vertical list of recommended community posts with pull-to-refresh and load-more,
 * and lets the user like a post, follow it or open its detail screen. Every page request goes
 * through getRecommendData. Its callback either clears the adapter (page 1) or appends to it
 * (later pages), then stops the refresh layout's indicator through onCompleteRefresh. The last
 * parsed response is kept in bean so onLoadMore can work out the next page number. Like and follow
 * taps need a login; each posts the item's commentId, flips the item's flag on success and redraws
 * that row.
 */
package com.syronix.fragment.momentsContentFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.moments.PostDetailsNewActivity;
import com.syronix.adapter.moments.RecommendAdapter;
import com.syronix.entity.moments.MomentsRecommendBean;
import com.syronix.entity.moments.MomentsRecommendList;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.main.MXApplication;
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

public class RecommendFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Filled by the generated view binder once ButterKnife.bind runs; null before that and again
     * after onDestroyView unbinds.
     */
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    private View view;

    private RecommendAdapter mAdapter;

    private FragmentActivity mActivity;

    /**
     * Last successfully parsed page; its pageNo and totalPage drive onLoadMore. While it is null,
     * load-more only reports that there is nothing more.
     */
    private MomentsRecommendBean bean;

    private List<MomentsRecommendList> mList;

    private View likeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recommend, container, false);
        // Captured here because the HTTP callbacks and the detail-screen Intents below use it as
        // their Context.
        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initTitle() {

    }

    /**
     * The null check means calls made before binding or after unbinding are ignored.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (mRefresh != null)
            mRefresh.setRefreshEnabled(enabled);
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RecommendAdapter(getActivity(), getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);

        mRefresh.setOnLoadMoreListener(this);


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Direction 1 checks whether the list can still scroll down, so this fires only
                // when scrolling stops at the bottom; it then puts the layout into its
                // loading-more state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mRefresh.setLoadingMore(true);
                }
            }
        });

        mAdapter.setOnItemClickListener(new RecommendAdapter.onItemClickListener() {


            @Override
            public void onAttentionItemClick(View v, int position) {
                // The myConcern flag "0" means not followed, so AddConcern is called; any other
                // value goes to CancelConcern.
                if (!MXApplication.mApp.hasLogin()) {
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity, "请先登录");
                } else {
                    if (mAdapter.getData().get(position).getMyConcern().equals("0")){
                        AddConcern(position);
                    }else {
                        CancelConcern(position);
                    }
                }
            }

            @Override
            public void onCheckoutPositionItemClick(View v, int position) {
                // Opening is skipped whenever Tool.isFastDoubleClick returns true.
                if (!Tool.isFastDoubleClick()) {
                    Intent intent = new Intent(mActivity, PostDetailsNewActivity.class);
                    intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                    startActivity(intent);

                }
            }

            @Override
            public void onLikeItemClick(View v, int position,TextView mTvLike) {
                if(!MXApplication.mApp.hasLogin()){
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity,"请先登录");
                }else{
                    // The myLaud flag "0" means not liked yet, so AddLaud is called; any other
                    // value goes to CancelLaud.
                    if (mAdapter.getData().get(position).getMyLaud().equals("0")){
                        AddLaud(position,mTvLike);
                    }else {
                        CancelLaud(position);
                    }
                }
            }

            @Override
            public void onMessageItemClick(View v, int position) {
                if (!Tool.isFastDoubleClick()) {
                    if (!MXApplication.mApp.hasLogin()) {
                        startActivity(LoginNewActivity.class);
                        AbToastUtil.showToast(activity, "请先登录");
                    } else {
                Intent intent = new Intent(mActivity, PostDetailsNewActivity.class);
                intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                // The extra "comment" = "1" is the only difference from the plain opens in
                // onCheckoutPositionItemClick and onShipClick.
                intent.putExtra("comment", "1");

                startActivity(intent);

                    }
                }

            }

            @Override
            public void onShipClick(View v, int position) {
                if (!Tool.isFastDoubleClick()) {
                    Intent intent = new Intent(mActivity, PostDetailsNewActivity.class);
                    intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                    startActivity(intent);

                }
            }
        });
    }


    @Override
    protected void setData() {
        // Shows the loading state and fetches page 1 as a pull, replacing whatever the adapter
        // holds.
        showLoading();
        getRecommendData(1, true);
    }

    /**
     * 用于显示用户当前界面
     *
     * @param isVisibleToUser 如果为TURE 代表用户正在看当前界面
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // mAdapter is created in initView, so this check skips visibility changes that arrive
            // before the views exist; afterwards every time the fragment becomes visible, page 1
            // is reloaded.
            if (mAdapter != null) {
                getRecommendData(1, true);
            }
        }
    }

    private void AddLaud(final int position,final TextView mTvLike) {
        // The item object is captured rather than its position, so the callback can look it up
        // again after the list may have been cleared or extended during the request.
        final MomentsRecommendList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.community.example:8081/api/community/addLaud", params, new HttpCallBack(mActivity) {



            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity,message);
                Tool.like(activity, mTvLike);

                moments.setMyLaud("1");
                // The count is stored as a string, so it is parsed, incremented and written back,
                // for example "5" becomes "6".
                moments.setLaudNumber(""+ (Integer.parseInt(moments.getLaudNumber()) + 1));
                int index = mAdapter.getData().indexOf(moments);
                // indexOf returns -1 when the object is no longer in the adapter's list, for
                // example after a refresh cleared it; then no row is redrawn.
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index);
                }



            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity,message);
            }
        });
    }

    private void CancelLaud(final int position) {
        final MomentsRecommendList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.community.example:8081/api/community/cancelLaud", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity,message);
                moments.setMyLaud("0");
                // Decrements the string count the same way, for example "6" becomes "5".
                moments.setLaudNumber(""+ (Integer.parseInt(moments.getLaudNumber()) - 1));
                int index = mAdapter.getData().indexOf(moments);
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index);
                }

            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity,message);
            }
        });
    }

    private void AddConcern(final int position ) {
        final MomentsRecommendList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.community.example:8081/api/community/addConcern", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity,message);
                // Setting "1" routes the next follow tap on this item to CancelConcern.
                moments.setMyConcern("1");
                int index = mAdapter.getData().indexOf(moments);
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity,message);
            }
        });
    }

    private void CancelConcern(final int position) {
        final MomentsRecommendList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.community.example:8081/api/community/cancelConcern", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity,message);
                // Setting "0" routes the next follow tap on this item back to AddConcern.
                moments.setMyConcern("0");
                int index = mAdapter.getData().indexOf(moments);
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity,message);
            }
        });
    }

    /**
     * Requests one page of 10 posts. pageNo starts at 1, as used by setData and onRefresh. isPull
     * decides whether the result replaces (true) or extends (false) the adapter list.
     */
    private void getRecommendData(final int pageNo, final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("pageSize", "10");
        params.put("pageNo", pageNo + "");

        HttpUtils.post("https://api.community.example:8081/api/community/recommendList", params, new HttpCallBack(mActivity) {


            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                if (isPull) {
                    // Clearing happens only on success, so a failed refresh leaves the previously
                    // shown items in place.
                    mAdapter.clear();
                }
                // bean is overwritten by every successful page, so the next onLoadMore continues
                // from the last page received.
                bean = AbJsonUtil.fromJson(result.toString(), MomentsRecommendBean.class);
                mList = bean.getRecommendList();
                // A null or empty page shows the no-data state instead of adding items.
                if (mList == null || mList.size() == 0) {
                    showNoData("");
                } else {
                    removeStatus();
                    mAdapter.addAll(mList);
                }

                // Runs on both branches, so the active indicator always stops after a successful
                // response.
                onCompleteRefresh();

            }

            @Override
            public void onError(String code, String message) {

                Tool.showTextToast(mActivity, message);
                // The indicator is stopped before the network-error view is shown; tapping that
                // view retries from page 1 as a full replace.
                onCompleteRefresh();
                showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
     * Stops whichever indicator is running: a pull refresh if one is active, otherwise load-more.
     * It returns early once the views are unbound, because responses can arrive after
     * onDestroyView.
     */
    private void onCompleteRefresh() {
        if (mRefresh == null) {
            return;
        }
        if (mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(false);
        } else {
            mRefresh.setLoadingMore(false);
        }
    }

    /**
     * Continues only while bean.pageNo is below bean.totalPage. For example, pageNo 2 of totalPage
     * 3 requests page 3 with isPull false, so the items are appended. Otherwise it toasts that
     * nothing is left and stops load-more directly, because no request will reach
     * onCompleteRefresh.
     */
    @Override
    public void onLoadMore() {
        // Load more
        if (bean != null && bean.pageNo < bean.totalPage) {
            int pageNoresult = bean.pageNo + 1;

            getRecommendData(pageNoresult, false);
        } else {
            AbToastUtil.showToast(activity, "已无更多内容");
            mRefresh.setLoadingMore(false);
        }

    }

    @Override
    public void onRefresh() {

        // A pull refresh always restarts from page 1 and replaces the list.
        getRecommendData(1, true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mRefresh and mRecyclerView to null, which is why setRefreshEnabled and
        // onCompleteRefresh check mRefresh before using it.
        ButterKnife.unbind(this);
    }


}
