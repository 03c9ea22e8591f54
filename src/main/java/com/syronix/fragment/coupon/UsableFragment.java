/*
 * Shows a paged, pull-to-refresh list of coupons fetched from the server: either the user's own
 * coupons, or the coupons that apply to a purchase in progress. The launch arguments read in
 * initView choose the endpoint and request parameters that getUsableCoupont sends. setData starts
 * the first load, and onRefresh, onLoadMore and the scroll listener call it again after changing
 * pageNo and isLoadMore. On success, the callback either replaces or extends mCouponList,
 * depending on isLoadMore, and hands it to the adapter; the totalPage in each response limits
 * later load-more attempts.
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
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.CouponAdapter;
import com.syronix.entity.coupon.CouponEntity;
import com.syronix.entity.coupon.CouponResultEntity;
import com.syronix.entity.shopping.CartGoodsEntity;
import com.syronix.entity.shopping.result.BalanceAccountResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class UsableFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener {
    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    private View view;
    private String fromCode;
    /**
     * canUse stays "0" here; it goes both to the adapter and into the canUse or couponIsused
     * request value.
     */
    private String goodsid,goodsPrice,storeId,canUse = "0",goodsTypes,couponId;
    private CouponAdapter adapter;
    /**
     * pageNo counts from 1. totalPage stays 1 until a response supplies it, so a load-more before
     * that finds page 2 past the end.
     */
    private int pageSize = 10,pageNo = 1,totalPage = 1;
    /**
     * Set by onLoadMore and cleared by onRefresh; it tells the callbacks whether to append results
     * and whether an error should step pageNo back.
     */
    private boolean isLoadMore = false;
    private List<CouponEntity> mCouponList;
    private BalanceAccountResult balanceAccountResult;
    private CouponResultEntity couponResult;
    private String couponUrl;
    private List<CartGoodsEntity> carList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and kept in view before ButterKnife binds mSwipeTarget and
        // mRefresh from it; the listener and adapter setup in initView works on these two fields.
        view = inflater.inflate(R.layout.fragment_coupon, container, false);
        super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The keys match the bundle built for getIntance. Without arguments every field stays
        // null, and only fromCode "1" skips reading goodsTypes later.
        if(getArguments()!= null){
            fromCode = getArguments().getString("fromCode");
            goodsid = getArguments().getString("goodsIds");
            goodsPrice = getArguments().getString("goodsPrice");
            storeId = getArguments().getString("storeId");
            balanceAccountResult = getArguments().getParcelable("balanceAccount");
            goodsTypes = getArguments().getString("goodsTypes");
            couponId = getArguments().getString("couponId");
        }
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mSwipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CouponAdapter(getActivity(),getActivity(),fromCode,canUse, couponId);
        mSwipeTarget.setAdapter(adapter);
        mSwipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling settles and the list cannot scroll further down (direction 1),
                // the layout is put into its loading-more state from code rather than by a drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        mRefresh.setLoadingMore(true);
                    }
                }
            }
        });
    }

    @Override
    protected void setData() {
        showLoading();
        getUsableCoupont();
    }

    /**
     * 获取购物车中限时购商品的参数
     */
    private String getlimitJsonParams() {
        List<Map> paramsList = null;
        try {
            carList = balanceAccountResult.getCartGoodsList();
            final int carsize = carList.size();
            paramsList = new ArrayList<>();
            for (int i = 0; i < carsize; i++) {
                Map<String, Object> params = new HashMap<>();
                CartGoodsEntity cartGoods = carList.get(i);
                String goodsId = cartGoods.getGoodsId();
                String limitBuyId = cartGoods.getLimitBuyId();
                // Only cart items with a non-empty limitBuyId add an entry. For example, a cart of
                // three goods where one has a limitBuyId gives a one-element JSON array holding
                // that item's goodsId and limitBuyId.
                if (limitBuyId != null && !limitBuyId.equals("")){
                    params.put("goodsId",goodsId);
                    params.put("limitBuyId",limitBuyId);
                    paramsList.add(params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no limit-buy goods, the parameter is sent as an empty string rather than an empty
        // JSON array.
        if(paramsList.size()>0){
            return AbJsonUtil.toJson(paramsList);
        }else{
            return "";
        }
    }

    /**
     * 由购物车商品生成优惠券查询参数
     */
    private String getCardData(){
        List<Map> paramsList = null;
        try {
            carList = balanceAccountResult.getCartGoodsList();
            final int carsize = carList.size();
            paramsList = new ArrayList<>();
            for (int i = 0; i < carsize; i++) {
                Map<String, Object> params = new HashMap<>();
                CartGoodsEntity cartGoods = carList.get(i);
                String goodsNum = cartGoods.getGoodsNum();
                String goodsSpecid = cartGoods.getGoodsSpecId();
                // Each cart item adds one num/specId entry, in cart order, with the values passed
                // through as strings.
                params.put("num",goodsNum);
                params.put("specId",goodsSpecid);
                paramsList.add(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AbJsonUtil.toJson(paramsList);
    }

    /**
     * 由单个商品生成优惠券查询参数
     */
    private String getServerData(){
        List<Map> serverList = new ArrayList<>();
        Map<String, Object> serverParams = new HashMap<>();
        // A single-goods purchase is always sent with quantity "1", and the goodsIds argument
        // fills specId.
        serverParams.put("num", "1");
        serverParams.put("specId", goodsid);
        serverList.add(serverParams);
        return AbJsonUtil.toJson(serverList);
    }

    /**
     * 获取可用优惠券
     */
    private void getUsableCoupont() {
        HttpParams params = new HttpParams();
        // fromCode "1" lists the user's coupons by couponIsused, with paging only; any other
        // fromCode asks which coupons apply to the goods being bought.
        if ("1".equals(fromCode)) {
            params.put("couponIsused", canUse);
            params.put("pageSize", String.valueOf(pageSize));
            params.put("pageNo", String.valueOf(pageNo));
            couponUrl = "https://api.example:8081/api/coupon/couponList";
        } else {
            // goodsTypes "1" describes one item through getServerData; "2" describes the whole
            // cart, its limit-buy goods and the group order id from balanceAccountResult. Any
            // other value adds no parameters but still posts to the applicable-coupon endpoint.
            if(goodsTypes.equals("1")){
                params.put("canUse", canUse);
                params.put("storeId", storeId);
                params.put("pageNo", String.valueOf(pageNo));
                params.put("pageSize", String.valueOf(pageSize));
                params.put("goodsType", goodsTypes);
                params.put("couponJsonParams", getServerData());
            }else if(goodsTypes.equals("2")){
                params.put("canUse", canUse);
                params.put("storeId", storeId);
                params.put("pageNo", String.valueOf(pageNo));
                params.put("pageSize", String.valueOf(pageSize));
                params.put("goodsType", goodsTypes);
                params.put("couponJsonParams", getCardData());
                params.put("limitJsonParams", getlimitJsonParams());
                params.put("groupsOrderId", balanceAccountResult.getGroupsId());
            }
            couponUrl = "https://api.example:8081/api/coupon/couponUseList";
        }
        HttpUtils.post(couponUrl, "CouponActivity", params, new HttpCallBack(getActivity()) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                removeStatus();
                // An empty JSON object counts as no coupons, and neither totalPage nor the list is
                // parsed.
                if (result.toString().equals("{}")) {
                    showNoData("");
                } else {
                    try{
                        try {
                            // totalPage is updated from every response; if the key is missing, the
                            // JSONException is printed and the previous totalPage stays.
                            totalPage = Integer.parseInt(result.getString("totalPage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        couponResult = new Gson().fromJson(result.toString(), CouponResultEntity.class);
                        // A page with no coupons shows the no-data state even during load-more,
                        // and the adapter is not refreshed in that case.
                        if (couponResult != null && couponResult.getCouponList().size() != 0) {
                            // On load-more the new page is appended to the existing mCouponList;
                            // otherwise the response's list replaces it, so a refresh drops
                            // earlier pages.
                            if (isLoadMore) {
                                mCouponList.addAll(couponResult.getCouponList());
                                adapter.refreshCouponData(mCouponList);
                            } else {
                                mCouponList = couponResult.getCouponList();
                                adapter.refreshCouponData(mCouponList);
                            }
                        } else {
                            // 暂无数据
                            showNoData("");
                        }
                    }catch(JsonSyntaxException e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                // A failed load-more steps pageNo back, and the retry steps it forward again, so
                // the retry requests that same page again.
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
                        //请求加载
                        getUsableCoupont();
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                //停止动画
                onComplete(mRefresh);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // pageNo moves forward before the bound check. For example, with totalPage 3 and pageNo 3
        // it becomes 4, so the toast appears and no request is sent.
        pageNo++;
        isLoadMore = true;
        if (pageNo > totalPage) {
            AbToastUtil.showToast(getActivity(), "已没有更多数据");
            // No request runs on this path, so onAfter never stops the loading state; this call
            // ends it instead.
            onComplete(mRefresh);
        } else {
            getUsableCoupont();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from page 1 and turns off append mode, so the next successful
        // response replaces the list.
        pageNo = 1;
        isLoadMore = false;
        getUsableCoupont();
    }

    /**
     * Creates the fragment with the bundle as its arguments; initView later reads fromCode,
     * goodsIds, goodsPrice, storeId, balanceAccount, goodsTypes and couponId from it.
     */
    public static UsableFragment getIntance(Bundle bundle){
        UsableFragment usableFragment = new UsableFragment();
        usableFragment.setArguments(bundle);
        return usableFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mSwipeTarget and mRefresh back to null, releasing the destroyed view
        // hierarchy.
        ButterKnife.unbind(this);
    }
}
