/*
 * Shows a two-level menu of type "3": a category list whose selected entry fills a second list
 * with its subcategories. Tapping a subcategory opens MenuDetailsActivity. setData and onRefresh
 * both call getHttpData(true). That posts the type as gcId, replaces the categories, selects the
 * first one and loads its subcategories into the second list. Tapping a category swaps the second
 * list's contents and moves the highlight. Load-more is switched off, so the menu is reloaded only
 * by refresh or by the error view's reload button.
 */
package com.syronix.fragment.service;

import android.app.Activity;
import android.content.Intent;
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
import com.syronix.activity.homes.service.MenuDetailsActivity;
import com.syronix.adapter.service.MenuClassAdapter;
import com.syronix.adapter.service.SubjectsAdapter;
import com.syronix.entity.services.ClassList;
import com.syronix.entity.services.ClassOneBean;
import com.syronix.entity.services.classListBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.recyclerview.RecycleViewDivider;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Describe: 医旅界面
 */

public class MedicalTourFragment extends BaseFragment implements OnRefreshListener {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.recycler_item_view)
    RecyclerView mRecyclerItemView;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    private View view;
    /**
     * Menu type: sent as gcId in the menu request, and as appoitmentType to the detail screen.
     */
    private String type = "3";
    private MenuClassAdapter mAdapter;
    private SubjectsAdapter mSubAdapter;
    /**
     * Categories from the last reply. classList holds the subcategories of the selected category,
     * which are the ones shown in the second list.
     */
    private List<ClassList> mList = new ArrayList<>();
    private classListBean mBean;
    private List<ClassOneBean> classList = new ArrayList<>();
    /**
     * Activity captured in onCreateView and used to build the adapters, the HTTP callback and the
     * detail intents.
     */
    private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_medical_tour, container, false);
        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        mRefresh.setOnRefreshListener(this);
        // The whole menu arrives in one request, so there is no paging and only pull-to-refresh is
        // wired.
        mRefresh.setLoadMoreEnabled(false);
        //给recycleView设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        // The second list gets its own layout manager, because a RecyclerView cannot share an
        // attached LayoutManager with another one.
        LinearLayoutManager itemlinearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerItemView.setLayoutManager(itemlinearLayoutManager);
        mRecyclerItemView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        mAdapter = new MenuClassAdapter(mActivity);
        mSubAdapter = new SubjectsAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerItemView.setAdapter(mSubAdapter);

        mAdapter.setOnItemClickListener(new MenuClassAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped category's subcategories replace the second list's contents. Then
                // selectedPosition is updated and the whole category list is redrawn so the
                // highlight moves. For example, tapping position 2 shows
                // mAdapter.getData().get(2).getClassList().
                classList = mAdapter.getData().get(position).getClassList();
                mSubAdapter.clear();
                mSubAdapter.addAll(classList);
                mAdapter.selectedPosition = position;
                mAdapter.notifyDataSetChanged();
            }

        });
        mSubAdapter.setOnItemClickListener(new SubjectsAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(mActivity, MenuDetailsActivity.class);
                intent.putExtra("title", "医旅");
                intent.putExtra("appoitmentType", type);
                // Passes the tapped subcategory's gcId along with the fixed title and the menu
                // type.
                intent.putExtra("gcId", mSubAdapter.getData().get(position).getGcId());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void setData() {
        showLoading();
        getHttpData(true);
    }


    private void getHttpData(final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("gcId", type);
        HttpUtils.post("https://api.example:8081/api/floor/api/selectO2oMenu", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Both callers pass true, so every successful reply replaces the category list
                // rather than adding to it.
                if (isPull) {
                    mAdapter.clear();
                }

                // A null result skips parsing and leaves both lists as they were.
                if (result != null) {
                    mBean = AbJsonUtil.fromJson(result.toString(), classListBean.class);
                    mList = mBean.getClassList();
                    if (mList != null) {
                    }
                    // The first category is selected by default and its subcategories are shown.
                    // An empty or missing list shows the no-data view instead.
                    if (mList != null && mList.size() != 0) {
                        classList = mList.get(0).getClassList();
                        mAdapter.selectedPosition = 0;
                        removeStatus();
                        mAdapter.addAll(mList);
                        mSubAdapter.clear();
                        mSubAdapter.addAll(classList);
                    } else {
                        showNoData("");
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                // The reload button shows the loading state and repeats the full replace-mode
                // request.
                showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        getHttpData(true);
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Ends whichever indicator is active: the refresh spinner if it is refreshing,
                // otherwise the load-more state, which is disabled for this layout.
                if (mRefresh.isRefreshing()) {
                    mRefresh.setRefreshing(false);
                } else {
                    mRefresh.setLoadingMore(false);
                }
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

        getHttpData(true);
    }


}
