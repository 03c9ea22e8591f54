/*
 * Shows a paged list of training items in a RecyclerView wrapped by a SwipeToLoadLayout. The
 * pull-to-refresh and load-more listeners set the shared pageNo and isRefresh fields, then call
 * getData, which posts the page request. Its callbacks stop the matching indicator, replace the
 * list on refresh or append to it on load more, and record totalPage so that load more stops once
 * it passes the last page. Tapping an item opens the detail screen with that item's goodsId.
 */
package com.syronix.activity.homes.cosmeticTraining;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.home.CosmeticTrainingAdapter;
import com.syronix.entity.training.Training;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 首页 -》 美容培训列表
 */

public class CosmeticTrainingActivity extends BaseActivity {
    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;

    @Bind(R.id.refresh)
    SwipeToLoadLayout swipeRefresh;

    /**
     * Pages are counted from 1 with 10 items each; pageNo is sent as the page to fetch and is
     * reset to 1 on refresh.
     */
    private int pageNo=1, pageSize=10;
    /**
     * Stays 0 until the first response arrives; load more compares the advanced pageNo against it.
     */
    private int totalPage = 0;
    /**
     * True for a full reload and false for load more; getData's callbacks use it to choose between
     * replacing and appending items, and to pick which indicator to stop.
     */
    private boolean isRefresh = true;

    private CosmeticTrainingAdapter mAdapter;   //美容培训适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cosmetic_training);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化标题栏
     */
    @Override
    protected void initTitle() {
        setTitle("美容培训");
    }

    @Override
    protected void initView() {
        mAdapter = new CosmeticTrainingAdapter(context);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //垂直方向
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mAdapter);

        /**===================== 美容培训列表 -》详情 ==========================*/
        mAdapter.setOnItemClickListener(new CosmeticTrainingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps that Tool.isFastDoubleClick flags are ignored.
                if (!Tool.isFastDoubleClick()) {
                    Intent intent = new Intent(CosmeticTrainingActivity.this, CosmeticTrainingTextDetailActivity.class);
                    // The detail screen receives the tapped item's goodsId under the key goodsId.
                    intent.putExtra("goodsId", mAdapter.getData().get(position).getGoodsId());
                    startActivity(intent);
                }
            }
        });

        setEvent();
    }

    @Override
    protected void setData() {
        getData();
    }

    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Only one indicator is stopped, chosen by isRefresh; the null check covers callbacks that
     * arrive after unbind has cleared the view.
     */
    private void onCompleteRefresh() {
        if (swipeRefresh != null) {
            if (isRefresh) {
                swipeRefresh.setRefreshing(false);
            } else {
                swipeRefresh.setLoadingMore(false);
            }
        }
    }

    private void setEvent() {
        swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // The page is advanced before the bound check: with totalPage 3 and pageNo 3,
                // pageNo becomes 4, which exceeds 3, so the spinner stops and no request is sent.
                pageNo++;
                if (pageNo > totalPage) {
                    swipeRefresh.setLoadingMore(false);
                } else {
                    getData();
                }
            }
        });
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, and its reply replaces the whole list.
                isRefresh = true;
                pageNo = 1;   //第一页
                getData();
            }
        });
    }


    private void getData() {
        // A loading view is shown for each request, and both callbacks remove it.
        status.showLoading();
        HttpUtils.isAnalog = false;
        String url = "https://api.example:8081/api/floor/api/indexList";
        HttpParams params = new HttpParams();
        params.put("appoitmentType", "5");
        // The numbers go into HttpParams as strings.
        params.put("pageSize", pageSize + "");
        params.put("pageNo", pageNo + "");
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject jsonObject, String resultCode, String msg) {
                onCompleteRefresh();
                status.removeView();
                totalPage = jsonObject.optInt("totalPage");
                // A totalPage of 0 shows the empty view, but the list from the same reply is still
                // parsed and added.
                if (totalPage==0){
                    status.showNoData("");
                }
                List<Training> trainings = AbJsonUtil.fromJson(jsonObject.optJSONArray("list").toString(),
                        new TypeToken<ArrayList<Training>>() {
                        });
                // On refresh the existing rows are cleared so that page 1 replaces them; on load
                // more the new page is appended.
                if (isRefresh && mAdapter.getItemCount() > 0) mAdapter.clear();
                mAdapter.addAll(trainings);
            }

            @Override
            public void onError(String resultCode, String msg) {
                onCompleteRefresh();
                status.removeView();
                // A failed load more steps pageNo back, so the next load more asks for the same page.
                // Retry repeats the failed request with the current isRefresh.
                if (!isRefresh) pageNo--;
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Undoes the step back from the failure: a load more of page 3 fails,
                        // pageNo drops to 2, and retry raises it to 3 again before requesting.
                        if (!isRefresh) pageNo++;
                        getData();
                    }
                });
                Tool.showTextToast(context, msg);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
