/*
 * Shows a paged list of service items fetched by POST, with pull-to-refresh and load-more. The
 * host activity's intent supplies gcId and appoitmentType, which getData sends with every page
 * request. Each success parses the reply into index, whose pageNo and totalPage then drive
 * onLoadMore. A first load or pull clears the adapter before adding rows, while a load-more
 * appends them, and onAfter stops the swipe indicator after both success and error. Tapping a row
 * opens ServiceDetailTextActivity with that item's goodsId and type.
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
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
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

public class ProjectFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    private View view;
    private Index index;
    private ProjectAdapter adapter;
    private String gcId, appoitmentType;
    /**
     * Fixed at "1". It is passed through getData and put on each detail page, but it is never sent
     * in the request itself.
     */
    private String type = "1";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_project, container, false);
        ButterKnife.bind(this, view);
        // Both values come from the intent that started the host activity, and an absent extra
        // gives null.
        gcId = getActivity().getIntent().getStringExtra("gcId");
        appoitmentType = getActivity().getIntent().getStringExtra("appoitmentType");
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops and the list cannot move further down, the layout is put
                // into its loading-more state, as if the user had pulled up.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    refresh.setLoadingMore(true);
                }
            }
        });
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        adapter = new ProjectAdapter(this);
        adapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The adapter's data list is indexed directly by the tapped position.
                bundle.putString("goodsId",adapter.data.get(position).getGoodsId());
                bundle.putString("type",type);
                startActivity(bundle,ServiceDetailTextActivity.class);
            }
        });
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void setData() {
        // The first load always asks for page 1 and clears the list, the same as a
        // pull-to-refresh.
        showLoading();
        getData(1, type, true);
    }

    /**
     * current is the page number, starting at 1. isDownPull chooses whether the reply replaces the
     * list (true) or is appended to it (false).
     */
    private void getData(final int current, final String type, final boolean isDownPull) {
        HttpParams params = new HttpParams();
        params.put("appoitmentType", appoitmentType);
        params.put("gcId", gcId);
        // Each page holds ten rows, and the page number is sent as text, so page 3 goes out as
        // "3".
        params.put("pageSize", "10");
        params.put("pageNo", "" + current);
        HttpUtils.post("https://shop.example:8081/api/floor/api/selectO2o", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (isDownPull) {
                    // The list is cleared before parsing, so a refresh that returns no rows leaves
                    // the list empty behind the no-data view.
                    adapter.clearData();
                }
                // Every successful reply replaces index, so onLoadMore always works from the page
                // numbers of the latest response.
                index = AbJsonUtil.fromJson(result.toString(), Index.class);
                if (index.getList() != null && index.getList().size() > 0) {
                    removeStatus();
                    adapter.addData(index.getList());
                } else {
                    showNoData("");
                }
            }

            @Override
            public void onError(String code, String message) {
                showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoading();
                        // Retry asks again for the same page with the same isDownPull, so a failed
                        // load-more appends instead of clearing the list.
                        getData(current, type, isDownPull);
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // This runs after both success and error, so the indicator stops whichever way the
                // call ends.
                onComplete(refresh);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 and replaces the list.
        getData(1, type, true);
    }

    @Override
    public void onLoadMore() {
        // Load-more stops when the latest pageNo equals totalPage, compared as strings; otherwise
        // it requests the next page. For example, pageNo "2" with totalPage "5" parses to 2 and
        // requests page 3 with isDownPull false. At pageNo "5" a toast shows and the indicator is
        // closed without making a request.
        if (index.getTotalPage().equals(index.getPageNo())) {
            AbToastUtil.showToast(getActivity(), "已没有更多数据");
            onComplete(refresh);
        } else {
            int pageNo = Integer.parseInt(index.getPageNo());
            pageNo++;
            getData(pageNo, type, false);
        }
    }
}
