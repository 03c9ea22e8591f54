/*
 * Builds the recommend tab of the home screen: a pull-to-refresh list whose header holds an image
 * banner, four shortcut buttons, a community post list, a brand list and a goods-section list,
 * while the main list rows come from special-topic entries. A load runs as a chain of HTTP posts:
 * the recommend request fills the banner, brand and goods sections, its banner step starts the
 * community request, and that request's success starts the special-topic request. Each response is
 * parsed with Gson type tokens on a new thread and applied to adapters on the Android main thread
 * through RxJava. Like and follow taps on community posts post to the server and then update that
 * row in place, and banner taps open a screen chosen by the entry's jump type.
 */
package com.syronix.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.managers.myCommission.MakeMoneysActivity;
import com.syronix.activity.account.managers.myCommission.MyCommissionActivity;
import com.syronix.activity.homes.integration.IntegralExclusiveHomeActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.HotShoppingHomeActivity;
import com.syronix.activity.jointogether.JoinTogetherMainActivity;
import com.syronix.activity.moments.PostDetailsNewActivity;
import com.syronix.activity.timelimitbuy.TimelimitBuyTwoActivity;
import com.syronix.adapter.home.RecommendIndexAdapter;
import com.syronix.adapter.home.homerecommend.BrandAdapter;
import com.syronix.adapter.home.homerecommend.RecommendGoodsAdapter;
import com.syronix.adapter.moments.RecommendAdapter;
import com.syronix.entity.home.BannerEntity;
import com.syronix.entity.home.BrandIndexResult;
import com.syronix.entity.home.RecommendGoodsIndexResult;
import com.syronix.entity.home.RecommendSpecialEntity;
import com.syronix.entity.moments.MomentsRecommendBean;
import com.syronix.entity.moments.MomentsRecommendList;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.banner.ConvenientBanner;
import com.syronix.view.banner.NetworkImageHolderView;
import com.syronix.view.banner.holder.CBViewHolderCreator;
import com.syronix.view.banner.listener.OnItemClickListener;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yicheng.android.ui.materialdesignlibrary.views.LayoutRipple;

/**
 * 描述：推荐
 */
