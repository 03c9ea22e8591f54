/*
 * Shows a two-level service menu: a list of categories and a list of the subjects in the selected
 * category. setData starts one POST for the menu tree, and onSucceed fills the category adapter
 * and preselects the first entry's subjects. Tapping a category swaps the subject adapter's
 * contents, and tapping a subject opens the details screen with that subject's gcId.
 * Pull-to-refresh reruns the same request with isPull true, so the category list is cleared and
 * rebuilt. Load-more is switched off, so every request replaces the lists rather than appending to
 * them.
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
 * 基因检测
 */

public class GeneTestingFragment extends BaseFragment implements OnRefreshListener {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.recycler_item_view)
    RecyclerView mRecyclerItemView;

    private View view;
    private Activity mActivity;

    private MenuClassAdapter mAdapter;
    private SubjectsAdapter mSubAdapter;
    /**
     * Sent as gcId in the menu request and passed as appoitmentType to the details screen, so one
     * value selects both the menu and the appointment kind.
     */
    private String type = "4";
    private classListBean mBean;
    /**
     * Holds the category list from the last successful response; classList holds the subjects
     * currently shown in the second list.
     */
    private List<ClassList> mList = new ArrayList<>();
    private List<ClassOneBean> classList = new ArrayList<>();
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_gene_testing,container,false);
        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the inflated layout; all three ids must exist in
        // fragment_gene_testing or the binder throws.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));

        LinearLayoutManager itemlinearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerItemView.setLayoutManager(itemlinearLayoutManager);
        mRecyclerItemView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));

        mAdapter = new MenuClassAdapter(mActivity);
        mSubAdapter = new SubjectsAdapter(mActivity);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerItemView.setAdapter(mSubAdapter);

        // Selects a category. For example, tapping position 2 takes that category's class list,
        // replaces the subject adapter's items with it, and redraws the category list so the
        // highlight moves to 2.
        mAdapter.setOnItemClickListener(new MenuClassAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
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
                intent.putExtra("title","基因检测");
                intent.putExtra("appoitmentType",type);
                // The position indexes the subject adapter's data, which was last filled from
                // classList, so the gcId matches the row that was tapped.
                intent.putExtra("gcId",mSubAdapter.getData().get(position).getGcId());
                startActivity(intent);
            }
        });

        mRefresh.setOnRefreshListener(this);
        // Only pull-to-refresh is used, because the request carries no page parameter.
        mRefresh.setLoadMoreEnabled(false);
    }

    @Override
    protected void setData() {
        showLoading();
        getHttpData(true);
    }

    /**
     * isPull decides whether the existing categories are cleared before the response is applied;
     * every caller here passes true.
     */
    private void getHttpData(final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("gcId", type);

        HttpUtils.post("https://m.shop.example:8081/api/floor/api/selectO2oMenu", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The clear happens before the result is checked, so even a null result empties
                // the category list.
                if (isPull) {
                    mAdapter.clear();
                }
                if (result != null) {
                    mBean = AbJsonUtil.fromJson(result.toString(), classListBean.class);
                    mList = mBean.getClassList();
                    // A missing or empty category list shows the empty state instead of the menus.
                    if (mList == null || mList.size() == 0) {
                        showNoData("");
                    } else {
                        // Preselects the first category: its subjects go into the second list, and
                        // selectedPosition 0 makes the adapter highlight it.
                        classList = mList.get(0).getClassList();
                        mAdapter.selectedPosition = 0;
                        removeStatus();
                        mAdapter.addAll(mList);
                        mSubAdapter.clear();
                        mSubAdapter.addAll(classList);
                    }
                }
            }


            @Override
            public void onError(String code, String message) {
                // The error state offers a retry that shows the loader again and repeats the full
                // reload.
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
                // Ends whichever indicator is running; the load-more branch matters only if
                // load-more is enabled.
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
