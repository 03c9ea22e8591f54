/*
 * Shows the favorites of type "1" as a refreshable, page-by-page list. getData posts the page
 * number and type to the favorites list endpoint, keeps only the items whose favType matches, and
 * adds them to mAdapter. Pull-to-refresh asks for page 1 and replaces the rows. Load-more asks for
 * the page after the one in the last response, using that response's page count to decide whether
 * one exists.
 */
package com.syronix.fragment.collect;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.CollectAdapter;
import com.syronix.entity.collect.CollectDateEntity;
import com.syronix.entity.collect.CollectEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 商品
 **/

public class CommodityFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Sent to the server as the filter and also used to filter the returned items on the client.
     */
    private String favType = "1";

    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    CollectAdapter mAdapter;
    private CollectEntity mCollectEntity;

    /**
     * Holds the raw items of the latest page; commodityList holds the filtered subset. Both are
     * replaced on every success.
     */
    private List<CollectDateEntity> mCollectList;
    private List<CollectDateEntity> commodityList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commodity, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
    }

    /**
     * 获取数据
     */
    private void getData(int pageNo, final boolean isDownPull) {
        HttpParams params = new HttpParams();
        params.put("favType", favType);
        params.put("pageSize", "10");
        // pageNo is sent as text; isDownPull decides whether the adapter is cleared first.
        params.put("pageNo", "" + pageNo);
        HttpUtils.post("https://api.shop.example:8081/api/favorite/favoritesList", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The old rows are cleared only after a successful response, so a failed refresh
                // keeps them.
                if (isDownPull) {
                    mAdapter.clearData();
                }
                mCollectEntity = new Gson().fromJson(result.toString(), CollectEntity.class);
                mCollectList = mCollectEntity.getmCollectDateList();
                commodityList = new ArrayList<>();
                // Items of other types are skipped: a page of 10 with 7 of type "1" adds 7 rows.
                for (int i = 0; i < mCollectList.size(); i++) {
                    if (favType.equals(mCollectList.get(i).getFavType())) {
                        commodityList.add(mCollectList.get(i));
                    }
                }

                // An empty filtered page shows the no-data state, including on load-more.
                if (commodityList.size() == 0) {
                    showNoData("");
                } else {
                    mAdapter.addData(commodityList);

                }

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Runs after success and failure alike, so the refresh or load-more state always
                // ends.
                onComplete(mRefresh);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here, in onDestroy, clears the two @Bind fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        // Relies on mCollectEntity from an earlier successful response. With totalPage 3 and
        // pageNo 2 it requests page 3; at page 3 it only toasts and ends loading.
        if (mCollectEntity.getTotalPage() > mCollectEntity.getPageNo()) {
            getData(mCollectEntity.getPageNo() + 1, false);

        } else {
            AbToastUtil.showToast(activity, "已无更多收藏");
            onComplete(mRefresh);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from page 1 and clears the old rows on success.
        getData(1, true);
    }
}
