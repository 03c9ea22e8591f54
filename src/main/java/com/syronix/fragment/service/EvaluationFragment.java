/*
 * Shows a paged list of evaluations for the beautician whose id comes from the host activity's
 * intent extra "beauticianId", plus that beautician's evaluation labels, inside a swipe layout
 * with pull-to-refresh and load-more. setData and onRefresh both fire two independent requests:
 * page 1 of the evaluations, which clears the adapter first, and the label list. onLoadMore
 * advances mPageNo and fetches the next page without clearing, so results append. Each evaluation
 * response overwrites the page counters, and onAfter then stops whichever spinner is running.
 */
package com.syronix.fragment.service;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.service.EvaluateAdapter;
import com.syronix.entity.services.Evaluate;
import com.syronix.entity.training.TrainingEvaluate;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    private EvaluateAdapter mAdapter;
    private List<Evaluate> mEvaluates;
    private List<TrainingEvaluate> trainingEvaluates;
    /**
     * Current page as reported by the last evaluation response; onLoadMore increments it before
     * requesting the next page.
     */
    private int mPageNo;
    /**
     * Page count from the last evaluation response; load-more stops once mPageNo reaches it.
     */
    private int totalPage;
    private int evalTime;
    private String scoreAve;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Registers this fragment for both swipe gestures and attaches one adapter that receives
        // both the evaluations and the labels.
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new EvaluateAdapter(1);
        swipeTarget.setAdapter(mAdapter);


    }

    @Override
    protected void setData() {
        getEvaluateList(1,true);
        getEvalLabel();
    }

    //获得商户评论
    private void getEvaluateList(int pageNo, final boolean isPull) {
        // isPull true means a fresh first-page load, so the adapter is cleared on success before
        // the new page is added; load-more passes false so the new rows append.
        HttpParams params=new HttpParams();
        params.put("beauticianId",activity.getIntent().getStringExtra("beauticianId"));
        params.put("pageNo",pageNo+"");
        HttpUtils.post("https://api.shop.example:8081/api/eval/service/getEvaluateDetailByBeauticianId", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if(isPull){
                    mAdapter.clear();
                }
                JSONArray result1=result.optJSONArray("result");
                // Server pageNo and totalPage replace the local counters, so the next load-more
                // continues from the page the server actually returned.
                mPageNo=result.optInt("pageNo");
                totalPage =result.optInt("totalPage");
                trainingEvaluates=new ArrayList<>();
                for(int i=0;i<result1.length();i++){
                    TrainingEvaluate trainingEvaluate=AbJsonUtil.fromJson(result1.opt(i).toString(),TrainingEvaluate.class);
                    trainingEvaluates.add(trainingEvaluate);
                }
                // An empty page shows the no-data state instead of adding anything.
                if (trainingEvaluates.size() > 0) {
                    mAdapter.addAll(trainingEvaluates);
                } else {
                    showNoData("");
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity,message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // refresh is null once onDestroyView has unbound the views, so a response that
                // arrives after that returns here without touching the layout.
                if (refresh == null) {
                    return;
                }
                // If the layout is not refreshing, the call came from load-more, so the load-more
                // indicator is stopped instead.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                } else {
                    refresh.setLoadingMore(false);
                }
            }
        });
    }

    //标签
    private void getEvalLabel() {
        // Labels are fetched for the same beautician id; each entry of o2oBeauticianEvalLabels
        // becomes one Evaluate holding the id, the label text and its count, all as strings.
        HttpParams params=new HttpParams();
        params.put("beauticianId",activity.getIntent().getStringExtra("beauticianId"));
        HttpUtils.post("https://api.shop.example:8081/api/eval/service/getBeauticianEvalLabelByBeauticianId", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    JSONArray jsonObject=result.optJSONArray("o2oBeauticianEvalLabels");
                    // A missing or empty array leaves the adapter's labels untouched.
                    if(jsonObject!=null&&jsonObject.length()>0){
                        mEvaluates=new ArrayList<>();
                        for(int i=0;i<jsonObject.length();i++){
                            Evaluate evaluate=new Evaluate();
                            evaluate.setBeauticianId(jsonObject.getJSONObject(i).getString("beauticianId"));
                            evaluate.setTagId(jsonObject.getJSONObject(i).getString("beauticianEvalLabelId"));
                            evaluate.setTagName(jsonObject.getJSONObject(i).getString("evalLabel"));
                            evaluate.setTagCount(jsonObject.getJSONObject(i).getString("evalLabelTime"));
                            mEvaluates.add(evaluate);
                        }
                        // getString throws when any entry lacks one of its keys, which skips this
                        // call, so no labels from that response reach the adapter.
                        mAdapter.addEvaluateData(mEvaluates);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            // Label failures are ignored silently; the evaluation list is unaffected.
            @Override
            public void onError(String code, String message) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the null check in onAfter relies on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        // Example: after a response with pageNo 2 and totalPage 3, mPageNo becomes 3 and page 3 is
        // requested. The next load-more finds 3 < 3 false, shows the toast and stops the indicator
        // itself, since no request will reach onAfter.
        if (mPageNo < totalPage) {
            mPageNo++;
            getEvaluateList(mPageNo,false);
        } else {
            AbToastUtil.showToast(activity,"已没有更多数据");
            refresh.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh repeats the initial load: page 1 with clearing, plus the labels.
        getEvaluateList(1,true);
        getEvalLabel();
    }
}
