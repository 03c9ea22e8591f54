/*
 * Shows a paged list of beauticians in a RecyclerView inside a SwipeToLoadLayout, with
 * pull-to-refresh, load-more at the bottom and tap-through to each beautician's page. getData
 * posts a page number, then either replaces or appends the adapter's data depending on isDownPull.
 * The parsed response is kept in beautician so that onLoadMore can read the current and total page
 * numbers. Views are bound by ButterKnife in onCreateView and unbound in onDestroyView, and each
 * request finishes by completing the refresh indicator in onAfter.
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
import com.syronix.activity.homes.service.CosmetologistActivity;
import com.syronix.adapter.service.CosmetologistAdapter;
import com.syronix.entity.services.Beautician;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class CosmetologistFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    private View view;
    private CosmetologistAdapter adapter;
    private Beautician beautician;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_project, container, false);
        // Binding fills swipeTarget and refresh, which initView uses; onDestroyView unbinds them
        // again.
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
        swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Direction 1 checks downward scrolling, so load-more starts only when scrolling
                // stops at the bottom of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    refresh.setLoadingMore(true);
                }
            }
        });
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CosmetologistAdapter(this);
        adapter.setOnItemClickListener(new OnItemClick() {

            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped item's id goes to CosmetologistActivity under the beauticianId key.
                bundle.putString("beauticianId", adapter.data.get(position).getBeauticianId());
                startActivity(bundle, CosmetologistActivity.class);
            }
        });
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void setData() {
        showLoading();
        getData(1, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * pageIndex is sent as the string pageNo. When isDownPull is true, the result replaces the
     * list; when it is false, the result is appended.
     */
    private void getData(int pageIndex, final boolean isDownPull) {
        HttpParams map = new HttpParams();
        map.put("pageNo", "" + pageIndex);
        HttpUtils.post("https://m.mall.example:8081/api/beautician/api/indexList", map, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String errorCode, String msg) {
                // Clearing happens only after a successful response, so a failed refresh keeps the
                // old items.
                if (isDownPull) {
                    adapter.clearData();
                }
                // The whole response is kept, including its page fields, even when its list is
                // empty.
                beautician = AbJsonUtil.fromJson(result.toString(), Beautician.class);
                if (beautician != null && beautician.getList() != null && beautician.getList().size() > 0) {
                    removeStatus();
                    adapter.addData(beautician.getList());
                } else {
                    // A missing or empty list shows the no-data state, on a later page as well as
                    // on the first.
                    showNoData("");
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // The retry button restarts from page 1 and replaces the list.
                showNoData(msg, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        getData(1, true);
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject simpleResponse, Call call, Response response, Exception error) {
                super.onAfter(isFromCache, simpleResponse, call, response, error);
                // Stops the refresh or load-more indicator once the request has finished.
                onComplete(refresh);
            }
        });
    }


    @Override
    public void onLoadMore() {
        // no page loaded yet, nothing to continue from
        if (beautician == null) {
            onComplete(refresh);
            return;
        }
        // For example, pageNo "2" with totalPage "3" requests page 3 and appends it, while pageNo
        // "3" ends loading and shows the no-more-data toast. Both values come from the last
        // successful response, so a page that failed is requested again on the next load-more.
        int page = Integer.parseInt(beautician.getPageNo());
        int totalPage = Integer.parseInt(beautician.getTotalPage());
        if (page < totalPage) {
            page++;
            getData(page, false);
        } else {
            onComplete(refresh);
            AbToastUtil.showToast(activity, "已无更多数据");
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes back to page 1 and replaces the existing items.
        getData(1, true);
    }

}
