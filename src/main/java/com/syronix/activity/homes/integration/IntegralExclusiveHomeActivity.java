/*
 * Runs a points-exclusive home screen. It shows a two-column grid of recommended goods under a
 * full-width header, and the header holds a daily sign-in panel, a horizontal sign-in calendar,
 * the user's point total and a horizontal list of goods bought with points. Three separate
 * requests fill the screen: the sign-in and exchange data, one page of recommended goods, and the
 * user's point total. The initial load, pull-to-refresh and load-more each send all three. pageNo,
 * totalPage and isRefresh control paging and decide which swipe indicator stops, while jinDatas
 * and goodsList hold the items that click positions map back to.
 */
package com.syronix.activity.homes.integration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.managers.myPoints.MyPointsRecordActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.adapter.home.jifen.JinFenBuyAdapter;
import com.syronix.adapter.home.jifen.JinFenDataAdapter;
import com.syronix.adapter.home.jifen.JinFenHotGoodsListAdapter;
import com.syronix.entity.account.MyPoints;
import com.syronix.entity.home.JinFenBuyInfos;
import com.syronix.entity.home.JinFenDatas;
import com.syronix.entity.home.JinFenHotData;
import com.syronix.global.GlobalType;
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
 * Acts as the swipe layout's refresh and load-more listener, and as the click listener for the
 * points-detail and points-rule links in the header.
 */
