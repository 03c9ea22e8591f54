/*
 * Shows a filterable, paged list of service or goods items inside MainActivity and opens the
 * matching detail screen when an item is tapped. getData posts the type to the main endpoint,
 * parses the reply into bookGoods, wires the list and filter menu from it, then asks for page 1.
 * Filter picks arrive through callback, which stores one filter field and reloads page 1. The
 * fields type, gcId, areaId, recommend and beauticianId are shared state read by every search
 * request, while pageNo and totalPage drive load-more paging. bookGoods must be parsed before the
 * filter menu or the beautician lookups run.
 */
package com.syronix.fragment.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.ExpansionInterface;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.dropdownmenu.DropMenuAdapter;
import com.syronix.activity.dropdownmenu.entity.FilterUrl;
import com.syronix.activity.homes.cosmeticTraining.CosmeticTrainingTextDetailActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.service.CosmetologistActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.adapter.service.ServerGoodsAdapter;
import com.syronix.data.SPHelper;
import com.syronix.entity.services.BeautyEntity;
import com.syronix.entity.services.BookGoods;
import com.syronix.entity.services.ServerGoods;
import com.syronix.entity.services.ServerGoodsListBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.inteface.ISeachCallback;
import com.syronix.main.BaseFragment;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.CircleImageView;
import com.syronix.view.GifView;
import com.syronix.view.StarLayout;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Acts as its own listener for filter completion, pull refresh, load more, filter selections,
 * avatar requests and clicks, so the drop-down menu and SwipeToLoadLayout call back into this one
 * instance.
 */
