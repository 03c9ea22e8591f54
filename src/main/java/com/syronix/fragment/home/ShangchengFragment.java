/*
 * Builds the mall home screen: a two-column product feed in a pull-to-refresh list whose first row
 * is an inflated header holding three nested lists and several image banners. setData wires the
 * header clicks and fires two POST requests, one for the header content and one for a page of
 * recommended goods. Each response is parsed with Gson on a new thread and handed back to the main
 * thread through RxJava, where adapters are filled and click handlers installed. pageNo, totalPage
 * and isRefresh are shared by onRefresh, onLoadMore and the goods callbacks. Every click path
 * disables the tapped view and navigates only after one second.
 */
package com.syronix.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.homes.pavilion.NewProductDeliveryActivity;
import com.syronix.activity.homes.pavilion.SouthKoreanPavilionActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.HotShoppingHomeActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.activity.jointogether.JoinTogetherMainActivity;
import com.syronix.activity.moments.PostDetailsNewActivity;
import com.syronix.activity.timelimitbuy.TimelimitBuyTwoActivity;
import com.syronix.adapter.home.meishangcheng.HotBrandAdapter;
import com.syronix.adapter.home.meishangcheng.PrefectureAdapter;
import com.syronix.adapter.home.meishangcheng.ShangChengGoodsListAdapter;
import com.syronix.adapter.home.meishangcheng.SpecialAdapter;
import com.syronix.entity.account.firstMallbanner;
import com.syronix.entity.home.HotBrandInfos;
import com.syronix.entity.home.PrefectureInfos;
import com.syronix.entity.home.SpecialInfos;
import com.syronix.entity.home.popularInfos;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.main.MainActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：商城
 */
