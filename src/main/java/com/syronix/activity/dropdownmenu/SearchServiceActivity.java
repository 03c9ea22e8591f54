/*
 * Runs a filterable, paged search of service goods for one category code held in type. setData
 * reads the category from the intent, and getData fetches its configuration into bookGoods. Only
 * after that fetch succeeds are the drop-down filter menu and the list built and page 1 requested,
 * which is why every later step relies on bookGoods and mAdapter existing. Filter picks arrive
 * through callback, update one of the query fields and reload from page 1. Pull-to-refresh and
 * load-more go through getGoodsSearchData, which tracks pageNo against the server's totalPage.
 */
package com.syronix.activity.dropdownmenu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.syronix.activity.dropdownmenu.entity.FilterUrl;
import com.syronix.activity.homes.cosmeticTraining.CosmeticTrainingTextDetailActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.service.CosmetologistActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.adapter.service.ServerGoodsAdapter;
import com.syronix.data.SPHelper;
import com.syronix.entity.services.AreaResultEntity;
import com.syronix.entity.services.BeautyEntity;
import com.syronix.entity.services.BookGoods;
import com.syronix.entity.services.ProjectResultEntity;
import com.syronix.entity.services.ServerGoodsListBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.inteface.ISeachCallback;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.CircleImageView;
import com.syronix.view.GifView;
import com.syronix.view.StarLayout;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchServiceActivity extends BaseActivity implements OnFilterDoneListener, OnRefreshListener, OnLoadMoreListener,ISeachCallback,ExpansionInterface {

    @Bind(R.id.title)
    TitleView titleView;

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
    /**
     * Created in initView2 and backed by serverGoodList, so changing that list and then calling
     * notifyDataSetChanged is how the screen updates.
     */
    private ServerGoodsAdapter mAdapter;
    /**
     * Holds every page loaded so far. A pull (page 1) clears it and load-more appends to it.
     */
    private List<ServerGoodsListBean> serverGoodList = new ArrayList<>();
    private BookGoods bookGoods;
    private ProjectResultEntity  projectResuResult;
    private AreaResultEntity  areaResult;
    /**
     * The page last requested. It starts at 1 and is rolled back when a load-more request fails.
     */
    private int  pageNo=1;
    /**
     * Stays 0 until the first search response arrives, so onLoadMore has nothing more to load
     * before then.
     */
    private int  totalPage=0;
    /**
     * These four filter values are sent with every search request as they stand, and callback
     * overwrites them.
     */
    private String  areaId="";
    private String  gcId="";
    private String  recommend="";
    private String  beauticianId="";
    private String type="1";//美预约=1 医美=2；医旅=3；基因检测=4 美培训=5等
    /**
     * Assigned only in setData when type is 2, and read only in that same case by
     * initFilterDropDownView.
     */
    private String  gcName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and the fields are bound before super.onCreate runs, so the bound
        // views already exist for anything the base class does.
        setContentView(R.layout.activity_searchservice_layout);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        SPHelper.getInstance().init(SearchServiceActivity.this);
        // Stores whatever type holds at this point under targetType in SPHelper. The field starts
        // as 1, and setData later replaces it with the intent's value.
        SPHelper.getInstance().addData("targetType",type);
        // Chooses the screen title from the category code, using the mapping given on the type
        // field. Codes other than 1 to 5 keep the default title.
        if (type.equals("1")){
            setTitle("美预约");
        }else if(type.equals("2")){
            setTitle("医美医旅");
        }else if(type.equals("3")){
            setTitle("医旅");
        }else if(type.equals("4")){
            setTitle("基因检测");
        }else if(type.equals("5")){
            setTitle("美培训");
        }
        //初始状态布局
        status.setTitleView(titleView);

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Wires the list once its data source is ready. getData calls it only after bookGoods has been
     * parsed, because the item-click handler and the later search callbacks use mAdapter and
     * serverGoodList.
     */
    private void initView2() {
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new ServerGoodsAdapter(this, serverGoodList,type);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ServerGoodsAdapter.onItemClickListener() {
            @Override
            public void onLikeItemClick(View v, int position, TextView mTvLike) {

            }

            @Override
            public void onCheckoutPositionItemClick(View v, int position) {
                // Each item opens a detail screen chosen by category and passes type and the
                // item's goodsId. Type 1 also stores goodsId in SPHelper and opens the service
                // detail, type 5 opens the training detail, and every other code opens the clinic
                // detail.
                if (type.equals("1")){
                    SPHelper.getInstance().addData("goodsId",serverGoodList.get(position).getGoodsId());
                    Intent intents=new Intent(SearchServiceActivity.this, ServiceDetailTextActivity.class);
                    intents.putExtra("type",type);
                    intents.putExtra("goodsId",serverGoodList.get(position).getGoodsId());
                    startActivity(intents);
                }else if(type.equals("5")){
                    Intent intentt = new Intent(activity, CosmeticTrainingTextDetailActivity.class);
                    intentt.putExtra("type",type);
                    intentt.putExtra("goodsId",serverGoodList.get(position).getGoodsId());
                    startActivity(intentt);
                }else{
                    Intent intent = new Intent(SearchServiceActivity.this, BeautyClinicDetailTextActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("goodsId",serverGoodList.get(position).getGoodsId());
                    startActivity(intent);
                }
            }

        });
    }
    @Override
    protected void setData() {
        // type must be present in the launching intent, because it is compared with equals right
        // away. For type 2 the intent also supplies the initial category filter gcId and its
        // display name.
        type = getIntent().getStringExtra("type");
        if (type.equals("2")){
            gcId = getIntent().getStringExtra("gcid");//医美ID
            gcName = getIntent().getStringExtra("gcName");//医美名称

        }
        getData();
    }

    /**
     * Loads the category configuration, including the login flag, the card-binding flag and the
     * beautician list, into bookGoods. The filter menu and the first search are started only from
     * its success path. Any parse failure or request error shows a retry button that repeats this
     * whole call.
     */
    private void getData() {

        status.showLoading();
        HttpUtils.isAnalog = false;
        String url = "https://mall.example:8081/api/beautiMall/main";
        HttpParams params = new HttpParams();
        params.put("typeId",type);
        HttpUtils.post(url,params ,new HttpCallBack(SearchServiceActivity.this){
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // Must come before initFilterDropDownView, which reads the login and card
                    // flags from bookGoods, and before any filter callback, which looks up
                    // beauticians in it.
                    bookGoods = new Gson().fromJson(result.toString(), BookGoods.class);
                    initFilterDropDownView();

                    initView2();

                    status.showLoading();
                    getGoodsSearchData(1,true);


                } catch (Exception e) {
                    e.printStackTrace();
                    status.showNoData("","重新加载",new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }
            @Override
            public void onError(String code, String message) {
                status.showNoData(message,"重新加载",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        getData();
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }

    /**
     * Requests one page of 10 goods using the current filter fields. isPull is true for page 1
     * loads, which replace the list, and false for load-more, which appends to it.
     */
    private void getGoodsSearchData( final int pageNo, final boolean isPull) {
        //记录当前请求的页码
        this.pageNo = pageNo;
        status.showLoading();
        HttpUtils.isAnalog = false;
        String url = "https://mall.example:8081/api/beautiMall/goodsSearch";
        HttpParams params = new HttpParams();
        params.put("gcId",gcId);
        params.put("typeId",type);
        params.put("areaId",areaId);
        params.put("beauticianId",beauticianId);
        params.put("recommend",recommend);
        params.put("pageNo",pageNo+"");
        params.put("pageSize","10");
        HttpUtils.post(url,params ,new HttpCallBack(SearchServiceActivity.this){
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                try {
                    // The list is cleared only after the response arrives, so the old rows stay
                    // visible while a refresh is in flight.
                    if (isPull){
                        serverGoodList.clear();
                    }
                    totalPage=Integer.parseInt(result.get("totalPage").toString());
                    List<ServerGoodsListBean> serverGoodList2= AbJsonUtil.fromJson(result.getString("goodsList"), new TypeToken<ArrayList<ServerGoodsListBean>>(){});
                    // A result counts as empty if it parses to null or to no items, or if the raw
                    // goodsList text is exactly "[ ]". In that case the no-data panel is shown.
                    // After a pull the list is already cleared, so the panel replaces the rows.
                    if (serverGoodList2!=null&&serverGoodList2.size()!=0&&!result.getString("goodsList").equals("[ ]")){
                        ll_no_data.setVisibility(View.GONE);
                        status.removeView();
                        for (ServerGoodsListBean s : serverGoodList2) {
                            serverGoodList.add(s);
                        }
                        mAdapter.notifyDataSetChanged();
                    }else {
                        status.showNoData("");
                        status.removeView();
                        tv_message.setText("");
                        ivEmotion.setMovieResource(R.raw.pageloading);
                        ll_no_data.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mAdapter.notifyDataSetChanged();
                    status.removeView();
                }
            }
            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
                status.removeView();
                // A failed load-more undoes the increment from onLoadMore. With pageNo 2 and
                // totalPage 3, load-more asks for page 3, and if that fails pageNo goes back to 2,
                // so the next swipe asks for page 3 again.
                if (!isPull) {
                    SearchServiceActivity.this.pageNo = pageNo - 1;
                }
            }
            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                // Runs after success and after failure alike and stops whichever spinner is
                // active: the refresh spinner if one is showing, otherwise the load-more spinner.
                super.onAfter(isFromCache, jsonObject, call, response, e);
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                } else {
                    refresh.setLoadingMore(false);
                }
            }
        });



    }



    /**
     * Builds the filter tab titles. Type 1 shows the beautician tab only when both isLogin and
     * isBindCard are "Y". Type 2 replaces the project tab title with gcName unless gcName is
     * empty. Every other code gets the area, project and recommend tabs.
     */
    private void initFilterDropDownView() {
        String isLogin = bookGoods.getIsLogin();
        String isBindCard = bookGoods.getIsBindCard();

        String[] titleList = null;
        if (type.equals("1")){
            if (isLogin.equals("Y")) {
                if (isBindCard.equals("Y")) {
                    titleList = new String[]{"全部项目", "美容师", "智能推荐"};
                } else {
                    titleList = new String[]{"全部项目", "智能推荐"};
                }
            } else {
                titleList = new String[]{"全部项目", "智能推荐"};
            }
        }else if (type.equals("2")){
            if (gcName.equals("")){
                titleList = new String[]{"全部地区", "全部项目", "智能推荐"};
            }else{
                titleList = new String[]{"全部地区", gcName, "智能推荐"};
            }

        }else {
            titleList = new String[]{"全部地区", "全部项目", "智能推荐"};
        }

        // The activity is passed three times because it serves as the filter-done listener, the
        // ISeachCallback that receives picks, and the ExpansionInterface that supplies avatars.
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, titleList, this ,bookGoods,type,this,this);
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }


    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {

        // Except at position 3, the tab label is taken from the FilterUrl singleton's stored
        // position and title, not from this method's arguments. The menu is closed in every case.
        if (position != 3) {
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
        }

        dropDownMenu.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // FilterUrl is a shared singleton, so it is cleared here to keep this screen's selection
        // out of the next instance.
        FilterUrl.instance().clear();
    }
    @Override
    public void onLoadMore() {
        // With pageNo 1 and totalPage 3 this requests page 2. Once pageNo reaches totalPage, it
        // shows a toast and stops the load-more spinner without making a request.
        if (pageNo< totalPage) {
            pageNo++;
            getGoodsSearchData(pageNo,false);
        }else {
            AbToastUtil.showToast(activity, "已无更多内容");
            refresh.setLoadingMore(false);
        }

    }

    @Override
    public void onRefresh() {
        getGoodsSearchData(1,true);
    }

    /**
     * The parameter type is the filter key and hides the category field of the same name, which
     * this method leaves unchanged. Each recognised key stores its value, and every path ends by
     * reloading page 1 with all the current filters.
     */
    @Override
    public void callback(String type,String value) {
        if (type.equals("areaId")){
            re_beautician.setVisibility(View.GONE);
            areaId=value;
        }else if( type.equals("gcId")){
            re_beautician.setVisibility(View.GONE);
            gcId=value;
        }else if (type.equals("recommend")){
            recommend=value;
            re_beautician.setVisibility(View.GONE);
        }else if (type.equals("beauticianId")){
            // A value of -1 hides the beautician banner. Any other id shows the banner and fills
            // it from the first beautician in bookGoods whose id equals the trimmed value. If no
            // beautician matches, the banner is shown with its old contents.
            if (value.equals("-1")){
                re_beautician.setVisibility(View.GONE);
            }else{
                re_beautician.setVisibility(View.VISIBLE);
            }
            beauticianId=value;
            List<BeautyEntity> mBeautyEntityList=bookGoods.getBeautiList();
            for (BeautyEntity b:mBeautyEntityList) {
                if (b.getBeauticianId().equals(value.trim())){
                    tv_name.setText(b.getName());
                    llStars.setStarNumber(b.getStar());
                    // The photo loads asynchronously into a SimpleTarget, so the head image
                    // changes only when the bitmap is ready. The gray placeholder is set on that
                    // target, not on the image view.
                    Glide.with(activity).load(b.getPhotoImage())
                            .asBitmap().placeholder(R.drawable.image_default_gray_bg).error(R.drawable.image_default_gray_bg)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    ivHeadPortrait.setImageBitmap(resource);
                                }
                            });
                    break;
                }
            }
        }else{
            re_beautician.setVisibility(View.GONE);
        }
        getGoodsSearchData(1,true);
    }

    /**
     * The binder sends re_beautician clicks here, and that case opens the beautician screen with
     * the currently selected beauticianId. The tv_cancel case closes the activity.
     */
    @Override
    @OnClick(R.id.re_beautician)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.re_beautician:
                Intent intent = new Intent(SearchServiceActivity.this, CosmetologistActivity.class);
                intent.putExtra("beauticianId", beauticianId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void SettingAvatar(ImageView avatar, String name,  int index) {
        List<BeautyEntity> mBeautyEntityList=bookGoods.getBeautiList();
        for (BeautyEntity b:mBeautyEntityList) {
            if (b.getName().equals(name)){
                GlideHelper.showCircleImage(this, b.getPhotoImage(), R.mipmap.default_head_portrait,avatar);
            }
        }
    }
}
