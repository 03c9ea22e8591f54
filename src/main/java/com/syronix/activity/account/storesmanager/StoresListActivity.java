/*
 * Shows a paged list of stores, first those near the device's location and then, on request,
 * filtered by store name or city. onCreate asks for coarse location permission; once it is
 * granted, a location client starts, and its first fix or failure stores longitude, latitude and
 * city, tears the client down and loads page 1 through getData. getQueryData serves the search box
 * and the city picker result. Both loaders share pageNo, isQuery and the remembered query terms,
 * so onLoadMore asks the endpoint that produced the current list for its next page, while
 * onRefresh always returns to the nearby list. Each response clears the adapter on page 1 and
 * appends otherwise.
 */
package com.syronix.activity.account.storesmanager;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.mapmanage.util.ToastUtil;
import com.syronix.adapter.storesmanager.StoresListAdapter;
import com.syronix.data.SPHelper;
import com.syronix.entity.storesmanager.StoresEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.inteface.ITextChangedCallback;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.SearchEditText;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 类注释：店铺列表
 */
public class StoresListActivity extends BaseActivity implements ITextChangedCallback, GeocodeSearch.OnGeocodeSearchListener,
        OnRefreshListener, OnLoadMoreListener {


    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout swipeRefresh;
    @Bind(R.id.left_image_btn)
    ImageView left_image_btn;
    @Bind(R.id.iv_collect)
    ImageView iv_collect;
    @Bind(R.id.cet_input_name)
    SearchEditText cet_input_name;//查询
    @Bind(R.id.tv_cancel)
    TextView tv_cancel;
    @Bind(R.id.tv_selectcity)
    TextView tv_selectcity;
    @Bind(R.id.title_view)
    RelativeLayout title_view;
    @Bind(R.id.title_right)
    LinearLayout title_right;

    private StoresListAdapter mAdapter;
    /**
     * Current page, 1-based; set by both loaders, advanced by onLoadMore and rolled back when a
     * later page fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalPage = 0;
    private boolean isRefresh = true;
    /**
     * Empty until the first successful fix or a city pick; while empty a fix may fill it, after
     * that fixes never overwrite it.
     */
    private String selctCity = "";//选中的城市
    /**
     * Holds only the most recently parsed page; the adapter keeps the accumulated rows.
     */
    private List<StoresEntity> training;//店铺列表实体类
    /**
     * Sent as-is with every request, and left as empty strings if the fix fails.
     */
    private String currentLongitude = "";//实时经度
    private String currentLatitude = "";//实时纬度
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Request code for the coarse location permission request; doNext only starts locating when
     * the callback carries this code.
     */
    private int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    private ProgressDialog pd;
    private GeocodeSearch geocoderSearch;
    private String type="";
    /**
     * Chooses the endpoint in onLoadMore; getData clears it and getQueryData sets it, together
     * with queryName and queryCity, which replay the search for later pages.
     */
    private boolean isQuery = false;//当前列表是否为查询结果
    private String queryName = "";
    private String queryCity = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content is set and fields bound before super.onCreate, so the bound views already exist
        // when the base class's onCreate runs.
        setContentView(R.layout.activity_storesmanage_storeslist);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        SPHelper.getInstance().init(this);
        pd = new ProgressDialog(this);
        // May be null when the caller sends no extra; it is passed on to the membership screen and
        // compared in the item click handler.
        type=getIntent().getStringExtra("type");
        //申请定位权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // No location or store request is made here; locating waits for
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            pd.setMessage("正在定位所在城市...");
            pd.show();
            initLocation();
            startLocation();
        }
    }

    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // A denied or cancelled request (empty results) closes the screen, as does a grant for any
        // other request code, so the list is only reached with location permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
                pd.setMessage("正在定位所在城市...");
                pd.show();
                initLocation();
                startLocation();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void initTitle() {
        status.setTitleView(titleView);
    }


    /**
     * Must run before startLocation, which dereferences locationClient; it also creates the
     * geocoder used by getLatlon.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        //初始化地址转经纬度
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Asks for continuous high-accuracy fixes every 2 seconds, but the listener destroys the
        // client after its first callback, successful or not, so only one result is used.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置不优先使用gps
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地址信息
        mOption.setOnceLocation(false);//设置为连续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // This setter is static, so it sets the protocol for every client, not only mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        return mOption;
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A null or failed fix ends locating and still loads page 1, but sends empty lng and
            // lat strings.
            if (null != loc && loc.getErrorCode() == 0) {
                // Stored as strings because they go straight into the form parameters of both
                // loaders.
                currentLongitude = "" + loc.getLongitude();
                currentLatitude = "" + loc.getLatitude();
                String City = loc.getCity() + "";
                //去掉城市名最后的“市”字
                if (City.length() > 0) {
                    // Drops the last character whatever it is; for a four-character city name the
                    // label shows the first three.
                    City = City.substring(0, City.length() - 1);
                }
                if (City.equals("")) {
                    tv_selectcity.setText("定位失败");
                } else if (selctCity.equals("")) {
                    selctCity = City;
                    tv_selectcity.setText(City);
                } else {
                    tv_selectcity.setText(selctCity);
                    // Destroys the client early on this branch; the call below then finds
                    // locationClient null and does nothing.
                    destroyLocation();
                }
                pd.setMessage("正在加载店铺数据...");
                // currentLatitude was just built from a double, so this test always passes here
                // and locating stops after the first good fix.
                if (!currentLatitude.equals("")) {
                    destroyLocation();
                }
                // pd stays up with its new message until getData's callback dismisses it.
                getData(1, true);
            } else {
                AbToastUtil.showToast(context, "定位失败");
                destroyLocation();
                getData(1, true);
            }
        }
    };

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check lets both onDestroy and the listener call this; after the first call,
        // later ones do nothing.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            // Nulling both means startLocation can only run again after initLocation recreates
            // them.
            locationOption = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }


    @Override
    protected void initView() {
        // Needs mRecycler, swipeRefresh and cet_input_name bound, which onCreate does before
        // super.onCreate.
        mAdapter = new StoresListAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new StoresListAdapter.onItemClickListener() {
            @Override
            public void onLikeItemClick(View v, int position, TextView mTvLike) {
                //点击进入店铺信息申请界面
                Intent intent = new Intent(StoresListActivity.this, ApplymembershipActivity.class);
                // position indexes the adapter's accumulated data across all loaded pages.
                intent.putExtra("StoreId", mAdapter.getData().get(position).getStoreId());

                // Any type other than "01" clears the stored goodsId, so later requests from both
                // loaders send an empty goodsId.
                if (!type.equals("01")){
                    SPHelper.getInstance().addData("goodsId","");
                }
                intent.putExtra("type", type);
                startActivity(intent);

            }

            @Override
            public void onCheckoutPositionItemClick(View v, int position) {
                /*
                 * 响应RecyclerView的点击事件
                 */
                Intent intent = new Intent(StoresListActivity.this, StoresDetailActivity.class);
                intent.putExtra("StoreId", mAdapter.getData().get(position).getStoreId());
                startActivity(intent);
            }
        });
        // Pull-down calls onRefresh and pull-up calls onLoadMore; both end in onCompleteRefresh
        // once the request returns.
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnLoadMoreListener(this);
        cet_input_name.initITextChangedCallback(this);
    }

    @Override
    protected void setData() {
    }


    /**
     * 接口相关
     */
    private void getData(final int pageNo, final boolean isPull) {
        // The parameter shadows the field; it is written back here so onLoadMore continues from
        // this page.
        this.pageNo = pageNo;
        isQuery = false;
        status.showLoading();
        HttpUtils.isAnalog = false;
        String url = "https://m.store-service.example:8081/api/store/api/searchStore";
        HttpParams params = new HttpParams();
        params.put("lng", currentLongitude);
        params.put("lat", currentLatitude);
        params.put("pageNo", pageNo + "");
        // A missing goodsId is sent as an empty string rather than omitted.
        params.put("goodsId",SPHelper.getInstance().getDataString("goodsId")==null?"":SPHelper.getInstance().getDataString("goodsId"));
        //请求获取地址
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                training = AbJsonUtil.fromJson(result.optJSONArray("list").toString(),
                        new TypeToken<ArrayList<StoresEntity>>() {
                        });

                onCompleteRefresh();
                // pageNo here is the parameter captured when the request was made, not the field;
                // page 1 replaces the list, later pages append.
                if (pageNo == 1) {
                    mAdapter.clear();
                }
                // An empty later page only shows a toast and leaves pageNo advanced: page 4 empty
                // leaves pageNo 4, so the next pull-up asks for page 5.
                if (training == null || training.size() == 0) {
                    status.removeView();
                    if (pageNo != 1) {
                        AbToastUtil.showToast(activity, "已无更多内容");
                    }
                } else {
                    status.removeView();
                    mAdapter.addAll(training);
                }
                pd.dismiss();
            }

            @Override
            public void onError(String code, String message) {
                onCompleteRefresh();
                status.removeView();
                // Only a load-more (isPull false) rolls the field back: onLoadMore raised it from
                // 3 to 4, and the failure returns it to 3, so the next pull-up retries page 4.
                if (!isPull) {
                    StoresListActivity.this.pageNo--;
                }
                pd.dismiss();
                Tool.showTextToast(context, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });

    }

    /**
     * 加载跟多的监听，layout会回调该接口，一般用于分页加载时使用
     */
    @Override
    public void onLoadMore() {
        // Advances the field before requesting. An active search loads its next page with the
        // same search terms; otherwise the nearby-stores endpoint is used.
        pageNo++;
        if (isQuery) {
            getQueryData(pageNo, queryName, queryCity, currentLongitude, currentLatitude);
        } else {
            getData(pageNo, false);
        }
    }

    //刷新时会调用该方法
    @Override
    public void onRefresh() {
        // Always the nearby endpoint; getData clears isQuery, so a refresh during a search drops
        // the search.
        getData(1, true);
    }


    //查询
    private void getQueryData(final int pageNo, final String storeName, String city, String Longitude, String Latitude) {
        this.pageNo = pageNo;
        isQuery = true;
        queryName = storeName;
        queryCity = city;
        status.showLoading();
        HttpUtils.isAnalog = false;
        String url = "https://m.store-service.example:8081/api/store/api/searchList";
        HttpParams params = new HttpParams();
        params.put("condition", storeName);
        params.put("city", city);
        params.put("lng", Longitude);
        params.put("lat", Latitude);
        params.put("pageNo", pageNo + "");
        params.put("goodsId",SPHelper.getInstance().getDataString("goodsId")==null?"":SPHelper.getInstance().getDataString("goodsId"));

        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                //结果解析
                training = AbJsonUtil.fromJson(result.optJSONArray("list").toString(),
                        new TypeToken<ArrayList<StoresEntity>>() {
                        });
                onCompleteRefresh();
                if (pageNo == 1) {
                    mAdapter.clear();
                }
                if (training == null || training.size() == 0) {
                    status.removeView();
                    if (pageNo != 1) {
                        AbToastUtil.showToast(activity, "已无更多内容");
                    }
                } else {
                    status.removeView();
                    mAdapter.addAll(training);
                }
            }

            @Override
            public void onError(String code, String message) {
                onCompleteRefresh();
                status.removeView();
                // Rolls back any failed page above 1 however it was triggered, unlike getData,
                // which keys on isPull; a failed first page leaves pageNo at 1.
                if (pageNo != 1) {
                    StoresListActivity.this.pageNo--;
                }
                Tool.showTextToast(context, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }


    /**
     * 刷新后
     */
    private void onCompleteRefresh() {
        // Stops the pull-down indicator if it is showing, otherwise the pull-up one; after a
        // request not started by a swipe, this clears a load-more state that was not running.
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            } else {
                swipeRefresh.setLoadingMore(false);
            }
        }
    }

    @Override
    @OnClick({R.id.tv_cancel, R.id.left_image_btn, R.id.title_right})
    public void onClick(View v) {
        // Cancel and back both close the screen; tv_cancel only becomes visible after a search
        // from the text box.
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.left_image_btn:
                finish();
                break;
            case R.id.title_right:
                Intent intent = new Intent(StoresListActivity.this, SelectCityActivity.class);
                intent.putExtra("selctCity", selctCity);
                // Passes the current city to the picker; the reply arrives in onActivityResult,
                // which tells city and store-name results apart by result code, not request code.
                startActivityForResult(intent, 100);

                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is read without a null check, so a screen returning 200 or 100 must supply an
        // Intent.
        if (resultCode == 200) {
            String city = data.getStringExtra("city");
            selctCity = city;
            tv_selectcity.setText(city);
            // A picked city becomes the selected city and is sent as both the search condition and
            // the city filter, restarting at page 1.
            getQueryData(1, city, city, currentLongitude, currentLatitude);
        } else if (resultCode == 100) {
            String storeName = data.getStringExtra("storeName");
            // A store-name result searches within the already selected city, which stays
            // unchanged.
            getQueryData(1, storeName, selctCity, currentLongitude, currentLatitude);
        }
    }


    @Override
    public void textChangedCallback() {

        InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // This toggles rather than hides, so it closes the keyboard only if it is open at this
        // point.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); //隐藏软键盘

        String storeName = cet_input_name.getText().toString();
        // An empty box still sends a query, with an empty condition, in the selected city.
        getQueryData(1, storeName, selctCity, currentLongitude, currentLatitude);
        tv_cancel.setVisibility(View.VISIBLE);//显示取消
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // On success with at least one match, only the dialog text changes and the dialog stays
        // open; no match or an error code dismisses it with a toast.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress();
                pd.setMessage("正在加载店铺数据...");
            } else {
                pd.dismiss();
                ToastUtil.show(this, "对不起，没有搜索到相关数据");
            }
        } else {
            ToastUtil.showerror(this, rCode);
            pd.dismiss();
        }
    }


    public void getLatlon(final String name) {
        // The same string is passed as the address and as the city to search within.
        GeocodeQuery query = new GeocodeQuery(name, name);// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }


}
