/*
 * Shows a paged coupon list with pull-to-refresh and load-more. Arguments read in onCreate choose
 * the request: fromCode "1" asks for the plain coupon list, and any other value asks a second
 * endpoint, sending store and goods data taken from the arguments and the parcelled cart result.
 * setData shows the loading view and fetches the first page. onRefresh and onLoadMore move pageNo
 * and set isLoadMore before calling the same fetch. The callback reads that shared state to
 * replace or append to mCouponList, updates totalPage, and on error rolls pageNo back.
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

/**
 * 已使用优惠卷
 */

@SuppressLint("ValidFragment")
public class AlreadyFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener{

    /**
     * Left package-private because the generated binder in this package assigns these two fields
     * directly.
     */
    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    private View view;
    private String fromCode;
    private String goodsPrice;
    private String couponUrl;
    private String goodsid;
    private String storeId;
    /**
     * Sent as couponIsused or as canUse, depending on the branch, and also handed to the adapter.
     */
    private String canUse = "1";
    private String goodsTypes;
    /**
     * Only passed on to the adapter; this class never reads or changes it.
     */
    private String couponId;/**已选择的优惠券**/
    private CouponAdapter adapter;
    private CouponResultEntity couponResult;
    private List<CouponEntity> mCouponList;
    /**
     * pageNo is 1-based and totalPage is overwritten from each successful response, so before the
     * first reply totalPage 1 makes any load-more stop at once.
     */
    private int pageSize = 10;
    private int pageNo = 1;
    private int totalPage = 1;
    private BalanceAccountResult balanceAccountResult;
    private List<CartGoodsEntity> carList;
    /**
     * Chooses append or replace in onSucceed, and whether onError and the retry button shift
     * pageNo.
     */
    private boolean isLoadMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match those in the bundle given to getIntance; an absent key leaves its field
        // null.
        if (getArguments() != null) {
            fromCode = getArguments().getString("fromCode");
            goodsPrice = getArguments().getString("goodsPrice");
            storeId = getArguments().getString("storeId");
            goodsid = getArguments().getString("goodsIds");
            balanceAccountResult = (BalanceAccountResult) getArguments().getParcelable("balanceAccount");
            goodsTypes = getArguments().getString("goodsTypes");
            couponId = getArguments().getString("couponId");/**传递下来已选择的优惠券**/
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_coupon, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        // Fills mSwipeTarget and mRefresh from the freshly inflated layout; initView dereferences
        // both.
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
        // Vertical and not reversed, so "cannot scroll down" in the listener below means the last
        // item is showing.
        mSwipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        adapter = new CouponAdapter(getActivity(), getActivity(),fromCode,canUse,couponId);
        mSwipeTarget.setAdapter(adapter);
        mSwipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Direction 1 checks downward scrolling, so this fires only when scrolling has
                // settled at the bottom of the list, putting the layout into its loading-more
                // state without a pull gesture.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mRefresh.setLoadingMore(true);
                }
            }
        });
    }

    @Override
    protected void setData() {
        // pageNo is still 1 here unless a refresh or load-more has already moved it.
        showLoading();
        getAlreadyCoupont();
    }
    /**获取限时购物车传递的参数String**/
    private String getlimitJsonParams() {
        // Keeps only cart items with a non-empty limitBuyId, one {goodsId, limitBuyId} map each;
        // three items of which only the second has a limitBuyId give a one-element JSON array. An
        // empty result returns "" rather than an empty JSON array. Also stores the cart list in
        // carList.
        List<Map> mps = null;
        try {
            carList = balanceAccountResult.getCartGoodsList();
            int carsize = carList.size();
            mps = new ArrayList<>();
            for (int i = 0; i < carsize; i++) {
                Map params = new HashMap<>();
                CartGoodsEntity et = carList.get(i);
                String goodsId = et.getGoodsId();
                String limitBuyId = et.getLimitBuyId();
                if(limitBuyId!=null && !limitBuyId.equals("")){
                    params.put("goodsId", goodsId);
                    params.put("limitBuyId", limitBuyId);
                    mps.add(params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return mps.size()>0?AbJsonUtil.toJson(mps):"";
    }
    
/**普通购物车传递的参数String**/
    private String getCardData() {
        // Unlike the limit variant, every cart item yields a {num, specId} map, so the array has
        // one entry per cart line.
        List<Map> mps = null;
        try {
            carList = balanceAccountResult.getCartGoodsList();
            int carsize = carList.size();
            mps = new ArrayList<>();
            for (int i = 0; i < carsize; i++) {
                Map params = new HashMap<>();
                CartGoodsEntity et = carList.get(i);
                String goodsNum = et.getGoodsNum();
                String goodsSpecid = et.getGoodsSpecId();
                params.put("num", goodsNum);
                params.put("specId", goodsSpecid);
                mps.add(params);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return AbJsonUtil.toJson(mps);

    }
    /**服务参数String,服务商品数量写死为1**/
    private String getServerData() {
        // Always a one-element array whose specId is the goodsIds argument.
        List<Map> mps = new ArrayList<>();
        Map params = new HashMap<>();
        params.put("num","1");
        params.put("specId", goodsid);
        mps.add(params);
        return AbJsonUtil.toJson(mps);

    }
    /**获取已使用优惠卷的数据**/
    private void getAlreadyCoupont() {
        HttpParams params = new HttpParams();
        // The list branch sends only paging and couponIsused; the other branch sends store and
        // goods details, and goodsType decides which goods JSON is built.
        if ("1".equals(fromCode)) {
            // 优惠券url
            params.put("couponIsused", canUse);
            params.put("pageSize", String.valueOf(pageSize));// 每页显示数量
            params.put("pageNo", String.valueOf(pageNo));
            couponUrl = "https://shop.example:8081/api/coupon/couponList";
        } else {
            // A goodsTypes value other than "1" or "2" adds no parameters, but the request still
            // goes to the second endpoint.
            if (goodsTypes.equals("1")) {
            params.put("canUse", canUse);
            params.put("storeId", storeId);
            params.put("pageNo", String.valueOf(pageNo));
            params.put("pageSize", String.valueOf(pageSize));
            params.put("goodsType",goodsTypes);
            params.put("couponJsonParams",getServerData());
        }else if(goodsTypes.equals("2")){
            params.put("canUse", canUse);
            params.put("storeId", storeId);
            params.put("pageNo", String.valueOf(pageNo));
            params.put("pageSize", String.valueOf(pageSize));
            params.put("goodsType",goodsTypes);
            params.put("couponJsonParams",getCardData());
            params.put("limitJsonParams",getlimitJsonParams());
            params.put("groupsOrderId",balanceAccountResult.getGroupsId());
       }
            couponUrl = "https://shop.example:8081/api/coupon/couponUseList";
        }
        HttpUtils.post(couponUrl, "CouponActivity", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Cleared before the content check, so the loading view is removed on both the
                // empty and the filled path.
                removeStatus();
                // An empty JSON object means no coupons, and nothing is parsed.
                if (result.toString().equals("{}")) {
                    showNoData("");
                }else {
                    couponResult = new Gson().fromJson(result.toString(), CouponResultEntity.class);
                    try {
                        //获取列表分页所需数据
                        try{
                        totalPage = Integer.parseInt(result.getString("totalPage"));
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        if (couponResult != null && couponResult.getCouponList().size()!= 0) {
                            // The replace branch keeps the response's own list, and later
                            // load-more pages are appended into that same list before the adapter
                            // is refreshed.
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
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                // Undoes the increment from onLoadMore so the failed page counts as not loaded;
                // the retry re-increments, so a failure on page 3 drops pageNo to 2 and the retry
                // asks for page 3 again.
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
                        getAlreadyCoupont();
                    }
                });
            }
            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Runs after the request finishes, success or error, so the refresh or load-more
                // indicator is always ended here.
                onComplete(mRefresh);
            }
        });
    }
    @Override
    public void onLoadMore() {
        // Incremented before the check: with totalPage 3 and pageNo 3, pageNo becomes 4, the toast
        // shows and no request is sent; pageNo keeps climbing on further tries until onRefresh
        // resets it.
        pageNo++;
        isLoadMore = true;
        if (pageNo > totalPage){
            AbToastUtil.showToast(getActivity(),"已没有更多数据");
            onComplete(mRefresh);
        }else {
            getAlreadyCoupont();
        }
    }

    @Override
    public void onRefresh() {
        // Resets to the first page in replace mode, so the reply overwrites mCouponList instead of
        // appending.
        pageNo = 1;
        isLoadMore = false;
        getAlreadyCoupont();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view hierarchy is gone.
        ButterKnife.unbind(this);
    }
    /**
     * @param bundle
     * @return 实例化fragment
     */
    public static AlreadyFragment getIntance(Bundle bundle) {
        // Arguments go through setArguments so onCreate can read them, including when the system
        // recreates the fragment.
        AlreadyFragment alreadyFragment = new AlreadyFragment();
        alreadyFragment.setArguments(bundle);
        return alreadyFragment;
    }
}
