/*
 * Shows a paged, pull-to-refresh list of posts from the concernList endpoint and lets the user
 * like, unlike, follow or unfollow each one. ButterKnife binds the views in onCreateView, and
 * initView wires the RecyclerView, the adapter, the swipe listeners and the item clicks. The first
 * page is requested each time the fragment becomes visible to the user. Every request goes through
 * HttpUtils.post with an HttpCallBack whose success handler updates the adapter's items. List
 * loads end by stopping whichever spinner onCompleteRefresh finds active, and bean keeps the
 * latest page so onLoadMore can tell whether another page exists.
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
import com.syronix.activity.moments.PostDetailsNewActivity;
import com.syronix.adapter.moments.AttentionAdapter;
import com.syronix.entity.moments.MomentsAttentionBean;
import com.syronix.entity.moments.MomentsAttentionList;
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

import org.json.JSONObject;

public class AttentionFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private View view;
    private FragmentActivity mActivity;

    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;//刷新Layout
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;//RecyclerView控件
    private AttentionAdapter mAdapter; // 声明适配器
    /**
     * Holds only the most recent page from the server; the accumulated rows live in the adapter,
     * which receives each page through addAll.
     */
    private List<MomentsAttentionList> mList = new ArrayList<>();//添加数据list集合
    /**
     * Latest parsed page response, whose pageNo and totalPage are read by onLoadMore; it stays
     * null until the first successful load, and while it is null load-more reports that nothing is
     * left.
     */
    private MomentsAttentionBean bean;
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.attention_fragment, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        mActivity = getActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Called from the parent's app-bar listener; the null check covers calls made before
     * ButterKnife has bound the view and after onDestroyView has unbound it.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (mRefresh != null)
            mRefresh.setRefreshEnabled(enabled);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置RecyclerView 样式
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new AttentionAdapter(getActivity(), getActivity());
        //添加适配器
        mRecyclerView.setAdapter(mAdapter);
        //刷新监听。
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        // Bottom detection for load-more: direction 1 asks whether the list can still scroll down,
        // so once scrolling stops with nothing below, the layout is put into loading-more state;
        // this fragment is its registered load-more listener.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    //已经到达recyclerview底部
                    mRefresh.setLoadingMore(true);
                }
            }
        });
        //设置点击事件
        mAdapter.setOnItemClickListener(new AttentionAdapter.onItemClickListener() {
            @Override
            public void onLikeItemClick(View v, int position, TextView mTvLike) {
                // Only the exact string "0" counts as not yet liked and sends an add request; any
                // other value sends a cancel request, so each tap toggles the current state.
                if (mAdapter.getData().get(position).getMyLaud().equals("0")) {
                    AddLaud(position, mTvLike);
                } else {
                    CancelLaud(position);
                }

            }

            @Override
            public void onAttentionItemClick(View v, int position) {
                // Same toggle for following: "0" calls AddConcern, and any other value calls
                // CancelConcern.
                if (mAdapter.getData().get(position).getMyConcern().equals("0")) {
                    AddConcern(position);
                } else {
                    CancelConcern(position);
                }

            }

            @Override
            public void onCheckoutPositionItemClick(View v, int position) {
                // The details screen is opened only when Tool.isFastDoubleClick does not report a
                // repeated tap, which keeps a double tap from starting the activity twice.
                if (!Tool.isFastDoubleClick()) {
                    Intent intent = new Intent(mActivity, PostDetailsNewActivity.class);
                    intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                    startActivity(intent);
                }
            }

            @Override
            public void onMessageItemClick(View v, int position) {
                if (!Tool.isFastDoubleClick()) {
                    Intent intent = new Intent(mActivity, PostDetailsNewActivity.class);
                    intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                    // The extra "comment" set to "1" is the only difference from the other two
                    // click paths, which open the same screen with just commentId.
                    intent.putExtra("comment", "1");
                    startActivity(intent);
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
        // Only the loading state is shown here; the request itself is made from
        // setUserVisibleHint.
        showLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // mAdapter is created in initView, so a visibility change before that is ignored;
            // after it, every time the tab becomes visible the list is reloaded from page 1 and
            // cleared.
            if (mAdapter != null) {
                getAttentionData(1, true);
            }
        }
    }

    /**
     * 点赞
     */
    private void AddLaud(final int position, final TextView mTvLike) {
        final MomentsAttentionList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        // The item is captured at request time; the callback updates it wherever it now sits.
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.example:8081/api/community/addLaud", params,
                new HttpCallBack(mActivity) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        Tool.showTextToast(activity, message);
                        // Tool.like receives the tapped TextView directly, while the row refresh
                        // below goes through the adapter.
                        Tool.like(activity, mTvLike);
                        moments.setMyLaud("1");
                        // The count is stored as text, so it is parsed, incremented and turned
                        // back into a string: "12" becomes "13".
                        moments.setLaudNumber(Integer.parseInt(moments.getLaudNumber()) + 1 + "");
                        // If the adapter's current data no longer holds a matching item, for
                        // example after a reload has replaced the rows, indexOf returns -1 and no
                        // row is redrawn.
                        int index = mAdapter.getData().indexOf(moments);
                        if (index >= 0) {
                            mAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        Tool.showTextToast(activity, message);
                    }
                });
    }

    /**
     * 取消点赞
     */
    private void CancelLaud(final int position) {
        final MomentsAttentionList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.example:8081/api/community/cancelLaud", params,
                new HttpCallBack(mActivity) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        Tool.showTextToast(activity, message);
                        moments.setMyLaud("0");
                        // Mirror of the like path: "12" becomes "11", and the row is redrawn only
                        // if the item is still found in the adapter.
                        moments.setLaudNumber(Integer.parseInt(moments.getLaudNumber()) - 1 + "");
                        int index = mAdapter.getData().indexOf(moments);
                        if (index >= 0) {
                            mAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        Tool.showTextToast(activity, message);
                    }
                });
    }

    /**
     * 关注
     */
    private void AddConcern(final int position) {
        final MomentsAttentionList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.example:8081/api/community/addConcern", params,
                new HttpCallBack(mActivity) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        Tool.showTextToast(activity, message);
                        moments.setMyConcern("1");
                        int index = mAdapter.getData().indexOf(moments);
                        if (index >= 0) {
                            mAdapter.notifyItemChanged(index);
                        }
                        // After the row is redrawn, the whole list is reloaded from page 1 through
                        // onRefresh, which clears the adapter once that response succeeds.
                        onRefresh();
                    }

                    @Override
                    public void onError(String code, String message) {
                        Tool.showTextToast(activity, message);
                    }
                });
    }

    /**
     * 取消关注
     */
    private void CancelConcern(final int position) {
        final MomentsAttentionList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.example:8081/api/community/cancelConcern", params,
                new HttpCallBack(mActivity) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        Tool.showTextToast(activity, message);
                        moments.setMyConcern("0");
                        int index = mAdapter.getData().indexOf(moments);
                        if (index >= 0) {
                            mAdapter.notifyItemChanged(index);
                        }
                        onRefresh();
                    }

                    @Override
                    public void onError(String code, String message) {
                        Tool.showTextToast(activity, message);
                    }
                });
    }

    /**
     * 获取关注发现数据
     */
    private void getAttentionData(int pageNo, final boolean isPull) {
        HttpParams params = new HttpParams();
        // Pages are fixed at 10 items; pageNo is sent as text and is 1 for refreshes and retries.
        params.put("pageSize", "10");
        params.put("pageNo", pageNo + "");
        HttpUtils.post("https://api.example:8081/api/community/concernList", params,
                new HttpCallBack(mActivity) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        // Clearing happens only inside the success handler, so a failed refresh
                        // keeps the rows already shown.
                        if (isPull) {
                            mAdapter.clear();
                        }
                        bean = AbJsonUtil.fromJson(result.toString(), MomentsAttentionBean.class);
                        mList = bean.getCommentList();
                        // A missing or empty commentList calls showNoData on any page, including a
                        // load-more page; otherwise removeStatus is called and the rows are
                        // appended.
                        if (mList == null || mList.size() == 0) {
                            showNoData("");
                        } else {
                            removeStatus();
                            mAdapter.addAll(mList);
                        }
                        // Called on both success and error, so the spinner that started the
                        // request is stopped either way.
                        onCompleteRefresh();
                    }

                    @Override
                    public void onError(String code, String message) {
                        // The retry view's click reloads page 1 with clearing, the same request
                        // that onRefresh makes.
                        showNoNewWork(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAttentionData(1, true);
                            }
                        });
                        Tool.showTextToast(mActivity, message);
                        onCompleteRefresh();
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
        // The callback can arrive after onDestroyView, when unbinding has set mRefresh to null, so
        // the method returns early in that case.
        if (mRefresh == null) {
            return;
        }
        // Only one spinner is stopped: a running refresh takes precedence, and otherwise load-more
        // is ended.
        if (mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(false);
        }else {
            mRefresh.setLoadingMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRefresh and mRecyclerView, which is why setRefreshEnabled and
        // onCompleteRefresh check for null.
        ButterKnife.unbind(this);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // With bean.pageNo 2 and totalPage 3, page 3 is requested with isPull false, so its rows
        // are appended. At 3 of 3, or before any page has loaded, the toast shows and loading-more
        // is turned off here, because no request will do it.
        if (bean != null && bean.pageNo < bean.totalPage) {
            int pageNo = bean.pageNo + 1;
            getAttentionData(pageNo, false);
        } else {
            AbToastUtil.showToast(activity, "已无更多内容");
            mRefresh.setLoadingMore(false);
        }
    }

    /**
     * 刷新监听
     */
    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1 and clears the adapter once the response succeeds.
        getAttentionData(1, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
