/*
 * Shows a list of funds for one channel inside a pull-to-refresh layout, with sort and filter
 * headers above it. setData picks the mode from index. Channel 0 loads a recommended list through
 * getHttpFundIndexData into the recommend adapter, with load-more turned off. Any other channel
 * loads paged rows through getHttpFundNewListData into the other-class adapter. Both requests post
 * the same shared query state (channel_id, type, rank_type, rank_key_type, page, pageSize), and
 * header taps, the filter popup, refresh and load-more change that state before requesting again.
 */
package com.syronix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.myfund.FundDetailWebViewActivity;
import com.syronix.activity.account.myfund.FundListMainActivity;
import com.syronix.adapter.myFundAdapter.FundListOtherClassAdapter;
import com.syronix.adapter.myFundAdapter.FundListRecommendAdapter;
import com.syronix.dialog.OptionalScreenPopup;
import com.syronix.entity.fund.FundIndexResult;
import com.syronix.entity.fund.FundInfoBean;
import com.syronix.fragment.fund.FundListFragment;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.main.MXApplication;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.FundAnimationTool;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.DensityUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Handles clicks for the headers and icons, submits from the filter popup, and refresh and
 * load-more from mLoadLayout. The two onClick overloads belong to different interfaces.
 */
public class FundFragment extends BaseFragment implements View.OnClickListener, OptionalScreenPopup.IOnSubmitClickListener, OnRefreshListener, OnLoadMoreListener {
    private Context context;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mLoadLayout;//上下刷新控件
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;//列表
    @Bind(R.id.rl_newest_price)
    RelativeLayout rl_newest_price;//最新净值父布局
    @Bind(R.id.tv_newest_price)
    TextView tv_newest_price;//最新净值
    @Bind(R.id.iv_newest_price_sort)
    ImageView iv_newest_sort;//最新净值图片
    @Bind(R.id.rl_amount_increase)
    RelativeLayout rl_amount_increase;//日涨幅父布局
    @Bind(R.id.tv_day_price_amount_increase)
    TextView amount_increase;//日涨幅
    @Bind(R.id.iv_amount_increase_sort)
    ImageView iv_amount_increase_sort;//日涨幅图片
    @Bind(R.id.ll_optional_top_view)
    LinearLayout ll_optional_top_view;//筛选父布局
    @Bind(R.id.iv_finance)
    ImageView ivFinance;
    @Bind(R.id.iv_foundation)
    ImageView ivFoundation;
    private FundListRecommendAdapter mRecommendAdapter;
    private FundListOtherClassAdapter mClassAdapter;
    /**
     * Holds the rows behind mClassAdapter, and item taps read from it by position. A load-more
     * response is appended to it; any other response replaces it.
     */
    private List<FundInfoBean> fundInfoBeanList;
    /**
     * Holds the rows behind mRecommendAdapter on channel 0. Recommend item taps read from it by
     * position.
     */
    private List<FundIndexResult.FundSiftBean> fundSiftBeanList;
    private String fund_id, titleName;
    private View rootView;//排序PW显示高度
    private OptionalScreenPopup mPopup;
    private float moveToCenter;//移动到中心位置
    /**
     * Chooses the mode in setData: 0 means the recommended list, and any other value is copied
     * into channel_id.
     */
    private int index = 0;
    /**
     * Counts taps on the newest-price header. changeBgImage turns the counts 1, 2 and 3 into a
     * sort state and resets the counter to 0 on 3.
     */
    private int clickNewestNum = 0;
    private int clickamountNum = 0;
    private boolean isThree = false;
    private int page = 1;//页索引 默认第一页
    private int pageSize = 10;//分页加载大小
    /**
     * Set from every paged response. onLoadMore requests another page only while page is below
     * this value.
     */
    private int totalPage = 0;//总页数
    private int type = 0;//筛选类型
    private int rank_type = 0;//排序类型
    /**
     * changeBgImage sets this to "1", "2" or "0", and both list requests send it.
     */
    private String rank_key_type = "0";//不排序时为0
    private int channel_id = 0;//列表ID
    /**
     * Tells the paged success handler whether to append to fundInfoBeanList or replace it.
     */
    private boolean isLoadMore = false;
    private List<FundInfoBean> mList;
    private List<FundIndexResult.FundSiftBean> mSiftList;
    /**
     * Stays true until the first refresh, sort tap or filter submit. While it is true, an empty
     * paged response shows the no-data view; after that, it shows a toast instead.
     */
    private boolean is_first = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fundfragment_layout, container, false);
        // Binding happens before super.onCreateView, so the @Bind fields are already set when the
        // base method runs. rootView is kept so the popup can read its height later.
        ButterKnife.bind(this, rootView);
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        return rootView;
    }

    @Override
    protected void initTitle() {

    }


    /**
     * Sets up the list for channel 0 with the recommend adapter in a vertical layout. The success
     * handler of getHttpFundIndexData fills this adapter.
     */
    private void initRecommendData() {
        mRecommendAdapter = new FundListRecommendAdapter(getContext());
        mRecyclerView.setAdapter(mRecommendAdapter);
        //添加Adapter
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //添加增加和删除的动画
        mRecommendAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(final View view, final int position) {
                //防止快速点击
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                        //具体项目里的动作
                        //加载基金详情
                        fund_id = fundSiftBeanList.get(position).getFund_id();
                        titleName = fundSiftBeanList.get(position).getFund_name();
                        Intent intent = new Intent(context, FundDetailWebViewActivity.class);
                        intent.putExtra("fund_name",titleName);
                        intent.putExtra("fund_id",fund_id);
                        startActivity(intent);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Posts the current channel, filter, sort and page state. The response's totalPage and
     * fund_info then drive paging and the rows of mClassAdapter.
     */
    private void getHttpFundNewListData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("fundType", String.valueOf(channel_id));
        httpParams.put("type", String.valueOf(type));
        httpParams.put("rank_type", String.valueOf(rank_type));
        httpParams.put("rank_key_type", rank_key_type);
        httpParams.put("pageSize", pageSize + "");
        httpParams.put("pageNo", page + "");
        HttpUtils.post("https://m.fundapp.example:8081/api/fund/fund-new-list-new", "MyFundActivity", httpParams, new HttpCallBack(getActivity()) {
            @SuppressWarnings("unchecked")
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // totalPage arrives as a string and is parsed here. onLoadMore later compares page
                // against it.
                totalPage = Integer.parseInt(result.optString("totalPage"));
                mList = AbJsonUtil.fromJson(result.optString("fund_info").toString(), new TypeToken<ArrayList<FundInfoBean>>() {
                });
                // A non-empty result clears any loading or empty status. With isLoadMore true, if
                // page 1 held 10 rows and page 2 returns 10, the list grows to 20. Otherwise, as
                // after a refresh or a filter change, the new rows replace the list.
                if (mList.size() != 0) {
                    removeStatus();
                    if (isLoadMore) {
                        fundInfoBeanList.addAll(mList);
                        mClassAdapter.refreshData(fundInfoBeanList);
                    } else {
                        fundInfoBeanList = mList;
                        mClassAdapter.refreshData(fundInfoBeanList);
                    }
                } else {
                    if (is_first) {
                        showNoData("");
                    }else {
                        AbToastUtil.showToast(getContext(), "暂无更多数据");
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                // Both indicators are stopped because the request may have started from either
                // pull-to-refresh or load-more. The retry button repeats the request with the same
                // state.
                mLoadLayout.setRefreshing(false);
                mLoadLayout.setLoadingMore(false);
                showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        getHttpFundNewListData();
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Hands mLoadLayout to the base-class onComplete once the request is finished.
                onComplete(mLoadLayout);
            }
        });
    }

    /**
     * Uses the same endpoint and parameters as the paged request, but parses the rows as sift
     * beans for channel 0. The new rows always replace the old ones, whatever isLoadMore says.
     */
    private void getHttpFundIndexData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("fundType", String.valueOf(channel_id));
        httpParams.put("type", String.valueOf(type));
        httpParams.put("rank_type", String.valueOf(rank_type));
        httpParams.put("rank_key_type", rank_key_type);
        httpParams.put("pageSize", pageSize + "");
        httpParams.put("pageNo", page + "");
        HttpUtils.post("https://m.fundapp.example:8081/api/fund/fund-new-list-new", "MyFundActivity", httpParams, new HttpCallBack(getActivity()) {
            @SuppressWarnings("unchecked")
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                List<FundIndexResult.FundSiftBean> mSiftList = AbJsonUtil.fromJson(result.optString("fund_info").toString(), new TypeToken<ArrayList<FundIndexResult.FundSiftBean>>() {
                });
                // A null parse and an empty list both end in the no-data view.
                if (mSiftList != null) {
                    if (mSiftList.size() != 0) {
                        removeStatus();
                        fundSiftBeanList = mSiftList;
                        mRecommendAdapter.refreshData(fundSiftBeanList);
                    } else {
                        showNoData("");
                    }
                } else {
                    showNoData("");
                }
                // The filter bar and daily-change header are hidden on both success and error in
                // this mode.
                ll_optional_top_view.setVisibility(View.GONE);
                rl_amount_increase.setVisibility(View.GONE);
            }
            @Override
            public void onError(String code, String message) {
                ll_optional_top_view.setVisibility(View.GONE);
                rl_amount_increase.setVisibility(View.GONE);
                showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        getHttpFundIndexData();
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                onComplete(mLoadLayout);
            }
        });


    }

    /**
     * Sets up the list for a non-zero channel. It shows the filter bar and daily-change header,
     * installs the other-class adapter and adds the scroll trigger for paging.
     */
    private void initOtherData() {
        ll_optional_top_view.setVisibility(View.VISIBLE);
        rl_amount_increase.setVisibility(View.VISIBLE);
        mClassAdapter = new FundListOtherClassAdapter(getContext());
        mRecyclerView.setAdapter(mClassAdapter);
        //添加Adapter
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically with direction 1 is false once the list cannot move further
                // down. So loading-more starts only when a scroll comes to rest at the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) { // 手指不再触摸屏幕 //判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载
                    mLoadLayout.setLoadingMore(true);
                }
            }
        });
        mClassAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Tool.isFastDoubleClick filters quick repeat taps here, instead of the one-second
                // disable the recommend list uses.
                if (!Tool.isFastDoubleClick()) {
                    //具体项目里的动作
                    //加载基金详情
                    fund_id = fundInfoBeanList.get(position).getFund_id();
                    titleName = fundInfoBeanList.get(position).getFund_name();
                    Intent intent = new Intent(context, FundDetailWebViewActivity.class);
                    intent.putExtra("fund_name",titleName);
                    intent.putExtra("fund_id",fund_id);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * If the app session has no fundSessionId, it first asks the server for a login page.
     * Otherwise it opens the fund info page for the current fund_id in a web view.
     */
    private void toWebView() {
        if (TextUtils.isEmpty(MXApplication.mApp.getSession().get("fundSessionId"))) {
            getHttpToLogin();
        } else {
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("url", "https://m.fundapp.example:8081/api/fund/fund-info-new?fund_id=" + fund_id);
            intent.putExtra("title", "基金详情");
            startActivity(intent);
        }
    }

    /**
     * Sends a placeholder return address and opens the page at the url field of the response. An
     * error does nothing.
     */
    private void getHttpToLogin() {
        HttpParams params = new HttpParams();
        params.put("url", "http://SyronixLogin?target=MyFundList");//登录用，随便写个地址
        HttpUtils.post("https://m.fundapp.example:8081/api/fund/toLogin", "MyFundActivity", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("url", result.optString("url"));
                intent.putExtra("title", "口袋登录");
                startActivity(intent);
            }

            @Override
            public void onError(String code, String message) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Calls toWebView for every request code and result code.
        toWebView();
    }

    @Override
    protected void initView() {
        //加载View动画
        FundAnimationTool.initAnimation();
        //计算文字左边需要移动的距离
        moveToCenter = (float) (Tool.getWindowWith(getContext()) / 2 - rl_amount_increase.getMeasuredWidth() / 2 - DensityUtil.dip2px(getActivity(), 50)) / (float) Tool.getWindowWith(getContext());

        //组件点击事件
        rl_newest_price.setOnClickListener(this);
        rl_amount_increase.setOnClickListener(this);
        ivFinance.setOnClickListener(this);
        ivFoundation.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        // showLoading covers the list until a response arrives. Index 0 requests the recommended
        // list and turns load-more off. Any other index fixes channel_id, sets up the paged list
        // and turns on both refresh and load-more.
        showLoading();
        if (index == 0) {
            channel_id = 0;
            getHttpFundIndexData();
            initRecommendData();
            mLoadLayout.setOnRefreshListener(this);
            mLoadLayout.setLoadMoreEnabled(false);
        } else {
            channel_id = index;
            initOtherData();
            // Channel 3 relabels both header columns; other channels keep the layout's text.
            if (channel_id == 3) {
                tv_newest_price.setText("万分收益");
                amount_increase.setText("近七年化");
            }
            mLoadLayout.setLoadMoreEnabled(true);
            mLoadLayout.setOnRefreshListener(this);
            mLoadLayout.setOnLoadMoreListener(this);
            getHttpFundNewListData();
        }
    }

    @Override
    public void onClick(final View v) {
        //防止快速重复点击
        v.setEnabled(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
                switch (v.getId()) {
                    case R.id.rl_newest_price://最新净值
                        // Each tap moves the counter forward and, unless isThree is set, updates
                        // rank_key_type and the icon through changeBgImage. It then reloads page 1
                        // through onRefresh.
                        clickNewestNum++;
                        if (!isThree) {
                            changeBgImage(clickNewestNum, iv_newest_sort);
                        }
                        is_first = false;
                        onRefresh();
                        break;
                    case R.id.iv_finance://我的理财
                        startActivity(FundListMainActivity.class);
                        break;
                    case R.id.iv_foundation://我的保险
                        // With no network, a toast is shown instead of the insurance page. The
                        // return only leaves the Runnable, and the view has already been enabled
                        // again.
                        if (!Tool.isNetworkAvailable(activity)) {
                            Tool.showTextToast(activity, "连接出错，请检查网络后重试");
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), WebviewActivity.class);
                        intent.putExtra("url", "https://m.fundapp.example:8081/api/insurance/index?type=1");
                        intent.putExtra("title", "我的保险");
                        startActivity(intent);
                        break;
                }
            }
        }, 1000);
    }

    /**
     * Turns a tap count into a sort icon and a rank_key_type: 1 gives "1", 2 gives "2", and 3
     * gives "0" and resets both counters, so the fourth tap starts again at 1. Any other number
     * leaves the icon and the key unchanged. The popup's dismiss handler also passes rank_type
     * here, so a rank_type of 3 clears the counters too.
     */
    private void changeBgImage(int number, ImageView imageView) {
        switch (number) {
            case 1:
                rank_key_type = "1";
                imageView.setImageResource(R.mipmap.sort1);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.sort2);
                rank_key_type = "2";
                break;
            case 3:
                imageView.setImageResource(R.mipmap.sort3);
                rank_key_type = "0";
                clickNewestNum = 0;
                clickamountNum = 0;
                break;
        }
    }

    /**
     * Creates the popup on first use and reuses it after that. On show, the filter bar and
     * daily-change header animate and keep their end state. On dismiss, the reverse animations run
     * and the daily-change icon follows rank_type.
     */
    protected void showSortPopupWindow() {
        if (mPopup == null)
            initPupopWindow();
        mPopup.setOutDissmissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_optional_top_view.startAnimation(FundAnimationTool.left_disAnimation);
                rl_amount_increase.startAnimation(FundAnimationTool.right_disAnimation);
                changeBgImage(rank_type, iv_amount_increase_sort);

            }
        });

        // The show animations are built from moveToCenter, which initView computes.
        FundAnimationTool.initAniMation(moveToCenter);
        mPopup.startShowAnimation();
        mPopup.showAsDropDown(ll_optional_top_view);
        mPopup.setSubmitClickListener(this);
        ll_optional_top_view.startAnimation(FundAnimationTool.left_showAnimation);
        rl_amount_increase.startAnimation(FundAnimationTool.right_showAnimation);
        FundAnimationTool.right_showAnimation.setFillAfter(true);
        FundAnimationTool.left_showAnimation.setFillAfter(true);
    }

    private void initPupopWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_optional_screen_view, null);
        // The popup's height comes from rootView's layout params. Those params exist because
        // onCreateView inflated rootView against its container.
        mPopup = new OptionalScreenPopup(getContext(), view, rootView.getLayoutParams().height);
    }

    @Override
    public void onClick(int selectPos, int rank_type, String titleName) {
        type = selectPos;
        this.rank_type = rank_type;
        amount_increase.setText(titleName);
        is_first = false;
        page = 1;
        isLoadMore = false;
        getHttpFundNewListData();
    }

    @Override
    public void onLoadMore() {
        // With totalPage at 3, successive calls move page from 1 to 2 to 3. A call at page 3
        // requests nothing, shows a toast and stops the loading-more indicator. Channel 0 goes to
        // the recommended request; all others go to the paged one.
        if (page < totalPage) {
            page++;
            isLoadMore = true;
            if (channel_id == 0) {
                getHttpFundIndexData();
            } else {
                getHttpFundNewListData();
            }
        } else {
            isLoadMore = true;
            AbToastUtil.showToast(getContext(), "暂无更多数据");
            mLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {//下拉刷新
        // Resets to page 1 in replace mode and clears is_first. After this, an empty result shows
        // a toast instead of the no-data view.
        page = 1;
        isLoadMore = false;
        is_first = false;
        if (channel_id == 0) {
            getHttpFundIndexData();
        } else {
            getHttpFundNewListData();
        }
    }

    /**
     * Builds a new FundListFragment with the given arguments and does not read or change this
     * fragment's state.
     */
    public FundListFragment getIntance(Bundle bundle) {
        FundListFragment fundListFragment = new FundListFragment();
        fundListFragment.setArguments(bundle);
        return fundListFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.unbind runs the matching unbind, which sets every bound view field to null.
        ButterKnife.unbind(this);
    }
}
