/*
 * Shows a paged list of nearby stores and lets the user pick one to hand back to the calling
 * screen. Once coarse location permission is held, an AMap location client fills the coordinates,
 * and its first callback calls onRefresh. onRefresh loads page 1 through the presenter, which
 * reports back through the IStoreListView callbacks that fill mData and the adapter together.
 * Pull-to-refresh and load-more share pageNo, isPull and _totalPage. Tapping a store's like button
 * asks the server about membership, and memberCode then decides among three outcomes: the store is
 * returned with result code 100, a quick card bind is tried, or the membership application screen
 * opens.
 */
package com.syronix.stores.widget;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.storesmanager.ApplymembershipActivity;
import com.syronix.activity.account.storesmanager.StoresDetailActivity;
import com.syronix.activity.mapmanage.util.ToastUtil;
import com.syronix.adapter.storesmanager.StoresListAdapter;
import com.syronix.data.SPHelper;
import com.syronix.entity.storesmanager.StoresEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.stores.adapter.StoresListNewAdapter;
import com.syronix.stores.presenter.IStorePresenter;
import com.syronix.stores.presenter.StorePresenterImpl;
import com.syronix.stores.view.IStoreListView;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreListActivity extends BaseActivity implements IStoreListView, OnRefreshListener, GeocodeSearch.OnGeocodeSearchListener, OnLoadMoreListener {

    @Bind(R.id.title)
    TitleView titleView;

    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;

    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;

    /**
     * Kept in the same order as the adapter's data, because addStores clears and appends both
     * together; this lets an adapter position also index mData.
     */
    private List<StoresEntity> mData;
    private StoresListNewAdapter mAdapter;
    private IStorePresenter mStorePresenter;

    /**
     * Set by onRefresh and cleared by onLoadMore. addStores uses it to replace rather than append,
     * and showLoadFailMsg uses it to decide whether to step pageNo back.
     */
    private boolean isPull; //是否下拉刷新
    /**
     * Last page requested; it starts at 1 and changes only in onRefresh, onLoadMore and the
     * rollback in showLoadFailMsg.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Page count from the latest addStores call; while it is still 0, onLoadMore treats every
     * request as past the last page.
     */
    private int _totalPage = 0;

    /**
     * Progress dialog shown while locating and loading; hideProgress, showLoadFailMsg and geocode
     * failures dismiss it.
     */
    private ProgressDialog pd;
    private GeocodeSearch geocoderSearch;


    //定位功能
    private AMapLocationClient locationClient = null;
    /**
     * initLocation replaces this with getDefaultOption's result, and destroyLocation sets it to
     * null.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    //授权
    private int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    //经度
    private String currentLongitude = "0.0";
    //纬度
    private String currentLatitude = "0.0";

    private String isBindCard = "";
    /**
     * StoreId, address, dUserName and dPhoneNum hold the store last tapped in the list;
     * findBindMsg, showDialog and idcardBind read them when they build the result intent or the
     * next screen's extras.
     */
    private String StoreId = "";
    private String address = "";

    /**
     * Default dialog text; findBindMsg overwrites it with the server's codeMsg before it calls
     * showDialog, which is the only caller.
     */
    private String codeMsg = "您还未成为该店铺的会员,\n立即成为会员!";
    private String idCard = "";
    private String cardNum = "";
    /**
     * Membership state from findBindMsg: "0" returns the store at once, "1" offers a quick card
     * bind, and "2" opens the membership application. Any other value leaves the dialog's confirm
     * button doing nothing.
     */
    private String memberCode = "";

    private String dUserName = "";
    private String dPhoneNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_storelist_layout);

        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        SPHelper.getInstance().init(this);
        mStorePresenter = new StorePresenterImpl(this);

        // pd must exist before the permission branch, since both this branch and doNext show it.
        pd = new ProgressDialog(this);
        //判断权限
        if (ContextCompat.checkSelfPermission(StoreListActivity.this,
                Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            // Without the permission, location starts only after the user answers, in doNext;
            // until then no stores are requested.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            pd.setMessage("正在检索附近店铺...");
            pd.show();
            // initLocation must run before startLocation, which uses the client it creates.
            initLocation();
            startLocation();
        }

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initTitle() {
        setTitle("确认订单页面");
    }

    @Override
    protected void initView() {

        // The adapter and the swipe listeners are set up here; addStores and onCompleteRefresh
        // rely on mAdapter and refresh being ready.
        mAdapter = new StoresListNewAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new StoresListAdapter.onItemClickListener() {
            @Override
            public void onLikeItemClick(View v, int position, final TextView mTvLike) {
                // Copies the tapped store's id, full address (area info followed by street
                // address), name and phone into fields. The later server callback and the dialog
                // read these fields, not the position.
                StoreId = mAdapter.getData().get(position).getStoreId();
                address = mAdapter.getData().get(position).getAreaInfo() + mAdapter.getData().get(position).getStoreAddress();
                dUserName = mAdapter.getData().get(position).getStoreName();
                dPhoneNum = mAdapter.getData().get(position).getStoreTel();
                findBindMsg(StoreId);
            }

            @Override
            public void onCheckoutPositionItemClick(View v, int position) {
                StoreId = mAdapter.getData().get(position).getStoreId();
                StoresEntity entity = mData.get(position);
                // Only the store id is passed to the detail screen, and startActivity is used, so
                // no result comes back from it here.
                Intent intent = new Intent(StoreListActivity.this, StoresDetailActivity.class);
                intent.putExtra("StoreId", mAdapter.getData().get(position).getStoreId());
                startActivity(intent);

            }
        });
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 when a launched screen returns result code 200; other result codes
        // are ignored.
        if (resultCode == 200) {
            onRefresh();
        }
    }

    /**
     * Builds a custom two-button dialog that shows codeMsg; cancel only dismisses it, while
     * confirm acts on memberCode.
     */
    private void showDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(StoreListActivity.this).create();
        LinearLayout layout = (LinearLayout) ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.schedulevaluationdialog_layout, null);
        dlg.setView(layout);
        dlg.show();

        Window window = dlg.getWindow();
        // The content view is set on the window after show(), and the text views are then looked
        // up from the window rather than from the inflated layout.
        window.setContentView(R.layout.schedulevaluationdialog_layout);

        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_title.setText(codeMsg);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) window.findViewById(R.id.tv_confirm);
        tv_confirm.setText("马上认证");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // memberCode "1": binds a card for StoreId, or shows an error toast when no store
                // id was captured.
                if (memberCode.equals("1")) {
                    if (StoreId.equals("")) {
                        AbToastUtil.showToast(context, "操作异常");
                        pd.dismiss();
                    } else {
                        dlg.dismiss();
                        idcardBind(StoreId);
                    }
                } else if (memberCode.equals("0")) {
                    // memberCode "0": returns the store to the caller with result code 100 and
                    // closes, just as findBindMsg does.
                    dlg.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    intent.putExtra("storeId", StoreId);
                    intent.putExtra("dUserName", dUserName);
                    intent.putExtra("dPhoneNum", dPhoneNum);
                    setResult(100, intent);
                    finish();
                } else if (memberCode.equals("2")) {
                    // memberCode "2": opens the membership application with type "002"; this
                    // activity stays open behind it.
                    Intent intent = new Intent(StoreListActivity.this, ApplymembershipActivity.class);
                    intent.putExtra("StoreId", StoreId);
                    intent.putExtra("type", "002");
                    startActivity(intent);
                    dlg.dismiss();
                }
            }
        });

    }

    /**
     * Posts the store id to ask for membership status, and the reply's codeMsg and memberCode
     * drive the next step. On error only the server message is toasted, and the fields keep their
     * old values.
     */
    private void findBindMsg(String storeId) {
        String url = "https://shop.example:8081/api/store/api/findBindMsg";
        HttpParams params = new HttpParams();
        params.put("storeId", storeId);
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                codeMsg = result.optString("codeMsg");
                memberCode = result.optString("memberCode");
                // For "0" the dialog is skipped and the captured store is returned straight away.
                if (memberCode.equals("0")) {
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    intent.putExtra("storeId", StoreId);
                    intent.putExtra("dUserName", dUserName);
                    intent.putExtra("dPhoneNum", dPhoneNum);
                    setResult(100, intent);
                    finish();
                } else {
                    showDialog();
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Posts a quick card bind for the store; success returns the store with result code 100, the
     * same way the "0" path does.
     */
    private void idcardBind(String storeId) {
        String url = "https://shop.example:8081/api/memberCard/api/fastBind";
        HttpParams params = new HttpParams();
        params.put("storeId", storeId);
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("storeId", StoreId);
                intent.putExtra("dUserName", dUserName);
                intent.putExtra("dPhoneNum", dPhoneNum);
                setResult(100, intent);
                finish();
            }

            @Override
            public void onError(String code, String message) {
                pd.dismiss();
                // Error code "1010" sends the user to the membership application instead of
                // showing a toast.
                if (code.equals("1010")) {
                    Intent intent = new Intent(StoreListActivity.this, ApplymembershipActivity.class);
                    intent.putExtra("StoreId", StoreId);
                    intent.putExtra("type", "002");
                    startActivity(intent);
                } else {
                    AbToastUtil.showToast(context, message);
                }
            }
        });
    }

    @Override
    public void showProgress() {
        status.showLoading();
    }

    @Override
    public void addStores(List<StoresEntity> storeList, int totalPage, String message) {
        // _totalPage is stored even when the page is empty, so onLoadMore always checks against
        // the latest reply.
        this._totalPage = totalPage;
        if (mData == null) {
            mData = new ArrayList<StoresEntity>();
        }
        // On refresh both lists are cleared first, so an empty refresh result leaves the list
        // empty; on load-more the new page is appended.
        if (isPull) {
            mData.clear();
            mAdapter.clear();
        }
        if (storeList == null || storeList.size() == 0) {
            return;
        }
        mData.addAll(storeList);
        mAdapter.addAll(storeList);
    }

    @Override
    public void hideProgress() {
        // Ends a load: it stops location if the client still exists, closes the progress dialog
        // and stops whichever swipe indicator is active.
        destroyLocation();
        pd.dismiss();
        onCompleteRefresh();
    }

    @Override
    public void showLoadFailMsg(String code, String message) {
        destroyLocation();
        pd.dismiss();
        onCompleteRefresh();
        // A failed load-more undoes its increment: if page 3 fails, pageNo goes back to 2, so the
        // next load-more asks for page 3 again. A failed refresh leaves pageNo at 1.
        if (!isPull) {
            pageNo--;
        }
        AbToastUtil.showToast(context, message);
    }

    @Override
    public void onLoadMore() {
        isPull = false;
        // Example: with _totalPage 3 and pageNo 1, two load-mores request pages 2 and 3; at pageNo
        // 3 the toast shows and the load-more footer stops.
        if (pageNo < _totalPage) {
            pageNo++;
            getData(pageNo);
        } else {
            AbToastUtil.showToast(this, "已无更多内容");
            refresh.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and marks the load as a refresh, so addStores replaces the list.
        isPull = true;
        pageNo = 1;
        getData(1);
    }

    private void onCompleteRefresh() {
        // Stops the refresh indicator if it is active; otherwise it stops the load-more footer.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        } else {
            refresh.setLoadingMore(false);
        }
    }

    /**
     * The pageNo parameter shadows the field, and callers pass the page to fetch. Coordinates are
     * sent as strings, "0.0" until a location arrives, and a missing goodsId is sent as an empty
     * string.
     */
    private void getData(int pageNo) {
        String url = "https://shop.example:8081/api/store/api/searchStore";
        HttpParams params = new HttpParams();
        params.put("lng", currentLongitude);
        params.put("lat", currentLatitude);
        params.put("isBindStore", "1");
        params.put("pageNo", pageNo + "");
        params.put("goodsId", SPHelper.getInstance().getDataString("goodsId") == null ? "" : SPHelper.getInstance().getDataString("goodsId"));
        // Results come back through this activity's IStoreListView methods, since the activity is
        // both passed here and given to the presenter's constructor.
        mStorePresenter.loadStores(url, 0, params, this);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);


        // The geocoder reports to onGeocodeSearched; only getLatlon sends it queries.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Although set for continuous updates every 2 seconds, the client is destroyed by the
        // listener after a non-null location and by hideProgress or showLoadFailMsg after any
        // load.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置不优先使用gps
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置为持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // setLocationProtocol is called on the class, not on mOption, so it changes a class-wide
        // setting.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        return mOption;
    }

    // 定位监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A non-null location stores both coordinates as strings and stops location before
            // loading. A null one still loads with the previous values, which are "0.0" on the
            // first call.
            if (null != loc) {
                //解析定位结果
                currentLongitude = loc.getLongitude() + "";
                currentLatitude = loc.getLatitude() + "";
                if (!currentLatitude.equals("")) {
                    destroyLocation();
                }
                onRefresh();
            } else {
                onRefresh();
            }
        }
    };

    //启动定位
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    //停止定位
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    //销毁定位
    private void destroyLocation() {
        // The null check makes repeated calls harmless; after this, startLocation needs
        // initLocation to run again, because the client is gone.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    // 逆地理编码查询回调
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
    }

    // 地理编码查询回调
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // rCode 1000 with at least one match only changes the progress text. No match, or any
        // other code, closes the dialog and shows a toast.
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress();
                pd.setMessage("正在加载店铺数据...");
            } else {
                pd.dismiss();
                ToastUtil.show(StoreListActivity.this, "对不起，没有搜索到相关数据");
            }
        } else {
            ToastUtil.showerror(StoreListActivity.this, rCode);
            pd.dismiss();
        }

    }

    /**
     * 地址转换成经纬度
     */
    public void getLatlon(final String name) {
        // The same name is passed as both the query text and the city argument of GeocodeQuery.
        GeocodeQuery query = new GeocodeQuery(name, name);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // Denied or empty grant results close the activity, and a grant for any other request code
        // closes it too.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission Granted
            if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
                // Same start-up as the granted branch in onCreate: show progress, create the
                // client, then start locating.
                pd.setMessage("正在加载店铺数据...");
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

}
