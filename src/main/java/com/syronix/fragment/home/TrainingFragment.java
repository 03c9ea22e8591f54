/*
 * Shows a filterable, paged list of goods for one type id. setData, or the fragment becoming
 * visible, calls getData. getData posts the type to the main endpoint, parses the reply into
 * bookGoods, builds the drop-down filter, sets up the list, then loads page 1 through
 * getGoodsSearchData. Filter picks come back through callback, which stores one filter value and
 * reloads page 1. Pull-to-refresh reruns getData, and load-more asks for the next page while
 * pageNo is below totalPage. bookGoods and mAdapter stay null until a getData call succeeds, and
 * callback and SettingAvatar read bookGoods.
 */
package com.syronix.fragment.home;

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
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.dropdownmenu.DropMenuAdapter;
import com.syronix.activity.dropdownmenu.entity.FilterUrl;
import com.syronix.activity.homes.cosmeticTraining.CosmeticTrainingTextDetailActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.service.CosmetologistActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.adapter.service.ServerGoodsAdapter;
import com.syronix.data.SPHelper;
import com.syronix.entity.services.BeautyEntity;
import com.syronix.entity.services.BookGoods;
import com.syronix.entity.services.ServerGoodsListBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.inteface.ISeachCallback;
import com.syronix.main.BaseFragment;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.CircleImageView;
import com.syronix.view.GifView;
import com.syronix.view.StarLayout;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingFragment extends BaseFragment implements OnFilterDoneListener, OnRefreshListener, OnLoadMoreListener, ISeachCallback, ExpansionInterface, View.OnClickListener {
    /**
     * These views are set by the matching ViewBinder during onCreateView and set back to null by
     * its unbind.
     */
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
    /**
     * The same list instance is handed to ServerGoodsAdapter, so it is only cleared and appended
     * to, never replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<ServerGoodsListBean> serverGoodList = new ArrayList<ServerGoodsListBean>();
    private ServerGoodsAdapter mAdapter;
    /**
     * pageNo is the last page requested, starting at 1. totalPage stays 0 until the first search
     * reply, so a load-more before that only shows the no-more toast.
     */
    private int pageNo = 1, totalPage = 0;
    /**
     * The filter values are sent as request parameters and stay empty strings until a filter is
     * chosen. type picks the endpoint type id, the filter titles and the detail screen an item
     * opens.
     */
    private String areaId = "", gcId = "", recommend = "", beauticianId = "", type = "1", gcname = "";
    /**
     * Parsed from the main endpoint's reply on each successful getData.
     */
    private BookGoods bookGoods;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_searchservice_layout, container, false);
        // Binds the fields right after inflation and before super.onCreateView runs.
        ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        this.activity = (MainActivity) getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        SPHelper.getInstance().init(getActivity());
        // Stores whatever type holds at view creation, which is "1" unless setData has already
        // run.
        SPHelper.getInstance().addData("targetType", type);

        if (type.equals("1")) {

        } else if (type.equals("2")) {

        } else if (type.equals("3")) {

        } else if (type.equals("4")) {

        } else if (type.equals("5")) {   //   化妆品培训(五)

        }

        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Runs on every successful getData, so listeners and the layout manager are set again and a
     * new adapter is built around the same serverGoodList.
     */
    private void initView2() {
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new ServerGoodsAdapter(getActivity(), serverGoodList, type);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ServerGoodsAdapter.onItemClickListener() {

            @Override
            public void onCheckoutPositionItemClick(final View v, final int position) {
                // The tapped view is disabled, the action runs 1000 ms later, and then the view is
                // enabled again, so repeated taps within that second start only one screen. The
                // item is read at tap time, before the delay.
                v.setEnabled(false);
                final ServerGoodsListBean item = serverGoodList.get(position);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);

                        // Type "1" also saves the goodsId in SPHelper and opens
                        // ServiceDetailTextActivity. Type "5" opens
                        // CosmeticTrainingTextDetailActivity, and every other type opens
                        // BeautyClinicDetailTextActivity. Each screen receives type and goodsId
                        // extras.
                        if (type.equals("1")) {
                            SPHelper.getInstance().addData("goodsId", item.getGoodsId());
                            Intent intents = new Intent(getActivity(), ServiceDetailTextActivity.class);
                            intents.putExtra("type", type);
                            intents.putExtra("goodsId", item.getGoodsId());
                            startActivity(intents);

                        } else {
                            if (type.equals("5")) { // 化妆品培训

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

                    }
                }, 1000L);


            }

            @Override
            public void onLikeItemClick(View v, int position, TextView mTvLike) {}

        });
    }

    @Override
    protected void setData() {
        // Forces type to "5" before loading, so the requests, the filter titles and the item
        // routing all use type 5.
        type = "5";
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the fragment becomes visible, the whole load runs again: the menu is rebuilt
        // and the list is reset to page 1.
        if (isVisibleToUser) {
            getData();
        }
    }

    /**
     * Only typeId is sent. The reply carries the login and card flags and the beautician list that
     * the filter menu and the beautician lookups rely on.
     */
    private void getData() {
        HttpUtils.isAnalog = false;
        String url = "https://api.shop.example:8081/api/beautiMall/main";
        HttpParams params = new HttpParams();
        params.put("typeId", type);
        HttpUtils.post(url, params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // Any exception during parsing or setup stops the refresh spinner, and the
                    // page-1 search is then not started.
                    bookGoods = new Gson().fromJson(result.toString(), BookGoods.class);
                    initFilterDropDownView();
                    initView2();
                    // Loads as a pull, so the list is cleared and pageNo goes back to 1 before the
                    // first page is added.
                    getGoodsSearchData(1, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (refresh != null) refresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String code, String message) {
                if (refresh != null) refresh.setRefreshing(false);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }

    /**
     * The pageNo parameter shadows the field. The field changes in onLoadMore, steps back when that
     * load-more fails, and returns to 1 when a pull (isPull true) succeeds.
     */
    private void getGoodsSearchData(int pageNo, final boolean isPull) {
        HttpUtils.isAnalog = false;
        String url = "https://api.shop.example:8081/api/beautiMall/goodsSearch";
        HttpParams params = new HttpParams();
        params.put("gcId", gcId);
        params.put("typeId", type);
        params.put("areaId", areaId);
        params.put("beauticianId", beauticianId);
        params.put("recommend", recommend);
        // The page number sent is the parameter, not the field. pageSize is fixed at 10 items per
        // page.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        HttpUtils.post(url, params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // Clearing before appending makes a refresh or a new filter replace the list
                    // instead of adding to it.
                    if (isPull) {
                        serverGoodList.clear();
                        TrainingFragment.this.pageNo = 1;
                    }
                    // Read again from every reply, so onLoadMore always compares against the
                    // latest page count.
                    totalPage = Integer.parseInt(result.get("totalPage").toString());

                    List<ServerGoodsListBean> serverGoodList2 = AbJsonUtil.fromJson(result.getString("goodsList").toString(), new TypeToken<ArrayList<ServerGoodsListBean>>() {});
                    // A null or empty page shows the no-data panel with the loading animation.
                    // This also happens when a later page comes back empty, while the earlier
                    // items stay in the list.
                    if (serverGoodList2 != null && serverGoodList2.size() != 0) {
                        ll_no_data.setVisibility(View.GONE);
                        for (ServerGoodsListBean s : serverGoodList2) {
                            serverGoodList.add(s);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        tv_message.setText("");
                        ivEmotion.setMovieResource(R.raw.pageloading);
                        ll_no_data.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(getActivity(), message);
                if (!isPull) {
                    // Undoes the increment made in onLoadMore. For example, onLoadMore moves the
                    // field from 2 to 3 and the request fails, so the field goes back to 2 and the
                    // next load-more asks for page 3 again.
                    TrainingFragment.this.pageNo = pageNo - 1;
                }
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Stops whichever indicator is active: refreshing if the layout is refreshing,
                // otherwise load-more.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                } else {
                    refresh.setLoadingMore(false);
                }
            }

        });
    }

    private void initFilterDropDownView() {
        String[] titleList;
        // Both flags are compared with "Y", so bookGoods must already be set and the flags must be
        // non-null.
        String isLogin = bookGoods.getIsLogin();
        String isBindCard = bookGoods.getIsBindCard();
        // Type "1" adds the beautician column only when the user is logged in and has a card
        // bound; otherwise it shows two columns. Every other type shows three columns, and type
        // "2" puts gcname in the middle title once gcname is non-empty.
        if (type.equals("1")) {
            if (!isLogin.equals("Y")) {
                titleList = new String[]{"全部项目", "智能推荐"};
            } else {
                if (!isBindCard.equals("Y")) {
                    titleList = new String[]{"全部项目", "智能推荐"};
                } else {
                    titleList = new String[]{"全部项目", "美容师", "智能推荐"};
                }
            }
        } else if (type.equals("2")) {
            if (gcname.equals("")) {

                titleList = new String[]{"全部地区", "全部项目", "智能推荐"};
            } else {
                titleList = new String[]{"全部地区", gcname, "智能推荐"};

            }
        } else if (type.equals("3")) {
            titleList = new String[]{"全部地区", "全部项目", "智能推荐"};
        } else {
            titleList = new String[]{"全部地区", "全部项目", "智能推荐"};
        }
        // Builds a new adapter on each call. The fragment itself is passed as three of the
        // arguments, and it implements the listener interfaces the menu calls back through.
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(getActivity(), titleList, this, bookGoods, type, this, this);
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // The indicator text comes from the FilterUrl singleton, not from this method's arguments.
        // Position 3 leaves the indicator unchanged, and the menu closes in every case.
        if (position != 3) {
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
        }
        dropDownMenu.close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared filter singleton so a selection does not carry over into the next view
        // of this fragment.
        FilterUrl.instance().clear();
    }

    @Override
    public void onLoadMore() {
        // For example, with pageNo 2 and totalPage 3, page 3 is requested. At 3 of 3 only the
        // toast shows, so the load-more indicator is stopped here because no request will stop it.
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
        dropMenuAdapter = null;
        // Refresh reruns the full load, rebuilding the filter menu and resetting the list to page
        // 1.
        getData();
    }

    @Override
    public void callback(String type, String str) {
        if (type.equals("areaId")) {
            re_beautician.setVisibility(View.GONE);
            areaId = str;
        } else if (type.equals("gcId")) {
            re_beautician.setVisibility(View.GONE);
            gcId = str;
        } else if (type.equals("recommend")) {
            recommend = str;
            re_beautician.setVisibility(View.GONE);
        } else if (type.equals("beauticianId")) {
            // "-1" hides the beautician panel. Any other id shows it.
            if (str.equals("-1")) {
                re_beautician.setVisibility(View.GONE);
            } else {
                re_beautician.setVisibility(View.VISIBLE);
            }
            beauticianId = str;
            List<BeautyEntity> mBeautyEntityList = bookGoods.getBeautiList();
            for (BeautyEntity b : mBeautyEntityList) {
                // Compares against the trimmed id, but beauticianId stores str untrimmed. Only the
                // first match fills the name, the stars and the photo.
                if (b.getBeauticianId().equals(str.trim())) {
                    tv_name.setText(b.getName());
                    llStars.setStarNumber(b.getStar());
                    Glide.with(activity).load(b.getPhotoImage()).asBitmap()
                            .placeholder(R.drawable.image_default_gray_bg)
                            .error(R.drawable.image_default_gray_bg)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // The loaded bitmap is put into the round head-portrait view
                                    // once Glide delivers it.
                                    ivHeadPortrait.setImageBitmap(resource);
                                }
                            });
                    break;
                }
            }
        } else {
            re_beautician.setVisibility(View.GONE);
        }

        getGoodsSearchData(1, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // tv_cancel closes the host activity. re_beautician opens CosmetologistActivity with
            // the current beauticianId.
            case R.id.tv_cancel:
                getActivity().finish();
                break;
            case R.id.re_beautician:
                Intent intent = new Intent(getActivity(), CosmetologistActivity.class);
                intent.putExtra("beauticianId", beauticianId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void SettingAvatar(ImageView avatar, String str, int index) {
        // Loads a circular photo for each beautician whose name equals str, with the default head
        // portrait as fallback. bookGoods must already be set.
        List<BeautyEntity> mBeautyEntityList = bookGoods.getBeautiList();
        for (BeautyEntity b : mBeautyEntityList) {
            if (b.getName().equals(str)) {
                GlideHelper.showCircleImage(getActivity(), b.getPhotoImage(), R.mipmap.default_head_portrait, avatar);
            }
        }

    }
}
