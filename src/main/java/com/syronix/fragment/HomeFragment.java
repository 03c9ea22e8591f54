/*
 * Builds the home screen: a vertical RecyclerView whose header holds a banner carousel, a row of
 * category buttons, a country-store section and a horizontal "hot goods" list. getData posts to
 * the banner endpoint, and its reply fills the banner, the main goods adapter and the hot list,
 * and shows or hides the store section. getmyCommunity runs a second request that stores haveCard,
 * which the service buttons later put into their intents. Pull-to-refresh and onResume both call
 * getData again. In initView the header must be attached to indexAdapter before any header view is
 * looked up.
 */
package com.syronix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.login.LoginActivity;
import com.syronix.activity.account.manager.VerifyRealNameActivity;
import com.syronix.activity.account.myfund.FundListMainActivity;
import com.syronix.activity.homes.cosmeticTraining.CosmeticTrainingActivity;
import com.syronix.activity.homes.service.ServiceActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.adapter.account.MyPostDetailAdapter;
import com.syronix.adapter.home.IndexAdapter;
import com.syronix.adapter.home.IndexGallerysAdapter;
import com.syronix.entity.HomeData;
import com.syronix.entity.home.IndexGalleryItemData;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.banner.ConvenientBanner;
import com.syronix.view.banner.NetworkImageHolderView;
import com.syronix.view.banner.holder.CBViewHolderCreator;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Header taps are handled in onClick and hot-goods taps by the listener set in initView; the
 * adapter item callback required by MyPostDetailAdapter.OnItemClickListener does nothing.
 */
public class HomeFragment extends BaseFragment implements MyPostDetailAdapter.OnItemClickListener, View.OnClickListener {
    RecyclerView homeRecycler;
    SwipeToLoadLayout mRefresh;

    public static String GOODS_ID = "goods_id";

    private View view;
    private IndexAdapter indexAdapter;
    private IndexGallerysAdapter gadapter;
    private View headView;
    private ConvenientBanner convenientBanner;
    private TextView fragment_home_tv_store;
    private TextView fragment_home_tv_beauty_clinic;
    private TextView fragment_home_tv_medical_tour;
    private TextView fragment_home_tv_fund_detection;
    private TextView fragment_home_tv_server;
    private TextView fragment_home_tv_financial;
    private TextView fragment_home_tv_insurance;
    private TextView fragment_home_tv_train;
    private ImageView fragment_home_iv_korea;
    private ImageView fragment_home_iv_tokyo;
    private LinearLayout ll_stadium;
    private RecyclerView swipe_target;
    /**
     * Host activity, cast once in onCreateView and then used as the Context for adapters, intents
     * and toasts.
     */
    private MainActivity activity;
    //轮播图数据
    private ArrayList<String> localImages = new ArrayList<String>();

    /**
     * Copy of the hot goods currently shown by gadapter, so a click position from that adapter can
     * be turned into a goods id.
     */
    private List<IndexGalleryItemData> mStormListData=new ArrayList<>();
    private List<IndexGalleryItemData> infos;
    private IndexGalleryItemData mItemData = null;
    private String isCountryStore;
    /**
     * Stays null until getmyCommunity succeeds, so a service screen opened before that gets a null
     * "haveCard" extra.
     */
    private String haveCard;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The fragment layout and the header layout each have a view with id swipe_target: this
        // one is the outer vertical list, and the header's one (found below) is the horizontal
        // hot-goods list.
        homeRecycler = (RecyclerView) view.findViewById(R.id.swipe_target);
        mRefresh = (SwipeToLoadLayout) view.findViewById(R.id.refresh);
        indexAdapter = new IndexAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        homeRecycler.setLayoutManager(manager);

        homeRecycler.setAdapter(indexAdapter);
        // Only pull-to-refresh is used; the page has no load-more.
        mRefresh.setLoadMoreEnabled(false);
        // setHeader must run before getHeaderView, otherwise headView would be null and every
        // findById below would fail.
        setHeader(homeRecycler);
        headView = indexAdapter.getHeaderView();
        fragment_home_tv_store = ButterKnife.findById(headView, R.id.fragment_home_tv_store);
        fragment_home_tv_beauty_clinic = ButterKnife.findById(headView, R.id.fragment_home_tv_beauty_clinic);
        fragment_home_tv_medical_tour = ButterKnife.findById(headView, R.id.fragment_home_tv_medical_tour);
        fragment_home_tv_fund_detection =ButterKnife.findById(headView , R. id.fragment_home_tv_fund_detection);
        fragment_home_tv_server = ButterKnife.findById(headView, R.id.fragment_home_tv_server);
        fragment_home_tv_financial = ButterKnife.findById(headView, R.id.fragment_home_tv_financial);
        fragment_home_tv_insurance = ButterKnife.findById(headView, R.id.fragment_home_tv_insurance);
        fragment_home_tv_train = ButterKnife.findById(headView, R.id.fragment_home_tv_train);
        fragment_home_iv_korea =  ButterKnife.findById(headView,R.id.fragment_home_iv_korea);
        fragment_home_iv_tokyo = ButterKnife.findById(headView,R.id.fragment_home_iv_tokyo);
        ll_stadium = (LinearLayout) ButterKnife.findById(headView,R.id.ll_stadium);
        swipe_target = (RecyclerView) ButterKnife.findById(headView, R.id.swipe_target);
        convenientBanner = (ConvenientBanner) ButterKnife.findById(headView,R.id.fragment_home_convenient_banner);
        // Called only after all the header views above are found, because it registers this
        // fragment as their click listener.
        setEvent();
        homeRecycler.setAdapter(indexAdapter);

