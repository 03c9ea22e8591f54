/*
 * Shows a paged two-column grid of hot-selling goods with a banner header, loaded from the
 * recommend-goods endpoint. initView reads the intent extras that choose which query to run and
 * builds the grid only when countryType is "4"; setData then starts the first request.
 * getGoodsData appends each page to goodsListHot, the list the adapter renders, and resets the
 * banner each time. Pull-to-refresh restarts from page 1, while load-more advances pageNo until it
 * passes totalPage. isRefresh records which gesture is active so onCompleteRefresh stops the
 * matching indicator.
 */
package com.syronix.activity.homes.shopping;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.adapter.shopping.HotGoodsListAdapter;
import com.syronix.entity.HomeData;
import com.syronix.entity.home.HotGoodsInfos;
import com.syronix.entity.home.HotInfos;
import com.syronix.entity.shopping.result.BannerLists;
import com.syronix.entity.shopping.result.MallMainGoodsHotEntity;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.AnimUtil;
import com.syronix.util.GoodsMenuDataUtil;
import com.syronix.view.SearchTitleView;
import com.syronix.view.banner.ConvenientBanner;
import com.syronix.view.banner.NetworkImageHolderView;
import com.syronix.view.banner.holder.CBViewHolderCreator;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class HotShoppingHomeActivity extends BaseActivity implements  SearchTitleView.SearchBarClickListener {
    private static final String TAG = "SHotShoppingHomeActivity";
    @Bind(R.id.search_title_view)
    SearchTitleView searchTitleView;
    @Bind(R.id.iv_to_top)
    ImageView ivToTop;
    /**
     * Page sent as pageNo: starts at 1, is reset on refresh and is incremented on load-more.
     */
    private int pageNo = 1;
    /**
     * Page count from the last response's totalPage; load-more stops once pageNo exceeds it.
     */
    private int totalPage = 0;
    /**
     * Intent extra; only the value "4" builds the grid and sends any request.
     */
    private String countryType = null;//Intent页面
    /**
     * Intent extra; the value "types" makes the query send contentId or bannerImgId, any other
     * value sends bannerId or bannerImgId.
     */
    private String bannerId = null;
    private String contentId;
    /**
     * Intent extra; when it is not "Noid" it is sent in place of contentId or bannerId.
     */
    private String bannerImgId;
    private HomeData homeData;//热销bean
    RecyclerView ryGoodsList;
    private List<String> headerList = new ArrayList<>();
    private HotGoodsListAdapter hotgoodsListAdapter;

    private MallMainGoodsHotEntity malls;
    private DetailBroadCast broadCast;
    private boolean isLoadMore;
    private View contentView;
    private List<BannerLists> bannerList;
    private View header;
    ConvenientBanner convenientBanner;
    SwipeToLoadLayout mRefresh;
    private View loadView;
    /**
     * Items of the latest response page only, which are then appended into goodsListHot.
     */
    List<HotInfos> goodsListHots;
    /**
     * Backing list shared with hotgoodsListAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<HotInfos> goodsListHot =new ArrayList<>();
    /**
     * True for the first load and pull-to-refresh, false after load-more; it decides which
     * indicator onCompleteRefresh stops and whether a response shows the loading view.
     */
    private boolean isRefresh=true;
    /**
     * Banner image URLs handed to convenientBanner; cleared and refilled on every response.
     */
    private ArrayList<String> localImages = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so searchTitleView and
        // ivToTop are already assigned when the overridden setup hooks use them; setEvent needs
        // mRefresh, which initView assigns.
        setContentView(R.layout.activity_hot_shopping_home);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        registerBroadCast();
        setEvent();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Pairs with registerBroadCast in onCreate; this is the only place the receiver is
        // unregistered.
        unregisterReceiver(broadCast);
        // Cancels any request still running under this activity's tag, so its callbacks do not
        // touch destroyed views.
        HttpUtils.tagCancelRequest(TAG);
        // These menu lists are static and shared, so they are emptied when this screen closes.
        GoodsMenuDataUtil.typeMenuList.clear();
        GoodsMenuDataUtil.storeMenuList.clear();
    }

    @Override
    protected void initTitle() {
        searchTitleView.setSearchBarClickListener(this);
    }

    @Override
    protected void initView() {
        mRefresh = (SwipeToLoadLayout) findViewById(R.id.refresh);
        ryGoodsList = (RecyclerView) findViewById(R.id.swipe_target);
        if (getIntent() != null) {
            countryType = getIntent().getStringExtra("countryType");
            bannerId = getIntent().getStringExtra("bannerId");
            contentId = getIntent().getStringExtra("contentId");
            bannerImgId = getIntent().getStringExtra("bannerImgId");
        }
        if (countryType.equals("4")){
            searchTitleView.showHotTitle();
            initGoodsHotRecyclerView();
        }
    }

    private void initGoodsHotRecyclerView() {

        ryGoodsList.setHasFixedSize(true);//设置recyclerview的大小是否可以改变,影响recyclerView的宽高
        // Two columns; the span lookup below lets the header take both.
        final GridLayoutManager manager = new GridLayoutManager(HotShoppingHomeActivity.this, 2);
        ryGoodsList.setLayoutManager(manager);
        //header
        header = LayoutInflater.from(activity).inflate(R.layout.fragment_hot_header, ryGoodsList, false);
        convenientBanner = (ConvenientBanner) header.findViewById(R.id.hot_shoping_convenient_banner);
        hotgoodsListAdapter = new HotGoodsListAdapter(activity, goodsListHot, header);
        ryGoodsList.setAdapter(hotgoodsListAdapter);
        // Hidden until the scroll listener sees the header leave view.
        ivToTop.setVisibility(View.GONE);
        // 关键。当position为0，即header时，则占了两个位置
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with span count 2 the header position returns 2 and fills a whole row,
                // while every goods item returns 1, so two items sit side by side.
                return hotgoodsListAdapter.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        ryGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Returns 0 while the header is fully shown and -1 when no item is completely
                // visible, so both cases fade the button out; any later position fades it in.
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItem>0) {
                    AnimUtil.viewAlphaIn(ivToTop);
                } else {
                    AnimUtil.viewAlphaOut(ivToTop);
                }
            }
        });
    }


    @Override
    protected void setData() {
        // Shows the loading overlay below the title before the first page is requested.
        status.setTitleView(searchTitleView);
        status.showLoading();
        getGoodsData();
    }
    @OnClick(R.id.iv_to_top)
    @Override
    public void onClick(View v) {
        // 防止双击
        if (Tool.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_to_top://回到顶部
                 // Smoothly scrolls back to the header at adapter position 0.
                 ryGoodsList.smoothScrollToPosition(0);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onReturnClick() {
        finish();
    }

    @Override
    public void onSearchClick() {
    }
    private void onCompleteRefresh() {
        // Called from both response paths; it stops whichever indicator the current gesture
        // started.
        if (mRefresh != null) {//刷新的是否完成
            if (isRefresh) {
                mRefresh.setRefreshing(false);
            } else {
                mRefresh.setLoadingMore(false);
            }
        }
    }
    private void setEvent() {

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks this as load-more, so the response appends without the loading overlay and
                // onCompleteRefresh stops the load-more indicator.
                isRefresh=false;
                pageNo += 1;
                // Example: with totalPage 3 and pageNo 3, the increment gives 4, which exceeds 3,
                // so no request is sent and the spinner stops with a no-more-data toast.
                if (pageNo > totalPage) {
                    mRefresh.setLoadingMore(false);
                    AbToastUtil.showToast(activity, "已无更多数据");
                } else {
                    getGoodsData();
                }
            }
        });

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                // Clearing before the fetch makes page 1 replace the old content instead of adding
                // to it.
                goodsListHot.clear();
                getGoodsData();

            }
        });
    }

    @Override
    public void onShoppingCarClick() {
            // The cart needs a logged-in user; otherwise the login screen opens with a toast.
            if (MXApplication.mApp.hasLogin()) {
                startActivity(new Intent(this, ShoppingCartActivity.class));
            } else {
                startActivity(LoginNewActivity.class);
                AbToastUtil.showToast(activity, "请先登录");
            }
    }

    @Override
    public void onDeleteKeyTag() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void getGoodsData() {

        // No request is made for any other countryType.
        if (countryType.equals("4")){

                HttpParams params = new HttpParams();
                params.put("pageSize", "10");
                params.put("pageNo", String.valueOf(pageNo));
                // Picks one id key. Example: bannerId "types" with bannerImgId "Noid" sends
                // contentId; bannerId "12" with bannerImgId "Noid" sends bannerId "12"; any other
                // bannerImgId is sent alone. A null bannerId or bannerImgId throws here, and the
                // catch lets the request go out with only the paging fields.
                try{
                    //加载层级级别
                    if(bannerId.equals("types")){
                        if(bannerImgId.equals("Noid")){
                            params.put("contentId",contentId);
                        }else{
                            params.put("bannerImgId",bannerImgId);
                        }
                    }else{
                        if(bannerImgId.equals("Noid")){
                            params.put("bannerId",bannerId);
                        }else{
                            params.put("bannerImgId",bannerImgId);
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                Log.i("lzrtest",params.toString());
                // Tagged with TAG so onDestroy can cancel it.
                HttpUtils.post("https://api.shop.example:8081/api/mall/findRecommendGoodsV1", TAG, params, new HttpCallBack(this) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        if(isRefresh){
                            status.showLoading();
                        }
                        onCompleteRefresh();
                        if (result != null) {

                            HotGoodsInfos goodsSearchResult = AbJsonUtil.fromJson(result.toString(), HotGoodsInfos.class);
                            // optInt gives 0 when the field is missing, and a totalPage of 0 shows
                            // the no-data view below.
                            totalPage = result.optInt("totalPage");

                                goodsListHots = goodsSearchResult.getGoodsList();
                                bannerList = goodsSearchResult.getBannerList();
                                // The banner is rebuilt from the bannerList of every page,
                                // load-more pages included.
                                initBanner(bannerList);

                                // Appends rather than replaces; refresh empties the list
                                // beforehand.
                                goodsListHot.addAll(goodsListHots);
                                 if(totalPage==0){
                                    status.showNoData("");
                                }

                                // The adapter is notified only when there is something to show.
                                if (!goodsListHot.isEmpty()){

                                    status.removeView();
                                    if(isRefresh){
                                    }
                                    hotgoodsListAdapter.notifyDataSetChanged();

                                }

                        } else {
                            status.showNoData("");
                        }
                    }
                    @Override
                    public void onError(String code, String message) {
                        status.removeView();
                        onCompleteRefresh();
                        Tool.showTextToast(context, message);
                        // The retry button fetches the current pageNo again with the refresh
                        // indicator shown.
                        status.showNoNewWork(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mRefresh.setRefreshing(true);
                                getGoodsData();
                            }
                        });
                    }

                    @Override
                    public void onAfter(boolean isFromCache, JSONObject jsonObject,
                                        Call call, Response response, Exception e) {
                    }
                });

        }


    }


    private class DetailBroadCast extends BroadcastReceiver {

        public DetailBroadCast() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // An order-detail broadcast puts the list into its refreshing state.
            mRefresh.setRefreshing(true);


        }
    }

    private void registerBroadCast() {
        broadCast = new DetailBroadCast();
        // Listens only for the ORDER_DETAIL_OPERATION action.
        IntentFilter intentFilter = new IntentFilter(GlobalType.ORDER_DETAIL_OPERATION);
        registerReceiver(broadCast, intentFilter);
    }

    private void initBanner(List<BannerLists> bannerList) {
        // Old URLs are dropped so the banner shows only the latest response's images.
        if (localImages != null && localImages.size() > 0) {
            localImages.clear();
        }
        loadBannerData(bannerList);
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, localImages);
        // The banner turns only on its own; swipes do not change the page.
        convenientBanner.setManualPageable(false);//设置不能手动影响
    }

    private void loadBannerData(List<BannerLists> bannerList) {
        // A null bannerList throws inside the loop and is caught, which leaves localImages empty.
        try {
            for (int i = 0; i < bannerList.size(); i++) {
                localImages.add(bannerList.get(i).getBannerImage());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Auto-turning runs only while the activity is in the foreground, with 3000 passed as the
        // interval, and stops in onPause.
        convenientBanner.startTurning(3000);
    }
    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }
}
