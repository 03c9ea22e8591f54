/*
 * Shows the user's own posts as a paged vertical list with pull-to-refresh and load-more, and lets
 * the user like or unlike a post or open its detail screen. getPostData sends the page number and
 * page size; on success it either replaces the rows (refresh) or appends to them (load more), then
 * takes the current page and page count from the response. onRefresh and onLoadMore only adjust
 * pageNo before calling it. Like and unlike requests update the tapped row in place once the
 * server answers. Every list request ends in onAfter, which stops whichever loading indicator is
 * running.
 */
package com.syronix.activity.moments;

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

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.moments.MyPostAdapter;
import com.syronix.entity.account.MyPostBean;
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

/**
 * 我的帖子
 */

public class MyPostActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private Activity mActivity;
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;
    private MyPostAdapter mAdapter;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    /**
     * pageNo is the page last requested or last reported by the server; totalPage comes only from
     * the server and bounds load more.
     */
    private int pageNo = 1;//页码
    private int pageSize = 10;//每页显示条目数
    private int totalPage = 0;//共多少页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and binding come before super.onCreate, so the bound fields are already set when
        // the base class's onCreate runs.
        setContentView(R.layout.activity_my_post);
        mActivity = this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("我的帖子");
    }

    @Override
    protected void initView() {
        //设置RecyclerView为垂直列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new MyPostAdapter(mActivity, mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        //上拉加载
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starts load more once scrolling has stopped and the list can't move further down
                // (direction 1), meaning the last row is on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mRefresh.setLoadingMore(true);
                }
            }
        });

        mAdapter.setOnItemClickListener(new MyPostAdapter.onItemClickListener() {
            @Override
            public void onLikeItemClick(View v, final int position, TextView mTvLike) {
                // Exactly "0" means the user hasn't liked the post yet, so a like is sent; any
                // other value sends an unlike.
                if (mAdapter.getData().get(position).getMyLaud().equals("0")) {
                    AddLaud(position, mTvLike);
                } else CancelLaud(position);
            }

            @Override
            public void onCheckoutPositionItemClick(View v, int position) {
                Intent intent = new Intent(mActivity, PostDetailsActivity.class);
                intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                startActivity(intent);
            }

            @Override
            public void onMessageItemClick(View v, int position) {
                Intent intent = new Intent(mActivity, PostDetailsActivity.class);
                intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                // Same screen as a row tap, plus a comment extra of "1".
                intent.putExtra("comment", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setData() {
        status.showLoading();
        getPostData(true);
    }

    private void getPostData(final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("pageSize", pageSize + "");
        params.put("pageNo", pageNo + "");
        HttpUtils.post("https://m.host.example:8081/api/me/myPublish", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A pull (first load or refresh) drops the old rows before adding the new page;
                // load more keeps them and appends.
                if (isPull) {
                    mAdapter.clear();
                }
                List<MyPostBean> mList = AbJsonUtil.fromJson(result.optJSONArray("myPublishList").toString(), new TypeToken<List<MyPostBean>>() {
                });
                // The server's values overwrite the local ones; optInt gives 0 for a missing key,
                // so both become 0 and onLoadMore then stops, since 0 < 0 is false.
                pageNo = result.optInt("pageNo");
                totalPage = result.optInt("totalPage");

                // A null or empty page shows the empty state instead of rows.
                if (null != mList && mList.size() != 0) {
                    status.removeView();
                    mAdapter.addAll(mList);
                } else status.showNoData("");

            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retries reuse isPull, and onLoadMore has already advanced pageNo, so
                        // retrying a failed load more asks for the same page again.
                        getPostData(isPull);
                    }
                });
                // The server's no-data message gets the plain empty state; any other error gets a
                // reload button that shows the loader and repeats the request.
                if (message.equals("暂无数据")) {
                    status.showNoData("");
                } else {
                    status.showNoData(message, "重新加载", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            status.showLoading();
                            getPostData(isPull);
                        }
                    });
                }
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Runs after both success and failure; refresh is checked first, so at most one
                // indicator is stopped per response.
                if (mRefresh.isRefreshing())
                    mRefresh.setRefreshing(false);
                else if (mRefresh.isLoadingMore()) mRefresh.setLoadingMore(false);

            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onLoadMore() {
        // Example: at pageNo 2 of totalPage 3 it requests page 3 and appends it; at 3 of 3 it
        // shows the no-more toast and stops the indicator itself, because no request will reach
        // onAfter.
        if (pageNo < totalPage) {
            pageNo++;
            getPostData(false);
        } else {
            AbToastUtil.showToast(activity, "已无更多内容");
            mRefresh.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // Old rows are cleared only when the new page arrives, so after a failed refresh they stay
        // on screen.
        pageNo = 1;
        getPostData(true);
    }

    /**
     * 喜欢按钮 提交
     */
    private void AddLaud(final int position, final TextView mTvLike) {
        HttpParams params = new HttpParams();
        // The position is captured here and used again when the response arrives to find the row
        // to update.
        params.put("commentId", mAdapter.getData().get(position).getCommentId());
        HttpUtils.post("https://m.host.example:8081/api/community/addLaud", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, message);
                Tool.like(activity, mTvLike);
                MyPostBean moments = mAdapter.getData().get(position);
                moments.setMyLaud("1");
                // The count is held as a string, so it is parsed, incremented and turned back: "5"
                // becomes "6"; notifyItemChanged redraws only that row.
                moments.setLaudNumber((Integer.parseInt(moments.getLaudNumber()) + 1) + "");
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }

    private void CancelLaud(final int position) {
        HttpParams params = new HttpParams();
        params.put("commentId", mAdapter.getData().get(position).getCommentId());
        HttpUtils.post("https://m.host.example:8081/api/community/cancelLaud", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, message);
                MyPostBean moments = mAdapter.getData().get(position);
                moments.setMyLaud("0");
                // Mirror of the like path: the flag goes back to "0" and the count drops by one,
                // e.g. "6" to "5".
                moments.setLaudNumber((Integer.parseInt(moments.getLaudNumber()) - 1) + "");
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }

}
