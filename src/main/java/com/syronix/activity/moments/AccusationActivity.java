/*
 * Fetches a list of report reasons from the server and shows them in a swipe-to-refresh list. The
 * user picks one reason, and the title's submit button posts it together with the comment id taken
 * from the launching intent. Clicking an item sets isSelect and reportId, which the submit handler
 * reads. Pull-to-refresh and reaching the list bottom both refetch the reasons. isRefresh records
 * which of the two started the fetch, so onCompleteRefresh stops the matching indicator.
 */
package com.syronix.activity.moments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.moments.AccusationAdapter;
import com.syronix.entity.moments.ReportList;
import com.syronix.entity.moments.ReportListBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

import org.json.JSONObject;

/**
 * 举报页面
 */
public class AccusationActivity extends BaseActivity implements OnRefreshListener {
	@Bind(R.id.swipe_target)
	RecyclerView mRecyclerView;
	@Bind(R.id.refresh)
	SwipeToLoadLayout mRefresh;
	private Activity mActivity; // 上下文
	private boolean isRefresh = true; // 刷新加载判断
	private AccusationAdapter mAdapter; // 适配器
	private List<ReportList> mList; // 列表数据
	private ReportListBean bean; // 举报列表
	private String commentId; // 举报评论id标志符
	private String reportId; // 举报评论原因标志符
	private boolean isSelect = false; // 举报原因选择状态

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set and views are bound before super.onCreate runs, so mRecyclerView and
		// mRefresh are already assigned when the base class code executes.
		setContentView(R.layout.activity_accusation);
		mActivity = this;
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initTitle() {
		// The CommentId extra is optional; without extras commentId stays null.
		if (getIntent().getExtras() != null) {
			commentId = getIntent().getExtras().getString("CommentId");
		}
		setRightTitle("举报", "提交", new View.OnClickListener() { // 标题栏提交

					@Override
					public void onClick(View v) {
						// Submission is allowed only after an item click. isSelect is never set
						// back to false, so one pick also covers later submits.
						if (isSelect) {
							getReportPublish();
						} else {
							Tool.showTextToast(mActivity, "请选择举报原因");
						}

					}
				});
	}

	@Override
	protected void initView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		mAdapter = new AccusationAdapter(mActivity);
		mRecyclerView.setAdapter(mAdapter);
		mRefresh.setOnRefreshListener(this);
		mAdapter.setOnItemClickListener(new AccusationAdapter.onItemClickListener() { // 列表项点击

			@Override
			public void onItemClick(View v, int position, ImageView mIvSelected) {
				isSelect = true; // 标记有选中
				// position indexes the adapter's current data. A full notifyDataSetChanged makes
				// every row rebind against the new selectedPosition, so the old mark clears and
				// the new one shows.
				reportId = mAdapter.getData().get(position).getReportId();
				mAdapter.selectedPosition = position;
				mAdapter.notifyDataSetChanged();
			}

		});
		// 加载更多
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// 当不滑动时
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// 已无法继续向下滚动
					if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
						// Marks this fetch as load-more, so onCompleteRefresh stops the
						// loading-more indicator rather than the refresh one.
						isRefresh = false;
						mRefresh.setLoadingMore(true);
						getAccusationData(true);
					}
				}
			}
		});

	}

	@Override
	protected void setData() {
		getAccusationData(true);
	}

	/**
	 * 举报原因列表
	 */
	private void getAccusationData(final boolean isPull) {
		HttpParams params = new HttpParams();
		HttpUtils.post("https://m.service.example:8081/api/community/reportCause", params, new HttpCallBack(mActivity) {

			@Override
			public void onSucceed(JSONObject result, String code, String message) {
				// The active indicator is stopped before the result is handled, on success and on
				// error alike.
				onCompleteRefresh();
				if (isPull) { // 刷新
					mAdapter.clear();
				}

				// The whole response is parsed as a ReportListBean. A null or empty reportList
				// shows the no-data state instead of adding rows.
				bean = AbJsonUtil.fromJson(result.toString(), ReportListBean.class);
				mList = bean.getReportList();
				if (mList == null || mList.size() == 0) {
					status.showNoData("");
				} else {
					status.removeView();
					mAdapter.addAll(mList);
				}
			}

			@Override
			public void onError(String code, String message) {
				onCompleteRefresh();
				Tool.showTextToast(mActivity, message);
			}
		});
	}

	/**
	 * 举报提交
	 */
	private void getReportPublish() {
		HttpParams params = new HttpParams();
		// reportId holds the reason from the most recent item click.
		params.put("reportId", reportId); // 举报原因标志符
		params.put("commentId", commentId); // 评论id标志符
		HttpUtils.post("https://m.service.example:8081/api/community/reportPublish", params, new HttpCallBack(mActivity) {

			@Override
			public void onSucceed(JSONObject result, String code, String message) {
				Tool.showTextToast(mActivity, message);
			}

			@Override
			public void onError(String code, String message) {
				Tool.showTextToast(mActivity, message);

			}
		});
	}

	@Override
	public void onClick(View v) {

	}

	private void onCompleteRefresh() {
		// Does nothing when the refresh layout is not bound.
		if (mRefresh != null) {
			if (isRefresh) {
				mRefresh.setRefreshing(false);
			} else {
				mRefresh.setLoadingMore(false);
			}
		}
	}

	@Override
	public void onRefresh() {
		// Resetting the flag makes onCompleteRefresh stop the pull indicator, even if an earlier
		// bottom-scroll had set it to false.
		isRefresh = true;
		getAccusationData(true); // 刷新数据
	}
}
