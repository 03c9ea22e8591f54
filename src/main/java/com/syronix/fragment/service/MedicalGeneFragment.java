/*
 * Shows a paged list of type "4" items that can be pulled to refresh or extended by loading more,
 * and opens a detail screen for a tapped item. setData and onRefresh request page 1 in replace
 * mode. onLoadMore reads the last reply kept in index and requests the next page in append mode,
 * unless that reply was the last page. getData posts the type and page number. Its callback clears
 * the adapter only in replace mode, appends the returned rows, and ends the swipe layout's refresh
 * or load state in onAfter.
 */
package com.syronix.fragment.service;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.adapter.service.ProjectAdapter;
import com.syronix.entity.services.Index;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecycleViewDivider;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Describe: 医疗基因
 */

public class MedicalGeneFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    private ProjectAdapter adapter;

    private View view;
    /**
     * Appointment type sent with every list request and passed on to the detail screen.
     */
    private String type="4";
    /**
     * Last parsed reply. onLoadMore reads its page number and total page count from it, so it
     * stays null until the first request succeeds.
     */
    private Index index;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_medical_gene, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        // Fills swipeTarget and refresh from the inflated view through the binder; onDestroyView
        // undoes this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        //给recycleView设置布局管理器
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Direction 1 means downward. When scrolling stops and the list cannot move
                // further down, the layout is put into its loading-more state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    //加载更多
                    refresh.setLoadingMore(true);
                }
            }
        });
        adapter = new ProjectAdapter(this);
        adapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The click position indexes adapter.data directly, so it relies on the adapter's
                // list being the one shown on screen.
                bundle.putString("goodsId",adapter.data.get(position).getGoodsId());
                bundle.putString("type",type);
                startActivity(bundle,BeautyClinicDetailTextActivity.class);
            }
        });
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void setData() {
        showLoading();
        getData(1, type,true);
    }


    /**
     * current is the 1-based page number, sent as a string. isDownPull decides whether a success
     * replaces the list (true) or extends it (false). For example, after page 2 of 5, onLoadMore
     * calls getData(3, "4", false).
     */
    private void getData(final int current, final String type, final boolean isDownPull) {
        HttpParams params = new HttpParams();
        params.put("appoitmentType", type);
        params.put("pageNo", current + "");
        HttpUtils.post("https://api.example:8081/api/floor/api/indexList", params, new HttpCallBack(getActivity()) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Pull-to-refresh replaces the list. Load-more, and its retry, appends to it.
                if (isDownPull) {
                    adapter.clearData();
                }
                index = AbJsonUtil.fromJson(result.toString(), Index.class);
                // An empty or missing list shows the no-data view and adds nothing. In replace
                // mode the adapter has already been cleared at this point, so the list ends up
                // empty.
                if (index.getList() != null && index.getList().size() > 0) {
                    removeStatus();
                    adapter.addData(index.getList());
                } else {
                    showNoData("");
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
                // On failure the server message is shown as a toast, and the no-data view offers a
                // reload button.
                showNoData("加载失败", "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        // Retry asks for the page that failed, keeping the original clear-or-append mode.
                        getData(current, type, isDownPull);
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Runs for success and failure alike, so the refresh or load-more indicator is
                // ended either way.
                onComplete(refresh);
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the two bound view fields through the binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        // Page strings are compared exactly as the server sent them. With pageNo "3" and totalPage
        // "3", no request is made and the load state ends at once. With pageNo "2", page 3 is
        // requested.
        if (index.getTotalPage().equals(index.getPageNo())) {
            AbToastUtil.showToast(getActivity(), "已没有更多数据");
            onComplete(refresh);
        } else {
            // A page number that is not numeric makes parseInt throw NumberFormatException.
            int pageNo = Integer
                    .parseInt(index.getPageNo());
            pageNo++;
            getData(pageNo, type,false);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always goes back to page 1 and clears the list once the reply arrives.
        getData(1, type,true);
    }
}
