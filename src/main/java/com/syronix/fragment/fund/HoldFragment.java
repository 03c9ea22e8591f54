/*
 * Shows a fund account's holdings as a pull-to-refresh list, with a header row of account totals
 * above it. onCreateView inflates the layout and binds the views, initView builds the header and
 * its listeners, and setData attaches the adapter and starts the first request. getHttpFundData
 * posts the page parameters and parses the JSON on a new thread with RxJava. It then stores the
 * result in bean on the main thread, fills the adapter and header, and toggles the empty-state
 * text. A pull-down refresh, or a return from the login web page, runs the same request again, and
 * isRefresh decides whether the spinner must be stopped.
 */
package com.syronix.fragment.fund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.myfund.FundDetialActivity;
import com.syronix.adapter.myFundAdapter.FundHoldAdapter;
import com.syronix.dialog.HoldHistoryPopup;
import com.syronix.dialog.LoadingDialog;
import com.syronix.entity.fund.FundAccountBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HoldFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener {
    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;

    @Bind(R.id.refresh)
    SwipeToLoadLayout mLayout;

    @Bind(R.id.top_view)
    View top_view;

    @Bind(R.id.tv_fund_history_hold)
    LinearLayout tv_fund_history_hold;

    @Bind(R.id.tv_fund_no_data)
    TextView tv_fund_no_data;

    private FundHoldAdapter mFundAdapter;

    /**
     * Load-more is turned off in initView and page is only ever set to 1, so every request asks
     * for the first 10 holdings.
     */
    private int page = 1;
    private int pageSize = 10;

    private HoldHistoryPopup holdHistoryPopup;

    private View rootView;

    private Context context;

    /**
     * Marks the login web page launch, so onActivityResult knows to reload the account.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Inflated apart from the list and handed to the adapter as its header in initFundData, so
     * initView must run before setData.
     */
    private View headView;

    /**
     * True only from onRefresh until the next stopRefresh, so the first load and the post-login
     * reload leave the spinner alone.
     */
    private boolean isRefresh = false;

    /**
     * The last response whose holding list was non-null; item clicks read from it, and so does
     * initHeaderView.
     */
    private FundAccountBean bean;

    private TextView tv_fund_money, tv_confirmed_money, tv_profit_loss, tv_total_profit_loss, tv_profit_loss_hint, total_profit_loss_hint;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hold_content, container, false);
        // Must run before initView, which uses tv_fund_history_hold, mLayout and the other bound
        // views.
        ButterKnife.bind(this, rootView);
        context = getActivity();
        return rootView;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        headView = LayoutInflater.from(context).inflate(R.layout.fund_hold_head_view, null);
        tv_fund_money = (TextView) headView.findViewById(R.id.tv_fund_money);
        tv_confirmed_money = (TextView) headView.findViewById(R.id.tv_confirmed_money);
        tv_profit_loss = (TextView) headView.findViewById(R.id.tv_profit_loss);
        tv_total_profit_loss = (TextView) headView.findViewById(R.id.tv_total_profit_loss);
        tv_profit_loss_hint = (TextView) headView.findViewById(R.id.tv_profit_loss_hint);
        total_profit_loss_hint = (TextView) headView.findViewById(R.id.total_profit_loss_hint);

        tv_fund_history_hold.setOnClickListener(this);
        total_profit_loss_hint.setOnClickListener(this);
        mLayout.setOnRefreshListener(this);
        // Only pull-down refresh is active, which is why paging never advances.
        mLayout.setLoadMoreEnabled(false);
    }

    @Override
    protected void setData() {
        // Created before the request starts, so onBefore can show it.
        loadingDialog = new LoadingDialog(getContext());
        initFundData();
        getHttpFundData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mRecycler.setLayoutManager(mLayoutManager);
    }

    private void initFundData() {
        mFundAdapter = new FundHoldAdapter(context);
        mRecycler.setAdapter(mFundAdapter);
        mFundAdapter.setHeaderView(headView);
        // position indexes bean's holding list directly, and that is the same list last passed to
        // refreshData.
        mFundAdapter.setOnItemClickListener(new FundHoldAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, FundDetialActivity.class);
                intent.putExtra("id", bean.getFund_holding_list().get(position).getId());
                intent.putExtra("titleName", bean.getFund_holding_list().get(position).getFund_name());
                intent.putExtra("fund_id", bean.getFund_holding_list().get(position).getFund_id());
                context.startActivity(intent);
            }
        });
    }

    /**
     * 头部数据
     */
    private void initHeaderView() {
        tv_fund_money.setText(bean.getTrade_total_money());
        tv_confirmed_money.setText(bean.getUnderway_amount_all());
        // Values that contain a minus sign are shown as they are, and all others get a leading
        // plus. For example, "12.30" becomes "+12.30" and "-4.10" stays "-4.10".
        if (bean.getFlow_profit_yesterday().contains("-")) {
            tv_profit_loss.setText(bean.getFlow_profit_yesterday());
        } else {
            tv_profit_loss.setText("+" + bean.getFlow_profit_yesterday());
        }
        // The label comes from the response, with a colon added.
        tv_profit_loss_hint.setText(bean.getFlow_profit_yesterday_name() + ":");
        if (bean.getFlow_profit_all().contains("-")) {
            tv_total_profit_loss.setText(bean.getFlow_profit_all());
        } else {
            tv_total_profit_loss.setText("+" + bean.getFlow_profit_all());
        }
        total_profit_loss_hint.setText(bean.getFlow_profit_all_name() + ":");
    }

    /**
     * 基金账户信息
     */
    private void getHttpFundData() {
        HttpParams params = new HttpParams();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        // The HttpCallBack hooks run in order: onBefore shows the dialog, then onSucceed or
        // onError handles the result, and onAfter closes the dialog.
        HttpUtils.post("https://api.fundapp.example:8081/api/fund/fund-account", "MyFundActivity", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(final JSONObject result, String code, String message) {
                // Parsing runs on a fresh thread, and the result comes back on the main thread
                // because onNext touches views.
                Observable.create(new Observable.OnSubscribe<FundAccountBean>() {
                    @Override
                    public void call(Subscriber<? super FundAccountBean> subscriber) {
                        // This local bean shadows the field, which is only replaced in onNext
                        // after the checks.
                        FundAccountBean bean = AbJsonUtil.fromJson(result.toString(), new TypeToken<FundAccountBean>() {
                        });
                        subscriber.onNext(bean);
                        subscriber.onCompleted();

                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<FundAccountBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A parse failure still ends a user-started refresh, while the
                                // dialog is left to onAfter.
                                stopRefresh();
                            }

                            @Override
                            public void onNext(FundAccountBean fbean) {
                                stopRefresh();
                                // A non-empty list updates the rows and header and hides the
                                // no-data text. An empty but non-null list clears the rows,
                                // updates the header and shows the text. A null bean or list keeps
                                // the old rows and bean and only shows the text.
                                if (fbean != null && fbean.getFund_holding_list() != null
                                        && fbean.getFund_holding_list().size() > 0) {
                                    bean = fbean;
                                    mFundAdapter.refreshData(fbean.getFund_holding_list());
                                    initHeaderView();
                                    tv_fund_no_data.setVisibility(View.GONE);
                                } else {
                                    if (fbean != null && fbean.getFund_holding_list() != null) {
                                        bean = fbean;
                                        mFundAdapter.refreshData(fbean.getFund_holding_list());
                                        initHeaderView();
                                    }
                                    tv_fund_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }

            @Override
            public void onAfter(boolean isFromCache, @Nullable JSONObject jsonObject, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Closes the dialog once the request is finished.
                if (loadingDialog !=null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The isShowing check stops a second show when requests overlap.
                if (loadingDialog !=null && !loadingDialog.isShowing()){
                    loadingDialog.show();
                }
            }

            @Override
            public void onError(String code, String message) {
                // A server or network error only stops the refresh spinner, so the list keeps its
                // previous contents.
                stopRefresh();
            }
        });
    }

    private void stopRefresh() {
        // The mLayout check covers responses that arrive after onDestroyView has unbound the
        // views.
        if (isRefresh && mLayout != null) {
            mLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    /**
     * 到网页登录
     */
    private void getHttpToLogin() {
        HttpParams params = new HttpParams();
        params.put("url", "http://SyronixLogin?target=MyFundList");
        HttpUtils.post("https://api.fundapp.example:8081/api/fund/toLogin", "MyFundActivity", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Intent intent = new Intent(context, WebviewActivity.class);
                // The page address is taken from the "url" key of the response and opened in
                // WebviewActivity.
                intent.putExtra("url", result.optString("url"));
                intent.putExtra("title", "口袋登录");
                // Started for a result, so leaving the page triggers onActivityResult.
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onError(String code, String message) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is not checked, so leaving the login page by any means reloads the
        // account data.
        if (requestCode == REQUEST_CODE) {
            getHttpFundData();
        }
    }

    /**
     * 实例化popupwindow
     */
    private void initPupopWindow() {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_hold_history_view, null);
        // A new popup is built from a freshly inflated view on each click of the history entry.
        holdHistoryPopup = new HoldHistoryPopup(context, view, getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fund_history_hold:
                initPupopWindow();
                if (holdHistoryPopup.isShowing()) {
                    holdHistoryPopup.dismiss();
                } else {
                    // The popup drops down anchored below top_view.
                    holdHistoryPopup.showAsDropDown(top_view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Set before the request so that stopRefresh, called from success and error paths alike,
        // turns the spinner off.
        isRefresh = true;
        getHttpFundData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null through the generated binder, and later
        // callbacks are guarded by stopRefresh's null check.
        ButterKnife.unbind(this);
    }
}
