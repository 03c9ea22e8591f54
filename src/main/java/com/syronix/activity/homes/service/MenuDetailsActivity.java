/*
 * Paged list of training items for one category, given by the "gcId" extra, with pull-to-refresh
 * and load-more. getData posts one page request. On success a pull (isPull) clears the adapter
 * before the page is appended, and the parsed bean keeps the page number and page count that
 * onLoadMore uses to choose the next page. Tapping an item opens BeautyClinicDetailTextActivity
 * with that item's goodsId and the "appoitmentType" extra. onAfter stops the swipe layout's
 * refresh or load-more indicator once a request finishes.
 */
package com.syronix.activity.homes.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.home.CosmeticTrainingAdapter;
import com.syronix.entity.services.TrainingBean;
import com.syronix.entity.training.Training;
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

public class MenuDetailsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    private CosmeticTrainingAdapter mAdapter;
    /**
     * Holds only the most recent page's items; the adapter keeps the list built up since the last
     * refresh.
     */
    private List<Training> mList = new ArrayList<>();

    private Intent intent;

    private Activity mActivity;

    private String title;
    private String appoitmentType;
    private String gcId;
    /**
     * Set by each successful load. onLoadMore reads its pageNo and totalPage.
     */
    private TrainingBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_menu_detail);
        mActivity = this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {

        // A missing title extra and an empty one both become "", so setTitle always receives a
        // non-null string.
        if (getIntent().getStringExtra("title") == null || getIntent().getStringExtra("title").isEmpty()) {
            title = "";
        } else {
            title = getIntent().getStringExtra("title");
        }


        setTitle(title);
    }

    @Override
    protected void initView() {
        // gcId and appoitmentType are normalized the same way: an absent or empty extra becomes
        // "".
        if (getIntent().getStringExtra("gcId") == null || getIntent().getStringExtra("gcId").isEmpty()) {
            gcId = "";
        } else {
            gcId = getIntent().getStringExtra("gcId");
        }
        if (getIntent().getStringExtra("appoitmentType") == null || getIntent().getStringExtra("appoitmentType").isEmpty()) {
            appoitmentType = "";
        } else {
            appoitmentType = getIntent().getStringExtra("appoitmentType");
        }

        mAdapter = new CosmeticTrainingAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new CosmeticTrainingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // position indexes the adapter's current data, which covers every page loaded
                // since the last refresh. The item there is cast to Training to read its goodsId.
                intent = new Intent(mActivity, BeautyClinicDetailTextActivity.class);
                intent.putExtra("goodsId", ((Training) mAdapter.getData().get(position)).getGoodsId());
                // The detail screen gets the appointment type taken from this activity's own
                // intent.
                intent.putExtra("type", appoitmentType);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setData() {
        // Initial load shows the full-screen loader and requests page 1 as a pull, so the adapter
        // starts empty.
        status.showLoading();
        getData(1, true);
    }

    private void getData(final int pageNo, final boolean isPull) {
        // Sets the static isAnalog flag on HttpUtils to false before each request. Being static,
        // it also holds for every later HttpUtils call.
        HttpUtils.isAnalog = false;
        HttpParams params = new HttpParams();
        // The request always sends the fixed appointment type "3" and a page size of 10. pageNo is
        // sent as text, so page 2 becomes "2".
        params.put("appoitmentType", "3");
        params.put("gcId", gcId);
        params.put("pageSize", "10");
        params.put("pageNo", pageNo + "");
        HttpUtils.post("https://m.shop.example:8081/api/floor/api/selectO2o", params, new HttpCallBack(this) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (isPull) {
                    // The adapter is cleared before parsing, so a pull drops the old items even
                    // when the new page comes back empty.
                    mAdapter.clear();
                }
                bean = AbJsonUtil.fromJson(result.toString(), TrainingBean.class);
                mList = bean.getList();
                // A null or empty list shows the no-data view and adds nothing. Otherwise the
                // status overlay is removed and the page is appended.
                if (mList == null || mList.size() == 0) {
                    status.showNoData("");
                } else {
                    status.removeView();
                    mAdapter.addAll(mList);
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Stops whichever indicator is running. An active refresh is ended; in every other
                // case, including the initial load, load-more is ended.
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
        // Pages are numbered from 1 as sent. With pageNo 2 and totalPage 3, page 3 is requested.
        // At pageNo 3 the end toast shows and the indicator is stopped here, because no request is
        // made and onAfter will not run.
        if (bean.pageNo < bean.totalPage) {
            int pageNo = bean.pageNo + 1;
            getData(pageNo, false);
        } else {
            AbToastUtil.showToast(activity, "已无更多内容");
            mRefresh.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1 and, being a pull, replaces the whole list.
        getData(1, true);
    }
}
