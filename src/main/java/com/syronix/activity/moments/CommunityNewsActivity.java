/*
 * Shows the user's community messages page by page, with pull-to-refresh, load-more and a title
 * button that deletes all messages on the server. mPageNo and totalPage are shared state:
 * getAttentionData sends mPageNo and then overwrites both values from the response. onLoadMore
 * advances the page only while mPageNo is below totalPage, and onRefresh restarts at page 1.
 * onAfter stops whichever swipe indicator is running once a request finishes. Tapping a row opens
 * PostDetailsActivity with that message's commentId.
 */
package com.syronix.activity.moments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.moments.CommunityNewsAdapter;
import com.syronix.entity.account.CommunityNewsList;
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

public class CommunityNewsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
	@Bind(R.id.swipe_target)
	RecyclerView mRecyclerView;
	@Bind(R.id.refresh)
	SwipeToLoadLayout mRefresh;
	private Activity mActivity; // 上下文
	private CommunityNewsAdapter mAdapter; // 消息适配器
	private int mPageNo = 1; // 当前页码
	private int pageSize = 10;// 每次加载多少条数据
	/**
	 * Stays 0 until the first response arrives, so before then onLoadMore only shows the no-more
	 * toast.
	 */
	private int totalPage = 0; // 总页数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_community_news);
		ButterKnife.bind(this);
		mActivity = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initTitle() {
		setRightTitle("社区消息", "清空", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The request passes no params. On success the list is reloaded from page 1
				// through onRefresh.
				HttpUtils.post("https://m.service.example:8081/api/me/deleteMessage", null, new HttpCallBack(mActivity) {
					@Override
					public void onSucceed(JSONObject result, String code, String message) {
						Tool.showTextToast(mActivity, message);
						onRefresh();
					}

					@Override
					public void onError(String code, String message) {
						Tool.showTextToast(mActivity, message);
					}
				});
			}
		});
	}

	@Override
	protected void initView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		mAdapter = new CommunityNewsAdapter(mActivity);
		mRecyclerView.setAdapter(mAdapter);
		mRefresh.setOnRefreshListener(this);
		mRefresh.setOnLoadMoreListener(this);
		// 加载更多
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// 当不滑动时
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// 已无法继续向下滚动
					if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
						// Only switches on the loading-more state and fetches nothing here; paging
						// is left to onLoadMore, which is registered above.
						mRefresh.setLoadingMore(true);
					}
				}
			}
		});
		mAdapter.setOnItemClickListener(new CommunityNewsAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View view, int position) {
				Intent intent = new Intent(mActivity, PostDetailsActivity.class);
				// position indexes the adapter's data, which holds every loaded page in order.
				intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
				startActivity(intent);
			}
		});
	}

	@Override
	protected void setData() {
		status.showLoading();
		getAttentionData(true);
	}

	/**
	 * 社区消息列表
	 */
	private void getAttentionData(final boolean isPull) {
		HttpParams params = new HttpParams();
		params.put("pageSize", "" + pageSize);
		params.put("pageNo", "" + mPageNo);
		HttpUtils.post("https://m.service.example:8081/api/me/messageCommunity", params, new HttpCallBack(mActivity) {
			@Override
			public void onSucceed(JSONObject result, String code, String message) {
				if (isPull) {
					// The first load and pull-to-refresh pass true and replace the list; load-more
					// passes false and appends the new page.
					mAdapter.clearData();
				}
				// Page counters come from the response, and a missing key reads as 0. For example,
				// pageNo 2 with totalPage 3 lets onLoadMore fetch page 3 once more.
				mPageNo = result.optInt("pageNo");
				totalPage = result.optInt("totalPage");
				// messageList is turned into a typed list through a Gson TypeToken.
				List<CommunityNewsList> mList = AbJsonUtil.fromJson(result.optJSONArray("messageList").toString(), new TypeToken<List<CommunityNewsList>>() {
				});
				if (mList == null || mList.size() <= 0) {
					status.showNoData("");
				} else {
					status.removeView();
					mAdapter.addAll(mList); // 得到新数据
				}
			}

			@Override
			public void onError(String code, String message) {
				// The network-error view is replaced right away. The text "暂无数据" gets a plain
				// no-data view, and any other message gets a retry button that shows loading and
				// repeats the same request with the same isPull and page.
				status.showNoNewWork(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getAttentionData(isPull);
					}
				});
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
				// Runs for success and for failure, so the pull or load-more spinner never stays
				// on after a request.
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

	@Override
	public void onLoadMore() {
		// 加载更多
		if (mPageNo < totalPage) {
			mPageNo++;
			getAttentionData(false); // 执行下一页
		} else {
			AbToastUtil.showToast(activity, "已无更多数据");
			mRefresh.setLoadingMore(false);
		}
	}

	@Override
	public void onRefresh() {
		// Resetting to page 1 makes the refetch start from the first page, and its response sets
		// fresh pageNo and totalPage values.
		mPageNo = 1;
		getAttentionData(true); // 刷新数据
	}
}
