/*
 * Shows a paged two-column grid of recommended goods for the recommendation id and title passed in
 * the launching Intent, and opens a goods detail screen when an item is tapped. setData shows the
 * loading state and requests page 1. Pull-to-refresh resets to page 1 and clears both the list and
 * the adapter. Load-more asks for the next page until it passes the totalPage from the last
 * response. Each non-empty response appends to psList, which item clicks also index into, and
 * pageNo, totalPage and isRefresh are shared between the listeners and the network callback.
 */
package com.syronix.activity.homes.pavilion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.adapter.home.meishangcheng.NewProductDeliveryAdapter;
import com.syronix.adapter.home.pavilion.PopupListAdapter;
import com.syronix.entity.home.PavilionSortInfo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新品首发
 */
public class NewProductDeliveryActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "NewProductDeliveryActivity";

    SwipeToLoadLayout mRefresh;
    RecyclerView ryGoodsList;

    /**
     * Page to request next; starts at 1, and onError rolls it back after a failed load-more so a
     * retry asks for the same page again.
     */
    private int pageNo =1;
    /**
     * Page count from the latest response; it is 0 until the first one arrives, so a load-more
     * before then ends at once because 2 > 0.
     */
    private int totalPage =0;
    /**
     * True when the request in flight came from a refresh, false for a load-more; it picks which
     * indicator onCompleteRefresh stops and whether onError rolls pageNo back. Starting true makes
     * the first load count as a refresh.
     */
    private boolean isRefresh = true;

    private List<PavilionSortInfo> psList ;
    private NewProductDeliveryAdapter NewAp;
    private String HotName;
    private String reCommendId;
    private PopupListAdapter pListAdapter;

    {
        // Created in an initializer so psList is non-null before any lifecycle method or callback
        // touches it.
        psList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate runs, so the views exist by the time
        // BaseActivity.onCreate begins.
        setContentView(R.layout.activity_new_product_delivery);

        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initTitle() {
        //读取标题和推荐ID
        if (getIntent() != null){
            HotName = getIntent().getStringExtra("HotName");
            reCommendId = getIntent().getStringExtra("reCommendId");
        }
        setTitle(HotName);
    }

    @Override
    protected void initView() {

        mRefresh = (SwipeToLoadLayout) findViewById(R.id.refresh);
        ryGoodsList = (RecyclerView) findViewById(R.id.swipe_target);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        initGoodsHotRecyclerView();
    }

    /**
     * 初始化热销榜RecyclerView
     */
    private void initGoodsHotRecyclerView() {
        ryGoodsList.setHasFixedSize(true);
        // Two columns, so items are laid out in pairs, one pair per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        ryGoodsList.setLayoutManager(manager);
        NewAp = new NewProductDeliveryAdapter(activity);
        ryGoodsList.setAdapter(NewAp);

    }

    @Override
    protected void setData() {
        status.showLoading();
        getGoodsData();
    }

    @Override
    public void onClick(View v) {
        if (Tool.isFastDoubleClick()) {

        }
    }

    /**
     * 刷新 加载完毕
     */
    private void onCompleteRefresh() {
        // Stops only the indicator that matches the kind of request; mRefresh stays null until
        // initView runs.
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
        isRefresh = false;
        pageNo++;
        // Example: with totalPage 3, a load-more after page 3 makes pageNo 4, which is past the
        // last page, so the spinner is stopped and a toast is shown instead of sending a request.
        if(pageNo>totalPage){
            mRefresh.setLoadingMore(false);
            AbToastUtil.showToast(activity,"已无更多数据");
        }else {
            getGoodsData();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh=true;
        pageNo=1;
        // The adapter and psList are both emptied before page 1 is fetched, so new results are not
        // appended after old ones and psList positions line up with the grid again.
        NewAp.clear();
        psList.clear();
        getGoodsData();
    }

    private void getGoodsData() {

        HttpParams params = new HttpParams();
        params.put("pageNo",pageNo+"");
        params.put("pageSize","10");
        // pageSize is fixed at 10; reCommendId is whatever the launching Intent carried and may be
        // null.
        params.put("reCommendId",reCommendId);

        HttpUtils.post("https://api.shop.example:8081/api/overseas/api/recommend", TAG, params, new HttpCallBack(activity){
            @Override
            public void onSucceed(JSONObject object, String flag, String code) {
                // The indicator is stopped before parsing, so it stops even if the body then fails
                // to parse.
                onCompleteRefresh();
                String result = object.toString();
                try {
                    if (result!=null){
                        //获取页面总共分页数
                        totalPage=object.optInt("totalPage");

                        // getString throws JSONException when goodsList is absent; the catch below
                        // only prints it, which leaves the status view and the click listener
                        // unchanged.
                        List<PavilionSortInfo> pst = new Gson().fromJson(object.getString("goodsList"), new TypeToken<List<PavilionSortInfo>>(){}.getType());
                        if(pst.size()>0){
                            psList.addAll(pst);
                            NewAp.addAll(psList);
                            status.removeView();
                        }else {
                            status.showNoData("");
                        }
                        // The listener is set again on every successful response. It reads psList
                        // at click time, so it also sees items from pages loaded later.
                        NewAp.setOnItemClickListener(new OnItemClick() {
                            @Override
                            public void onItemClick(final View view, final int position) {
                                //防止重复点击
                                view.setEnabled(false);
                                // The tapped view is re-enabled after 1000 ms, and only then is
                                // the detail screen started.
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.setEnabled(true);
                                        Intent intent = new Intent(activity,GoodsDetailActivity.class);
                                        // The goods id is looked up by position when the delayed
                                        // task runs, not at the moment of the tap.
                                        intent.putExtra(GoodsDetailActivity.GOODS_ID,psList.get(position).getGoodsId());
                                        intent.putExtra("type", "0");
                                        intent.putExtra("targetId","");
                                        startActivity(intent);
                                    }
                                }, 1000);

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String flag, String code) {
                // Only a failed load-more undoes its pageNo++, so the next load-more asks for the
                // same page.
                if (!isRefresh) {
                    pageNo--;
                }
                onCompleteRefresh();
                status.removeView();
                Tool.showTextToast(context, code);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }
}