public class ShangchengFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Root of the inflated fragment layout; initView looks up the feed list and refresh layout
     * inside it, so it must be assigned in onCreateView first.
     */
    private View view;
    RecyclerView rvListPrefecture;
    RecyclerView rvListHotBrand;
    /**
     * 推荐列表
     */
    RecyclerView swipeTargetMall;
    /**
     * 更新控件
     */
    SwipeToLoadLayout mRefresh;
    /**
     * 商品列表适配器
     */
    private ShangChengGoodsListAdapter scAp;
    /**
     * 专区适配器
     */
    private PrefectureAdapter zqAp;
    /**
     * 专场适配器
     */
    private SpecialAdapter zcAp;
    /**
     * 热销品牌适配器
     */
    private HotBrandAdapter hotAp;
    /**
     * Header row inflated against swipeTargetMall and handed to the goods adapter; all header
     * widgets are looked up from it, not from view.
     */
    private View header;
    /**
     * Every recommended product loaded since the last refresh, in page order; onRefresh empties
     * it, each successful page appends to it, and feed item clicks index into it.
     */
    List<popularInfos> goodsList = new ArrayList<>();
    /**
     * 热销榜集合
     */
    private List<HotBrandInfos> hotList;
    /**
     * 专场集合
     */
    private List<SpecialInfos> zcListInfos;
    /**
     * Special-section items that the click handler in getZhuangChangData reads by tapped position.
     */
    private List<SpecialInfos> zcList = new ArrayList<>();
    /**
     * 专区集合
     */
    private List<PrefectureInfos> plist;
    /**
     * 页码
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Page count from the last goods response; it stays 0 until one arrives, so a load-more before
     * then stops at once because pageNo 2 exceeds 0.
     */
    private int totalPage = 0;
    /**
     * True for pull-to-refresh and false for load-more; onCompleteRefresh and the goods error path
     * branch on it.
     */
    private boolean isRefresh = true;
    /**
     * ItemHeader
     */
    ImageView ivScKorea;
    ImageView ivTokyo;
    RelativeLayout llScStadium;
    ImageView ivScRecommend;//商品推荐
    ImageView ivScHotPlate;//热销榜单
    ImageView ivScSpellGroup;//拼团活动
    RecyclerView rvSpellGroup;//专场列表
    ImageView ivScSweepGoods;//拼团商品
    ImageView ivScTimeBuy;//限时购
    /**
     * 当前页推荐商品
     */
    private List<popularInfos> goods;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shang_cheng, container, false);
        ButterKnife.bind(this, view);
        // initView, setData and every request callback read activity, so it is set before the base
        // class call.
        activity = (MainActivity) getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    /**
     * Sets up the feed list and the three header lists; getEvent and the request callbacks use the
     * views and adapters created here, so this has to run before them.
     */
    @Override
    protected void initView() {
        swipeTargetMall = (RecyclerView) view.findViewById(R.id.swipe_target);
        mRefresh = (SwipeToLoadLayout) view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        swipeTargetMall.setNestedScrollingEnabled(false);
        swipeTargetMall.setHasFixedSize(true);
        swipeTargetMall.setItemAnimator(new DefaultItemAnimator());
        final GridLayoutManager manager = new GridLayoutManager(activity, 2);
        swipeTargetMall.setLayoutManager(manager);

        //Header
        header = LayoutInflater.from(activity).inflate(R.layout.fragment_shang_cheng_header, swipeTargetMall, false);
        ivScKorea = (ImageView) header.findViewById(R.id.iv_sc_korea);
        ivTokyo = (ImageView) header.findViewById(R.id.iv_tokyo);
        llScStadium = (RelativeLayout) header.findViewById(R.id.ll_sc_stadium);
        ivScRecommend = (ImageView) header.findViewById(R.id.iv_sc_recommend);
        ivScHotPlate = (ImageView) header.findViewById(R.id.iv_sc_hot_plate);
        ivScSpellGroup = (ImageView) header.findViewById(R.id.iv_sc_spell_group);
        rvSpellGroup = (RecyclerView) header.findViewById(R.id.rv_spell_group);
        ivScSweepGoods = (ImageView) header.findViewById(R.id.iv_sc_sweep_goods);
        ivScTimeBuy = (ImageView) header.findViewById(R.id.iv_sc_time_buy);
        rvListPrefecture = (RecyclerView) header.findViewById(R.id.rv_list_prefecture);
        rvListHotBrand = (RecyclerView) header.findViewById(R.id.rv_list_hot_brand);
        ivScKorea = (ImageView) header.findViewById(R.id.iv_sc_korea);
        ivTokyo = (ImageView) header.findViewById(R.id.iv_tokyo);

        // Giving the header to the goods adapter makes it scroll with the products; isHeader below
        // tells the grid which positions it fills.
        scAp = new ShangChengGoodsListAdapter(activity, header);
        swipeTargetMall.setAdapter(scAp);

        // 头部占满整行，商品每行两列
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // A header position spans both columns, 2 of 2, while each product takes 1, so
            // products pair up two per row under a full-width header.
            @Override
            public int getSpanSize(int position) {
                return scAp.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        //专区
        rvListPrefecture.setNestedScrollingEnabled(false);
        rvListPrefecture.setHasFixedSize(true);
        rvListPrefecture.setItemAnimator(new DefaultItemAnimator());
        zqAp = new PrefectureAdapter(activity);
        // This vertical linear manager serves the prefecture list.
        LinearLayoutManager zcManager = new LinearLayoutManager(activity);
        zcManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListPrefecture.setLayoutManager(zcManager);
        rvListPrefecture.setAdapter(zqAp);
        //专场推荐
        rvSpellGroup.setNestedScrollingEnabled(false);
        rvSpellGroup.setHasFixedSize(true);
        rvSpellGroup.setItemAnimator(new DefaultItemAnimator());
        // Three-column grid for the special-section list filled by getZhuangChangData.
        GridLayoutManager zcPtManager = new GridLayoutManager(activity, 3);
        rvSpellGroup.setLayoutManager(zcPtManager);
        zcAp = new SpecialAdapter(activity);
        rvSpellGroup.setAdapter(zcAp);
        //热销榜单
        rvListHotBrand.setNestedScrollingEnabled(false);
        rvListHotBrand.setHasFixedSize(true);
        rvListHotBrand.setItemAnimator(new DefaultItemAnimator());
        // Two-column grid for the hot brand list filled by getHotShangpingData.
        GridLayoutManager zcHtManager = new GridLayoutManager(activity, 2);
        rvListHotBrand.setLayoutManager(zcHtManager);
        hotAp = new HotBrandAdapter(activity);
        rvListHotBrand.setAdapter(hotAp);
    }

    /**
     * Requests page pageNo of recommended goods, ten per page, and appends the result to
     * goodsList; used by the first load, onRefresh and onLoadMore.
     */
    private void getGoodsData() {
        HttpParams params = new HttpParams();
        params.put("pageSize", "10");
        params.put("pageNo", String.valueOf(pageNo));
        HttpUtils.post("https://m.mall.example:8081/api/home/popularRecoment", TAG, params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(final JSONObject result, String code, String message) {
                if ((result.toString()) != null) {
                    // Gson parsing runs on a new thread and the Observer methods run on the main
                    // thread, so adapter and view work stays on the UI thread; an exception thrown
                    // while parsing arrives in onError instead of onCompleted.
                    Observable.create(new Observable.OnSubscribe<List<popularInfos>>() {
                        @Override
                        public void call(Subscriber<? super List<popularInfos>> subscriber) {
                            // The parsed page is kept in the goods field so onCompleted can read
                            // it; onNext is left empty.
                            goods = new Gson().fromJson(result.optString("popularRecomentList"), new TypeToken<List<popularInfos>>() {
                            }.getType());
                            subscriber.onNext(goods);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<popularInfos>>() {
                                @Override
                                public void onCompleted() {
                                    onCompleteRefresh();
                                    // totalPage is taken from each successful response, and
                                    // onLoadMore compares pageNo against it.
                                    totalPage = result.optInt("totalPage");
                                    if (goods != null && goods.size() > 0) {
                                        goodsList.addAll(goods);
                                        // The adapter is given the whole accumulated goodsList,
                                        // not only the page just parsed.
                                        scAp.addAll(goodsList);
                                    }
                                    // The listener is set again after every page, replacing the
                                    // previous one; it reads goodsList at click time, so it sees
                                    // the list as it is when tapped.
                                    scAp.setOnItemClickListener(new OnItemClick() {
                                        @Override
                                        public void onItemClick(final View view, final int position) {
                                            // 点击后禁用一秒，防止重复点击
                                            view.setEnabled(false);
                                            view.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    view.setEnabled(true);
                                                    Intent intent = new Intent(activity, GoodsDetailActivity.class);
                                                    // Subtracting one turns the adapter position into a
                                                    // goodsList index, with the header counted as the
                                                    // first adapter row: tapping position 3 opens
                                                    // goodsList.get(2).
                                                    intent.putExtra(GoodsDetailActivity.GOODS_ID, goodsList.get(position - 1).getGoodsId());
                                                    intent.putExtra("type", "0");
                                                    intent.putExtra("targetId", "");//点击时活动id，传入空
                                                    activity.startActivity(intent);
                                                }
                                            }, 1000);

                                        }
                                    });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A parse failure stops the swipe indicator and shows a toast;
                                    // pageNo keeps the value it was advanced to.
                                    onCompleteRefresh();
                                    Tool.showTextToast(activity, "加载失败");
                                }

                                @Override
                                public void onNext(List<popularInfos> popularInfoses) {

                                }
                            });
                } else {
                    showNoData("");
                }
                // Runs right after subscribing, while the background parse may still be going, so
                // the loading status clears before the list is filled.
                removeStatus();
            }

            @Override
            public void onError(String code, String message) {
                removeStatus();
                onCompleteRefresh();
                // On a failed load-more, pageNo is stepped back so the next pull requests the same
                // page: failing on page 3 resets it to 2, and the next onLoadMore asks for 3
                // again.
                if (!isRefresh) pageNo--;
                Tool.showTextToast(activity, message);
            }
        });

    }

    /****************************************
     *                 头部数据
     *****************************************/
    private void getDataHeads() {
        // One POST with no parameters returns all header content: the special and prefecture
        // lists, the group-buy banner, the hot brand list and four banner image URLs.
        HttpUtils.post("https://m.mall.example:8081/api/home/mallBanner", TAG, null, new HttpCallBack(activity) {
            @Override
            public void onSucceed(final JSONObject result, String code, String message) {
                if ((result.toString()) != null) {
                    // The special and prefecture steps only use optString; a JSONException can
                    // come from reading firstMallbanner, and then the hot brand list and the four
                    // images after it are skipped.
                    try {
                        //专场
                        getZhuangChangData(result);
                        //专区
                        getZhuangQuData(result);
                        //拼团广告
                        if (result.has("firstMallbanner") && !result.getString("firstMallbanner").equals("{}")) {
                            // The banner is parsed only when the key exists and its text is not an
                            // empty JSON object; otherwise ivScSpellGroup keeps the listener set
                            // in getEvent.
                            final firstMallbanner fb = new Gson().fromJson(result.getString("firstMallbanner"), firstMallbanner.class);
                            GlideHelper.showImageNoError(activity, fb.getImgUrl(), ivScSpellGroup);
                            //拼团详情
                            ivScSpellGroup.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    // This listener replaces the fragment-wide one from getEvent,
                                    // because a view holds one click listener; disabling for a
                                    // second blocks repeated taps.
                                    view.setEnabled(false);
                                    view.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            view.setEnabled(true);
                                            // The jump type must be numeric text, since
                                            // Integer.valueOf throws on anything else; values
                                            // other than 1 to 6 fall to default and do nothing.
                                            int types = Integer.valueOf(fb.getBannerJumpType().toString());
                                            switch (types) {
                                                case 1:
                                                    // Type 1 treats jumpUrl as a goods id and opens the
                                                    // goods detail screen with an empty activity id.
                                                    Intent intentcp = new Intent(activity, GoodsDetailActivity.class);
                                                    intentcp.putExtra(GoodsDetailActivity.GOODS_ID, fb.getJumpUrl());
                                                    intentcp.putExtra("type", "0");
                                                    intentcp.putExtra("targetId", "");//点击时活动id，传入空
                                                    activity.startActivity(intentcp);
                                                    break;
                                                case 2:
                                                    // Type 2 passes jumpUrl as goodsId with type 7 to
                                                    // the clinic detail screen.
                                                    Intent intent = new Intent(activity, BeautyClinicDetailTextActivity.class);//本地跳转
                                                    intent.putExtra("goodsId", fb.getJumpUrl());
                                                    intent.putExtra("type", "7");
                                                    activity.startActivity(intent);
                                                    break;

                                                case 3:
                                                    // Type 3 adds Tool.isFastDoubleClick on top of the
                                                    // one-second disable before opening the post whose
                                                    // id is jumpUrl.
                                                    if (!Tool.isFastDoubleClick()) {
                                                        Intent intentwz = new Intent(activity, PostDetailsNewActivity.class);
                                                        intentwz.putExtra("commentId", fb.getJumpUrl());
                                                        activity.startActivity(intentwz);
                                                    }
                                                    break;
                                                case 4:
                                                    // Types 4 and 6 both open jumpUrl in the web view
                                                    // under the same title.
                                                    Intent intentH5 = new Intent(activity, WebviewActivity.class);
                                                    intentH5.putExtra("title", "美商城");
                                                    intentH5.putExtra("url", fb.getJumpUrl());
                                                    activity.startActivity(intentH5);
                                                    break;
                                                case 5:
                                                    // Type 5 opens the hot shopping list with
                                                    // countryType 4 and the banner's ids; contentId
                                                    // carries the literal text type.
                                                    Intent intentBk = new Intent(activity, HotShoppingHomeActivity.class);
                                                    intentBk.putExtra("countryType", "4");
                                                    intentBk.putExtra("bannerId", fb.getBannerId());
                                                    intentBk.putExtra("contentId", "type");
                                                    intentBk.putExtra("bannerImgId", fb.getBannerImgId());
                                                    activity.startActivity(intentBk);
                                                    break;
                                                case 6:
                                                    Intent intentbj = new Intent(activity, WebviewActivity.class);
                                                    intentbj.putExtra("title", "美商城");
                                                    intentbj.putExtra("url", fb.getJumpUrl());
                                                    activity.startActivity(intentbj);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }, 1000);
                                }
                            });
                        }
                        //热销榜
                        getHotShangpingData(result);
                        //商品推荐
                        GlideHelper.showImageNoError(activity, result.optString("MXTJ"), ivScRecommend);
                        //热销榜单
                        GlideHelper.showImageNoError(activity, result.optString("YZRX"), ivScHotPlate);
                        //拼团商品
                        GlideHelper.showImageNoError(activity, result.optString("PTSH"), ivScSweepGoods);
                        //限时购
                        GlideHelper.showImageNoError(activity, result.optString("XSG"), ivScTimeBuy);
                    } catch (JSONException e) {
                        // The error is only printed; removeStatus below still runs because it sits
                        // outside the try.
                        e.printStackTrace();
                    }
                }
                removeStatus();
            }

            @Override
            public void onError(String code, String message) {
                // Unlike the goods request, a header failure touches neither the swipe indicator
                // nor pageNo.
                removeStatus();
                Tool.showTextToast(activity, message);
            }
        });
    }

    /************************************
     *                       专场
     ***********************************/
    private void getZhuangChangData(final JSONObject result) {
        // Parses goodsClassRecommendMap off the main thread and fills zcAp on it; getDataHeads
        // starts this and moves on without waiting.
        Observable.create(new Observable.OnSubscribe<List<SpecialInfos>>() {
            @Override
            public void call(Subscriber<? super List<SpecialInfos>> subscriber) {
                zcListInfos = new Gson().fromJson(result.optString("goodsClassRecommendMap"), new TypeToken<List<SpecialInfos>>() {
                }.getType());
                subscriber.onNext(zcListInfos);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SpecialInfos>>() {
                    @Override
                    public void onCompleted() {
                        // zcAp is emptied before new data goes in; zcList is appended to and then
                        // handed over whole.
                        zcAp.clearData();
                        // The key test comes first so size() is only reached when the response had
                        // text for the key; a parse failure goes to the empty onError and skips
                        // this method, leaving the adapter as it was.
                        if (!result.optString("goodsClassRecommendMap").equals("") && zcListInfos.size() > 0 && zcListInfos.toString() != null) {
                            zcList.addAll(zcListInfos);
                            zcAp.addData(zcList);
                        }
                        zcAp.setOnItemClickListener(new OnItemClick() {
                            @Override
                            public void onItemClick(final View view, final int position) {//详情
                                view.setEnabled(false);
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.setEnabled(true);
                                        //美商城
                                        Intent intent = new Intent(getActivity(), ShoppingHomeActivity.class);
                                        intent.putExtra("brandId", "");
                                        intent.putExtra("countryType", "1");
                                        intent.putExtra("gcId", zcList.get(position).getGcId());
                                        startActivity(intent);
                                    }
                                }, 1000);

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<SpecialInfos> specialInfoses) {

                    }
                });
    }

    /************************************
     *                       专区
     ***********************************/
    private void getZhuangQuData(final JSONObject result) {
        // Same parse-then-fill pattern for the prefecture list under goodsBaseList; no click
        // listener is installed here.
        Observable.create(new Observable.OnSubscribe<List<PrefectureInfos>>() {
            @Override
            public void call(Subscriber<? super List<PrefectureInfos>> subscriber) {
                plist = new Gson().fromJson(result.optString("goodsBaseList"), new TypeToken<List<PrefectureInfos>>() {
                }.getType());
                subscriber.onNext(plist);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PrefectureInfos>>() {
                    @Override
                    public void onCompleted() {
                        zqAp.clearData();
                        // plist goes to the adapter directly, with no accumulating copy as the
                        // special list has.
                        if (!result.optString("goodsBaseList").equals("") && plist.size() > 0 && plist.toString() != null) {
                            zqAp.addData(plist);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<PrefectureInfos> prefectureInfoses) {

                    }
                });
    }

    /************************************
     *                       热销榜
     ***********************************/
    private void getHotShangpingData(final JSONObject result) {
        // Parses branTop1List into hotList and fills hotAp; called after the banner handling in
        // getDataHeads, so it does not run if that part throws.
        Observable.create(new Observable.OnSubscribe<List<HotBrandInfos>>() {
            @Override
            public void call(Subscriber<? super List<HotBrandInfos>> subscriber) {
                hotList = new Gson().fromJson(result.optString("branTop1List"), new TypeToken<List<HotBrandInfos>>() {
                }.getType());
                subscriber.onNext(hotList);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<HotBrandInfos>>() {
                    @Override
                    public void onCompleted() {
                        hotAp.clearData();
                        if (!result.optString("branTop1List").equals("") && hotList.size() > 0 && hotList.toString() != null) {
                            hotAp.addData(hotList);
                        }
                        hotAp.setOnItemClickListener(new OnItemClick() {
                            @Override
                            public void onItemClick(final View view, final int position) {//详情
                                view.setEnabled(false);
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.setEnabled(true);
                                        Intent intent = new Intent(activity, ShoppingHomeActivity.class);
                                        intent.putExtra("countryType", "1");
                                        // hotList is read at click time, so after a newer header
                                        // response a position maps into the newest list.
                                        intent.putExtra("brandId", hotList.get(position).getBrandId());
                                        intent.putExtra("gcId", "");
                                        startActivity(intent);
                                    }
                                }, 1000);

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<HotBrandInfos> hotBrandInfoses) {

                    }
                });
    }

    /**
     * 更新完成
     */
    private void onCompleteRefresh() {
        // mRefresh is assigned in initView; the check covers a call before that.
        if (mRefresh != null) {
            // isRefresh picks which indicator to stop: the top one after a refresh, the bottom one
            // after a load-more.
            if (isRefresh) {
                mRefresh.setRefreshing(false);
            } else {
                mRefresh.setLoadingMore(false);
            }
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // pageNo advances before the check: with totalPage 3 and pageNo 3 it becomes 4, over the
        // limit, so no request is sent and it stays advanced until onRefresh resets it to 1.
        isRefresh = false;
        pageNo++;
        if (pageNo > totalPage) {
            mRefresh.setLoadingMore(false);
            AbToastUtil.showToast(activity, "已无更多数据");

        } else {
            getGoodsData();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Resets paging and empties both the adapter and goodsList before fetching page 1, so the
        // new page is not appended after old items; the header content is not reloaded.
        isRefresh = true;
        pageNo = 1;
        scAp.clear();
        goodsList.clear();
        getGoodsData();
    }

    @Override
    protected void setData() {
        // getEvent uses header views created in initView, and it is called before getDataHeads so
        // the banner handler can later replace the generic listener on ivScSpellGroup.
        showLoading();
        getEvent();
        getDataHeads();
        getGoodsData();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(final View v) {
        // Shared handler for the header images; each tap disables the view for one second and
        // dispatches on its id only when the delay ends.
        v.setEnabled(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
                switch (v.getId()) {
                    case R.id.iv_sc_korea://韩国馆
                        Intent hintent = new Intent(activity, SouthKoreanPavilionActivity.class);
                        // Both pavilion entries open the same screen and differ only in their
                        // extras: country id 2 or 3, code and title.
                        hintent.putExtra("countryId", "2");
                        hintent.putExtra("reCommend", "KOR");
                        hintent.putExtra("countryName", "韩国馆");
                        startActivity(hintent);
                        break;
                    case R.id.iv_tokyo://日本馆
                        Intent rintent = new Intent(activity, SouthKoreanPavilionActivity.class);
                        rintent.putExtra("countryId", "3");
                        rintent.putExtra("reCommend", "JPAN");
                        rintent.putExtra("countryName", "日本馆");
                        startActivity(rintent);
                        break;
                    case R.id.iv_sc_recommend://明星推荐
                        Intent recommendInt = new Intent(activity, NewProductDeliveryActivity.class);
                        recommendInt.putExtra("HotName", "明星推荐");
                        // Both list entries open NewProductDeliveryActivity and differ only by
                        // title and reCommendId, 2 or 8.
                        recommendInt.putExtra("reCommendId", "2");
                        startActivity(recommendInt);
                        break;
                    case R.id.iv_sc_hot_plate://一周热销榜
                        Intent hottent = new Intent(activity, NewProductDeliveryActivity.class);
                        hottent.putExtra("HotName", "一周热销榜");
                        hottent.putExtra("reCommendId", "8");
                        startActivity(hottent);
                        break;
                    case R.id.iv_sc_sweep_goods://拼团商品
                        Intent intentServers = new Intent(activity, JoinTogetherMainActivity.class);
                        startActivity(intentServers);
                        break;
                    case R.id.iv_sc_time_buy:
                        Intent intent = new Intent(activity, TimelimitBuyTwoActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        }, 1000);
    }

    private void getEvent() {
        // ivScSpellGroup is registered here as well; getDataHeads replaces its listener with the
        // banner handler when banner data is present.
        ivScKorea.setOnClickListener(this);
        ivTokyo.setOnClickListener(this);
        ivScRecommend.setOnClickListener(this);
        ivScHotPlate.setOnClickListener(this);
        ivScSpellGroup.setOnClickListener(this);
        ivScSweepGoods.setOnClickListener(this);
        ivScTimeBuy.setOnClickListener(this);
    }
}