        // A pull re-runs the full home request; its onAfter hands mRefresh back to onComplete.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // Horizontal layout so the hot goods scroll sideways inside the vertical page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipe_target.setLayoutManager(linearLayoutManager);
        gadapter = new IndexGallerysAdapter(activity);
        swipe_target.setAdapter(gadapter);

        gadapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {

                // position indexes mStormListData, which getData always clears and refills
                // together with gadapter, so both lists keep the same order.
                String goodeid = mStormListData.get(position).getGoodsId();
                Intent intent = new Intent();
                intent.setClass(activity, GoodsDetailActivity.class);
                intent.putExtra(GoodsDetailActivity.GOODS_ID, goodeid);
                activity.startActivity(intent);

            }
        });
    }


    @Override
    protected void setData() {
        getData();
    }

    /**
     * Posts with empty params; the single JSON reply carries the store flag, the banner images,
     * goodsList and hotGoodsList.
     */
    private void getData() {
        String url = "https://www.shop.example/api/mall/banner";
        HttpParams params = new HttpParams();
        HttpUtils.post(url, params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Log.e("TAG", "输出result==" + result.toString());
                try {
                    // The flag is compared as the string "true". If the key is missing, getString
                    // throws, the exception is only printed and the section keeps its current
                    // visibility.
                    if(result.getString("isCountryStore").equals("true")){
                        ll_stadium.setVisibility(View.VISIBLE);
                    }else{
                        ll_stadium.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Maps the whole reply onto HomeData; the banner and the main list both come from
                // this object.
                HomeData homeData = AbJsonUtil.fromJson(result.toString(), HomeData.class);
                initBanner(homeData);
                indexAdapter.addAll(homeData.getGoodsList());
                try {

                    // hotGoodsList is read as a string and parsed with a TypeToken so Gson builds
                    // a List of IndexGalleryItemData. A missing key throws and skips the hot-list
                    // update, leaving the old items on screen.
                    infos = new Gson().fromJson(result.getString("hotGoodsList"),new TypeToken<List<IndexGalleryItemData>>(){}.getType());

                    Log.e("zys",result.toString());

                    // The backing list is replaced, not appended, so taps keep matching what the
                    // adapter shows.
                    mStormListData.clear();
                    mStormListData.addAll(infos);

                    gadapter.clear();
                    if(AbStrUtil.isEmpty(mStormListData.toString())){

                    }else{
                        gadapter.addAll(infos);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                // Shows the server or transport message; the refresh state is still ended in
                // onAfter.
                Tool.showTextToast(getActivity(), message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                onComplete(mRefresh);
            }
        });
    }




    //初始化轮播图数据
    private void initBanner(HomeData homeData) {
        // localImages is the list handed to setPages, so it is emptied first; otherwise each
        // reload would add the same banner URLs again.
        if (localImages != null && localImages.size() > 0) {
            localImages.clear();
        }

        loadBannerData(homeData);
        // Each banner page is a NetworkImageHolderView fed one URL from localImages; the two
        // mipmaps are the normal and selected indicator dots.
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, localImages)
                .setPageIndicator(new int[]{R.mipmap.ic_normal_circle, R.mipmap.ic_select_circle});
    }



    //加载banner图
    private void loadBannerData(HomeData homeData) {
        // Copies each banner image URL, in order, into the shared list.
        for (int i = 0; i < homeData.getBannerImgae().size(); i++) {
            localImages.add(homeData.getBannerImgae().get(i));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Auto-turning every 3000 ms starts only with at least two images; with zero or one there
        // is nothing to rotate.
        if(localImages.size() > 1){
            convenientBanner.startTurning(3000);
        }
        // Reloads the home data and the wallet flag each time the fragment resumes.
        getData();
        //获取钱包数据
        getmyCommunity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startTurning in onResume so the banner does not keep turning while the page
        // is hidden.
        convenientBanner.stopTurning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }

    private void setEvent() {
        fragment_home_tv_store.setOnClickListener(this);
        fragment_home_tv_beauty_clinic.setOnClickListener(this);
        fragment_home_tv_medical_tour.setOnClickListener(this);
        fragment_home_tv_fund_detection.setOnClickListener(this);
        fragment_home_tv_server.setOnClickListener(this);
        fragment_home_tv_financial.setOnClickListener(this);
        fragment_home_tv_insurance.setOnClickListener(this);
        fragment_home_tv_train.setOnClickListener(this);
        fragment_home_iv_tokyo.setOnClickListener(this);
        fragment_home_iv_korea.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores a second tap that comes too fast, which would otherwise open the same screen
        // twice.
        if(Tool.isFastDoubleClick())
            return;
        // Every button except the store needs a login. For example, a logged-out tap on insurance
        // opens LoginActivity, shows "请先登录" and goes no further.
        if(!MXApplication.mApp.hasLogin() && !v.equals(fragment_home_tv_store)){
            startActivity(LoginActivity.class);
            AbToastUtil.showToast(activity,"请先登录");
            return;
        }
        if (v.equals(fragment_home_tv_financial)) {
            startActivity(FundListMainActivity.class);
        } else if (v.equals(fragment_home_tv_server)) {//美享卡服务
            // The four service buttons open the same ServiceActivity and differ only in
            // ServiceState ("3", "0", "1", "2") and the title; each also passes haveCard.
            Intent intentServer = new Intent(activity, ServiceActivity.class);
            intentServer.putExtra("ServiceState","3");
            intentServer.putExtra("titles","预约");
            intentServer.putExtra("haveCard",haveCard);
            startActivity(intentServer);

        } else if (v.equals(fragment_home_tv_beauty_clinic)) {//医美
            Intent intentBeauty = new Intent(activity, ServiceActivity.class);
            intentBeauty.putExtra("ServiceState","0");
            intentBeauty.putExtra("titles","医美");
            intentBeauty.putExtra("haveCard",haveCard);
            startActivity(intentBeauty);

        } else if (v.equals(fragment_home_tv_medical_tour)) {//医旅
            Intent intentMedical = new Intent(activity, ServiceActivity.class);
            intentMedical.putExtra("ServiceState","1");
            intentMedical.putExtra("titles","医旅");
            intentMedical.putExtra("haveCard",haveCard);
            startActivity(intentMedical);

        } else if (v.equals(fragment_home_tv_fund_detection)) {//基因检测
            Intent intentFundDetection = new Intent(activity, ServiceActivity.class);
            intentFundDetection.putExtra("ServiceState","2");
            intentFundDetection.putExtra("titles","基因检测");
            intentFundDetection.putExtra("haveCard",haveCard);
            startActivity(intentFundDetection);

        } else if (v.equals(fragment_home_tv_store)) {//药妆集合店
            // The store and the two country images open ShoppingHomeActivity with countryType "1",
            // "3" (korea view) or "2" (tokyo view).
            Intent intent = new Intent(activity, ShoppingHomeActivity.class);
            intent.putExtra("countryType", "1");
            startActivity(intent);

        } else if (v.equals(fragment_home_tv_insurance)) {//保险平台
            // A user whose RealNameAuthentication is "0" is sent to verification first; any other
            // value opens the insurance page in WebviewActivity through a url/title bundle.
            if(MXApplication.mApp.getUser_2().getRealNameAuthentication().equals("0")){
                startActivity(VerifyRealNameActivity.class);
            }else{
                Bundle bundle  = new Bundle();
                bundle.putString("url","https://www.shop.example/api/insurance/index?type=1");
                bundle.putString("title","保险");
                startActivity(bundle,WebviewActivity.class);
            }
        }else if(v.equals(fragment_home_tv_train)){//培训中心
            Intent intent = new Intent(activity,CosmeticTrainingActivity.class);
            startActivity(intent);
        }else if(v.equals(fragment_home_iv_korea)){
            Intent intent = new Intent(activity, ShoppingHomeActivity.class);
            intent.putExtra("countryType", "3");
            startActivity(intent);
        }else if(v.equals(fragment_home_iv_tokyo)){
            Intent intent = new Intent(activity, ShoppingHomeActivity.class);
            intent.putExtra("countryType", "2");
            startActivity(intent);
        }
    }

    private void setHeader(RecyclerView view) {
        // Inflated with the RecyclerView as parent but not attached, so it gets the right layout
        // params while indexAdapter decides where it is placed.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_header, view, false);
        indexAdapter.setHeaderView(header);
    }

    @Override
    public void onItemClick(View view, int position) {

    }


    /**
     * 获取我的钱包信息
     */
    private void getmyCommunity() {
        // Fetches the wallet data only to read haveCard. optString turns a missing key into ""
        // rather than throwing, so a successful reply always replaces the null.
        HttpParams params = new HttpParams();
        HttpUtils.post("https://www.shop.example/api/me/myCommunity", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result,String code,String message) {
                Log.e("TAG", "输出当前 我的钱包数据 ="+ result.toString());
                haveCard= result.optString("haveCard");
            }
            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }

}
