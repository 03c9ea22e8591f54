/*
 * Shows a country pavilion screen: a header with a featured product, a horizontal category strip
 * and a recommendation list, above a two-column, pageable goods grid. initTitle reads the
 * countryId, reCommend and countryName extras, and these must be set before setData starts the
 * three POST requests. The index call fills the header and the category adapter, the
 * recommendation call fills the nested list, and the goods call appends pages into psList and the
 * grid adapter. Refresh, load-more, the sort popup and the request callbacks all share the paging
 * state (pageNo, totalPage, isRefresh, priceSort). Item taps disable the tapped view for one
 * second and then open a detail or shopping screen.
 */
package com.syronix.activity.homes.pavilion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.activity.moments.PostDetailsActivity;
import com.syronix.adapter.home.pavilion.CosmeticsCategoryAdapter;
import com.syronix.adapter.home.pavilion.PavilionSortAdapter;
import com.syronix.adapter.home.pavilion.PopupListAdapter;
import com.syronix.adapter.home.pavilion.RecommendationAdapter;
import com.syronix.entity.account.ShardLike;
import com.syronix.entity.home.CosmeticInfo;
import com.syronix.entity.home.PavilionSortInfo;
import com.syronix.entity.home.RecommendationInfos;
import com.syronix.entity.home.TypeArrays;
import com.syronix.entity.shopping.result.BannerLists;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.shardApi.ShareContentCustomize;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.util.AnimUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 韩国馆, 日本馆
 */

