/*
 * Shows one store's goods in a two-column grid, paged from a goods-search endpoint, with
 * pull-to-refresh, load-more and a back-to-top button that fades in. Every normal load goes
 * through refreshGoodsData, which stores the page number and the append flag in fields;
 * getGoodsData then posts the request. Its callback reads those fields to append to or replace
 * goodsList, to roll pageNo back on failure and to turn paging on or off. onAfter stops the
 * spinner and either hands the list to the adapter or shows an empty state with a retry button.
 */
package com.syronix.activity.homes.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.adapter.shopping.GoodsListAdapter;
import com.syronix.entity.shopping.MallMainGoodsEntity;
import com.syronix.entity.shopping.result.GoodsSearchResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AnimUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class StoreGoodsListActivity extends BaseActivity implements OnItemClick, OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "StoreGoodsListActivity";

    public static final String STORE_ID = "storeId";
    public static final String STORE_NAME = "storeName";

    @Bind(R.id.iv_to_top)
    ImageView ivToTop;
    @Bind(R.id.swipe_target)
    RecyclerView ryGoodsList;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    /**
     * Holds every item loaded so far; a page-1 load replaces it and a load-more appends to it;
     * onItemClick indexes it by adapter position.
     */
    private List<MallMainGoodsEntity> goodsList;
    private GoodsListAdapter goodsListAdapter;

    private boolean isLoadMore;

    /**
     * Last page requested. A load-more raises it before the request, and the callback lowers it
     * again on failure, e.g. 3 becomes 4, then 3 again after an error.
     */
    private int pageNo = 1;

    /**
     * Search filters and sort direction; every request sends them except the empty-state retry.
     */
    private String keyWord = null,
            isNewMarket = null,
            isDiscount = null,
            goodsTransfreeCharge = null,
            goodsPriceLow = null,
            goodsPriceHigh = null,
            orderMethod = "";

    private String storeId = null,
            gcId = null,
            storeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_goods_list);
        ButterKnife.bind(this);
        if (getIntent() != null){
            // getStringExtra returns null for a missing key, so storeId and storeName can be null
            // from here on.
            storeId = getIntent().getStringExtra(STORE_ID);
            storeName = getIntent().getStringExtra(STORE_NAME);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the requests tagged TAG stops their callbacks once the screen is gone; the
        // callback's null checks on mRefresh cover a response that still arrives after unbind
        // cleared the field.
        ButterKnife.unbind(this);
        HttpUtils.tagCancelRequest(TAG);
    }

    @Override
    protected void initTitle() {
        setTitle(storeName);
    }

    @Override
    protected void initView() {
        initGoodsRecyclerView();
    }

    private void initGoodsRecyclerView() {
        goodsListAdapter = new GoodsListAdapter(this);
        goodsListAdapter.setOnItemClickListener(this);

        final GridLayoutManager gridManager = new GridLayoutManager(this, 2);

        ryGoodsList.setLayoutManager(gridManager);
        ryGoodsList.setAdapter(goodsListAdapter);

        // Stays hidden until the list is scrolled past its first item.
        ivToTop.setVisibility(View.GONE);

        ryGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Returns -1 when no item is fully visible, which takes the fade-out branch;
                // position 4 fades the button in, position 0 fades it out.
                int firstVisibleItem = manager.findFirstCompletelyVisibleItemPosition();

                if (firstVisibleItem > 0) {
                    AnimUtil.viewAlphaIn(ivToTop);
                } else {
                    AnimUtil.viewAlphaOut(ivToTop);
                }
            }
        });

        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        // When scrolling stops and the list cannot scroll further down (direction 1), mRefresh is
        // switched into its loading-more state without a pull gesture.
        ryGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mRefresh.setLoadingMore(true);
                }
            }
        });
    }

    @Override
    protected void setData() {
        refreshGoodsData(1, false);
    }

    @Override
    @OnClick(R.id.iv_to_top)
    public void onClick(View v) {
        if (Tool.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_to_top:
                ryGoodsList.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the page after pageNo in append mode; refreshGoodsData is what changes pageNo.
        refreshGoodsData(pageNo + 1, true);
    }

    @Override
    public void onRefresh() {
        refreshGoodsData(1, false);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        // position indexes goodsList, the same list that onAfter last gave the adapter.
        intent.putExtra(GoodsDetailActivity.GOODS_ID, goodsList.get(position).getGoodsId());
        startActivity(intent);
    }

    /**
     * 刷新商品数据
     */
    private void refreshGoodsData(int pageNow, boolean isLoadMore) {
        // Both fields must be set before the request because the callbacks read them instead of
        // taking parameters.
        this.pageNo = pageNow;
        this.isLoadMore = isLoadMore;

        // Always passes false, so refreshes and load-mores carry every filter.
        getGoodsData(false);
    }

    /**
     * isBtnRefresh true sends only pageSize, pageNo and storeId, leaving out every filter. Only
     * the empty-state button passes true.
     */
    private void getGoodsData(boolean isBtnRefresh) {
        HttpParams params = new HttpParams();
        // onSucceed compares each page against this page size of 20 to decide whether more pages
        // exist.
        params.put("pageSize", "20");
        params.put("pageNo", String.valueOf(pageNo));
        params.put("storeId", storeId);
        if (!isBtnRefresh) {
            params.put("keyword", keyWord);
            params.put("isNewMarket", isNewMarket);
            params.put("isDiscount", isDiscount);
            params.put("goodsTransfreeCharge", goodsTransfreeCharge);
            params.put("goodsPriceLow", goodsPriceLow);
            params.put("goodsPriceHigh", goodsPriceHigh);
            params.put("gcId", gcId);
            params.put("orderField", "goodsStorePrice");
            params.put("orderMethod", orderMethod);
        }

        HttpUtils.post("https://m.store.example:8081/api/mall/goodsSearch", TAG, params, new HttpCallBack(this) {
            @Override
            public void onBefore(BaseRequest request) {
                // With no network, requests tagged with TAG are cancelled and the
                // network-error view is shown.
                if (!Tool.isNetworkAvailable(StoreGoodsListActivity.this.activity)) {
                    OkHttpUtils.getInstance().cancelTag(TAG);
                    if (StoreGoodsListActivity.this.status != null) {
                        StoreGoodsListActivity.this.status.showNoNewWork(null);
                    }
                }
            }

            @Override
            public void onSucceed(JSONObject result, String msgCode, String msg) {
                // Parses the whole result into GoodsSearchResult; a null result or a null list
                // counts as no data.
                GoodsSearchResult goodsSearchResult = AbJsonUtil.fromJson(result.toString(), GoodsSearchResult.class);

                if (goodsSearchResult != null && goodsSearchResult.getGoodsList() != null) {
                    // Appends only when this is a load-more and a list already exists; otherwise
                    // the page replaces the list, so an empty page 1 leaves an empty list and
                    // leads to the no-data view.
                    if (isLoadMore && goodsList != null) {
                        goodsList.addAll(goodsSearchResult.getGoodsList());
                    } else {
                        goodsList = goodsSearchResult.getGoodsList();
                    }

                    if (mRefresh != null) {
                        // A short page marks the end: 13 items turn load-more off, while exactly
                        // 20 keep it on.
                        if (goodsSearchResult.getGoodsList().size() < 20) {
                            mRefresh.setLoadMoreEnabled(false);
                        } else {
                            mRefresh.setLoadMoreEnabled(true);
                        }
                    }
                } else if (isLoadMore) {
                    // Nothing usable came back, so pageNo returns to the last page that loaded and
                    // the next load-more asks for the same page again.
                    pageNo--;
                }
            }

            @Override
            public void onError(String msgCode, String msg) {
                if (isLoadMore) {
                    // Same rollback as for a null result, so a failed load-more can be retried
                    // with the same page number.
                    pageNo--;
                }
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject t, Call call, Response response, Exception e) {
                // Runs after both success and error, and stops whichever indicator is active;
                // refreshing is checked first.
                if (mRefresh != null){
                    if(mRefresh.isRefreshing()){
                        mRefresh.setRefreshing(false);
                    }else if (mRefresh.isLoadingMore()){
                        mRefresh.setLoadingMore(false);
                    }
                }

                if (StoreGoodsListActivity.this.status != null && goodsListAdapter != null){
                    // A non-empty list removes the status overlay and redraws the adapter; an
                    // empty or null list shows the no-data view.
                    if (goodsList != null && goodsList.size() != 0){
                        StoreGoodsListActivity.this.status.removeView();
                        goodsListAdapter.refreshData(goodsList);
                    }else{
                        // The retry button calls getGoodsData directly and skips refreshGoodsData,
                        // so pageNo and isLoadMore keep their last values.
                        StoreGoodsListActivity.this.status.showNoData("没有找到可以购买的商品，请刷新试试", "立即刷新", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reloads the current pageNo with storeId but no filters.
                                getGoodsData(true);
                            }
                        });
                    }
                }
            }
        });
    }
}