public class IntegralExclusiveHomeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private final static String TAG = "IntegralExclusiveHomeActivity";

    /**
     * One-based page index sent to the recommendation request; onRefresh resets it to 1 and
     * onLoadMore increments it.
     */
    private int pageNo = 1;
    /**
     * Page count from the last recommendation response; it stays 0 until the first page arrives.
     */
    private int totalPage = 0;
    /**
     * True for the initial load and pull-to-refresh, false for load-more; it chooses which
     * indicator onCompleteRefresh stops and whether the loading overlay appears.
     */
    private boolean isRefresh = true;
    private DetailBroadCast broadCast;//广播
    private String isLogin;
    private String todayPoint;
    private String todayIsSign;
    RecyclerView ryGoodsList;
    SwipeToLoadLayout mRefresh;
    /**
     * Holds every recommended-goods page loaded so far, so a grid position can be mapped back to a
     * goods id.
     */
    private List<JinFenHotData> goodsList = new ArrayList<>();
    private JinFenDataAdapter dataAdapter;
    private JinFenHotGoodsListAdapter hotAdapter;
    private JinFenBuyAdapter buyAdapter;
    private List<JinFenDatas> signList;
    /**
     * Backs the sign-in calendar; a click position indexes into it to find the day tapped.
     */
    private List<JinFenDatas> jinDatas = new ArrayList<>();
    private List<JinFenBuyInfos> buyList;
    private View header;
    TextView tvNoSignIn;
    TextView tvYesSignIn;
    TextView tvContinuousSignIn;
    LinearLayout llYesSignIn;
    LinearLayout llSignIn;
    CheckBox ckSet;
    TextView tvHintSignIn;
    RecyclerView rvSignDataList;
    private TextView tv_my_point_jf;
    RecyclerView rvBuyList;
    private LinearLayout ll_proint_detail_jf;
    private LinearLayout ll_proint_rule_jf;
    private MyPoints myp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before ButterKnife.bind so that bind has a view hierarchy to
        // work on.
        setContentView(R.layout.activity_integral_home);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Registered once per creation and released in onDestroy.
        registerBroadCast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // broadCast is non-null only after registerBroadCast, and unregistering a receiver that
        // was never registered throws IllegalArgumentException.
        if (broadCast != null) {
            unregisterReceiver(broadCast);
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void initTitle() {
        setTitle("美积分专享");
    }

    @Override
    protected void initView() {
        mRefresh = (SwipeToLoadLayout) findViewById(R.id.refresh);
        // The grid uses the swipe_target id, so it is the content the swipe layout pulls and loads
        // more on.
        ryGoodsList = (RecyclerView) findViewById(R.id.swipe_target);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        initGoodsHotRecyclerView();
    }

    private void initGoodsHotRecyclerView() {
        //设置布局管理器
        ryGoodsList.setHasFixedSize(true);
        final GridLayoutManager manager = new GridLayoutManager(activity, 2);
        ryGoodsList.setLayoutManager(manager);
        // Inflated with the grid as parent but not attached, so it gets grid layout params and the
        // hot-goods adapter can show it as its header item.
        header = LayoutInflater.from(activity).inflate(R.layout.layout_integral_header, ryGoodsList, false);//头部
        //签到模块
        tvNoSignIn = (TextView) header.findViewById(R.id.tv_no_sign_in);
        tvYesSignIn = (TextView) header.findViewById(R.id.tv_yes_sign_in);
        tvContinuousSignIn = (TextView) header.findViewById(R.id.tv_continuous_sign_in);
        llYesSignIn = (LinearLayout) header.findViewById(R.id.ll_yes_sign_in);
        llSignIn = (LinearLayout) header.findViewById(R.id.ll_sign_in);
        ckSet = (CheckBox) header.findViewById(R.id.ck_set);
        tvHintSignIn = (TextView) header.findViewById(R.id.tv_hint_sign_in);
        rvSignDataList = (RecyclerView) header.findViewById(R.id.rv_sign_data_list);
        //积分和商城商品
        tv_my_point_jf = (TextView) header.findViewById(R.id.tv_my_point_jf);
        rvBuyList = (RecyclerView) header.findViewById(R.id.rv_buy_list);
        ll_proint_detail_jf = (LinearLayout) header.findViewById(R.id.ll_proint_detail_jf);
        ll_proint_rule_jf = (LinearLayout) header.findViewById(R.id.ll_proint_rule_jf);
        // Both links send clicks to this activity's onClick, which switches on the view id.
        ll_proint_detail_jf.setOnClickListener(this);
        ll_proint_rule_jf.setOnClickListener(this);
        //热卖商品头部
        hotAdapter = new JinFenHotGoodsListAdapter(activity, header);
        ryGoodsList.setAdapter(hotAdapter);
        // The header fills both columns and each product takes one: position 0 spans 2, then
        // positions 1 and 2 share the next row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 头部占满整行
                return hotAdapter.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        //领取签到水平
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSignDataList.setLayoutManager(linearLayoutManager);
        dataAdapter = new JinFenDataAdapter(activity);
        rvSignDataList.setAdapter(dataAdapter);
        //积分兑换水平
        LinearLayoutManager linearLayoutManagerHg = new LinearLayoutManager(activity);
        linearLayoutManagerHg.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBuyList.setLayoutManager(linearLayoutManagerHg);
        buyAdapter = new JinFenBuyAdapter(activity);
        rvBuyList.setAdapter(buyAdapter);
    }

    @Override
    protected void setData() {
        // The three requests are asynchronous and independent, so their responses can arrive in
        // any order.
        getHeardGoodsData();
        getMoreData();
        getPointDatas();
    }

    /**
     * Same three requests as setData; pull-to-refresh and load-more call this after updating
     * pageNo and isRefresh.
     */
    private void Refresh() {
        getHeardGoodsData();
        getMoreData();
        getPointDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_proint_detail_jf://积分明细
                startActivity(new Intent(activity, MyPointsRecordActivity.class));
                break;
            case R.id.ll_proint_rule_jf://积分规则
                // Opens the rules page in the web view activity, passing the page title and
                // address as extras.
                Intent intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("title", "积分规则");
                intent.putExtra("url", "https://m.shop.example:8081/api/point/pointRuleH5");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onCompleteRefresh() {
        if (mRefresh != null) {
            // The flag is set before each request goes out, so the indicator that was started is
            // the one stopped; the initial load counts as a refresh because isRefresh starts true.
            if (isRefresh) {
                mRefresh.setRefreshing(false);
            } else {
                mRefresh.setLoadingMore(false);
            }
        }
    }

    /**
     * 获取热卖商品和签到表数据
     */
    private void getHeardGoodsData() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://m.shop.example:8081/api/sign/api/signDate", "IntegralExclusiveHomeActivity", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                //清空数据
                dataAdapter.clearData();
                //清空集合，避免添加重复数据
                jinDatas.clear();
                // The calendar data, its backing list and the exchange list are all emptied before
                // parsing, so each call (refresh, load-more, after signing in) replaces the header
                // lists instead of adding to them.
                buyAdapter.clear();
                if (result.toString() != null) {
                    // optString returns an empty string for a missing key, so isLogin never
                    // compares against null; a missing login flag gives the logged-out panel.
                    isLogin = result.optString("isLogin");//是否登陆
                    todayPoint = result.optString("todayPoint");//今日积分
                    todayIsSign = result.optString("todayIsSign");//今日是否签到
                    String continuity = result.optString("continuity");//连续签到天数
                    String tomorrowPoint = result.optString("tomorrowPoint");//明日签到可获取的积分
                    isLogin(isLogin, todayPoint, todayIsSign, continuity, tomorrowPoint);
                    try {
                        // getString throws JSONException when a key is absent, and the catch then
                        // skips the rest of the block, including the item listener and
                        // status.removeView.
                        List<JinFenDatas> signList = new Gson().fromJson(result.getString("signList"), new TypeToken<List<JinFenDatas>>() {
                        }.getType());
                        if (signList.size() > 0) {
                            jinDatas.addAll(signList);
                            dataAdapter.addData(jinDatas);
                        }
                        buyList = new Gson().fromJson(result.getString("pointGoods"), new TypeToken<List<JinFenBuyInfos>>() {
                        }.getType());
                        if (buyList.size() > 0) {
                            buyAdapter.addAll(buyList);
                        }

                        dataAdapter.notifyDataSetChanged();
                        dataAdapter.setOnItemClickListener(new OnItemClick() {
                            @Override
                            public void onItemClick(View view, int position) {
                                //补签
                                JinFenDatas jf = jinDatas.get(position);
                                // A make-up sign-in is allowed only for a past day, not today,
                                // that was not signed; all three flags are the strings "1" or "0".
                                if (jf.getIsPastTime().equals("1") && jf.getIsToday().equals("0") && jf.getIsSign().equals("0")) {
                                    if (isLogin.equals("Y")) {
                                        dataAdapter.notifyDataSetChanged();
                                        jinDatas.clear();
                                        // jinDatas is emptied first; a successful make-up request
                                        // calls getHeardGoodsData, which fills it again.
                                        getRetroactive(jf.getDistance());
                                    } else {
                                        Tool.showTextToast(activity, "您还未登录");
                                    }
                                }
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
                // Clears the status view before showing the no-network view in its place.
                status.removeView();
                onCompleteRefresh();
                // 表示当前暂无网络
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry reloads the header data and the current goods page, but not
                        // the point total.
                        getHeardGoodsData();
                        getMoreData();
                    }
                });
                Tool.showTextToast(context, message);
            }
        });
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // Example: with totalPage 3 and pageNo 3, this makes pageNo 4, which is above 3, so the
        // indicator stops with a no-more-data toast. If the first page has not arrived yet,
        // totalPage is still 0, so any load-more stops.
        pageNo++;
        if (pageNo > totalPage) {
            mRefresh.setLoadingMore(false);
            AbToastUtil.showToast(activity, "已无更多数据");
        } else {
            // A load-more also sends the header and points requests again, not only the next goods
            // page.
            Refresh();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        pageNo = 1;
        // The goods adapter and goodsList are cleared here, before page 1 is requested, so the
        // reloaded page does not join the old pages.
        hotAdapter.clear();
        goodsList.clear();
        dataAdapter.clearData();
        jinDatas.clear();
        Refresh();
    }

    private void getMoreData() {
        if (isRefresh) {
            // The full-screen loading view appears only for the initial load and pull-to-refresh;
            // load-more relies on the swipe footer.
            status.showLoading();
        }
        HttpParams params = new HttpParams();
        // Ten goods per page; the server's totalPage is counted against this size.
        params.put("pageSize", "10");
        params.put("pageNo", String.valueOf(pageNo));
        HttpUtils.post("https://m.shop.example:8081/api/sign/api/recommendation", "IntegralExclusiveHomeActivity", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                onCompleteRefresh();
                if (result.toString() != null) {
                    try {
                        List<JinFenHotData> goods = new Gson().fromJson(result.getString("pointList"), new TypeToken<List<JinFenHotData>>() {
                        }.getType());
                        // Read again on every page; optInt gives 0 when the key is missing, which
                        // makes the next load-more stop at once.
                        totalPage = result.optInt("totalPage");
                        if (goods.size() > 0) {
                            // goodsList keeps every page loaded, so the click handler below can
                            // index any visible product.
                            goodsList.addAll(goods);
                            hotAdapter.addAll(goodsList);
                        }
                        hotAdapter.setOnItemClickListener(new OnItemClick() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (!Tool.isFastDoubleClick()) {
                                    // 减去头部所占的位置
                                    int i = position - 1 >= 0 ? (position - 1) : position;
                                    Intent intent = new Intent(activity, GoodsDetailActivity.class);
                                    // The detail screen gets the goods id, type "0" and an empty
                                    // targetId.
                                    intent.putExtra(GoodsDetailActivity.GOODS_ID, goodsList.get(i).getGoodsId());
                                    intent.putExtra("type", "0");
                                    intent.putExtra("targetId", "");
                                    startActivity(intent);
                                }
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
                status.removeView();
                onCompleteRefresh();
                // 表示当前暂无网络
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getHeardGoodsData();
                        getMoreData();
                    }
                });
                Tool.showTextToast(activity, message);
            }
        });
    }

    /**
     * 注册广播
     */
    private void registerBroadCast() {
        broadCast = new DetailBroadCast();
        // Only broadcasts with the order-detail operation action reach this receiver.
        IntentFilter intentFilter = new IntentFilter(GlobalType.ORDER_DETAIL_OPERATION);
        registerReceiver(broadCast, intentFilter);
    }

    /**
     * 广播接收器
     */
    private class DetailBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Puts the swipe layout into its refreshing state, so the screen shows the refresh
            // indicator again.
            mRefresh.setRefreshing(true);
        }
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
     * 是否是签到状态
     */
    private void isLogin(String isLogins, String todayPoints, String todayIsSigns, String continuitys, String tomorrowPoints) {
        // Three states, based on the strings "Y" and "0": logged in and not yet signed in today,
        // logged in and already signed in, or logged out.
        if (isLogins.equals("Y")) {
            if (todayIsSigns.equals("0")) {
                llSignIn.setBackgroundResource(R.mipmap.no_sigin_in);
                tvNoSignIn.setText("签到");
                // The sign-in state uses size 27 text, and the logged-out prompt uses 16.
                tvNoSignIn.setTextSize(27);
                tvNoSignIn.setTextColor(ContextCompat.getColor(activity, R.color.white));
                tvNoSignIn.setVisibility(View.VISIBLE);
                llYesSignIn.setVisibility(View.GONE);
                llYesSignIn.setClickable(true);
                tvHintSignIn.setText("今日签到可领取" + todayPoints + "积分连续签到有更多惊喜哦");
                //点击
                llSignIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the panel empties the calendar list and sends the sign-in
                        // request, whose success reloads the calendar.
                        dataAdapter.notifyDataSetChanged();
                        jinDatas.clear();
                        getSign();
                    }
                });
            } else {
                // After signing in, the panel is disabled and switches to the signed-in layout
                // with the streak length and tomorrow's reward.
                llSignIn.setEnabled(false);
                tvNoSignIn.setVisibility(View.GONE);
                llYesSignIn.setVisibility(View.VISIBLE);
                llSignIn.setBackgroundResource(R.mipmap.yes_sigin_in);
                tvContinuousSignIn.setText("连续签到" + continuitys + "天");
                tvHintSignIn.setText("明日签到可以领取" + tomorrowPoints + "积分连续签到有更多惊喜哦");
            }
        } else {
            // Logged out: the panel stays enabled, but a tap opens the login screen instead of
            // signing in.
            llSignIn.setEnabled(true);
            tvNoSignIn.setVisibility(View.VISIBLE);
            llYesSignIn.setVisibility(View.GONE);
            tvNoSignIn.setText("请先登录");
            tvHintSignIn.setText("今日签到可领取" + todayPoints + "积分连续签到有更多惊喜哦");
            tvNoSignIn.setTextSize(16);
            llYesSignIn.setClickable(true);
            llSignIn.setBackgroundResource(R.mipmap.no_sigin_in);
            tvNoSignIn.setTextColor(ContextCompat.getColor(activity, R.color.white));
            //点击未登录跳转登录界面
            llSignIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(LoginNewActivity.class);
                }
            });
        }
    }

    /**
     * 签到
     */
    private void getSign() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://m.shop.example:8081/api/sign/api/everydaySign", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The streak and tomorrow's reward are shown straight from this response, then the
                // header data and point total are fetched again to match the server.
                String tomorrowPoint = result.optString("tomorrowPoint");
                String alreadySign = result.optString("continuity");
                tvContinuousSignIn.setText("连续签到" + alreadySign + "天");
                tvHintSignIn.setText("明日签到可以领取" + tomorrowPoint + "积分连续签到有更多惊喜哦");
                getHeardGoodsData();
                getPointDatas();
                dataAdapter.notifyDataSetChanged();
                // Shows the server's message whether or not the request succeeded.
                Tool.showTextToast(activity, message);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }

    /**
     * 点击补签
     */
    private void getRetroactive(String types) {
        HttpParams params = new HttpParams();
        // Sends the clicked day's distance value, as taken from its calendar entry, under the
        // repair key.
        params.put("repair", types);
        HttpUtils.post("https://m.shop.example:8081/api/sign/api/retroactive", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                //重新刷新数据
                dataAdapter.notifyDataSetChanged();
                // A successful make-up sign-in reloads the calendar and the point total, because
                // both change on the server.
                getHeardGoodsData();
                getPointDatas();
                Tool.showTextToast(activity, message);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });

    }

    /**
     * 用户积分数据
     */
    private void getPointDatas() {
        HttpUtils.get("https://m.shop.example:8081/api/point/myPoint", new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The whole response object is mapped onto MyPoints, so the point total is read
                // from the top level of the response.
                myp = new Gson().fromJson(result.toString(), MyPoints.class);
                tv_my_point_jf.setText("我的积分: " + myp.getMyPonit());
            }

            @Override
            public void onError(String code, String message) {
                // On failure, the retry button requests only the point total again, leaving the
                // other sections as they are.
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPointDatas();
                    }
                });
            }
        });
    }

}