public class SouthKoreanPavilionActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Used as the request tag on every HttpUtils.post call in this class.
     */
    private static final String TAG = SouthKoreanPavilionActivity.class.getSimpleName();
    public static String TEST_IMAGE;
    @Bind(R.id.iv_to_top_sv)
    ImageView ivToTopSv;
    @Bind(R.id.tv_title_sc)
    TitleView tvTitleSc;
    private View header;
    /**
     * 1-based page of the goods list to fetch next. It is reset to 1 on refresh and on a new sort,
     * incremented by onLoadMore, and decremented again if that load fails.
     */
    private int pageNo = 1;
    /**
     * Page count from the last goods response. It stays 0 until the first response arrives, so a
     * load-more before then (pageNo 1 to 2, with totalPage 0) only shows the no-more-data toast.
     */
    private int totalPage = 0;
    /**
     * Tells onCompleteRefresh which indicator to stop, and tells the error path whether to undo
     * the page increment: true for pull-to-refresh, false for load-more.
     */
    private boolean isRefresh = true;
    SwipeToLoadLayout mRefresh;
    RecyclerView ryGoodsList;
    ImageView ivHgTopImg;
    RecyclerView rvCosmeticsCategoryList;
    ImageView ivShowProduct;
    TextView tvSkName;
    TextView tvSkContent;
    TextView tvSkNewPrice;
    TextView tvSkDetails;
    TextView tvSkIntroduce;
    RecyclerView rvSkRecommendationList;
    TextView tvDeadline;
    ImageView ivDeadlineDowm;
    LinearLayout llDeadlines;
    private PavilionSortAdapter pxAp;
    private CosmeticsCategoryAdapter pipAp;
    private RecommendationAdapter jpAp;
    private List<CosmeticInfo> CosmetiInfo;
    private List<RecommendationInfos> rdList;
    private DetailBroadCast broadCast;
    private RelativeLayout rl_show_product;
    private List<BannerLists> bannerList;
    private String storeId;
    /**
     * Every goods item loaded so far across pages, in display order. Grid click positions are
     * mapped back into this list.
     */
    private List<PavilionSortInfo> psList = new ArrayList<>();
    /**
     * Sort key sent as priceSort: "" for default, or "asc" / "desc" from the popup. It is kept
     * across refresh and paging.
     */
    private String priceSort = "";
    private ShardLike mShardLike;
    private String titlebb;

    //for sort
    public RelativeLayout popView;
    private ListView lvPopup;
    /**
     * The three sort choices. They are rebuilt each time the popup opens and emptied after a pick.
     */
    private List<TypeArrays> typeArrays = new ArrayList<>();
    private String flag = "";
    private String time = "";
    private int typeIndex = 0;
    /**
     * Passed to ShoppingHomeActivity on category taps. The index response sets it to "2" or "3"
     * depending on countryId.
     */
    private String countryType = "1";
    private PopupListAdapter pListAdapter;
    private PopupWindow popupWindow;
    /**
     * Featured goods id from the index response. The header product click sends it together with
     * targetId.
     */
    private String goodsId;
    private String countryId;
    private String reCommend;
    private String countryName;
    /**
     * Holds mustId from the index response and stays empty until that response arrives.
     */
    private String targetId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and view binding are set up before super.onCreate, so tvTitleSc and
        // ivToTopSv are already assigned when the base class's startup runs.
        setContentView(R.layout.activity_south_korean_pavilion);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // The receiver stays registered for the whole activity lifetime and is removed in
        // onDestroy.
        registerBroadCast();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if registration created the receiver, then clears the bound fields
        // through the view binder's unbind.
        super.onDestroy();
        if (broadCast != null) {
            unregisterReceiver(broadCast);
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void initTitle() {
        // These extras feed every request: countryId goes to the index and goods calls, reCommend
        // to the recommendation call, and countryName becomes the title.
        if (getIntent() != null) {
            countryId = getIntent().getStringExtra("countryId");
            reCommend = getIntent().getStringExtra("reCommend");
            countryName = getIntent().getStringExtra("countryName");
        }

        tvTitleSc.setTitle(countryName);
        tvTitleSc.setLeftImageButton(R.mipmap.back);
        tvTitleSc.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private String content;
    private String linkUrl;
    private String imagPath;
    private static final String FILE_NAME = "/share_pic.jpg";

    /**
     * Builds a one-key share of the current content and link, using a fallback image when no image
     * path is set. The Wechat platforms also get the link as the share URL.
     */
    private void showShare(boolean silent, String platform) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("商品分享");
        // When the Sina Weibo name constant equals "SinaWeibo", the link is appended both to the
        // share text and to content itself. The customize callback built below therefore also
        // receives the text with the link.
        if (SinaWeibo.NAME.equals("SinaWeibo")) {
            oks.setText(content + " " + linkUrl);
            content = content + " " + linkUrl;
        } else {
            oks.setText(content);
        }

        oks.setTitleUrl(linkUrl);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // A null or empty path falls back to the post details screen's TEST_IMAGE, set as a local
        // image path rather than an image URL.
        if (imagPath == null || imagPath.length() == 0) {
            oks.setImagePath(PostDetailsActivity.TEST_IMAGE);
        } else {
            oks.setImageUrl(imagPath);
        }
        if (platform != null) {
            oks.setPlatform(platform);
        }

        // 微信分享时设置链接
        if (platform.equals(Wechat.NAME) ||
                platform.equals(WechatMoments.NAME)) {

            oks.setUrl(linkUrl);
        }

        // 设置自定义的外部回调
        oks.setShareContentCustomizeCallback(new ShareContentCustomize(content, imagPath, linkUrl, "商品分享"));
        oks.show(activity);
    }

    @Override
    protected void initView() {
        // This activity handles both the pull-to-refresh and the load-more gestures of the swipe
        // layout.
        mRefresh = (SwipeToLoadLayout) findViewById(R.id.refresh);
        ryGoodsList = (RecyclerView) findViewById(R.id.swipe_target);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        initGoodsHotRecyclerView();
    }

    /**
     * Builds the two-column goods grid with the inflated header handed to its adapter. It also
     * wires the header's widgets and its two nested lists.
     */
    private void initGoodsHotRecyclerView() {
        ryGoodsList.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(SouthKoreanPavilionActivity.this, 2);
        ryGoodsList.setLayoutManager(manager);
        // Inflated against the grid with attachToRoot false, so layout params come from the
        // RecyclerView while the adapter decides where the header appears.
        header = LayoutInflater.from(activity).inflate(R.layout.layout_south_korean_pavilion_header, ryGoodsList, false);
        ivHgTopImg = (ImageView) header.findViewById(R.id.iv_hg_top_img);
        rvCosmeticsCategoryList = (RecyclerView) header.findViewById(R.id.rv_cosmetics_category_list);
        ivShowProduct = (ImageView) header.findViewById(R.id.iv_show_product);
        tvSkName = (TextView) header.findViewById(R.id.tv_sk_name);
        tvSkContent = (TextView) header.findViewById(R.id.tv_sk_content);
        tvSkNewPrice = (TextView) header.findViewById(R.id.tv_sk_new_price);
        tvSkDetails = (TextView) header.findViewById(R.id.tv_sk_details);
        tvSkIntroduce = (TextView) header.findViewById(R.id.tv_sk_introduce);
        rvSkRecommendationList = (RecyclerView) header.findViewById(R.id.rv_sk_recommendation_list);
        rl_show_product = (RelativeLayout) header.findViewById(R.id.rl_show_products);
        rl_show_product.setOnClickListener(this);
        // Underlines the details text; anti-aliasing smooths the drawn glyphs.
        tvSkDetails.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSkDetails.getPaint().setAntiAlias(true);
        tvDeadline = (TextView) header.findViewById(R.id.tv_deadline);
        ivDeadlineDowm = (ImageView) header.findViewById(R.id.iv_deadline_dowm);
        llDeadlines = (LinearLayout) header.findViewById(R.id.ll_deadlines);
        llDeadlines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast second tap is ignored so only one popup is built per tap, and the arrow
                // switches to its open image as the popup appears.
                if (!Tool.isFastDoubleClick()) {
                    getPopwinds(v);
                    initUps();
                }
            }
        });

        // The back-to-top button starts hidden; the scroll listener below fades it in or out.
        ivToTopSv.setVisibility(View.GONE);
        ryGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The GridLayoutManager set above is a LinearLayoutManager subclass, so this cast
                // holds.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                // When position 0 is fully visible the list is at the top and the button fades
                // out, as it also does for NO_POSITION (-1). Any later first complete item, for
                // example 4, fades it in.
                if (firstVisibleItem > 0) {
                    AnimUtil.viewAlphaIn(ivToTopSv);
                } else {
                    AnimUtil.viewAlphaOut(ivToTopSv);
                }
            }
        });
        ivToTopSv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to adapter position 0, the top of the grid.
                ryGoodsList.smoothScrollToPosition(0);
            }
        });
        //排序
        pxAp = new PavilionSortAdapter(activity, header);
        ryGoodsList.setAdapter(pxAp);
        // Header positions take the full span of 2 so the header sits alone on its row. Every
        // goods item takes 1, giving two per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return pxAp.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        //化妆品品类Adapter
        LinearLayoutManager pipManager = new LinearLayoutManager(activity);
        pipManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCosmeticsCategoryList.setLayoutManager(pipManager);
        // The category and recommendation adapters start empty and are filled by their own
        // requests in setData.
        pipAp = new CosmeticsCategoryAdapter(activity);
        rvCosmeticsCategoryList.setAdapter(pipAp);
        //去店购买
        LinearLayoutManager jpManager = new LinearLayoutManager(activity);
        jpManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSkRecommendationList.setLayoutManager(jpManager);
        jpAp = new RecommendationAdapter(getSupportFragmentManager(), activity);
        rvSkRecommendationList.setAdapter(jpAp);
    }

    @Override
    protected void setData() {
        // One loading view covers the three requests started here. Each callback calls
        // status.removeView, so whichever reaches it first hides the view, whatever the others'
        // outcome.
        status.showLoading();
        getProductCategoryData();
        getRecommendationData();
        // Uses the current priceSort, which is "" on the first load.
        getGoodsData(priceSort);
    }

    private String CommentId;

    //国家馆信息及品类
    private void getProductCategoryData() {
        HttpParams params = new HttpParams();
        params.put("countryId", countryId);
        // The index response supplies the header's featured goods fields, goodsId, mustId (stored
        // as targetId), storeId and the gcList category array.
        HttpUtils.post("https://api.shop.example:8081/api/overseas/api/index", TAG, params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (result.toString() != null) {
                    titlebb = result.optString("title");
                    tvSkName.setText(titlebb);
                    tvSkContent.setText(result.optString("goodsName"));
                    goodsId = result.optString("goodsId");
                    targetId = result.optString("mustId");
                    GlideHelper.showImageNoError(activity, result.optString("goodsImage"), ivShowProduct);
                    tvSkNewPrice.setText("¥" + result.optString("sellerPrice"));
                    tvSkIntroduce.setText(result.optString("goodsDescription"));
                    storeId = result.optString("storeId");
                    result.optString("imgUrl");
                    result.optString("jumpUrl");
                    result.optString("isJump");
                    result.optString("bannerJumpType");
                    // countryId "2" picks one header image and countryType "2"; any other id picks
                    // the other image and "3".
                    if (countryId.equals("2")) {
                        ivHgTopImg.setBackgroundResource(R.mipmap.mykoreas);
                        countryType = "2";
                    } else {
                        ivHgTopImg.setBackgroundResource(R.mipmap.mytokyos);
                        countryType = "3";
                    }
                    try {
                        pipAp.clearData();
                        // getString throws JSONException when gcList is missing. That skips the
                        // listener setup and the status.removeView below.
                        CosmetiInfo = new Gson().fromJson(result.getString("gcList"), new TypeToken<List<CosmeticInfo>>() {
                        }.getType());
                        if (CosmetiInfo.size() > 0) {
                            pipAp.addData(CosmetiInfo);
                        }
                        // A new listener replaces the old one on each response. It reads
                        // CosmetiInfo, so taps always use the latest category list.
                        pipAp.setOnItemClickListener(new OnItemClick() {
                            @Override
                            public void onItemClick(final View view, int position) {
                                // The view stays disabled for 1000 ms and the screen opens only
                                // when the delay ends, so repeated taps in that second do nothing.
                                view.setEnabled(false);
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.setEnabled(true);
                                        Intent intent = new Intent(activity, ShoppingHomeActivity.class);
                                        intent.putExtra("brandId", "");
                                        intent.putExtra("countryType", countryType);
                                        intent.putExtra("gcId", CosmetiInfo.get(position).getGcId());
                                        startActivity(intent);
                                    }
                                }, 1000);
                            }
                        });
                        status.removeView();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                // Errors also remove the shared loading view and show the server message as a
                // toast.
                status.removeView();
                Tool.showTextToast(activity, message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the header product area is handled here. It opens the featured goods with type "3"
        // and the mustId from the index call, while list taps send type "0" and an empty targetId.
        if (!Tool.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.rl_show_products:
                    Intent intent = new Intent(activity, GoodsDetailActivity.class);
                    //韩国馆接口商品id
                    intent.putExtra(GoodsDetailActivity.GOODS_ID, goodsId);
                    intent.putExtra("type", "3");
                    intent.putExtra("targetId", targetId);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    private int pos;

    //去店购买
    private void getRecommendationData() {
        HttpParams params = new HttpParams();
        params.put("reCommend", reCommend);
        // Always asks for the first page; this list is not paged.
        params.put("pageNo", "1");
        HttpUtils.post("https://api.shop.example:8081/api/sign/api/recommendation", TAG, params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (result.toString() != null) {
                    try {
                        jpAp.clearData();
                        // Parses the pointList array. A JSONException skips the listener setup and
                        // the removal of the loading view.
                        rdList = new Gson().fromJson(result.getString("pointList"), new TypeToken<List<RecommendationInfos>>() {
                        }.getType());
                        if (rdList.size() > 0) {
                            jpAp.addData(rdList);
                        }
                        jpAp.setOnItemClickListener(new OnItemClick() {
                            @Override
                            public void onItemClick(final View view, int position) {
                                view.setEnabled(false);
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.setEnabled(true);
                                        Intent intent = new Intent(activity, GoodsDetailActivity.class);
                                        intent.putExtra(GoodsDetailActivity.GOODS_ID, rdList.get(position).getGoodsId());
                                        intent.putExtra("type", "0");
                                        intent.putExtra("targetId", "");
                                        startActivity(intent);
                                    }
                                }, 1000);
                            }
                        });
                        status.removeView();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                status.removeView();
                Tool.showTextToast(activity, message);
            }
        });
    }

    /**
     * Stops whichever indicator the current request started, chosen by isRefresh. The null check
     * covers a callback arriving before initView has set mRefresh.
     */
    private void onCompleteRefresh() {
        if (mRefresh != null) {
            if (isRefresh) {
                mRefresh.setRefreshing(false);
            } else {
                mRefresh.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the check. With totalPage 3 and pageNo 3, pageNo becomes 4,
        // exceeds 3, and the indicator is stopped with a no-more-data toast instead of a request.
        isRefresh = false;
        pageNo++;
        if (pageNo > totalPage) {
            mRefresh.setLoadingMore(false);
            AbToastUtil.showToast(activity, "已无更多数据");
        } else {
            getGoodsData(priceSort);
        }
    }

    @Override
    public void onRefresh() {
        // Drops all loaded pages so the page-1 response rebuilds the grid, keeping the chosen
        // sort.
        isRefresh = true;
        pageNo = 1;
        psList.clear();
        pxAp.clear();
        getGoodsData(priceSort);
    }

    //排序数据
    private void getGoodsData(String priceSort) {
        HttpParams params = new HttpParams();
        // pageNo is read when the request is built, so callers must set it before calling.
        params.put("pageNo", String.valueOf(pageNo));
        params.put("countryId", countryId);
        params.put("priceSort", priceSort);
        HttpUtils.post("https://api.shop.example:8081/api/overseas/api/goodsList", TAG, params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The indicator is stopped before parsing, so it ends even if parsing throws.
                onCompleteRefresh();
                if (result.toString() != null) {
                    try {
                        // optInt gives 0 when totalPage is absent, which makes the next load-more
                        // report no more data.
                        totalPage = result.optInt("totalPage");
                        List<PavilionSortInfo> pList = new Gson().fromJson(result.getString("goodsList"), new TypeToken<List<PavilionSortInfo>>() {
                        }.getType());
                        if (pList.size() > 0) {
                            // psList keeps every page in order, so its indexes follow the grid's
                            // goods positions.
                            psList.addAll(pList);
                            pxAp.addAll(psList);
                        }
                        pxAp.notifyDataSetChanged();
                        pxAp.setOnItemClickListener(new OnItemClick() {
                            @Override
                            public void onItemClick(final View view, int position) {
                                view.setEnabled(false);
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.setEnabled(true);
                                        Intent intent = new Intent(activity, GoodsDetailActivity.class);
                                        // The grid's positions count the header ahead of the
                                        // goods, so position - 1 indexes psList. For example, the
                                        // first goods cell at position 1 maps to psList.get(0).
                                        intent.putExtra(GoodsDetailActivity.GOODS_ID, psList.get(position - 1).getGoodsId());
                                        intent.putExtra("type", "0");
                                        intent.putExtra("targetId", "");
                                        startActivity(intent);
                                    }
                                }, 1000);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                status.removeView();
            }

            @Override
            public void onError(String code, String message) {
                onCompleteRefresh();
                // Only a failed load-more rolls pageNo back, so the same page is requested next
                // time; a refresh stays on page 1.
                if (!isRefresh) {
                    pageNo--;
                }
                status.removeView();
                Tool.showTextToast(context, message);
            }
        });
    }

    //接收下单反馈，用于刷新页面
    private void registerBroadCast() {
        broadCast = new DetailBroadCast();
        IntentFilter intentFilter = new IntentFilter(GlobalType.ORDER_DETAIL_OPERATION);
        registerReceiver(broadCast, intentFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * An inner receiver so it can reach mRefresh. It is registered in onCreate and unregistered in
     * onDestroy.
     */
    private class DetailBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switches the swipe layout into its refreshing state whenever the order-operation
            // broadcast arrives; mRefresh must already be set by initView.
            mRefresh.setRefreshing(true);
        }
    }

    /**
     * Builds a fresh sort popup below the given view on each call. Each choice pairs a priceSort
     * key with its label.
     */
    private void getPopwinds(View view) {
        typeArrays.clear();
        TypeArrays type10 = new TypeArrays("", "默认排序");
        TypeArrays type11 = new TypeArrays("asc", "价格从低到高");
        TypeArrays type12 = new TypeArrays("desc", "价格从高到低");
        typeArrays.add(type10);
        typeArrays.add(type11);
        typeArrays.add(type12);

        View popupWindow_view = getLayoutInflater().inflate(R.layout.pw_dialog_sorts, null,
                false);
        popView= (RelativeLayout) popupWindow_view.findViewById(R.id.pop_view);
        lvPopup = (ListView) popupWindow_view.findViewById(R.id.lv_popup);
        // 创建PopupWindow实例,-1宽度为matchparent
        popupWindow = new PopupWindow(popupWindow_view, -1, -2, true);
        pListAdapter = new PopupListAdapter(activity);
        lvPopup.setAdapter(pListAdapter);
        pListAdapter.addData(typeArrays);
        lvPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a choice shows its label, resets paging to page 1 with an empty list,
                // and reloads with its key. For example, the second entry sends priceSort "asc".
                TypeArrays ts = typeArrays.get(position);
                tvDeadline.setText(ts.getValue());
                tvDeadline.setTextColor(ContextCompat.getColor(context, R.color.black_3));
                pxAp.notifyDataSetChanged();
                psList.clear();
                pxAp.clear();
                pageNo = 1;
                priceSort = ts.getKey();
                getGoodsData(priceSort);

                // Cleared after use because the next opening rebuilds the list.
                typeArrays.clear();
                popupWindow.dismiss();
                initDowns();
            }
        });
        // Anchored directly below the tapped sort row.
        popupWindow.showAsDropDown(view);
    }

    /**
     * Sets the sort arrow to its closed image after a pick and refreshes the popup list.
     */
    private void initDowns() {
        ivDeadlineDowm.setImageResource(R.mipmap.unfold);
        pListAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the sort arrow to its open image when the popup is shown.
     */
    private void initUps() {
        ivDeadlineDowm.setImageResource(R.mipmap.unfold2);
        pListAdapter.notifyDataSetChanged();
    }
}
