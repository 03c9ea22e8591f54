/*
 * Shows a paged coupon list that always queries the coupon-list endpoint with couponIsused "2",
 * with pull-to-refresh and load-more. Only fromCode is read from the arguments, and it goes
 * straight to the adapter. setData shows the loading view and fetches page 1. onRefresh and
 * onLoadMore set pageNo and isLoadMore, then call the same fetch. Its callback replaces or appends
 * to mCouponList, updates totalPage, and on error rolls pageNo back so a retry asks for the same
 * page.
 */
package com.syronix.fragment.coupon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.CouponAdapter;
import com.syronix.entity.coupon.CouponEntity;
import com.syronix.entity.coupon.CouponResultEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 已过期
 */

@SuppressLint("ValidFragment")
public class OverdueFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener{

    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    private View view;
    private String fromCode;
    /**
     * Sent as couponIsused on every request and passed to the adapter in its status argument.
     */
    private String type = "2";
    private CouponAdapter adapter;
    private CouponResultEntity couponResult;
    private List<CouponEntity> mCouponList;
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    private boolean isLoadMore = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromCode = getArguments().getString("fromCode");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_coupon, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        mRefresh.setOnLoadMoreListener(this);
        mRefresh.setOnRefreshListener(this);
        mSwipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        // An empty string for the adapter's last argument, so no coupon is marked as chosen.
        adapter = new CouponAdapter(getActivity(), getActivity(),fromCode,type,"");
        mSwipeTarget.setAdapter(adapter);
        mSwipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mRefresh.setLoadingMore(true);
                }
            }
        });
    }

    @Override
    protected void setData() {
        showLoading();
        getOverdueCoupont();
    }
    private void getOverdueCoupont() {
        // 优惠券url
        HttpParams params = new HttpParams();
        params.put("couponIsused", type);
        params.put("pageSize", String.valueOf(pageSize));// 每页显示数量
        params.put("pageNo", String.valueOf(pageNo));
        HttpUtils.post("https://shop.example:8081/api/coupon/couponList", "CouponActivity", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Read before the list is checked, so totalPage is updated even when the page
                // comes back empty.
                totalPage = Integer.parseInt(result.optString("totalPage"));
                couponResult = new Gson().fromJson(result.toString(), CouponResultEntity.class);
                // The status view is removed only when rows arrive; otherwise the no-data view is
                // shown.
                if (couponResult != null && couponResult.getCouponList().size() != 0) {
                    removeStatus();//移除加载view
                    // Load-more appends into the list kept from the first page, and refresh
                    // replaces it with the response's list.
                    if (isLoadMore) {
                        mCouponList.addAll(couponResult.getCouponList());
                        adapter.refreshCouponData(mCouponList);
                    } else {
                        mCouponList = couponResult.getCouponList();
                        adapter.refreshCouponData(mCouponList);
                    }

                } else {
                    showNoData("");
                }
            }
            @Override
            public void onError(String code, String message) {
                // Restores the page counter after a failed load-more, and the retry below
                // increments it again, so the same page is requested.
                if (isLoadMore) {
                    pageNo--;
                }
                showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        if (isLoadMore) {
                            pageNo++;
                        }
                        getOverdueCoupont();
                    }
                });
            }
            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Ends the refresh or load-more indicator after every request, whichever callback
                // ran.
                onComplete(mRefresh);
            }
        });
    }
    @Override
    public void onLoadMore() {
        // With totalPage 2 and pageNo 2, pageNo becomes 3 and exceeds totalPage, so only the toast
        // shows; onRefresh later resets it to 1.
        pageNo++;
        isLoadMore = true;
        if (pageNo > totalPage){
            AbToastUtil.showToast(getActivity(),"已没有更多数据");
            onComplete(mRefresh);
        }else{
            getOverdueCoupont();
        }
    }
    @Override
    public void onRefresh() {
        // Back to page 1 in replace mode.
        pageNo = 1;
        isLoadMore = false;
        getOverdueCoupont();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    /**
     * @param bundle
     * @return 实例化fragment
     */
    public static OverdueFragment getIntance(Bundle bundle) {
        // Arguments attached through setArguments are what onCreate reads fromCode from.
        OverdueFragment overdueFragment = new OverdueFragment();
        overdueFragment.setArguments(bundle);
        return overdueFragment;
    }
}
