/*
 * Lists the services a beautician is good at, one page at a time. The beauticianId comes from the
 * host activity's intent, and getData posts it with a page number. The parsed GoodAtList is
 * appended to the adapter and is also kept as the paging state that onLoadMore reads. Refresh and
 * the retry button restart at page 1 with isPull true, which clears the adapter first, while
 * load-more asks for the next page with isPull false so rows are appended. Tapping a row opens the
 * service detail screen for that row's goodsId.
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
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.adapter.service.GoodAtServiceAdapter;
import com.syronix.entity.services.GoodAtList;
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
 * 擅长项目
 */

public class GoodAtServiceFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    private GoodAtServiceAdapter adapter;
    private GoodAtList goodAtList;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_good_at, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {
    }


    @Override
    protected void initView() {

        refresh.setOnRefreshListener(this);
        // Load-more is switched off here, so onLoadMore runs only if it is enabled elsewhere.
        refresh.setLoadMoreEnabled(false);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        adapter = new GoodAtServiceAdapter(getActivity());
        swipeTarget.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the tapped row straight from the adapter's data, which holds every page
                // loaded so far, so positions past the first page still map to the right item.
                bundle.putString("goodsId", adapter.data.get(position).getGoodsId());
                bundle.putString("type", "1");
                startActivity(bundle, ServiceDetailTextActivity.class);
            }
        });
    }

    @Override
    protected void setData() {
        showLoading();
        getData(1,true);
    }

    /**
     * 获取服务列表
     */
    public void getData(int pageNo, final boolean isPull) {
        HttpParams params = new HttpParams();
        // Read from the activity's intent on every call, so each page uses the same beautician.
        params.put("beauticianId", activity.getIntent().getStringExtra("beauticianId"));
        params.put("pageNo", pageNo + "");
        String path = "https://m.shop.example:8081/api/beautician/api/goodAtList";
        HttpUtils.post(path, params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (isPull) {
                    adapter.clearData();
                }
                // Overwritten on every success, so the last page fetched supplies the pageNo and
                // totalPage that the next load-more uses.
                goodAtList = result == null ? null : AbJsonUtil.fromJson(result.toString(), GoodAtList.class);
                // Only a non-empty page hides the status view and adds rows; a null result or an
                // empty list shows the empty state.
                if (goodAtList != null && goodAtList.getGoodAtList() != null && goodAtList.getGoodAtList().size() > 0) {
                    removeStatus();
                    adapter.addData(goodAtList.getGoodAtList());
                } else {
                    showNoData("");
                }
            }

            @Override
            public void onError(String code, String message) {
                showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        getData(1,true);
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Hands the swipe layout to onComplete, the same call onLoadMore makes when it
                // stops without sending a request.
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
    public void onLoadMore() {
        // Stops at the last page. With pageNo 3 and totalPage 3 it shows a toast, while with
        // pageNo 2 and totalPage 3 it goes on to request page 3.
        if(goodAtList.getPageNo()>= goodAtList.getTotalPage()){
            AbToastUtil.showToast(getActivity(),"已没有更多数据");
            onComplete(refresh);
            return;
        }
        int pageNo = goodAtList.getPageNo();
        pageNo++;
        getData(pageNo,false);
    }

    @Override
    public void onRefresh() {
        getData(1,true);
    }
}