public class SearchServiceFragment extends BaseFragment implements OnFilterDoneListener, OnRefreshListener, OnLoadMoreListener, ISeachCallback, ExpansionInterface,View.OnClickListener {
    /**
     * These are the same string values that the item click compares gcId against when it chooses
     * between the goods and service detail screens.
     */
    public static final String TYPE_ID_GOODS = "20";
    public static final String TYPE_ID_SERVER = "10";
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    @Bind(R.id.re_beautician)
    RelativeLayout re_beautician;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.iv_head_portrait)
    CircleImageView ivHeadPortrait;
    @Bind(R.id.ll_stars)
    StarLayout llStars;
    @Bind(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @Bind(R.id.tv_message)
    TextView tv_message;
    @Bind(R.id.iv_emotion)
    GifView ivEmotion;
    private DropMenuAdapter dropMenuAdapter;
    private ServerGoodsAdapter mAdapter;
    /**
     * This list is handed to mAdapter; search results are appended to it and cleared on a page-1
     * reload, and it is never reassigned, so the adapter keeps reading this same instance.
     */
    private List<ServerGoodsListBean> serverGoodList = new ArrayList<>();
    private BookGoods bookGoods;
    /**
     * pageNo is the last page asked for by load more; totalPage is read from each search reply and
     * caps paging.
     */
    private int pageNo = 1;
    private int totalPage = 0;
    /**
     * These filters are sent with every search request. They stay empty until the drop-down
     * reports a choice, and each keeps its value when another filter changes, so the filters
     * combine.
     */
    private String areaId = "", gcId = "", recommend = "", beauticianId = "";
    /**
     * Sets the request typeId and decides which detail screen opens and which filter titles
     * appear; setData resets it to "1".
     */
    private String type = "1";
    /**
     * For type "2", a non-empty value replaces the middle filter title.
     */
    private String gcname = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_searchservice_layout, container, false);
        // Views must be bound before anything touches them. The inherited activity field is set by
        // a cast that requires the host to be MainActivity.
        ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        // The view returned by super.onCreateView is discarded; the layout inflated above is what
        // gets returned.
        super.onCreateView(inflater, container, savedInstanceState);
        //初始化SP持久化对象
        SPHelper.getInstance().init(getActivity());
        // init must run before addData. The stored targetType is "1" because type starts with that
        // value.
        SPHelper.getInstance().addData("targetType", type);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Runs after every successful main-endpoint reply, so each load or refresh builds a new
     * adapter and filter menu. It needs bookGoods already parsed.
     */
    private void initView2() {
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        re_beautician.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        //给RecyclerView添加适配器
        mAdapter = new ServerGoodsAdapter(getActivity(), serverGoodList, type);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ServerGoodsAdapter.onItemClickListener() {

            @Override
            public void onLikeItemClick(View v, int position, TextView mTvLike) {

            }

            @Override
            public void onCheckoutPositionItemClick(final View v, final int position) {
                // The row stays disabled for the 1000 ms delay, which stops repeated taps from
                // opening the same detail screen twice.
                v.setEnabled(false);
                // The item is captured at tap time, so a list reload during the delay does not
                // change which goods id opens.
                final ServerGoodsListBean item = serverGoodList.get(position);
                //延时执行
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                        // For type "1" the screen depends on gcId: "20" opens GoodsDetailActivity
                        // and any other value opens ServiceDetailTextActivity. Type "5" opens the
                        // training detail, and every other type opens the clinic detail; each
                        // screen receives the goods id and type.
                        if (type.equals("1")) {
                            // Only the type-1 path also stores the goods id in shared preferences
                            // before its detail screen starts.
                            SPHelper.getInstance().addData("goodsId", item.getGoodsId());
                            Intent intents;
                            if (gcId.equals("20")) {
                                intents = new Intent(getActivity(), GoodsDetailActivity.class);
                                intents.putExtra(GoodsDetailActivity.GOODS_ID, item.getGoodsId());
                            } else if (gcId.equals("10")) {
                                intents = new Intent(getActivity(), ServiceDetailTextActivity.class);
                                intents.putExtra("goodsId", item.getGoodsId());
                            } else {
                                intents = new Intent(getActivity(), ServiceDetailTextActivity.class);
                                intents.putExtra("goodsId", item.getGoodsId());
                            }
                            intents.putExtra("type", type);
                            startActivity(intents);
                        } else if (type.equals("5")) {
                            Intent intentt = new Intent(activity, CosmeticTrainingTextDetailActivity.class);
                            intentt.putExtra("type", type);
                            intentt.putExtra("goodsId", item.getGoodsId());
                            startActivity(intentt);
                        } else {
                            Intent intent = new Intent(getActivity(), BeautyClinicDetailTextActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("goodsId", item.getGoodsId());
                            startActivity(intent);
                        }
                    }
                }, 1000);

            }
        });

        initFilterDropDownView();
    }

    @Override
    protected void setData() {
        // Forces type back to "1" before loading, so the filter titles and item routing follow the
        // type-1 rules.
        type = "1";
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads everything each time the fragment becomes visible, even if it has already
        // loaded.
        if (isVisibleToUser) {
            getData();
        }
    }

    /**
     * The order matters. initView2 needs bookGoods for the filter menu and creates mAdapter, which
     * the search callback notifies, so it must run before the page 1 request. An error only stops
     * the refresh indicator here.
     */
    private void getData() {
        HttpUtils.isAnalog = false;
        String url = "https://shop.example:8081/api/beautiMall/main";
        HttpParams params = new HttpParams();
        params.put("typeId", type);
        // Nothing is wired and no search is sent until this reply arrives.
        HttpUtils.post(url, params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    bookGoods = new Gson().fromJson(result.toString(), BookGoods.class);
                    initView2();
                    getGoodsSearchData(1, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    refresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String code, String message) {
                refresh.setRefreshing(false);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }

    /**
     * The pageNo parameter shadows the field. The parameter is the page that gets sent, while the
     * field is only reset on a page-1 reload or rolled back on error. With isPull true, the list
     * is cleared before new rows are appended.
     */
    private void getGoodsSearchData(int pageNo, final boolean isPull) {
        HttpUtils.isAnalog = false;
        HttpParams params = new HttpParams();
        String url = "https://shop.example:8081/api/beautiMall/goodsSearch";
        params.put("typeId", type);
        params.put("gcId", gcId);// :项目的商品分类
        params.put("areaId", areaId);//:地区ID
        params.put("beauticianId", beauticianId);// :美容师ID
        params.put("recommend", recommend);// :智能推荐
        params.put("pageNo", String.valueOf(pageNo));// :当前页数
        // Ten items per page. Example: with totalPage 3, load more asks for pages 2 and 3 and then
        // stops.
        params.put("pageSize", "10");//: 页面大小
        HttpUtils.post(url, params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // Because the list is cleared only on success, a failed reload leaves the old
                    // rows on screen.
                    if (isPull) {
                        serverGoodList.clear();
                        SearchServiceFragment.this.pageNo = 1;
                    }
                    // totalPage is read straight from the JSON before Gson parsing; if it is
                    // missing or not numeric, this throws and the catch below only prints it.
                    totalPage = Integer.parseInt(result.get("totalPage").toString());
                    ServerGoods serverGoods = new Gson().fromJson(result.toString(), ServerGoods.class);
                    List<ServerGoodsListBean> serverGoodList2 = serverGoods.getGoodsList();
                    // An empty or null page shows the no-data panel with the loading animation.
                    // The adapter is still notified, so rows removed by a page-1 reload disappear
                    // from the list.
                    if (serverGoodList2 != null && serverGoodList2.size() != 0) {
                        //GONE隐藏
                        ll_no_data.setVisibility(View.GONE);
                        for (ServerGoodsListBean s : serverGoodList2) {
                            serverGoodList.add(s);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        //数据为空页面展示
                        tv_message.setText("");
                        ivEmotion.setMovieResource(R.raw.pageloading);
                        ll_no_data.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(getActivity(), message);
                // Example: load more moves the field from 2 to 3 and page 3 fails; the field drops
                // back to 2, so the next load more asks for page 3 again. A page-1 reload leaves
                // the field as it is.
                if (!isPull) {
                    SearchServiceFragment.this.pageNo = pageNo - 1;
                }
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // After every reply, success or error, whichever indicator is running gets
                // stopped, so neither spinner is left spinning by a finished request.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                } else {
                    refresh.setLoadingMore(false);
                }
            }
        });
    }

    private void initFilterDropDownView() {
        // Both flags come from bookGoods and are compared with "Y" directly, so bookGoods must be
        // set first.
        String isLogin = bookGoods.getIsLogin();//是否登陆:Y登陆
        String isBindCard = bookGoods.getIsBindCard();//是否绑定:Y已绑定
        String titleList[];
        // Example: type "1" with the user logged in and a card bound gives three tabs: all items,
        // beautician and smart recommendation. If either flag is not "Y", the beautician tab is
        // dropped. Every other type starts with an all-areas tab.
        if (type.equals("1")) {
            if (isLogin.equals("Y")) {
                if (isBindCard.equals("Y")) {
                    titleList = new String[]{"全部项目", "美容师", "智能推荐"};
                } else {
                    titleList = new String[]{"全部项目", "智能推荐"};
                }
            } else {
                titleList = new String[]{"全部项目", "智能推荐"};
            }
        } else if (type.equals("2")) {
            if (gcname.equals("")) {
                titleList = new String[]{"全部地区", "全部项目", "智能推荐"};
            } else {
                titleList = new String[]{"全部地区", gcname, "智能推荐"};
            }
        } else {
            titleList = new String[]{"全部地区", "全部项目", "智能推荐"};
        }
        dropMenuAdapter = new DropMenuAdapter(getActivity(), titleList, this, bookGoods, type, this, this);
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // The indicator text is taken from the FilterUrl singleton, not from the arguments.
        // Position 3 leaves the titles unchanged, and the menu closes in every case.
        if (position != 3)
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);

        dropDownMenu.close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the shared FilterUrl selection keeps an old choice from reappearing when the
        // view is created again.
        FilterUrl.instance().clear();
    }

    @Override
    public void onLoadMore() {
        // Example: with pageNo 2 and totalPage 3, page 3 is requested. At pageNo 3 a
        // no-more-content toast shows, and the load-more spinner is stopped here because no
        // request runs.
        if (pageNo < totalPage) {
            pageNo++;
            getGoodsSearchData(pageNo, false);
        } else {
            AbToastUtil.showToast(activity, "已无更多内容");
            refresh.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // getData builds a new filter adapter through initView2 once the main reply arrives.
        dropMenuAdapter = null;
        getData();
    }

    /**
     * Each branch stores one filter value and hides the beautician card, except for a real
     * beautician pick. The other filters keep their values, and all of them are sent again with
     * page 1.
     */
    @Override
    public void callback(String type, String value) {
        //每次点击都需要刷新
        if (type.equals("areaId")) {
            re_beautician.setVisibility(View.GONE);
            areaId = value;
        } else if (type.equals("gcId")) {
            re_beautician.setVisibility(View.GONE);
            gcId = value;
        } else if (type.equals("recommend")) {
            recommend = value;
            re_beautician.setVisibility(View.GONE);
        } else if (type.equals("beauticianId")) {//美容师
            // "-1" hides the card but is still stored and sent as beauticianId.
            if (value.equals("-1")) {
                re_beautician.setVisibility(View.GONE);
            } else {
                re_beautician.setVisibility(View.VISIBLE);
            }
            beauticianId = value;
            List<BeautyEntity> mBeautyEntityList = bookGoods.getBeautiList();
            // The first entry whose id equals the trimmed value fills in the card's name, stars
            // and photo. If nothing matches, the card keeps whatever it showed before.
            for (BeautyEntity b : mBeautyEntityList) {
                if (b.getBeauticianId().equals(value.trim())) {
                    b.getName();
                    tv_name.setText(b.getName());
                    llStars.setStarNumber(b.getStar());
                    // The bitmap is set on ivHeadPortrait by hand once Glide delivers it.
                    Glide.with(activity).load(b.getPhotoImage()).asBitmap()
                            .placeholder(R.drawable.image_default_gray_bg)
                            .error(R.drawable.image_default_gray_bg).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            ivHeadPortrait.setImageBitmap(resource);
                        }
                    });
                    break;
                }
            }
        } else {
            re_beautician.setVisibility(View.GONE);
        }
        // Every selection restarts the list from page 1, with the old rows cleared.
        getGoodsSearchData(1, true);
    }

    @Override
    public void onClick(View v) {
        // re_beautician opens the beautician profile for the current beauticianId, and tv_cancel
        // finishes the host activity.
        switch (v.getId()) {
            case R.id.tv_cancel://取消返回
                getActivity().finish();
                break;
            case R.id.re_beautician://查看美容师
                Intent intent = new Intent(getActivity(), CosmetologistActivity.class);
                intent.putExtra("beauticianId", beauticianId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void SettingAvatar(ImageView avatar, String name, int index) {
        // Each beauti-list entry whose name equals name loads its photo as a circle into avatar,
        // falling back to the default head portrait.
        List<BeautyEntity> mBeautyEntityList = bookGoods.getBeautiList();
        for (BeautyEntity b : mBeautyEntityList) {
            if (b.getName().equals(name)) {
                GlideHelper.showCircleImage(getActivity(), b.getPhotoImage(), R.mipmap.default_head_portrait, avatar);
            }
        }
    }

}
