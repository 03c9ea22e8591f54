/*
 * Shows the user's selected funds in a pull-to-refresh list, with a popup for choosing the sort
 * column and direction. The list comes either from the "optionList" fragment argument read in
 * onCreate or from a POST request in getHttpFundData. It is kept in one static list that both
 * sources overwrite and that getOptionList hands to other classes. setData creates the adapter
 * before choosing a source, and the request callback fills that same adapter. A choice in the
 * popup arrives in onClick(int, int, String), which sorts the shared list in place; pulling to
 * refresh, or returning from any started activity, fetches again.
 */
package com.syronix.fragment.fund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.myfund.FundDetailWebViewActivity;
import com.syronix.adapter.myFundAdapter.FundOptionalAdapter;
import com.syronix.dialog.LoadingDialog;
import com.syronix.dialog.OptionalScreenPopup;
import com.syronix.entity.fund.FundOptionalBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.FundAnimationTool;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.DensityUtil;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class OptionalFragment extends BaseFragment implements View.OnClickListener, OptionalScreenPopup.IOnSubmitClickListener, OnRefreshListener {

    public static final int REQUEST_CODE = 0x01;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mLayout;
    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;
    private FundOptionalAdapter mAdapter;

    private View rootView;
    private Context context;
    /**
     * Sent as pageNo and pageSize; only onRefresh changes page, and only back to 1, so every
     * request asks for the first page of 10.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * changeBgImage sets this to 1, 2 or 0, and onClick(int, int, String) also assigns it from the
     * popup.
     */
    private int rank_type;// 排序方式,默认0不做升序降序排序

    /**
     * Position chosen in the popup, passed both to Tool.listSort and to the adapter's
     * refreshIndex.
     */
    private int type;// 排序依据

    /**
     * Set together with rank_type by changeBgImage: 1, 2, or 0 for case 3.
     */
    private int rank_key_type;// 排序字段依据

    /**
     * Fraction of the screen width computed in initView and given to
     * FundAnimationTool.initAniMation before the popup's title animations start.
     */
    private float moveToCenter;
    @Bind(R.id.rl_newest_price)
    RelativeLayout rl_newest_price;
    @Bind(R.id.iv_newest_price_sort)
    ImageView iv_newest_sort;
    @Bind(R.id.rl_amount_increase)
    RelativeLayout rl_amount_increase;
    @Bind(R.id.tv_day_price_amount_increase)
    TextView amount_increase;
    @Bind(R.id.iv_amount_increase_sort)
    ImageView iv_amount_increase_sort;
    private int clickNum = 0;
    private boolean isThree = false;
    @Bind(R.id.ll_optional_top_view)
    LinearLayout ll_optional_top_view;
    /**
     * Static, so every instance and getOptionList share one list; whichever load happened last
     * replaces it.
     */
    private static ArrayList<FundOptionalBean> fund_select_list = new ArrayList<>();
    private int index = 0;// 当前选中的排序项
    //弹窗
    private OptionalScreenPopup mPopup;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getParcelableArrayList gives null when the key is absent, which replaces any earlier
        // list and makes setData fetch from the network.
        if (getArguments() != null) {
            fund_select_list = getArguments().getParcelableArrayList("optionList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_optional_content, container, false);
        // Fields bound here stay usable until onDestroyView unbinds them.
        ButterKnife.bind(this, rootView);//初始化ButterKnife
        context = getActivity();
        return rootView;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        FundAnimationTool.initAnimation();
        // Half the screen width, minus half the measured width of rl_amount_increase, minus 50dp,
        // over the screen width. With a 1080px screen, a 200px view and 50dp = 150px: (540 - 100 -
        // 150) / 1080 ≈ 0.269. A view that has not been measured yet counts as width 0.
        moveToCenter = ((1.0f * ((Tool.getWindowWith(getContext()) / 2) - (rl_amount_increase.getMeasuredWidth()) / 2 - DensityUtil.dip2px(getActivity(), 50))) / Tool.getWindowWith(getContext()));
        rl_newest_price.setOnClickListener(this);
        rl_amount_increase.setOnClickListener(this);
        mLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is offered, which fits page never moving past 1.
        mLayout.setLoadMoreEnabled(false);
    }

    @Override
    protected void setData() {
        //自定义弹窗
        loadingDialog = new LoadingDialog(getContext());
        //初始化自选基金RecyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter must exist before the branch below, because both the cached path and the
        // request callback write to mAdapter.
        initOptionalFund();

        // Only null triggers a request; an empty but non-null list is shown as is.
        if(fund_select_list == null){
            getHttpFundData();
        }else{
            mAdapter.refreshIndex(index);
            mAdapter.refreshData(fund_select_list);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initOptionalFund() {
        mAdapter = new FundOptionalAdapter(context);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View v, int pos) {
               // pos indexes fund_select_list directly, so this relies on the adapter showing that
               // list in the same order.
               Intent intent = new Intent(context, FundDetailWebViewActivity.class);
                intent.putExtra("fund_name",fund_select_list.get(pos).getFund_name());
                intent.putExtra("fund_id",fund_select_list.get(pos).getFund_id());
                startActivity(intent);
            }

        });
    }

    /*
     * 获取自选基金数据
     */
    private void getHttpFundData() {
        HttpParams params = new HttpParams();
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));

        HttpUtils.post("https://api.fundapp.example:8081/api/fund/fund-account-type2", "MyFundActivity", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A null parse result leaves the current list and adapter unchanged.
                ArrayList<FundOptionalBean> list = AbJsonUtil.fromJson(result.optString("fund_select_list").toString(), new TypeToken<ArrayList<FundOptionalBean>>() {
                });
                if (list != null) {
                    fund_select_list = list;
                    mAdapter.refreshIndex(index);
                    mAdapter.refreshData(fund_select_list);
                }
                // The response can arrive after onDestroyView has set mLayout to null, hence the
                // check.
                if (mLayout != null) mLayout.setRefreshing(false);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (mLayout != null) mLayout.setRefreshing(false);
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, result, call, response, e);
                // Pairs with onBefore: the dialog shows when the request starts and closes when it
                // ends, whether it succeeded or failed. Before setData creates it, no dialog is
                // shown.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * 跳转登录页面
     * <p>
     * app传入参数：
     * {
     * “url”: “http://SyronixLogin?target=MyFundList”
     * }
     * <p>
     * 返回：
     * url
     */
    public void getHttpToLogin() {
        HttpParams params = new HttpParams();
        // Fixed value sent so the login page knows where to return; the url in the response is
        // opened in WebviewActivity.
        params.put("url", "http://SyronixLogin?target=MyFundList");
        HttpUtils.post("https://api.fundapp.example:8081/api/fund/toLogin", "MyFundActivity", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("resultUrl", result.optString("url"));
                // Request code 100 brings control back to onActivityResult, which reloads the
                // list.
                startActivityForResult(intent, 100);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request or result code, including a cancelled activity.
        getHttpFundData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_newest_price:
                break;
            case R.id.rl_amount_increase:
                break;
        }
    }

    /**
     * 改变最新价格和日涨跌的箭头背景
     *
     * @param number
     * @param imageView
     */
    private void changeBgImage(int number, ImageView imageView) {
        // Cases 1 and 2 set both rank fields to that number and show sort1 or sort2; case 3 resets
        // both to 0, shows sort3 and clears clickNum; any other number changes nothing.
        switch (number) {
            case 1:
                rank_key_type = 1;
                rank_type = 1;
                imageView.setImageResource(R.mipmap.sort1);
                break;
            case 2:
                rank_key_type = 2;
                rank_type = 2;
                imageView.setImageResource(R.mipmap.sort2);
                break;
            case 3:
                rank_key_type = 0;//默认的
                rank_type = 0;
                imageView.setImageResource(R.mipmap.sort3);
                clickNum = 0;
                break;
        }
    }


    /**
     * 加载popupwindow 需要父容器的高度
     */
    protected void showSortPopupWindow() {
        // The popup is built once and reused, but the dismiss listener is set again on each call,
        // replacing the previous one.
        if (mPopup == null) {
            initPupopWindow();
        }

        //弹窗关闭时的动画
        mPopup.setOutDissmissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_optional_top_view.startAnimation(FundAnimationTool.left_disAnimation);
                rl_amount_increase.startAnimation(FundAnimationTool.right_disAnimation);

            }
        });
        // The animations are rebuilt with the current moveToCenter before they are started below.
        FundAnimationTool.initAniMation(moveToCenter);

        //添加pop窗口全屏模式动画
        mPopup.startShowAnimation();
        //. 动画设置，移动标题到中间启动动画且结束后保持效果
        ll_optional_top_view.startAnimation(FundAnimationTool.left_showAnimation);
        rl_amount_increase.startAnimation(FundAnimationTool.right_showAnimation);
        //设置起始动画到结束后不回到原来起始位置
        FundAnimationTool.right_showAnimation.setFillAfter(true);
        FundAnimationTool.left_showAnimation.setFillAfter(true);

        mPopup.setSubmitClickListener(this);
        mPopup.update();
        mPopup.showAtLocation(ll_optional_top_view, Gravity.CENTER, 0, 0);
    }

    /**
     * Returns the shared static list object, which onClick may have sorted in place, not a copy.
     */
    public static ArrayList<FundOptionalBean> getOptionList() {
        return fund_select_list;
    }

    /**
     * 初始化PupopWindow
     */
    private void initPupopWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_optional_screen_view, null);
        // The popup's height is taken from the root view's layout params.
        mPopup = new OptionalScreenPopup(
                context, view, rootView.getLayoutParams().height);
    }

    @Override
    public void onClick(int selectPos, int rank_type, String titleName) {
        // The order matters: changeBgImage(3, ...) first resets the newest-price arrow and sets
        // rank_type to 0, then changeBgImage(rank_type, ...) sets it again. For example, rank_type
        // 2 leaves iv_newest_sort on sort3, iv_amount_increase_sort on sort2 and both rank fields
        // at 2.
        this.type = selectPos;
        this.rank_type = rank_type;
        amount_increase.setText(titleName);
        changeBgImage(3, iv_newest_sort);
        changeBgImage(rank_type, iv_amount_increase_sort);
        // With no list loaded, the header text and arrows still update, but nothing is sorted.
        if(fund_select_list == null) return;
        Tool.listSort(0, rank_type, type, fund_select_list);//升序降序排列
        mAdapter.notifyDataSetChanged();
        mAdapter.refreshIndex(type);
    }

    /**
     * 创建带参数的实例
     *
     * @param bundle
     * @return
     */
    public OptionalFragment getIntence(Bundle bundle) {
        // Builds a fresh fragment with the bundle as arguments; the instance it is called on plays
        // no part.
        OptionalFragment fragment = new OptionalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Back to the first page before fetching again.
        page = 1;
        getHttpFundData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
