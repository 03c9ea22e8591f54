/*
 * Shows a paged list of evaluations, with the average score as stars, for either a service or a
 * training course depending on the "type" extra. initTitle sets the title and reads the grade
 * table. initView wires the list and the refresh and load-more listeners, and setData starts the
 * first fetch. Every fetch goes through getTrainEvaluate, whose callbacks call onComplete first
 * and then fill the adapter. pageNo, totalPage and isRefresh are shared by the listeners and the
 * callbacks, and they decide whether a response replaces the list or extends it.
 */
package com.syronix.activity.homes.service;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.service.EvaluateAdapter;
import com.syronix.entity.EvaluateGradle;
import com.syronix.entity.training.TrainingEvaluate;
import com.syronix.global.GlobalConventionalData;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.view.StarLayout;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @描述 服务评价
 */

public class ServiceEvaluateActivity extends BaseActivity {


    @Bind(R.id.star_layout)
    StarLayout starLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;

    /**
     * Chooses both the title text and which id and endpoint getTrainEvaluate queries.
     */
    private String type;
    private String o2oTrainId;
    private String o2oServiceId;
    /**
     * 1-based page to request next; reset to 1 on refresh and incremented on load more.
     */
    private int pageNo = 1;
    private EvaluateAdapter mAdapter;
    /**
     * Page count from the last response; 0 until the first response arrives.
     */
    private int totalPage;
    /**
     * Grade-to-description table, read once in initTitle; it stays null in this activity if the
     * application had none at that moment.
     */
    private List<EvaluateGradle> gradleList;
    /**
     * True for the first load and for pull-to-refresh, false for load more; onComplete uses it to
     * either clear the old items or only stop the footer. Starting true makes the first fetch show
     * the loading state.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content is set and the fields bound before super.onCreate, so starLayout,
        // swipeTarget and refresh exist before the base class's onCreate runs.
        setContentView(R.layout.activity_service_evaluate);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        type = getIntent().getStringExtra("type");
        // Only the training type gets the course title; a null, empty or other value falls back to
        // the service title.
        if (AbStrUtil.isEmpty(type) || !GlobalType.TRAIN_EVALUATE_TYPE.equals(type)) {
            setTitle("服务评价");
        } else {
            setTitle("课程评价");
        }
        gradleList = MXApplication.mApp.getEvaluateGradle();
        if (gradleList == null) {
            GlobalConventionalData.getEvaluateStart(this);
        }
    }

    @Override
    protected void initView() {
        // Load more starts off; onRefresh disables it and onComplete re-enables it after a refresh
        // completes.
        refresh.setLoadingMore(false);
        swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new EvaluateAdapter(0);
        swipeTarget.setAdapter(mAdapter);

        o2oTrainId = getIntent().getStringExtra("o2oTrainId");
        o2oServiceId = getIntent().getStringExtra("o2oServiceId");
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // Example: with totalPage 3 and pageNo 3, pageNo becomes 4, so the footer is
                // stopped and no request is sent.
                pageNo++;
                if (pageNo > totalPage) {
                    refresh.setLoadingMore(false);
                } else {
                    getTrainEvaluate();
                }
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Returns to the first page; onComplete clears the current items once the response
                // comes.
                pageNo = 1;
                refresh.setLoadMoreEnabled(false);
                getTrainEvaluate();
            }
        });
    }

    @Override
    protected void setData() {
        getTrainEvaluate();
    }

    private void getTrainEvaluate() {
        String url;
        if (isRefresh) status.showLoading();
        HttpParams params = new HttpParams();
        // Only the service type queries by service id; any other type, including the training one,
        // queries by train id.
        if (type.equals(GlobalType.SERVICE_EVALUATE_TYPE)) {
            url = "https://m.evaluate.example:8081/api/eval/service/getEvaluateDetailByO2oServiceId";
            params.put("o2oServiceId", o2oServiceId);
        } else {
            url = "https://m.evaluate.example:8081/api/eval/service/getEvaluateDetailByO2oTrainId";
            params.put("o2oTrainId", o2oTrainId);
        }
        params.put("pageNo", pageNo + "");
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Runs before the items are added, so on a refresh the old list is cleared and the
                // new page replaces it; on load more the page is appended.
                onComplete();
                totalPage = result.optInt("totalPage");
                // A totalPage of 0 shows the no-data state and adds no items.
                if (totalPage == 0) {
                    status.showNoData("");
                } else {
                    List<TrainingEvaluate> trainingEvaluates = AbJsonUtil.fromJson(result.optJSONArray("result").toString(), new TypeToken<ArrayList<TrainingEvaluate>>() {
                    });
                    int scoreAve = result.optInt("scoreAve");
                    mAdapter.addAll(trainingEvaluates);
                    starLayout.setStarNumber(scoreAve + "");
                    if (gradleList != null && gradleList.size() > 0) {
                        status.removeView();
                        if (gradleList != null && gradleList.size() > 0) {
                            for (int i = 0; i < gradleList.size(); i++) {
                                // Grades are compared as numbers; e.g. a scoreAve of 4 matches the
                                // entry whose grade is "4", and its description becomes the star
                                // caption. If several entries match, the last one wins.
                                if (scoreAve == Integer.parseInt(gradleList.get(i).getGrade())) {
                                    starLayout.setStartText(gradleList.get(i).getDescription());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                onComplete();
                // The network-error view retries the same request with the current pageNo and
                // isRefresh.
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getTrainEvaluate();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Called first in both the success and the error callback.
     */
    private void onComplete() {
        if (isRefresh) {
            if (mAdapter.getItemCount() > 0) {
                mAdapter.clear();
            }
            refresh.setRefreshing(false);
            refresh.setLoadMoreEnabled(true);
            status.removeView();
        } else {
            refresh.setLoadingMore(false);
        }
    }
}
