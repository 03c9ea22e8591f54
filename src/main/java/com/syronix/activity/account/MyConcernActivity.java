/*
 * Shows the follow list ('我的关注') as a vertical list, fetched ten rows per request, with
 * pull-to-refresh and load-more on a swipe container. Page 1 replaces the adapter's contents, and
 * later pages are appended to them. The last parsed response (bean) carries the page number and
 * total page count that decide whether another page exists. Row callbacks send like, unlike,
 * follow and unfollow requests for the tapped row's commentId and update that row on success. The
 * two follow actions then reload page 1, while taps on a row or its message button open
 * PostDetailsActivity.
 */
package com.syronix.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.moments.PostDetailsActivity;
import com.syronix.adapter.moments.AttentionAdapter;
import com.syronix.entity.moments.MomentsAttentionBean;
import com.syronix.entity.moments.MomentsAttentionList;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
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

/**
 *我的关注
 */

public class MyConcernActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;
    private AttentionAdapter mAdapter;
    /**
     * Holds only the most recent page returned by the server; the adapter keeps the accumulated
     * rows, so read mAdapter.getData() for what is displayed.
     */
    private List<MomentsAttentionList> mList = new ArrayList<MomentsAttentionList>();
    private Activity mActivity;
    /**
     * Last parsed page response; onLoadMore reads its pageNo and totalPage, and while it is null
     * no further page is requested.
     */
    private MomentsAttentionBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the fields are bound before the base onCreate runs; initView
        // dereferences mRefresh and mRecyclerView, so binding must come before any call to it.
        setContentView(R.layout.activity_my_concern);
        mActivity = this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("我的关注");
    }

    @Override
    protected void initView() {
        //RecyclerView显示方向
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new AttentionAdapter(mActivity,mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //这里newState是当前RecyclerView滑动的状态，可以根据他的值来设置上拉和下拉的一些展示
                //可以通过ViewCompat.canScrollVertically方法来判断是否滑动到顶部或者底部。
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    // Reached only when scrolling has stopped and the list cannot move further
                    // down (direction 1), so hitting the bottom puts the container into its
                    // load-more state.
                    mRefresh.setLoadingMore(true);
                }
            }
        });
        mAdapter.setOnItemClickListener(new AttentionAdapter.onItemClickListener() {
            @Override
            public void onShipClick(View view, int position) {
            }

            @Override
            public void onLikeItemClick(View view, int position, TextView mTvLike) {
                // A myLaud value of "0" means not yet liked and sends a like; any other value,
                // including "1", sends an unlike.
                if (mAdapter.getData().get(position).getMyLaud().equals("0")) {
                    AddLaud(position, mTvLike);
                } else {
                    CancelLaud(position);
                }
            }

            @Override
            public void onAttentionItemClick(View view, int position) {
                // Same rule for following: "0" sends a follow request, anything else an unfollow.
                if (mAdapter.getData().get(position).getMyConcern().equals("0")) {
                    AddConcern(position);
                } else {
                    CancelConcern(position);
                }
            }

            @Override
            public void onCheckoutPositionItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, PostDetailsActivity.class);
                intent.putExtra("commentId",mAdapter.getData().get(position).getCommentId());
                startActivity(intent);
            }

            @Override
            public void onMessageItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, PostDetailsActivity.class);
                intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                // Only the message tap adds comment="1"; otherwise both taps send the same
                // commentId to the detail screen.
                intent.putExtra("comment", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setData() {
        // The first load shows the loading state and requests page 1 as a pull, so the adapter
        // starts from empty.
        status.showLoading();
        getAttentionData(1, true);
    }

    /**
     * 关注列表接口
     */
    private void getAttentionData(int pageNo, final boolean isPull) {
        // Page size is fixed at 10 and both values are sent as strings; pageNo is 1 for a refresh
        // and bean.pageNo + 1 for load-more.
        HttpParams params = new HttpParams();
        params.put("pageSize", "10");
        params.put("pageNo", "" + pageNo);
        HttpUtils.post("https://m.shop.example:8081/api/community/concernList", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A pull clears the adapter before the new rows are added, so a refresh replaces
                // the list instead of appending duplicates; load-more keeps the existing rows.
                if (isPull) {
                    mAdapter.clear();
                }
                bean = AbJsonUtil.fromJson(result.toString(), MomentsAttentionBean.class);
                mList = bean.getCommentList();
                // A null or empty page shows the no-data view; this branch also runs for load-more
                // pages, where the adapter has not been cleared.
                if (mList != null && mList.size() != 0) {
                    status.removeView();
                    mAdapter.addAll(mList);
                } else {
                    status.showNoData("");
                }
            }

            @Override
            public void onError(String code, String message) {
                // Failure shows the network-error view, and its retry tap reloads page 1 from
                // scratch.
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAttentionData(1, true);
                    }
                });
                Tool.showTextToast(mActivity, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Once the request ends, only one indicator is stopped: a running refresh ends,
                // and otherwise the load-more spinner is cleared.
                if (mRefresh.isRefreshing()) {
                    mRefresh.setRefreshing(false);
                } else {
                    mRefresh.setLoadingMore(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding sets mRefresh and mRecyclerView to null through the view binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        // Example: with pageNo 2 and totalPage 3, page 3 is requested; with pageNo 3 of 3 the 'no
        // more content' toast appears and the spinner is stopped here, because no request will
        // reach onAfter.
        if (bean != null && bean.pageNo < bean.totalPage) {
            int pageNo = bean.pageNo + 1;
            getAttentionData(pageNo, false);
        } else {
            AbToastUtil.showToast(activity, "已无更多内容");
            mRefresh.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1 and replaces the list.
        getAttentionData(1, true);
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * 点赞接口
     */
    private void AddLaud(final int position, final TextView mTvLike) {
        HttpParams params = new HttpParams();
        params.put("commentId", mAdapter.getData().get(position).getCommentId());
        HttpUtils.post("https://m.shop.example:8081/api/community/addLaud", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, message);
                Tool.like(activity, mTvLike);
                MomentsAttentionList moments = mAdapter.getData().get(position);
                moments.setMyLaud("1");
                // The like count is stored as a string: it is parsed, incremented and written
                // back, so "12" becomes "13"; a non-numeric count makes parseInt throw
                // NumberFormatException.
                moments.setLaudNumber("" + (Integer.parseInt(moments.getLaudNumber()) + 1));
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }

    /**
     * 取消点赞接口
     */
    private void CancelLaud(final int position) {
        HttpParams params = new HttpParams();
        params.put("commentId", mAdapter.getData().get(position).getCommentId());
        HttpUtils.post("https://m.shop.example:8081/api/community/cancelLaud", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, message);
                MomentsAttentionList moments = mAdapter.getData().get(position);
                moments.setMyLaud("0");
                // Mirror of the like path: "13" becomes "12", and the flag returns to "0" so the
                // next tap sends a like.
                moments.setLaudNumber("" + (Integer.parseInt(moments.getLaudNumber()) - 1));
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }
    /**
     * 关注接口
     */
    private void AddConcern(final int position) {
        HttpParams params = new HttpParams();
        params.put("commentId", mAdapter.getData().get(position).getCommentId());
        HttpUtils.post("https://m.shop.example:8081/api/community/addConcern", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, message);
                mAdapter.getData().get(position).setMyConcern("1");
                mAdapter.notifyItemChanged(position);
                // The row is marked followed and redrawn, then page 1 is reloaded, which clears
                // the adapter and replaces this local change with server data.
                onRefresh();
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }

    /**
     * 取消关注接口
     */
    private void CancelConcern(final int position) {
        HttpParams params = new HttpParams();
        params.put("commentId", mAdapter.getData().get(position).getCommentId());
        HttpUtils.post("https://m.shop.example:8081/api/community/cancelConcern", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, message);
                mAdapter.getData().get(position).setMyConcern("0");
                mAdapter.notifyItemChanged(position);
                // Unfollow clears the flag, redraws the row and reloads page 1 the same way.
                onRefresh();
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }

}
