/*
 * Shows a menu of service categories fetched by POST, with pull-to-refresh only. getHttpData sends
 * type as gcId, clears the adapter on a pull, parses the reply into mBean and adds its class list
 * to mAdapter. onAfter then closes whichever swipe indicator is open. Tapping a category marks it
 * as selected in the adapter and opens ServiceProjectDetailsActivity. That activity receives the
 * category's gcId and the type as appoitmentType, the same extra names ProjectFragment reads from
 * its activity's intent.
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
import com.syronix.activity.homes.service.ServiceProjectDetailsActivity;
import com.syronix.adapter.service.MenuClassAdapter;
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
 * 预约
 */

public class ReservationServiceFragment extends BaseFragment implements OnRefreshListener {


    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.recycler_item_view)
    RecyclerView mRecyclerItemView;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    private View view;
    /**
     * Fixed at "1". It is sent as the gcId of the menu request and passed on as appoitmentType to
     * the detail page.
     */
    private String type = "1";
    private MenuClassAdapter mAdapter;
    private classListBean mBean;
    /**
     * Set in onCreateView and then used for the adapter, the HTTP callback and the detail intent.
     */
    private Activity mActivity;
    private List<ClassList> mList = new ArrayList<>();
    /**
     * Holds the sub-list of the first category after a load, and the sub-list of the tapped
     * category after a click.
     */
    private List<ClassOneBean> classList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_reservationservice_layout, container, false);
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
        mRecyclerView.addItemDecoration(new RecycleViewDivider(activity,
                LinearLayoutManager.VERTICAL));

        LinearLayoutManager itemlinearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerItemView.setLayoutManager(itemlinearLayoutManager);
        mRecyclerItemView.addItemDecoration(new RecycleViewDivider(activity,
                LinearLayoutManager.VERTICAL));

        mAdapter = new MenuClassAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MenuClassAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The row's data comes from the adapter's own list, so position must index the
                // list currently shown.
                classList = mAdapter.getData().get(position).getClassList();

                //记录选中的位置
                mAdapter.selectedPosition = position;
                // Redraws all rows so that the new selectedPosition is applied.
                mAdapter.notifyDataSetChanged();


                Intent intent = new Intent(mActivity, ServiceProjectDetailsActivity.class);

                intent.putExtra("title","预约");

                // type + "" gives a string, so with type "1" the extra is "1".
                intent.putExtra("appoitmentType", type + "");

                intent.putExtra("gcId", mAdapter.getData().get(position).getGcId());
                startActivity(intent);
            }
        });
        mRefresh.setOnRefreshListener(this);
        // With load-more turned off, a refresh is the only way the layout can start a request.
        mRefresh.setLoadMoreEnabled(false);
    }

    @Override
    protected void setData() {
        showLoading();
        // The first load counts as a pull, so the adapter is cleared before the categories are
        // added.
        getHttpData(true);
    }


    // 加载数据
    private void getHttpData(final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("gcId", type);
        HttpUtils.post("https://shop.example:8081/api/floor/api/selectO2oMenu",
                params, new HttpCallBack(mActivity) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        // The clear runs before the null check, so a pull that returns a null
                        // result still leaves the list empty.
                        if (isPull) {
                            mAdapter.clear();
                        }
                        if (result == null)
                            return;

                        mBean = AbJsonUtil.fromJson(result.toString(),
                                classListBean.class);

                        mList = mBean.getClassList();

                        // A null or empty class list shows the no-data view. Otherwise the first
                        // category's sub-list is kept in classList, and then all categories are
                        // added.
                        if (mList == null || mList.size() == 0) {
                            showNoData("");
                        } else {

                            classList = mList.get(0).getClassList();

                            removeStatus();
                            mAdapter.addAll(mList);
                        }

                    }


                    @Override
                    public void onError(String code, String message) {
                        showNoData(message, "重新加载",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        showLoading();
                                        // A retry always reloads as a pull, clearing whatever is
                                        // shown.
                                        getHttpData(true);
                                    }
                                });
                    }

                    @Override
                    public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                        super.onAfter(isFromCache, jsonObject, call, response, e);
                        // Closes the refresh indicator if a refresh is running and the load-more
                        // indicator otherwise, so both success and error end with the layout
                        // stopped.
                        if (mRefresh.isRefreshing())
                            mRefresh.setRefreshing(false);
                        else
                            mRefresh.setLoadingMore(false);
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
        // Pull-to-refresh reloads the whole menu and replaces the current rows.
        getHttpData(true);

    }
}
