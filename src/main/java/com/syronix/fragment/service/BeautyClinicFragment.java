/*
 * Shows a two-level service menu: a left list of categories and a right list of the subcategories
 * of the selected one. initView wires both RecyclerViews, their adapters and the pull-to-refresh
 * layout. setData, a pull or a retry sends a POST that fills the categories and preselects the
 * first one. Tapping a category swaps the right list to that category's subcategories and
 * highlights it, and tapping a subcategory opens the menu details screen for its gcId.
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

public class BeautyClinicFragment extends BaseFragment implements OnRefreshListener {
    private View view;
    /**
     * Fixed category code. It is sent as gcId in the menu request and passed on as appoitmentType
     * when the details screen opens.
     */
    private String type = "2";
    private Activity mActivity;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.recycler_item_view)
    RecyclerView mRecyclerItemView;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    private MenuClassAdapter mAdapter;
    private SubjectsAdapter mSubAdapter;
    /**
     * Category list from the latest response. After addAll, mAdapter holds the same items.
     */
    private List<ClassList> mList = new ArrayList<>();
    /**
     * Subcategories of the selected category, as shown by mSubAdapter.
     */
    private List<ClassOneBean> classList = new ArrayList<>();
    private classListBean mBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_beauty_clinic, container, false);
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
        mAdapter.setOnItemClickListener(new MenuClassAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Reads the tapped category from the adapter's own data, replaces the right list
                // with its subcategories, then moves the highlight. notifyDataSetChanged redraws
                // every row so the adapter can show the new selectedPosition.
                classList = ((ClassList) mAdapter.getData().get(position)).getClassList();
                mSubAdapter.clear();
                mSubAdapter.addAll(classList);
                mAdapter.selectedPosition = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        mSubAdapter.setOnItemClickListener(new SubjectsAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The extras carry a fixed title, the category code and the gcId of the tapped
                // subcategory.
                Intent intent = new Intent(mActivity, MenuDetailsActivity.class);
                intent.putExtra("title", "医美");
                intent.putExtra("appoitmentType", type);
                intent.putExtra("gcId", ((ClassOneBean) mSubAdapter.getData().get(position)).getGcId());
                startActivity(intent);
            }
        });
        // Only pull-to-refresh is used. Load-more is switched off, so onRefresh is the only
        // refresh callback in use.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setLoadMoreEnabled(false);
    }

    @Override
    protected void setData() {
        showLoading();
        // true clears the category list before the new items are added.
        getHttpData(true);
    }

    private void getHttpData(final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("gcId", type);
        HttpUtils.post("https://api.shop.example:8081/api/floor/api/selectO2oMenu", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The left list is cleared before the result is checked, so a null result leaves
                // it empty while the right list keeps its old items.
                if (isPull) mAdapter.clear();
                if (result != null) {
                    mBean = AbJsonUtil.fromJson(result.toString(), classListBean.class);
                    mList = mBean.getClassList();
                    // A missing or empty category list shows the no-data state instead of content.
                    if (mList == null || mList.size() == 0) {
                        showNoData("");
                    } else {
                        // The first category is preselected: its subcategories fill the right list
                        // and selectedPosition 0 marks it. With three categories returned, for
                        // example, the first one's children are shown.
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
                // The retry button shows the loading state again and repeats the same full reload.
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
                // Runs after both success and error and stops whichever indicator is active. With
                // load-more disabled, the else branch only resets that indicator.
                if (mRefresh.isRefreshing()) {
                    mRefresh.setRefreshing(false);
                } else mRefresh.setLoadingMore(false);
            }
        });
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // A pull reloads everything through the same request as the first load.
        getHttpData(true);
    }
}
