/*
 * Shows one product's detail page inside GoodsDetailActivity. The arguments hold a goods id, a
 * type code and a target id, and setData posts them to the goods-detail endpoint. The JSON reply
 * is parsed off the main thread into a GoodsDetailResult, then initData and one type-specific
 * filler write it into the bound views. The type code picks the sections: "1" a time-limited sale
 * with sales progress, countdown and recommendations, "2" group buys with purchase history, "3"
 * its own section and countdown with the info blocks hidden, and any other value only the common
 * parts. Countdowns run on the inner CountdownUtil, and the host activity gets recommendation
 * clicks through onParentListener.
 */
package com.syronix.fragment.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.PrivilegeSuitActivity;
import com.syronix.activity.moments.AccusationActivity;
import com.syronix.activity.moments.PostDetailsActivity;
import com.syronix.adapter.shopping.BuyhistoryAdapter;
import com.syronix.adapter.shopping.GoodsDetailRecommendAdapter;
import com.syronix.adapter.shopping.GrouponeAdapter;
import com.syronix.dialog.GrildDialogFragment;
import com.syronix.dialog.LoadingDialog;
import com.syronix.entity.home.BrandEntity;
import com.syronix.entity.shopping.GoodsDetailEntity;
import com.syronix.entity.shopping.GoodsDetailGroupsEntity;
import com.syronix.entity.shopping.GoodsGroupEntity;
import com.syronix.entity.shopping.result.GoodsDetailResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.shardApi.ShareContentCustomize;
import com.syronix.tool.DataUtil;
import com.syronix.tool.EventCallBack;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.TextViewUtil;
import com.syronix.view.BannerLayout;
import com.syronix.view.CustomProgressBar;
import com.syronix.view.ImageGallery;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsDetailInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key for the goods id. The type and target id use the literal keys "type" and
     * "targetId", and newInstance and onCreate must use matching keys.
     */
    private static String GOODS_ID = "goodsId";
    @Bind(R.id.vs_pic)
    ViewStub viewStubPic;
    @Bind(R.id.fl_pic)
    FrameLayout flPic;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.tv_new_price)
    TextView tvNewPrice;
    @Bind(R.id.tv_old_price)
    TextView tvOldPrice;
    @Bind(R.id.tv_goods_type)
    TextView tvGoodsType;
    @Bind(R.id.tv_express)
    TextView tvExpress;
    @Bind(R.id.tv_sell_num)
    TextView tvSellNum;
    @Bind(R.id.tv_send_address)
    TextView tvSendAddress;
    @Bind(R.id.vs_privilege_suit)
    ViewStub vsPrivilegeSuit;
    @Bind(R.id.tv_goods_quality)
    TextView tvGoodsQuality;
    @Bind(R.id.tv_goods_brand)
    TextView tvGoodsBrand;
    @Bind(R.id.tv_goods_exchange)
    TextView tvGoodsExchange;
    @Bind(R.id.iv_zhiyong)
    ImageView ivZhiyong;
    @Bind(R.id.tv_one_line)
    TextView tvOneLine;
    @Bind(R.id.iv_baoshucang)
    ImageView ivBaoshucang;
    @Bind(R.id.tv_two_line)
    TextView tvTwoLine;
    @Bind(R.id.iv_maijia)
    ImageView ivMaijia;
    @Bind(R.id.tv_zhiyong)
    TextView tvZhiyong;
    @Bind(R.id.tv_baoshucang)
    TextView tvBaoshucang;
    @Bind(R.id.tv_maijia)
    TextView tvMaijia;
    @Bind(R.id.order_refund_ll_detail)
    LinearLayout orderRefundLlDetail;
    @Bind(R.id.tv_countdown)
    TextView tv_countdown;
    @Bind(R.id.rv_recommendgood)
    RecyclerView recommendgoodRecyclerView;
    @Bind(R.id.rv_groupbuy)
    RecyclerView groupbuyRecyclerView;
    @Bind(R.id.rv_buyhistory)
    RecyclerView buyhistoryRecyclerView;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.c_pbar)
    CustomProgressBar c_pbar;
    @Bind(R.id.tv_total_number)
    TextView tv_total_number;
    @Bind(R.id.ll_salesvolume)
    LinearLayout ll_salesvolume;
    @Bind(R.id.tv_describe)
    TextView tv_describe;
    @Bind(R.id.rl_timelimit)
    RelativeLayout rl_timelimit;
    @Bind(R.id.ll_recommend_tital)
    LinearLayout ll_recommend_tital;
    @Bind(R.id.ll_groupbuy)
    LinearLayout ll_groupbuy;
    @Bind(R.id.ll_groupbuysecond)
    LinearLayout ll_groupbuysecond;
    @Bind(R.id.rl_buyhistory)
    RelativeLayout rl_buyhistory;
    @Bind(R.id.tv_gruodescribe)
    TextView tv_gruodescribe;//去参加团
    @Bind(R.id.tv_sk_explain)
    TextView tv_sk_explain;
    @Bind(R.id.tv_sk_names)
    TextView tv_sk_names;
    @Bind(R.id.tv_sk_new_price)
    TextView tv_sk_new_price;
    @Bind(R.id.tv_sk_ordinary_price)
    TextView tv_sk_ordinary_price;
    @Bind(R.id.tv_cicaobiba_countdown)
    TextView tv_cicaobiba_countdown;
    @Bind(R.id.ll_cicaobiba)
    LinearLayout ll_cicaobiba;
    @Bind(R.id.ll_goodsinfo)
    LinearLayout ll_goodsinfo;
    @Bind(R.id.ll_goodssafeguard)
    LinearLayout ll_goodssafeguard;
    @Bind(R.id.ll_share)
    LinearLayout ll_share;

    /**
     * Created in initView. The request methods check it for null before showing or dismissing it.
     */
    private LoadingDialog loadingDialog;
    private GoodsDetailRecommendAdapter goodsDetailRecommendAdapter;
    private BuyhistoryAdapter buyhistoryAdapter;
    private GrouponeAdapter grouponeAdapter;
    /**
     * Counter label in the inflated picture stub. It shows "current/total" for the image banner.
     */
    private TextView tvPicNumHint;
    /**
     * Value of cameFrom that makes setData clear targetId and force type "0", which selects the
     * plain branch in onNext.
     */
    public static final int BOOK_GOODS = 1;
    /**
     * Static, so every initData call overwrites it for all instances. It holds the store id of
     * whichever product loaded last.
     */
    public static String storeId;

    public void setFavoriteListener(FavoriteListener favoriteListener) {
        this.favoriteListener = favoriteListener;
    }

    /**
     * Optional. It is only consulted in onNext, after a detail reply is parsed.
     */
    private FavoriteListener favoriteListener;

    private String goodsId;//商品id
    /**
     * Type code from the arguments. onNext and every countdown tick call equals on it, so it must
     * be non-null once data arrives.
     */
    private String type;

    /**
     * Set only by the four-argument newInstance and never put in the arguments bundle. A fragment
     * the system recreates from its arguments therefore starts at 0 and takes the default branch.
     */
    private int cameFrom;
    /**
     * The countdown currently shown, or null. A new one replaces it in initData or
     * initLimittimeData.
     */
    private CountdownUtil countdown;
    /**
     * The host activity, cast in onAttach. It receives the goods id of a tapped recommendation.
     */
    private onParentListener listener;

    private String targetId;

    /**
     * Taken from each detail reply with optString, so it is an empty string when the key is
     * absent.
     */
    private String payGroupH5;

    /**
     * Leaves cameFrom at its default 0, so setData sends the given type and targetId unchanged.
     */
    public static GoodsDetailInfoFragment newInstance(String goodsId, String type, String targetId) {
        GoodsDetailInfoFragment fragment = new GoodsDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_ID, goodsId);
        bundle.putString("type", type);
        bundle.putString("targetId", targetId);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static GoodsDetailInfoFragment newInstance(String goodsId, String type, String targetId, int cameFrom) {
        GoodsDetailInfoFragment fragment = new GoodsDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_ID, goodsId);
        bundle.putString("type", type);
        bundle.putString("targetId", targetId);
        fragment.setArguments(bundle);
        // Stored directly on the instance and not in the bundle.
        fragment.cameFrom = cameFrom;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The host must be GoodsDetailActivity. Any other activity fails here with a
        // ClassCastException at attach time.
        listener = (GoodsDetailActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, which leaves goodsId, type and
        // targetId null.
        if (getArguments() != null) {
            goodsId = getArguments().getString(GOODS_ID);
            type = getArguments().getString("type");
            targetId = getArguments().getString("targetId");
        }
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container adds rootView itself. initData later searches
        // rootView for views inside the stubs.
        rootView = inflater.inflate(R.layout.fragment_goods_detail_info, container, false);
        // Binding comes before the base-class call, so the bound fields are set by the time
        // anything triggered from there reads them.
        ButterKnife.bind(this, rootView);
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The picture frame takes half the window height. For example, a 1920 px tall window gives
        // a 960 px frame.
        LinearLayout.LayoutParams cParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tool.getWindowHeight(getActivity()) / 2);
        flPic.setLayoutParams(cParams);
        loadingDialog = new LoadingDialog(activity);
        grouponeAdapter = new GrouponeAdapter(getActivity());
        LinearLayoutManager groupbuyManager = new LinearLayoutManager(activity);
        groupbuyManager.setOrientation(LinearLayoutManager.VERTICAL);
        groupbuyRecyclerView.setLayoutManager(groupbuyManager);
        groupbuyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        groupbuyRecyclerView.setAdapter(grouponeAdapter);
        // A tap on a group row uses the same position in gmlist, which groupsData fills with the
        // same list it hands to the adapter.
        grouponeAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // With "Y", the group order id is posted on EventBus for a subscriber to handle;
                // any other value only shows a toast. getIsShow must be non-null.
                if (gmlist.get(position).getIsShow().equals("Y")) {
                    EventBus.getDefault().post(new EventCallBack(gmlist.get(position).getGroupsOrderId()));
                } else {
                    Toast.makeText(getActivity(), "你已经参团", Toast.LENGTH_SHORT).show();
                }
            }
        });
        goodsDetailRecommendAdapter = new GoodsDetailRecommendAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向展示
        recommendgoodRecyclerView.setLayoutManager(linearLayoutManager);
        recommendgoodRecyclerView.setItemAnimator(new DefaultItemAnimator());
        recommendgoodRecyclerView.setAdapter(goodsDetailRecommendAdapter);
        // The recommended item's goods id is parsed as an int before it goes to the activity, so
        // it must be numeric or parseInt throws.
        goodsDetailRecommendAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                listener.getPosition(Integer.parseInt(mGRList.get(position).getGoodsId()));
            }
        });

        buyhistoryAdapter = new BuyhistoryAdapter(getActivity());
        // Purchase history is laid out as a two-column grid.
        GridLayoutManager gridLayoutLayoutManager2 = new GridLayoutManager(getActivity(), 2);
        buyhistoryRecyclerView.setLayoutManager(gridLayoutLayoutManager2);
        buyhistoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        buyhistoryRecyclerView.setAdapter(buyhistoryAdapter);
        // Purchase-history items accept taps but nothing happens on a tap.
        buyhistoryAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    protected void setData() {
        // Both branches load the detail. BOOK_GOODS first resets targetId to "" and type to "0",
        // so the reply is shown with all type sections hidden.
        switch (cameFrom) {
            case BOOK_GOODS:
                targetId = "";
                type = "0";
                getGoodsDetailData();
                break;
            default:
                getGoodsDetailData();
                break;
        }
    }

    /**
     * Fills the sections common to all types from a parsed result. A null result shows a toast and
     * changes nothing else.
     */
    public void initData(final GoodsDetailResult goodsDetailResult) {
        if (goodsDetailResult == null) {
            Toast.makeText(activity, "数据获取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        storeId = goodsDetailResult.getStoreId();
        // Group products add the privilege-suit block with the saved amount and an image gallery
        // that opens PrivilegeSuitActivity.
        if (goodsDetailResult.isGroup()) {
            // Inflating swaps the stub for its layout, and that layout provides tv_save_money and
            // img_gallery, which are looked up next.
            vsPrivilegeSuit.inflate();
            TextView tvSaveMoney = (TextView) rootView.findViewById(R.id.tv_save_money);
            final GoodsGroupEntity goodsGroupEntity = goodsDetailResult.getGoodsGroup();
            tvSaveMoney.setText(String.format(getString(R.string.save_money), goodsGroupEntity.getBenefit()));
            ImageGallery imageGallery = (ImageGallery) rootView.findViewById(R.id.img_gallery);
            imageGallery.setMargin(0, 5, 0, 5);
            imageGallery.setData(Arrays.asList(goodsGroupEntity.getGoodsGroupImage()), true);
            imageGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), PrivilegeSuitActivity.class);
                    intent.putExtra(PrivilegeSuitActivity.GOODS_ID, goodsDetailResult.getGoodsId());
                    startActivity(intent);
                }
            });
        }
        GoodsDetailEntity goodsDetailEntity = goodsDetailResult.getGoods();
        if (goodsDetailEntity != null) {
            // An empty storeCountry leaves the refund block as it was. "2" shows it with the
            // enterport text, and any other value hides it. The value must be non-null.
            if (!goodsDetailEntity.getStoreCountry().equals("")) {
                if (goodsDetailEntity.getStoreCountry().equals("2")) {
                    orderRefundLlDetail.setVisibility(View.VISIBLE);
                    tvBaoshucang.setText(goodsDetailEntity.getEnterport());
                } else {
                    orderRefundLlDetail.setVisibility(View.GONE);
                }
            }
            // The list must really be an ArrayList for this cast, and putStringArrayListExtra
            // below needs that type.
            final ArrayList<String> urls = (ArrayList<String>) goodsDetailEntity.getGoodsImageMore();
            if (urls != null) {
                int len = urls.size();
                if (len > 0) {
                    // A ViewStub inflates only once and has no parent afterwards, so this check
                    // lets initData run again without inflating twice.
                    if (viewStubPic.getParent() != null) {
                        viewStubPic.inflate();
                    }
                    BannerLayout cycleViewPager = (BannerLayout) rootView.findViewById(R.id.cycle_view_pager);
                    tvPicNumHint = (TextView) rootView.findViewById(R.id.tv_pic_num_hint);
                    // The counter starts at the first image. With 5 images and the banner on
                    // position 2, the scroll listener writes "3/5".
                    tvPicNumHint.setText("1/" + len);
                    cycleViewPager.setViewUrls(urls)
                            .setScrollListener(new BannerLayout.PageScrollListener() {
                                @Override
                                public void onPageScroll(int position, int totalCount) {
                                    tvPicNumHint.setText((position + 1) + "/" + totalCount);
                                }
                            });

                    // Returning false leaves every touch to the banner's own handling.
                    cycleViewPager.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                    cycleViewPager.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Quick repeated taps are ignored, so only one picture viewer opens,
                            // at the tapped position.
                            if (!Tool.isFastDoubleClick()) {
                                Intent intent = new Intent(activity, ShowPictureActivity.class);
                                intent.putStringArrayListExtra("urls", urls);
                                intent.putExtra("position", position);
                                activity.startActivity(intent);
                            }
                        }
                    });
                }
            }
            // Both prices go through the price_str template. The market price is shown struck
            // through as the old price.
            TextViewUtil.setDiffSizeText(tvNewPrice, String.format(activity.getString(R.string.price_str), goodsDetailEntity.getGoodsStorePrice()), 0, 1, 16);
            TextViewUtil.setStrickoutText(tvOldPrice, String.format(activity.getString(R.string.price_str), goodsDetailEntity.getGoodsMarketPrice()));
            tvExpress.setText(String.format(getString(R.string.express), goodsDetailEntity.getGoodsTransfreeCharge()));
            tvSellNum.setText(String.format(getString(R.string.sell_num), goodsDetailEntity.getSalenum()));
            tvSendAddress.setText(String.format(getString(R.string.send_address), goodsDetailEntity.getCityName()));
            tvGoodsName.setText(goodsDetailEntity.getGoodsName());

            tvGoodsType.setText(goodsDetailResult.getStoreName());
            // The note entries at indexes 0, 1 and 2 fill the three guarantee labels, each falling
            // back to fixed text when its entry is empty. A non-null note array must hold at least
            // three entries.
            tvGoodsQuality.setText(goodsDetailResult.getNote() != null && !TextUtils.isEmpty(goodsDetailResult.getNote()[0]) ? goodsDetailResult.getNote()[0] : "正品保障");
            tvGoodsBrand.setText(goodsDetailResult.getNote() != null && !TextUtils.isEmpty(goodsDetailResult.getNote()[1]) ? goodsDetailResult.getNote()[1] : "品牌授权");
            tvGoodsExchange.setText(goodsDetailResult.getNote() != null && !TextUtils.isEmpty(goodsDetailResult.getNote()[2]) ? goodsDetailResult.getNote()[2] : "7天包退");


            //商品描述
            tv_sk_explain.setText(goodsDetailResult.getGoodsDescript());
            tv_sk_names.setText(goodsDetailEntity.getGoodsName());


            // The same store and market prices are repeated in the type "3" section.
            TextViewUtil.setDiffSizeText(tv_sk_new_price, String.format(activity.getString(R.string.price_str), goodsDetailEntity.getGoodsStorePrice()), 0, 1, 16);
            TextViewUtil.setStrickoutText(tv_sk_ordinary_price, String.format(activity.getString(R.string.price_str), goodsDetailEntity.getGoodsMarketPrice()));

            // timeDiff is a count of seconds. For example, "3600" becomes 3,600,000 ms counted
            // down on tv_cicaobiba_countdown. Zero or a negative value starts no timer, and
            // non-numeric text throws NumberFormatException.
            if (goodsDetailResult.getTimeDiff() != null && !goodsDetailResult.getTimeDiff().equals("")) {
                long timeStr = Long.parseLong(goodsDetailResult.getTimeDiff());
                if (timeStr > 0) {
                    countdown = new CountdownUtil(timeStr * 1000, tv_cicaobiba_countdown);
                    countdown.countdown();
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * One handler serves the share and group-buy rows. Only the share row has a case in the
     * switch.
     */
    @OnClick({R.id.ll_share, R.id.ll_groupbuy})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_share://商品分享
                // The dialog's listener maps a chosen position to an action.
                new GrildDialogFragment(getActivity(), new GrildDialogFragment.IResultListener() {
                    @Override
                    public void SelectResult(int position) {
                        // Positions 0 to 5 each pick one share platform for showShare. Any
                        // position above 6 does nothing.
                        if (position == 0) {
                            showShare(true, SinaWeibo.NAME);
                        }
                        if (position == 1) {
                            showShare(true, QQ.NAME);
                        }
                        if (position == 2) {
                            showShare(true, QZone.NAME);
                        }
                        if (position == 3) {
                            showShare(true, Wechat.NAME);
                        }
                        if (position == 4) {
                            showShare(true, WechatMoments.NAME);
                        }
                        if (position == 5) {
                            showShare(true, ShortMessage.NAME);
                        }
                        // Position 6 opens the report screen with CommentId and then finishes the
                        // host activity, closing the detail page.
                        if (position == 6) {
                            if (!Tool.isFastDoubleClick()) {
                                Intent intent = new Intent(getActivity(), AccusationActivity.class);
                                intent.putExtra("CommentId", CommentId);
                                startActivity(intent);
                                getActivity().finish();
                            }

                        }
                    }
                });
                break;
        }
    }

    private String CommentId;
    private String linkUrl;
    private String content;
    private String imagPath;

    /**
     * Builds a OnekeyShare with the title, the product name in content, the link in linkUrl and an
     * image, targets the given platform, and shows it over the activity.
     */
    private void showShare(boolean silent, String platform) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("商品分享");
        String shareContent = content;
        if ("SinaWeibo".equals(SinaWeibo.NAME)) {
            oks.setText(content + " " + linkUrl);
            shareContent = content + " " + linkUrl;
        } else {
            oks.setText(content);
        }
        oks.setTitleUrl(linkUrl);
        oks.disableSSOWhenAuthorize();
        // With no image URL, a fixed local image path is used instead.
        if (imagPath == null || imagPath.length() == 0) {
            oks.setImagePath(PostDetailsActivity.TEST_IMAGE);
        } else {
            oks.setImageUrl(imagPath);
        }
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // WeChat chat and Moments also get the link through setUrl.
        if (platform.equals(Wechat.NAME) || platform.equals(WechatMoments.NAME)) {
            oks.setUrl(linkUrl);
        }
        // The customize callback receives the same text, image, link and title for platforms that
        // need per-platform content.
        oks.setShareContentCustomizeCallback(new ShareContentCustomize(shareContent, imagPath, linkUrl, "商品分享"));
        oks.show(getActivity());
    }

    /**
     * Posts the goods id to the share endpoint. The dialog is shown in onBefore and dismissed in
     * onAfter, which runs after both success and error.
     */
    private void getShareData() {
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        HttpUtils.post("https://m.shop.example:8081/api/version/AppGoodsShare", "GoodsDetailActivity", params, new HttpCallBack(activity) {
            @Override
            public void onBefore(BaseRequest request) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                String returnStr = result.toString();
                String str = returnStr;
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends goodsId, type, and targetId, with targetId under the key "params". The loading dialog
     * is dismissed in onSucceed and onError.
     */
    private void getGoodsDetailData() {
        // The dialog is shown before the request starts; both reply paths then close it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        params.put("type", type);
        params.put("params", targetId);
        HttpUtils.post("https://m.shop.example:8081/api/mall/goodsDetailV2", "GoodsDetailActivity", params, new HttpCallBack(activity) {

            @Override
            public void onSucceed(final JSONObject result, String code, String message) {
                String returnStr = result.toString();
                // Stored before parsing so it is kept even if the JSON cannot be parsed into
                // GoodsDetailResult.
                payGroupH5 = result.optString("payGroupH5");

                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                //json字符串转化成java对象
                Observable.create(new Observable.OnSubscribe<GoodsDetailResult>() {
                    @Override
                    public void call(Subscriber<? super GoodsDetailResult> subscriber) {
                        // RxJava passes an exception thrown here to onError below, which shows the
                        // failure toast instead of crashing.
                        GoodsDetailResult entity = AbJsonUtil.fromJson(result.toString(), GoodsDetailResult.class);
                        subscriber.onNext(entity);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread())//设置创建事件的线程为newThread
                        .observeOn(AndroidSchedulers.mainThread())//设置事件发送原始数据的线程。(更新ui)
                        .subscribe(new Observer<GoodsDetailResult>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(activity, "数据获取失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(GoodsDetailResult goodsDetailResult) {
                                // Reports the favourite state of the loaded product to the
                                // listener when one is set.
                                if (favoriteListener != null) {
                                    // 检查是否已经收藏该商品
                                    favoriteListener.checkCollect(goodsDetailResult.isFavorite(), true);
                                }

                                // Common sections are filled first. The host cast requires
                                // GoodsDetailActivity, as in onAttach.
                                initData(goodsDetailResult);
                                ((GoodsDetailActivity) activity).setIsHeadQuarter(goodsDetailResult.getIsHeadQuarter());

                                /**给要分享的变量再次赋值**/
                                linkUrl = goodsDetailResult.getShareUrl();//地址

                                content = goodsDetailResult.getGoods().getGoodsName();

                                // Type "1": the time-limited sale with progress bar, countdown and
                                // recommendations.
                                if (type.equals("1")) {
                                    groupbuyRecyclerView.setVisibility(View.GONE);
                                    rl_buyhistory.setVisibility(View.GONE);
                                    ll_groupbuy.setVisibility(View.GONE);
                                    ll_groupbuysecond.setVisibility(View.GONE);
                                    buyhistoryRecyclerView.setVisibility(View.GONE);
                                    rl_timelimit.setVisibility(View.VISIBLE);
                                    recommendgoodRecyclerView.setVisibility(View.VISIBLE);
                                    ll_recommend_tital.setVisibility(View.VISIBLE);
                                    ll_salesvolume.setVisibility(View.VISIBLE);
                                    ll_cicaobiba.setVisibility(View.GONE);
                                    initLimittimeData(goodsDetailResult);
                                } else if (type.equals("2")) {
                                    groupbuyRecyclerView.setVisibility(View.VISIBLE);
                                    rl_buyhistory.setVisibility(View.VISIBLE);//购买记录
                                    buyhistoryRecyclerView.setVisibility(View.VISIBLE);
                                    ll_groupbuy.setVisibility(View.VISIBLE);
                                    ll_groupbuysecond.setVisibility(View.VISIBLE);//去参团
                                    rl_timelimit.setVisibility(View.GONE);
                                    recommendgoodRecyclerView.setVisibility(View.GONE);
                                    ll_recommend_tital.setVisibility(View.GONE);
                                    ll_cicaobiba.setVisibility(View.GONE);
                                    groupsData(goodsDetailResult);
                                } else if (type.equals("3")) {
                                    ll_cicaobiba.setVisibility(View.VISIBLE);
                                    ll_goodsinfo.setVisibility(View.GONE);
                                    ll_goodssafeguard.setVisibility(View.GONE);
                                    groupbuyRecyclerView.setVisibility(View.GONE);
                                    rl_buyhistory.setVisibility(View.GONE);
                                    buyhistoryRecyclerView.setVisibility(View.GONE);
                                    ll_groupbuy.setVisibility(View.GONE);
                                    ll_groupbuysecond.setVisibility(View.GONE);
                                    rl_timelimit.setVisibility(View.GONE);
                                    recommendgoodRecyclerView.setVisibility(View.GONE);
                                    ll_recommend_tital.setVisibility(View.GONE);
                                } else {
                                    groupbuyRecyclerView.setVisibility(View.GONE);
                                    rl_buyhistory.setVisibility(View.GONE);//购买记录
                                    buyhistoryRecyclerView.setVisibility(View.GONE);
                                    ll_groupbuy.setVisibility(View.GONE);
                                    ll_groupbuysecond.setVisibility(View.GONE);//去参团
                                    rl_timelimit.setVisibility(View.GONE);
                                    recommendgoodRecyclerView.setVisibility(View.GONE);
                                    ll_recommend_tital.setVisibility(View.GONE);
                                    ll_cicaobiba.setVisibility(View.GONE);
                                }
                            }
                        });

            }

            @Override
            public void onError(String code, String message) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initLimittimeData(GoodsDetailResult goodsDetailEntity) {


        // For example, saleAlready "37" is shown as " 37件".
        tv_total_number.setText(" " + goodsDetailEntity.getGoods().getSaleAlready() + "件");
        tv_status.setText(goodsDetailEntity.getSubTitle());

        // A null saleTotal counts as "0". With saleTotal "100" and saleAlready "37", the bar has
        // max 100 and current 37.
        c_pbar.setMaxProgress(Integer.parseInt((goodsDetailEntity.getGoods().getSaleTotal() != null ? goodsDetailEntity.getGoods().getSaleTotal() : "0")));
        int buyNum = 0;
        // A null or "0" sales count leaves buyNum at 0 without parsing. Other values must be
        // numeric.
        if (goodsDetailEntity.getGoods().getSaleAlready() != null && !goodsDetailEntity.getGoods().getSaleAlready().equals("0"))
            buyNum = Integer.parseInt(goodsDetailEntity.getGoods().getSaleAlready());
        c_pbar.setCurProgress(buyNum);


        //设置倒计时时间
        if (goodsDetailEntity.getTimeDiff() != null && !goodsDetailEntity.getTimeDiff().equals("")) {
            long timeStr = Long.parseLong(goodsDetailEntity.getTimeDiff());
            if (timeStr > 0) {
                // Cancels the timer initData may have started on tv_cicaobiba_countdown, so only
                // one timer runs and this one writes to tv_countdown.
                if (countdown != null) {
                    countdown.stopThread();
                }
                countdown = new CountdownUtil(timeStr * 1000, tv_countdown);
                countdown.countdown();
            }
        }
        // The recommendations and mGRList are only replaced when the new list is non-empty. An
        // empty reply keeps the previous items.
        if (goodsDetailEntity.getFavoriteList() != null && goodsDetailEntity.getFavoriteList().size() > 0) {
            goodsDetailRecommendAdapter.clear();
            goodsDetailRecommendAdapter.addAll(goodsDetailEntity.getFavoriteList());
            mGRList = goodsDetailEntity.getFavoriteList();
        }
    }

    /**
     * Same list object the recommendation adapter received, indexed by position in the click
     * listener.
     */
    private List<BrandEntity.BrandChildEntity> mGRList = new ArrayList<>();

    /**
     * Group list read by position in the group click listener.
     */
    List<GoodsDetailGroupsEntity> gmlist = new ArrayList<>();

    /**
     * Fills the group and purchase-history lists, showing each section only when its list is
     * non-empty.
     */
    private void groupsData(GoodsDetailResult goodsDetailEntity) {
        if (goodsDetailEntity.getGroupsList() != null && goodsDetailEntity.getGroupsList().size() > 0) {
            tv_gruodescribe.setVisibility(View.VISIBLE);
            grouponeAdapter.clear();
            // gmlist is cleared and refilled together with the adapter, so both stay aligned for
            // the click listener.
            gmlist.clear();
            gmlist.addAll(goodsDetailEntity.getGroupsList());
            grouponeAdapter.addAll(goodsDetailEntity.getGroupsList());
        } else {
            tv_gruodescribe.setVisibility(View.GONE);
        }
        if (goodsDetailEntity.getEvaluateList() != null && goodsDetailEntity.getEvaluateList().size() > 0) {
            rl_buyhistory.setVisibility(View.VISIBLE);//购买记录
            buyhistoryAdapter.clear();
            buyhistoryAdapter.addAll(goodsDetailEntity.getEvaluateList());
        } else {
            rl_buyhistory.setVisibility(View.GONE);//购买记录
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the running timer so it stops writing to views once the fragment is destroyed.
        super.onDestroy();
        if (countdown != null) {
            countdown.stopThread();
        }
    }

    /**
     * 倒计时线程
     */
    public class CountdownUtil {
        /**
         * Total duration in milliseconds, as passed to CountDownTimer.
         */
        private long time;
        TextView counetdownView;
        CountdownThread thread;
        SimpleDateFormat formatter;
        String hms;
        public CountdownUtil(long time, TextView counetdownView) {
            this.time = time;
            this.counetdownView = counetdownView;
        }

        /**
         * 倒计时开始
         */
        public void countdown() {
            // Creates and starts the timer. stopThread only works after this, since thread is null
            // until here.
            formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT +8:00"));
            // The timer ticks every 1000 ms, so the label changes once per second.
            thread = new CountdownThread(time, 1000);
            thread.start();
        }

        public void stopThread() {
            // Cancelling stops further ticks and skips onFinish.
            thread.cancel();
        }

        /**
         * CountDownTimer that turns the remaining time into a label on counetdownView.
         */
        class CountdownThread extends CountDownTimer {

            /**
             * @param millisInFuture    倒计时总毫秒数
             * @param countDownInterval 表示间隔 毫秒数
             */
            public CountdownThread(long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("mytest20160615", "info->" + millisUntilFinished);
                // The outer type field decides the label. For example, 65,400 ms left gives 65
                // seconds to formatDuring5, prefixed with "还剩" for type "3".
                if (type.equals("3")) {
                    counetdownView.setText("还剩" + DataUtil.formatDuring5(Integer.parseInt((millisUntilFinished / 1000) + "")));
                } else {
                    counetdownView.setText(DataUtil.formatDuring5(Integer.parseInt((millisUntilFinished / 1000) + "")));
                }
            }

            /**
             * 在结束的时候调用
             */
            @Override
            public void onFinish() {
                // When the countdown runs out, the label shows zero time in HH:mm:ss form.
                counetdownView.setText("00:00:00");
            }
        }
    }

    /**
     * Implemented by the host activity, which onAttach casts. getPosition receives a recommended
     * product's goods id, not a list position.
     */
    public interface onParentListener {
        public void getPosition(int position);
    }

    /**
     * Receives the product's favourite state; the fragment always passes true as the second
     * argument.
     */
    public interface FavoriteListener {
        void checkCollect(boolean isCollect, boolean flag);
    }
}