public class RecommendFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    public static String GOODS_ID = "goods_id";
    /**
     * Main list that shows the special-topic rows below the shared header view; found by id in
     * initView.
     */
    RecyclerView homeRecycler;
    /**
     * Pull-to-refresh container around homeRecycler; pull-down calls onRefresh, and load-more is
     * turned off in initView.
     */
    SwipeToLoadLayout mRefresh;
    /**
     * Root view inflated in onCreateView; initView searches it for the main list and the refresh
     * layout.
     */
    private View view;
    private ConvenientBanner convenientBanner;
    /**
     * Host activity cast once in onCreateView, so this fragment must be hosted by MainActivity or
     * the cast throws ClassCastException.
     */
    private MainActivity activity;
    /**
     * Banner entries from the latest recommend response, written on a background thread; the
     * banner click handler indexes it by page position, which works because loadBannerData adds
     * one URL per entry in the same order.
     */
    private List<BannerEntity> bannerList;
    /**
     * Image URLs the banner pages show, rebuilt from bannerList on every load; onResume reads its
     * size to decide whether to auto-turn pages.
     */
    private ArrayList<String> localImages = new ArrayList<>();
    private RecommendIndexAdapter indexAdapter;
    /**
     * Replaced by each special-topic parse in getData; the rows shown are the list passed to
     * onNext, which is this same parsed list.
     */
    private List<RecommendSpecialEntity> recommendSpecialEntityList = new ArrayList<>();
    /**
     * Header block that getData sets visible after a successful special-topic load; this class
     * never hides it.
     */
    private LinearLayout ll_head_data;
    /**
     * Header inflated by setHeader and held by indexAdapter; every header widget below is looked
     * up inside it rather than in the fragment root.
     */
    private View headView;
    private LinearLayout ll_content;
    private LayoutRipple tv_dollar;
    /**
     * Last commission flag read by getUserinfo; "1" opens the commission screen and any other
     * value opens the earn-money screen.
     */
    private String commisIsClick;

    private LayoutRipple tv_JoinTogether;
    private LayoutRipple tv_integral;
    private LayoutRipple tv_timelimit_buy;


    private RecyclerView ry_list_community;
    /**
     * Adapter for community posts; the like and follow handlers read and patch its data list in
     * place.
     */
    private RecommendAdapter mAdapter;
    private List<MomentsRecommendList> mList;
    /**
     * Set by the background parse in getRecommendData.
     */
    private MomentsRecommendBean bean;

    //品牌
    RecyclerView rv_list_brand;
    private BrandAdapter brandAdapter;
    /**
     * Starts as an empty instance and is replaced by each background parse in refreshBrand.
     */
    private BrandIndexResult brandIndexResult = new BrandIndexResult();

    //专区
    RecyclerView rvListPrefecture;
    private RecommendGoodsAdapter recommendGoodsAdapter;
    /**
     * Starts as an empty instance and is replaced by each background parse in
     * refreshRecommendGoods.
     */
    private RecommendGoodsIndexResult recommendGoodsIndexResult = new RecommendGoodsIndexResult();

    /**
     * Inflates the layout and binds views, then sets view and activity before calling the
     * superclass, because initView dereferences both fields.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.recommendfragment_layout, container, false);
        ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    protected void initTitle() {

    }

    /**
     * Wires the main list and its header, and gives the header's banner, buttons and three nested
     * lists their layout managers, adapters and click handlers; it must run before any load result
     * arrives, since the callbacks use these adapters.
     */
    protected void initView() {
        homeRecycler = (RecyclerView) view.findViewById(R.id.swipe_target);
        mRefresh = (SwipeToLoadLayout) view.findViewById(R.id.refresh);
        // The index adapter is created before setHeader runs, because setHeader hands the inflated
        // header to it.
        indexAdapter = new RecommendIndexAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        homeRecycler.setLayoutManager(manager);
        homeRecycler.setAdapter(indexAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        // Load-more is disabled because onLoadMore is empty; only pull-to-refresh triggers a
        // reload.
        mRefresh.setLoadMoreEnabled(false);

        setHeader(homeRecycler);
        // The header must already be set by the call above, or getHeaderView would not return the
        // inflated header needed for the lookups below.
        headView = indexAdapter.getHeaderView();

        //head
        ll_content = (LinearLayout) headView.findViewById(R.id.ll_content);
        // One fade-in controller is shared by the content block and all four shortcut buttons, so
        // their children enter in layout order.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // The delay is a fraction of the animation duration between children, so with duration d
        // the children start at 0, 3d, 6d and so on: each waits until three full animations after
        // the previous one.
        lac.setDelay(3);

        ll_content.setLayoutAnimation(lac);

        // Each of the four shortcut buttons routes to onClick, which switches on the view id.
        tv_timelimit_buy = (LayoutRipple) headView.findViewById(R.id.tv_timelimit_buy);
        tv_timelimit_buy.setOnClickListener(this);
        tv_timelimit_buy.setLayoutAnimation(lac);

        tv_dollar = (LayoutRipple) headView.findViewById(R.id.tv_dollar);
        tv_dollar.setOnClickListener(this);
        tv_dollar.setLayoutAnimation(lac);

        tv_JoinTogether = (LayoutRipple) headView.findViewById(R.id.tv_JoinTogether);
        tv_JoinTogether.setOnClickListener(this);
        tv_JoinTogether.setLayoutAnimation(lac);

        tv_integral = (LayoutRipple) headView.findViewById(R.id.tv_integral);
        tv_integral.setOnClickListener(this);
        tv_integral.setLayoutAnimation(lac);


        ll_head_data = ButterKnife.findById(headView, R.id.ll_head_data);

        ry_list_community = ButterKnife.findById(headView, R.id.ry_list_community);

        // The banner has to be found before setEvent runs, because setEvent attaches its click
        // listener to this view.
        convenientBanner = ButterKnife.findById(headView, R.id.fragment_home_convenient_banner);
        // 设置监听器
        setEvent();

        //社区
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ry_list_community.setLayoutManager(linearLayoutManager);
        // The community adapter gets the activity twice, as both of its constructor arguments.
        mAdapter = new RecommendAdapter(getActivity(), getActivity());
        ry_list_community.setAdapter(mAdapter);
        // Every row action below resolves the post through mAdapter.getData() at the given
        // position, so the position must still be valid in the adapter's current list.
        mAdapter.setOnItemClickListener(new RecommendAdapter.onItemClickListener() {
            @Override
            public void onLikeItemClick(View view, int position, final TextView mTvLike) {
                // Liking requires login; guests are sent to the login screen with a "please log in
                // first" toast and no request is made.
                if (!MXApplication.mApp.hasLogin()) {
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity, "请先登录");
                } else {
                    // A like flag of exactly "0" means not yet liked and posts a like; any other
                    // value is treated as liked and cancels it.
                    if(mAdapter.getData().get(position).getMyLaud().equals("0")){
                        AddLaud(position, mTvLike);
                    }else{
                        CancelLaud(position);
                    }
                }
            }

            @Override
            public void onAttentionItemClick(View v, int position) {
                // Following also requires login, and the follow flag "0" selects add while any
                // other value selects cancel.
                if (!MXApplication.mApp.hasLogin()) {
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity, "请先登录");
                } else {
                    if(mAdapter.getData().get(position).getMyConcern().equals("0")){
                        AddConcern(position);
                    }else{
                        CancelConcern(position);
                    }
                }
            }

            // Opening a post disables the tapped view for one second to block repeat taps, then
            // re-enables it and opens the post detail screen.
            @Override
            public void onCheckoutPositionItemClick(final View view, final int position) {
                //不可重复点击
                view.setEnabled(false);

                // The post is looked up only when the delay ends, so if the list is reloaded
                // within that second, the position is read against the new data.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                        Intent intent = new Intent(getActivity(), PostDetailsNewActivity.class);
                        intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                        startActivity(intent);
                    }
                }, 1000);
            }

            // Opens the post detail screen with comment set to "1"; unlike the plain open, it
            // requires login and uses the double-click guard instead of a delay.
            @Override
            public void onMessageItemClick(View view, int position) {
                if (!Tool.isFastDoubleClick()) {
                    if (!MXApplication.mApp.hasLogin()) {
                        startActivity(LoginNewActivity.class);
                        AbToastUtil.showToast(activity, "请先登录");
                    } else {
                        Intent intent = new Intent(getActivity(), PostDetailsNewActivity.class);
                        intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                        intent.putExtra("comment", "1");
                        startActivity(intent);
                    }
                }
            }

            // Opens the post detail screen with only its comment id; no login is required here.
            @Override
            public void onShipClick(View view, int position) {
                if (!Tool.isFastDoubleClick()) {
                    Intent intent = new Intent(getActivity(), PostDetailsNewActivity.class);
                    intent.putExtra("commentId", mAdapter.getData().get(position).getCommentId());
                    startActivity(intent);
                }
            }
        });


        //品牌
        rv_list_brand = ButterKnife.findById(headView, R.id.rv_list_brand);

        //专区
        rvListPrefecture = ButterKnife.findById(headView, R.id.rv_list_prefecture);
        // The goods-section list is vertical and filled later by refreshRecommendGoods.
        LinearLayoutManager zcManager = new LinearLayoutManager(activity);
        zcManager.setOrientation(RecyclerView.VERTICAL);
        rvListPrefecture.setLayoutManager(zcManager);
        // Created in initView and filled only by refreshRecommendGoods after a recommend response.
        recommendGoodsAdapter = new RecommendGoodsAdapter(activity);
        rvListPrefecture.setAdapter(recommendGoodsAdapter);

        //品牌
        LinearLayoutManager brandlyManager = new LinearLayoutManager(activity);
        // The brand list is vertical as well and is filled by refreshBrand after a recommend
        // response.
        brandlyManager.setOrientation(RecyclerView.VERTICAL);
        rv_list_brand.setLayoutManager(brandlyManager);
        brandAdapter = new BrandAdapter(activity);
        rv_list_brand.setAdapter(brandAdapter);
        // The adapter has just been attached and has no data yet; brand rows only appear once
        // refreshBrand adds them.
        brandAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the four header shortcuts; a tap the double-click guard rejects does nothing at all.
     */
    @Override
    public void onClick(View v) {
        if (!Tool.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.tv_integral:
                    Intent intentgl = new Intent(activity, IntegralExclusiveHomeActivity.class);
                    startActivity(intentgl);
                    break;
                case R.id.tv_timelimit_buy:
                    Intent intent = new Intent(activity, TimelimitBuyTwoActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_JoinTogether:
                    Intent intentServer = new Intent(activity, JoinTogetherMainActivity.class);
                    startActivity(intentServer);
                    break;
                // The commission shortcut needs login; a logged-in user triggers a user-info
                // request whose flag picks the target screen, so nothing opens until that request
                // returns.
                case R.id.tv_dollar:
                    if (!MXApplication.mApp.hasLogin()) {
                        startActivity(LoginNewActivity.class);
                    } else {
                        getUserinfo();
                    }

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Starts the first load: the loading state is shown, and the special-topic success or an error
     * path later clears it with removeStatus.
     */
    @Override
    protected void setData() {
        showLoading();
        getBannerData();
    }


    /**
     * First step of the load chain; the one response feeds three parses (banner, brand, goods
     * section) that run on separate new threads, so their results can reach the UI in any order.
     */
    private void getBannerData() {
        String url = "https://api.shop.example:8081/api/home/recommend";
        HttpParams params = new HttpParams();
        // On success, the banner parse is started first and refreshBrand and refreshRecommendGoods
        // are started right after it; the brand and goods parses do not wait for the banner
        // result.
        HttpUtils.post(url, params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(final JSONObject result, String code, String message) {
                Observable.create(new Observable.OnSubscribe<List<BannerEntity>>() {
                    @Override
                    public void call(Subscriber<? super List<BannerEntity>> subscriber) {
                        // Reads the banner array from the "fistFlooPic" key, spelled as the server
                        // sends it; the parsed list is also stored in the field the banner click
                        // handler reads.
                        bannerList = AbJsonUtil.fromJson(result.optString("fistFlooPic"), new TypeToken<ArrayList<BannerEntity>>() {
                        });
                        subscriber.onNext(bannerList);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<BannerEntity>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            // A background parse exception goes to the empty onError instead, so
                            // the refresh spinner stays and the community and special-topic loads
                            // are not started.
                            @Override
                            public void onNext(List<BannerEntity> bannerList) {
                                // Stops the pull-to-refresh spinner as soon as the banner is
                                // ready, before the community and special-topic requests finish.
                                onCompleteRefresh();
                                //初始化轮播图
                                initBanner(bannerList);
                                // Starts the second step of the chain only after the banner has
                                // been built, so community posts always load after the banner.
                                getRecommendData();
                            }
                        });


                //处理品牌
                refreshBrand(result);
                //处理专区
                refreshRecommendGoods(result);

            }

            // A failed recommend request ends the spinner and loading state and shows the server
            // message; no later step of the chain runs.
            @Override
            public void onError(String code, String message) {
                // Same calls run for first load and pull-to-refresh; onCompleteRefresh is harmless
                // when no refresh is active.
                onCompleteRefresh();
                removeStatus();
                Tool.showTextToast(getActivity(), message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }


    //处理品牌
    private void refreshBrand(final JSONObject result) {
        // Parses the whole recommend response into the brand result on a new thread, then on the
        // main thread replaces the brand rows with its brand list.
        Observable.create(new Observable.OnSubscribe<BrandIndexResult>() {
            @Override
            public void call(Subscriber<? super BrandIndexResult> subscriber) {
                brandIndexResult = AbJsonUtil.fromJson(result.toString(), new TypeToken<BrandIndexResult>() {
                });
                subscriber.onNext(brandIndexResult);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BrandIndexResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BrandIndexResult brandIndexResult) {
                        // Clearing before adding replaces the old brands rather than appending, so
                        // a refresh never shows duplicates.
                        brandAdapter.clearData();
                        brandAdapter.addData(brandIndexResult.getBrandListBack());

                    }
                });

    }

    //处理专区
    private void refreshRecommendGoods(final JSONObject result) {
        // The goods adapter is cleared right away on the calling thread, so the old section is
        // gone while the parse is running.
        recommendGoodsAdapter.clearData();
        Observable.create(new Observable.OnSubscribe<RecommendGoodsIndexResult>() {
            @Override
            public void call(Subscriber<? super RecommendGoodsIndexResult> subscriber) {
                // The same recommend response is parsed a second time, now into the goods-section
                // type; each parse uses its own type token.
                recommendGoodsIndexResult = AbJsonUtil.fromJson(result.toString(), new TypeToken<RecommendGoodsIndexResult>() {
                });
                subscriber.onNext(recommendGoodsIndexResult);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendGoodsIndexResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RecommendGoodsIndexResult recommendGoodsIndexResult) {
                        // Cleared again on the main thread just before adding, so only the list
                        // from this parse stays visible.
                        recommendGoodsAdapter.clearData();
                        recommendGoodsAdapter.addData(recommendGoodsIndexResult.getBannerGoodsBaseBack());

                    }
                });

    }


    /**
     * Last step of the chain, started only from the community success callback; it loads the
     * special-topic rows of the main list and reveals the header data block.
     */
    private void getData() {
        String url = "https://api.shop.example:8081/api/home/special";
        HttpParams params = new HttpParams();
        HttpUtils.post(url, params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(final JSONObject result, String code, String message) {
                // The header block is shown and the loading state removed as soon as the response
                // arrives, before its rows are parsed.
                ll_head_data.setVisibility(View.VISIBLE);
                removeStatus();

                // Old rows are cleared before parsing begins, so the list stays empty until onNext
                // adds the new ones.
                indexAdapter.clear();
                Observable.create(new Observable.OnSubscribe<List<RecommendSpecialEntity>>() {
                    @Override
                    public void call(Subscriber<? super List<RecommendSpecialEntity>> subscriber) {
                        // Reads "speciaModelImgList" as spelled by the server; optJSONArray
                        // returns null when the key is absent, and the toString call then throws,
                        // so that parse error goes to the empty onError and the list stays empty.
                        recommendSpecialEntityList = AbJsonUtil.fromJson(result.optJSONArray("speciaModelImgList").toString(), new TypeToken<ArrayList<RecommendSpecialEntity>>() {
                        });
                        subscriber.onNext(recommendSpecialEntityList);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<RecommendSpecialEntity>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(List<RecommendSpecialEntity> recommendSpecialEntityList) {
                                indexAdapter.addAll(recommendSpecialEntityList);
                            }
                        });
            }

            // A failed special-topic request removes the loading state and shows the message; the
            // header block stays as it was.
            @Override
            public void onError(String code, String message) {
                removeStatus();
                Tool.showTextToast(getActivity(), message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }


    /**
     * 初始化轮播图
     */
    private void initBanner(List<BannerEntity> bannerList) {
        // Empties the URL list so a refresh replaces the banner images instead of appending to
        // them.
        if (localImages != null && localImages.size() > 0) {
            localImages.clear();
        }
        // The URL list must be filled before setPages is called, since the pages are built from
        // that same list.
        loadBannerData(bannerList);
        // Each page is drawn by a new network-image holder; the indicator array gives the dot
        // drawables for normal and selected pages.
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, localImages)
                .setPageIndicator(new int[]{R.mipmap.ic_normal_circle, R.mipmap.ic_select_circle});

    }

    /**
     * 加载轮播图地址
     */
    private void loadBannerData(List<BannerEntity> bannerList) {
        // A null bannerList throws inside the try; the exception is printed and caught, and
        // localImages keeps whatever was added so far, which is nothing for a null list.
        try {
            // Adds one URL per entry in order, so three banner entries give three URLs at indexes
            // 0 to 2, matching bannerList positions.
            for (int i = 0; i < bannerList.size(); i++) {
                localImages.add(bannerList.get(i).getImgUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only forwards to the superclass; visibility changes start no load here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        if (localImages.size() > 1) {
            // Turning only starts when at least two images are loaded at resume time, and pages
            // turn every 3000 ms; a single image stays still.
            convenientBanner.startTurning(3000);
        }
    }

    // 停止自动翻页
    @Override
    public void onPause() {
        // Turning is stopped on every pause, whether or not onResume started it.
        super.onPause();
        convenientBanner.stopTurning();
    }

    /**
     * Releases the ButterKnife binding made in onCreateView once the view hierarchy is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    // 设置监听器
    private void setEvent() {
        // 设置监听器
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            // The page position indexes the bannerList field, so it relies on the URL list having
            // been built from that same list.
            @Override
            public void onItemClick(int position) {
                BannerEntity bt = bannerList.get(position);
                // Only an isJump value of exactly "1" does anything; any other value ignores the
                // tap.
                if (bt.getIsJump().equals("1")) {
                    // The jump type must be a numeric string, since Integer.valueOf throws
                    // NumberFormatException otherwise; numbers outside 1 to 6 fall to the default
                    // and do nothing.
                    int types = Integer.valueOf(bt.getBannerJumpType());
                    switch (types) {

                        // Type 1 opens goods detail with jumpUrl as the goods id, type "0" and an
                        // empty targetId, behind the double-click guard.
                        case 1:
                            if (!Tool.isFastDoubleClick()) {
                                Intent intentcp = new Intent(activity, GoodsDetailActivity.class);
                                intentcp.putExtra(GoodsDetailActivity.GOODS_ID, bt.getJumpUrl());
                                intentcp.putExtra("type", "0");
                                intentcp.putExtra("targetId", "");
                                activity.startActivity(intentcp);
                            }

                            break;
                        // Type 2 opens the clinic detail with jumpUrl as goodsId and type "7";
                        // this case has no double-click guard.
                        case 2:
                            Intent intent = new Intent(activity, BeautyClinicDetailTextActivity.class);
                            intent.putExtra("goodsId", bt.getJumpUrl());
                            intent.putExtra("type", "7");
                            activity.startActivity(intent);
                            break;
                        // Type 3 treats jumpUrl as a post comment id and opens post detail,
                        // guarded against double taps.
                        case 3:
                            if (!Tool.isFastDoubleClick()) {
                                Intent intentwz = new Intent(activity, PostDetailsNewActivity.class);
                                intentwz.putExtra("commentId", bt.getJumpUrl());
                                activity.startActivity(intentwz);
                            }

                            break;
                        // Type 4 loads jumpUrl in the web view with the "recommend" title.
                        case 4:
                            Intent intentH5 = new Intent(activity, WebviewActivity.class);
                            intentH5.putExtra("title", "推荐");
                            intentH5.putExtra("url", bt.getJumpUrl());
                            activity.startActivity(intentH5);
                            break;
                        // Type 5 opens the shopping home with country type "4" and the banner and
                        // image ids; contentId is the literal string "type".
                        case 5:
                            Intent intentBk = new Intent(activity, HotShoppingHomeActivity.class);
                            intentBk.putExtra("countryType", "4");
                            intentBk.putExtra("bannerId", bt.getBannerId());
                            intentBk.putExtra("bannerImgId", bt.getBannerImgId());
                            intentBk.putExtra("contentId", "type");
                            activity.startActivity(intentBk);
                            break;

                        // Type 6 runs the same steps as type 4: the web view with the same title
                        // and jumpUrl.
                        case 6:
                            Intent intentbj = new Intent(activity, WebviewActivity.class);
                            intentbj.putExtra("title", "推荐");
                            intentbj.putExtra("url", bt.getJumpUrl());
                            activity.startActivity(intentbj);
                            break;

                        default:
                            break;

                    }

                }

            }
        });
    }

    /**
     * Inflates the header with the list as parent but not attached, so it gets layout params that
     * fit the list, and hands it to indexAdapter to show above the rows.
     */
    private void setHeader(RecyclerView view) {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.recommendfragment_header_layout, view, false);
        indexAdapter.setHeaderView(header);
    }

    /**
     * Ends whichever indicator is active: refresh if it is refreshing, otherwise load-more; the
     * null check covers calls that come before initView has found the layout.
     */
    private void onCompleteRefresh() {
        if (mRefresh != null) {
            if (mRefresh.isRefreshing()) {
                mRefresh.setRefreshing(false);
            } else {
                mRefresh.setLoadingMore(false);
            }
        }
    }

    /**
     * 获取社区推荐列表
     */
    private void getRecommendData() {
        // Second step of the chain, started after the banner is built; on success it fills the
        // community list and then starts getData.
        HttpParams params = new HttpParams();
        HttpUtils.post("https://api.shop.example:8081/api/home/community", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(final JSONObject result, String code, String message) {
                // The first parse runs on a new thread and stores its bean in the field.
                Observable.create(new Observable.OnSubscribe<MomentsRecommendBean>() {
                    @Override
                    public void call(Subscriber<? super MomentsRecommendBean> subscriber) {
                        bean = AbJsonUtil.fromJson(result.toString(), MomentsRecommendBean.class);
                        subscriber.onNext(bean);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MomentsRecommendBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(MomentsRecommendBean bean) {
                                // Clears first, so an empty or missing recommend list leaves the
                                // community section empty instead of showing old posts.
                                mAdapter.clear();
                                // The list shown comes from a second parse of the same response
                                // done here on the main thread.
                                MomentsRecommendBean bean1 = AbJsonUtil.fromJson(result.toString(), MomentsRecommendBean.class);
                                mList = bean1.getRecommendList();
                                if (mList != null && mList.size() != 0) {
                                    mAdapter.addAll(mList);
                                }
                                // The special-topic load runs even when the community list is
                                // empty, so the main rows and header block still appear.
                                getData();
                            }
                        });
            }

            // A failed community request removes the loading state and shows the message; getData
            // is not called, so the special-topic rows and header block are not loaded.
            @Override
            public void onError(String code, String message) {
                removeStatus();
                Tool.showTextToast(getActivity(), message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }

    /**
     * 添加点赞
     */
    private void AddLaud(final int position, final TextView mTvLike) {
        // The post object is captured at tap time so the success callback updates that same object
        // even if the list has shifted since.
        final MomentsRecommendList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        // The post's commentId is the only parameter sent; the like flag and count change locally
        // only after the server reports success.
        HttpUtils.post("https://api.shop.example:8081/api/community/addLaud", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, message);
                // Tool.like receives the tapped like TextView; cancelling a like has no matching
                // call.
                Tool.like(activity, mTvLike);
                moments.setMyLaud("1");
                // The like count is kept as a string: "12" becomes "13"; the count must be an
                // integer string or parseInt throws.
                moments.setLaudNumber((Integer.parseInt(moments.getLaudNumber()) + 1) + "");
                // The row index is looked up again, because a refresh may have replaced the list;
                // -1 means the post is gone and no row is redrawn.
                int index = mAdapter.getData().indexOf(moments);
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }


    /**
     * 取消点赞
     */
    private void CancelLaud(final int position) {
        // The captured post object is the one patched on success, whatever its index is by then.
        final MomentsRecommendList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.shop.example:8081/api/community/cancelLaud", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, message);
                moments.setMyLaud("0");
                // Decrements the string count on success, so "12" becomes "11"; this code does not
                // stop it from going below zero.
                moments.setLaudNumber((Integer.parseInt(moments.getLaudNumber()) - 1) + "");
                // Only redraws if the post is still in the current list, the same check used by
                // the like path.
                int index = mAdapter.getData().indexOf(moments);
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }

    /**
     * 添加关注
     */
    private void AddConcern(final int position) {
        // Follow is sent with the post's commentId, and the server resolves whom to follow from
        // it.
        final MomentsRecommendList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.shop.example:8081/api/community/addConcern", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, message);
                // Only the follow flag changes; no follower count is kept on the row.
                moments.setMyConcern("1");
                int index = mAdapter.getData().indexOf(moments);
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }


    /**
     * 取消关注
     */
    private void CancelConcern(final int position) {
        // Cancel-follow captures the post the same way, so success patches that object even after
        // a list change.
        final MomentsRecommendList moments = mAdapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("commentId", moments.getCommentId());
        HttpUtils.post("https://api.shop.example:8081/api/community/cancelConcern", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, message);
                // Resets the flag to "0", so the next tap on this row goes to AddConcern.
                moments.setMyConcern("0");
                int index = mAdapter.getData().indexOf(moments);
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }

    /**
     * Pull-to-refresh reruns the full chain from the recommend request; showLoading is not called
     * here, unlike in setData.
     */
    @Override
    public void onRefresh() {
        getBannerData();
    }

    /**
     * Empty because load-more is disabled in initView, so no paging request exists.
     */
    @Override
    public void onLoadMore() {

    }


    /**
     * Fetches user info to decide which commission screen to open after a logged-in user taps the
     * commission shortcut.
     */
    private void getUserinfo() {
        HttpParams params = new HttpParams();
        // Posts with no parameters, so the request carries nothing from the fragment itself.
        HttpUtils.post("https://api.shop.example:8081/api/userinfo", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // getString throws JSONException when the key is missing, and then neither
                    // screen is opened.
                    commisIsClick = result.getString("commisIsClick");
                    // Exactly "1" opens the commission page; any other value, such as "0", opens
                    // the earn-money page.
                    if (commisIsClick.equals("1")) {
                        startActivity(new Intent(activity, MyCommissionActivity.class));
                    } else {
                        startActivity(new Intent(activity, MakeMoneysActivity.class));
                    }

                } catch (JSONException e) {
                    // The exception is only printed, and the tap gives the user no feedback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }
}
