/*
 * Shows one fund holding: a header with the holding's figures, the dividend method and buy/redeem
 * buttons, above a paged list that switches between profit records and trade records. Intent
 * extras read in initTitle supply the title, the holding id sent to the server and the fund id
 * passed to the buy, sell, detail and dividend screens. Every load goes through getHttpHoldingNew,
 * which posts the id, record type and page. Its callback fills the header from fund_holding_detail
 * and refreshes whichever record list came back. The fields type, page and isLoadMore are shared
 * state: tab clicks and pull-to-refresh reset them to page 1, load-more advances the page, and the
 * callback reads isLoadMore to choose between replacing the list and appending to it.
 */
package com.syronix.activity.account.myfund;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.myFundAdapter.DealRecordAdapter;
import com.syronix.adapter.myFundAdapter.EarningsRecordAdapter;
import com.syronix.dialog.ProfitDialogFragment;
import com.syronix.entity.fund.FundHoldingDetialBean;
import com.syronix.entity.fund.FundProfitRecord;
import com.syronix.entity.fund.FundTradeRecodeBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the two tab labels, the buy and redeem buttons and the
 * dividend row, and as the swipe layout's refresh and load-more listener.
 */
public class FundDetialActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    public static final String TAG = "FundDetialActivity";

    @Bind(R.id.title)
    TitleView titleView;

    @Bind(R.id.refresh)
    SwipeToLoadLayout mLayout;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;

    @Bind(R.id.ll_bottom_layout)
    LinearLayout ll_bottom_layout;

    @Bind(R.id.tv_fund_detail_buy)
    TextView tv_fund_detail_buy;

    @Bind(R.id.tv_fund_detail_redeem)
    TextView tv_fund_detail_redeem;
    /**
     * These views live inside headerView rather than the activity layout, so initHeaderView looks
     * them up instead of ButterKnife binding them.
     */
    private TextView trade_total_money;
    private TextView flow_profit_yesterday;
    private TextView market_value;
    private TextView underway_amount_all;
    private TextView holding_balance;
    private TextView flow_profit_all;
    private TextView nav;
    private TextView nav_date;
    private TextView tv_deal_record;
    private TextView tv_earnings_record;
    RelativeLayout rl_botton_layout;
    private TextView tv_melon_method_type;
    /**
     * Record type sent to the server: "2" selects profit records and "1" trade records; onRefresh
     * and onLoadMore reuse whichever value the last tab click set.
     */
    private String type = "2";
    private String fund_id;
    private String titleName;
    /**
     * 1-based page number sent as pageNo; refresh and tab switches set it back to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Tells the response handler whether to append the new page after the records already shown
     * (true) or to replace them (false).
     */
    private boolean isLoadMore = false;
    private DealRecordAdapter dealRecordAdapter;
    private EarningsRecordAdapter earningsRecordAdapter;
    private View headerView;
    /**
     * Copied from each parsed holding detail; the dividend dialog receives them only when both are
     * non-null.
     */
    private String melon_method = null;
    private String show_title = null;
    private TextView trade_total_money_name;
    private TextView flow_profit_yesterday_name;
    private TextView market_value_name;
    private TextView underway_amount_all_name;
    private TextView holding_balance_name;
    private TextView flow_profit_all_name;
    private TextView nav_name;
    private TextView nav_date_name;
    /**
     * Holding id sent as the request's id parameter, kept apart from fund_id, which goes to the
     * other screens.
     */
    private String id;
    private ProfitDialogFragment profitDialogFragment;
    private FundHoldingDetialBean fund_holding_detail;
    private List<FundProfitRecord> fund_profit_recordList;
    private List<FundTradeRecodeBean> fund_trade_recode;
    /**
     * Page count from the last response that carried trade records; it stays 0 until one arrives,
     * so before then onLoadMore stops at once.
     */
    private int totalPage =0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and ButterKnife binds its views before super.onCreate runs, so the
        // @Bind fields are already set if the base class's onCreate reaches code that uses them.
        setContentView(R.layout.activity_fund_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // Any of the three extras may be absent, which leaves that field null; titleName feeds the
        // title bar and the intents built later, id goes to the request, and fund_id goes to the
        // other screens.
        titleName = getIntent().getStringExtra("titleName");
        id = getIntent().getStringExtra("id");
        fund_id = getIntent().getStringExtra("fund_id");

    }

    @Override
    protected void initView() {

        // The header must be inflated first, because the listeners set below on tv_earnings_record
        // and tv_deal_record need views that only exist after initHeaderView has run.
        initHeaderView();
        titleView.setBackgroundColor(ContextCompat.getColor(context, R.color.fund_money_color));
        titleView.setTitle(titleName);
        titleView.setLeftImageButton(R.mipmap.month_3);
        titleView.setRightTextButton("详情");
        titleView.setRightTextCorlr(ContextCompat.getColor(context, R.color.white));
        titleView.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The right-hand text button opens a web page of fund details for this fund's id and name.
        titleView.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FundDetailWebViewActivity.class);
                intent.putExtra("fund_name", titleName);
                intent.putExtra("fund_id", fund_id);
                startActivity(intent);

            }
        });
        titleView.setTColor(ContextCompat.getColor(context, R.color.white));

        // All four views share this activity's onClick, which dispatches on the view id.
        tv_earnings_record.setOnClickListener(this);
        tv_deal_record.setOnClickListener(this);
        tv_fund_detail_buy.setOnClickListener(this);
        tv_fund_detail_redeem.setOnClickListener(this);


        // Pull-down and pull-up gestures on the swipe layout call onRefresh and onLoadMore below.
        mLayout.setOnLoadMoreListener(this);
        mLayout.setOnRefreshListener(this);

    }


    private void initHeaderView() {

        // Inflated with no parent so it can be handed to the record adapters as their list header;
        // setHeaderViewData later writes the holding figures into the views found here.
        headerView = LayoutInflater.from(context).inflate(R.layout.fund_detail_header_view, null);
        tv_earnings_record = (TextView) headerView.findViewById(R.id.tv_earnings_record);//收益记录
        tv_deal_record = (TextView) headerView.findViewById(R.id.tv_deal_record);//成交记录
        rl_botton_layout = (RelativeLayout) headerView.findViewById(R.id.rl_botton_layout);
        trade_total_money = (TextView) headerView.findViewById(R.id.trade_total_money);//总保本(元)
        flow_profit_yesterday = (TextView) headerView.findViewById(R.id.flow_profit_yesterday);//昨日收益(元)
        market_value = (TextView) headerView.findViewById(R.id.market_value);//最新市值(元)
        underway_amount_all = (TextView) headerView.findViewById(R.id.underway_amount_all);//在途(元)
        holding_balance = (TextView) headerView.findViewById(R.id.holding_balance);//持有份额(元
        flow_profit_all = (TextView) headerView.findViewById(R.id.flow_profit_all);//累计收益(元)
        tv_melon_method_type = (TextView) headerView.findViewById(R.id.tv_melon_method_type);//分红方式
        nav = (TextView) headerView.findViewById(R.id.nav);//净值：
        nav_date = (TextView) headerView.findViewById(R.id.nav_date);//净值日期：


        trade_total_money_name = (TextView) headerView.findViewById(R.id.trade_total_money_name);//总保本(元)
        flow_profit_yesterday_name = (TextView) headerView.findViewById(R.id.flow_profit_yesterday_name);//昨日收益(元)
        market_value_name = (TextView) headerView.findViewById(R.id.market_value_name);//最新市值(元)
        underway_amount_all_name = (TextView) headerView.findViewById(R.id.underway_amount_all_name);//在途(元)
        holding_balance_name = (TextView) headerView.findViewById(R.id.holding_balance_name);//持有份额(元
        flow_profit_all_name = (TextView) headerView.findViewById(R.id.flow_profit_all_name);//累计收益(元)
        nav_name = (TextView) headerView.findViewById(R.id.nav_name);//净值
        nav_date_name = (TextView) headerView.findViewById(R.id.nav_date_name);//净值日期


    }


    /**
     * Called only once a non-null fund_holding_detail has been parsed; it makes the bottom
     * buy/redeem bar visible and fills every header view from that bean.
     */
    private void setHeaderViewData() {

        ll_bottom_layout.setVisibility(View.VISIBLE);


        // Kept in fields so the dividend dialog opened from onClick can be given the current
        // method and title.
        melon_method = fund_holding_detail.getMelon_method();
        show_title = fund_holding_detail.getShow_title();

        // A flag of "0" enables the button in the fund colour; any other value, null included,
        // disables it and greys it out. Redeem follows the same rule.
        if("0".equals(fund_holding_detail.getIs_buy())){
            tv_fund_detail_buy.setBackgroundColor(ContextCompat.getColor(context,R.color.fund_money_color));
            tv_fund_detail_buy.setEnabled(true);
        }else{
            tv_fund_detail_buy.setBackgroundColor(ContextCompat.getColor(context,R.color.fund_is_buy_redeem_used_color));
            tv_fund_detail_buy.setEnabled(false);
        }

        if("0".equals(fund_holding_detail.getIs_redeem())){
            tv_fund_detail_redeem.setEnabled(true);
            tv_fund_detail_redeem.setBackgroundColor(ContextCompat.getColor(context,R.color.fund_money_color));
        }else{
            tv_fund_detail_redeem.setEnabled(false);
            tv_fund_detail_redeem.setBackgroundColor(ContextCompat.getColor(context,R.color.fund_is_buy_redeem_used_color));
        }

        // melon_method "0" labels the holding as dividend reinvestment and any other value as cash
        // dividend. melon_method_type "0" means no change is pending, and only then is the row
        // made clickable to open the dividend dialog; otherwise the label gets the "changing"
        // suffix instead.
        if ("0".equals(fund_holding_detail.getMelon_method())) {//红利再投
            if("0".equals(fund_holding_detail.getMelon_method_type())){
                tv_melon_method_type.setText("红利再投");

                rl_botton_layout.setOnClickListener(this);

            }else{
                tv_melon_method_type.setText("红利再投(更改中)");

            }

        } else {
            if("0".equals(fund_holding_detail.getMelon_method_type())){
                tv_melon_method_type.setText("现金分红");

                rl_botton_layout.setOnClickListener(this);

            }else{
                tv_melon_method_type.setText("现金分红(更改中)");

            }
        }
        trade_total_money.setText(fund_holding_detail.getTrade_total_money());

        // Profits always show a sign: a value containing a minus is shown unchanged and any other
        // value gets a leading plus, so "1.25" becomes "+1.25" while "-0.40" stays "-0.40".
        if (fund_holding_detail.getFlow_profit_yesterday().contains("-")) {
            flow_profit_yesterday.setText(fund_holding_detail.getFlow_profit_yesterday());
        } else {
            flow_profit_yesterday.setText("+" + fund_holding_detail.getFlow_profit_yesterday());
        }

        market_value.setText(fund_holding_detail.getMarket_value());

        underway_amount_all.setText(fund_holding_detail.getUnderway_amount_all());

        holding_balance.setText(fund_holding_detail.getHolding_balance());

        if (fund_holding_detail.getFlow_profit_all().contains("-")) {
            flow_profit_all.setText(fund_holding_detail.getFlow_profit_all());
        } else {
            flow_profit_all.setText("+" + fund_holding_detail.getFlow_profit_all());
        }
        nav.setText(fund_holding_detail.getNav());
        nav_date.setText( fund_holding_detail.getNav_date());

        // The first two labels are shown as received; the other six get a trailing colon, so a
        // name "NAV" is shown as "NAV:".
        trade_total_money_name.setText(fund_holding_detail.getTrade_total_money_name());
        flow_profit_yesterday_name.setText(fund_holding_detail.getFlow_profit_yesterday_name());
        market_value_name.setText(fund_holding_detail.getMarket_value_name() + ":");
        underway_amount_all_name.setText(fund_holding_detail.getUnderway_amount_all_name() + ":");
        flow_profit_all_name.setText(fund_holding_detail.getFlow_profit_all_name() + ":");
        nav_name.setText(fund_holding_detail.getNav_name() + ":");
        holding_balance_name.setText(fund_holding_detail.getHolding_balance_name() + ":");
        nav_date_name.setText(fund_holding_detail.getNav_date_name() + ":");

    }


    /**
     * Requests page 1 of the profit records, then builds both adapters; the response handler uses
     * both adapters, which are created here right after the request is sent.
     */
    @Override
    protected void setData() {
        //获取对应的网络请求数据
        getHttpHoldingNew("2");
        setEarningsRecordData();//设置收益记录
        setDealRecordData();//设置成交记录
    }


    /**
     * 成交记录(type=1)、收益记录(type=2)合并按需取数据接口
     *
     * @param type
     */
    private void getHttpHoldingNew(String type) {

        // pageNo and pageSize are sent as strings; with pageSize 10, page 3 asks for the third
        // page of ten records.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("type", type);
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        // The request is tagged with TAG; all UI updates happen in the callback below.
        HttpUtils.post("https://m.fundapp.example:8081/api/fund/fund-holding-new", TAG,
                params, new HttpCallBack(FundDetialActivity.this) {
                    @Override
                    public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                        // Stops both swipe indicators once the call finishes, including when
                        // onSucceed returned without touching either list.
                        super.onAfter(isFromCache, jsonObject, call, response, e);
                        mLayout.setLoadingMore(false);
                        mLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        // Trade records are handled only when the key is present and non-empty,
                        // since optString returns "" for a missing key.
                        if (!"".equals(result.optString("fund_trade_recode"))) {
                        // The list shown so far is kept so that a load-more page can be added
                        // after it.
                        List<FundTradeRecodeBean> previousRecode = fund_trade_recode;
                        fund_trade_recode =
                                AbJsonUtil.fromJson(result.optString("fund_trade_recode").toString(), new TypeToken<ArrayList<FundTradeRecodeBean>>() {
                                });
                        // totalPage is updated only here, so a response without trade records
                        // leaves the previous count in place.
                        totalPage = result.optInt("totalPage");
                        if (fund_trade_recode != null && fund_trade_recode.size() > 0) {
                            // On load-more the old records are put in front of the new ones: 10
                            // shown plus a page of 10 gives 20, with the earlier page first.
                            // Otherwise the new page replaces the list. An empty page leaves the
                            // adapter unchanged.
                            if (isLoadMore) {
                                if (previousRecode != null) {
                                    fund_trade_recode.addAll(0, previousRecode);
                                }
                                dealRecordAdapter.refreshData(fund_trade_recode);
                                mLayout.setLoadingMore(false);
                            } else {
                                dealRecordAdapter.refreshData(fund_trade_recode);
                                mLayout.setRefreshing(false);

                            }
                        }
                        }
                        // The header is rebuilt from every response that carries a holding detail,
                        // whether it came from a refresh, a tab switch or a load-more.
                        if (!"".equals(result.optString("fund_holding_detail"))) {
                        fund_holding_detail = AbJsonUtil.fromJson(result.optString("fund_holding_detail").toString(),
                                new TypeToken<FundHoldingDetialBean>() {
                                });
                        if (fund_holding_detail != null) {
                            setHeaderViewData();
                        }
                        }

                        // Profit records are read only when the value looks like a JSON array;
                        // each element is copied field by field into a FundProfitRecord, and a
                        // missing field becomes an empty string.
                        if (result.optString("fund_profit_record").contains("[")) {
                        JSONArray jsonArray = result.optJSONArray("fund_profit_record");
                        List<FundProfitRecord> previousRecord = fund_profit_recordList;
                        fund_profit_recordList = new ArrayList<>();
                        if (jsonArray != null) {
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    FundProfitRecord fundProfitRecord = new FundProfitRecord();

                                    JSONObject jsonObject = jsonArray.optJSONObject(i);

                                    fundProfitRecord.setNav_date(jsonObject.optString("nav_date"));
                                    fundProfitRecord.setDay_rate(jsonObject.optString("day_rate"));
                                    fundProfitRecord.setDay_profit(jsonObject.optString("day_profit"));
                                    fundProfitRecord.setType(jsonObject.optString("type"));

                                    fund_profit_recordList.add(fundProfitRecord);

                                }
                                // Same merge rule as for trade records: on load-more the earlier
                                // list is placed in front, otherwise the page replaces it; an
                                // empty array leaves the adapter as it was.
                                if (isLoadMore) {
                                    if(!isLoadMore){
                                        fund_profit_recordList.clear();
                                    }
                                    if (previousRecord != null) {
                                        fund_profit_recordList.addAll(0, previousRecord);
                                    }
                                    earningsRecordAdapter.refreshData(fund_profit_recordList);
                                    mLayout.setLoadingMore(false);
                                } else {
                                    earningsRecordAdapter.refreshData(fund_profit_recordList);
                                    mLayout.setRefreshing(false);

                                }
                            }
                        }
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                     // A failure only shows the server's message; page and isLoadMore keep the
                     // values set before the call.
                     Tool.showTextToast(context,message);
                    }
                });
    }


    /**
     * Sets up the profit list, which is the one shown first, and attaches headerView to its
     * adapter, so headerView must already be inflated.
     */
    private void setEarningsRecordData() {  //设置收益记录
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        earningsRecordAdapter = new EarningsRecordAdapter(context);
        recyclerView.setAdapter(earningsRecordAdapter);
        earningsRecordAdapter.setHeaderView(headerView);

    }

    /**
     * Replaces the layout manager that setEarningsRecordData just set on the same recyclerView;
     * the trade adapter is created here but attached only when its tab is clicked.
     */
    private void setDealRecordData() {                   //设置成交记录

        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        dealRecordAdapter = new DealRecordAdapter(context, this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The buy screen gets the fund name and id, with the other four extras set to empty
            // strings.
            case R.id.tv_fund_detail_buy:
                Intent buy_intent = new Intent(context, BuyFundActivity.class);
                buy_intent.putExtra("fund_name", titleName);
                buy_intent.putExtra("fund_id", fund_id);
                buy_intent.putExtra("fundsId", "");
                buy_intent.putExtra("usernameStr", "");
                buy_intent.putExtra("identityNumberStr", "");
                buy_intent.putExtra("memberMobile", "");
                startActivity(buy_intent);
                break;
            case R.id.tv_fund_detail_redeem:
                Intent redeem_intent = new Intent(context, SellFundActivity.class);
                redeem_intent.putExtra("fund_name", titleName);
                redeem_intent.putExtra("fund_id", fund_id);
                startActivity(redeem_intent);
                break;

            // This row is clickable only after setHeaderViewData has attached the listener, which
            // it does when no dividend change is pending. The dialog always receives fund_id, and
            // receives the method and title only when both are known.
            case R.id.rl_botton_layout:

                Bundle bundle = new Bundle();
                bundle.putString("fund_id", fund_id);
                if (melon_method != null && show_title != null) {
                    bundle.putString("melon_method", melon_method);
                    bundle.putString("show_title", show_title);
                }
                profitDialogFragment = new ProfitDialogFragment();
                ProfitDialogFragment.newInstance(bundle).show(getSupportFragmentManager(), ProfitDialogFragment.TAG);
                break;

            // Switching tabs starts again from page 1 in replace mode, then restyles the two tab
            // labels and shows the profit adapter.
            case R.id.tv_earnings_record:
                type = "2";
                page = 1;
                isLoadMore = false;
                getHttpHoldingNew(type);

                tv_earnings_record.setTextColor(ContextCompat.getColor(context, R.color.fund_money_color));
                tv_deal_record.setTextColor(ContextCompat.getColor(context, R.color.black_3));

                recyclerView.setAdapter(earningsRecordAdapter);

                break;
            case R.id.tv_deal_record:
                type = "1";
                page = 1;
                isLoadMore = false;
                getHttpHoldingNew(type);

                tv_earnings_record.setTextColor(ContextCompat.getColor(context, R.color.black_3));
                tv_deal_record.setTextColor(ContextCompat.getColor(context, R.color.fund_money_color));
                // The shared header view is set on the trade adapter here, so it also sits at the
                // top of this list.
                dealRecordAdapter.setHeaderView(headerView);
                recyclerView.setAdapter(dealRecordAdapter);

                break;


            default:
                break;
        }

    }

    /**
     * page is advanced before the check: with totalPage 3 and page 3 it becomes 4, no request is
     * sent and a "no more data" toast appears. The next refresh or tab switch sets it back to 1.
     */
    @Override
    public void onLoadMore() {
        page++;
        if(page > totalPage){
            isLoadMore = false;
            mLayout.setLoadingMore(false);
            AbToastUtil.showToast(activity,"暂无更多数据");
            return;
        }
        isLoadMore = true;
        getHttpHoldingNew(type);
    }

    /**
     * Reloads page 1 of the current tab in replace mode.
     */
    @Override
    public void onRefresh() {
        isLoadMore = false;
        page = 1;
        getHttpHoldingNew(type);
    }


}
