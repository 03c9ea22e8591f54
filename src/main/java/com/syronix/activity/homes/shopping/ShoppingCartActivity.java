/*
 * Loads the cart from the showCart endpoint into an expandable list grouped by store, expands
 * every store group, and shows the totals the adapter reports through its change listener.
 * getCartData runs from setData, onResume, pull-to-refresh and onCartSelectNull. Its flag chooses
 * between the full-screen status view and a loading dialog. Requests carry the tag
 * "ShoppingCartActivity", which onDestroy cancels. The adapter owns the settle-accounts click
 * listener and calls back here when the cart or the selection becomes empty.
 */
package com.syronix.activity.homes.shopping;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.adapter.shopping.ShoppingCartExpandableAdapter;
import com.syronix.dialog.LoadingDialog;
import com.syronix.entity.shopping.CartStoreEntity;
import com.syronix.entity.shopping.result.ShowCartResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 购物车页面
 */

public class ShoppingCartActivity extends BaseActivity implements ShoppingCartExpandableAdapter
        .OnShoppingCartChangeListener, OnRefreshListener {

    /**
     * Holds the same literal that getCartData passes as the request tag and that onDestroy
     * cancels.
     */
    public static final String TAG = "ShoppingCartActivity";
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_save_money)
    TextView tvSaveMoney;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.swipe_target)
    ExpandableListView eplvGoodsList;
    @Bind(R.id.tv_settle_accounts)
    TextView tvSettleAccounts;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private ShoppingCartExpandableAdapter adapter;
    /**
     * Holds the store list from the last successful response, and is null when that response had
     * none.
     */
    private List<CartStoreEntity> cartStoreList;
    /**
     * Shown and dismissed only by getCartData calls that pass false.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Binding precedes super.onCreate so the fields exist for any base setup.
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpUtils.tagCancelRequest("ShoppingCartActivity");
    }

    @Override
    protected void initTitle() {
        setTitle("购物车");
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(this);

        mRefresh.setOnRefreshListener(this);
        mRefresh.setLoadingMore(false);
        // showCart has no pages, so load-more is off and the footer never starts.
        mRefresh.setLoadMoreEnabled(false);

        eplvGoodsList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView view, final int scrollState) {
                // When scrolling stops and the list cannot move further down (direction 1), the
                // layout is asked for load-more, which initView has turned off.
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Direction 1 means downward, so this is true once the list is at its bottom.
                    if (!ViewCompat.canScrollVertically(view, 1)) {
                        mRefresh.setLoadingMore(true);
                    }
                }
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
                                 final int totalItemCount) {

            }
        });
        // On a finger down, this tells the refresh layout not to intercept the gesture, and on up
        // or cancel it hands control back. Returning false lets the list still handle the touch
        // itself.
        eplvGoodsList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mRefresh.requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mRefresh.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });


        // This passes the integer 0, while onDataChange passes Strings, so the price_str format
        // must accept both, for example through %s.
        tvTotalPrice.setText(
                String.format(ShoppingCartActivity.this.getString(R.string
                        .price_str), 0));
        // The saved-amount label stays hidden until onDataChange reports a positive value.
        tvSaveMoney.setVisibility(View.GONE);

        //初始化ExpandableListView
        initListView();
        // Must run after initListView because it reads the adapter that initListView creates.
        setOnClickListener();
    }

    @Override
    protected void setData() {
        getCartData(true);
    }

    @Override
    public void onClick(final View v) {

    }

    /**
     * Called by the adapter with amounts as strings, and it shows the saving only when the value
     * is a plain unsigned decimal above zero.
     */
    @Override
    public void onDataChange(final String totalPrice, final String totalSavePrice) {
//        显示总价格
        tvTotalPrice.setText(String.format(getString(R.string.price_str), totalPrice));
//        总优惠的钱数
        if (!TextUtils.isEmpty(totalSavePrice) && totalSavePrice.matches("\\d+(\\.\\d+)?") && Float.valueOf(totalSavePrice)
                > 0) {
            tvSaveMoney.setVisibility(View.VISIBLE);
            tvSaveMoney.setText(String.format(getResources().getString(R.string.already_save_price),
                    totalSavePrice));
        } else {
            tvSaveMoney.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCartEmpty() {
        // 购物车列表为空时显示
        rlBottom.setVisibility(View.GONE);
        // 显示空购物车
        status.showNoData("");
    }

    @Override
    public void onCartSelectNull() {
        // 没有选中的商品设置
        tvTotalPrice.setText(String.format(getString(R.string.price_str), "0.0"));
        // Reloads with the dialog instead of the status view, so the list stays on screen while
        // the request runs.
        getCartData(false);
    }

    @Override
    public void onRefresh() {
        getCartData(true);
        // 刷新的时候默认没有商品被选中，总价为0
        tvTotalPrice.setText(
                String.format(ShoppingCartActivity.this.getString(R.string
                        .price_str), 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart each time the activity returns to the foreground, using the full status
        // view.
        getCartData(true);
    }

    private void initListView() {
        adapter = new ShoppingCartExpandableAdapter(this);

        //设置数据改变监听来动态更新价格
        adapter.setOnShoppingCarChangeListener(this);
        eplvGoodsList.setAdapter(adapter);
        //设置默认不缩进
        eplvGoodsList.setGroupIndicator(null);
        //设置组点击不缩回
        eplvGoodsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(final ExpandableListView parent, final View v, final int groupPosition,
                                        final long id) {

                // Returning true consumes the click, so the default collapse never runs and groups
                // stay as getCartData expanded them.
                return true;
            }
        });
    }

    private void setOnClickListener() {
        // 设置结算按钮的监听
        View.OnClickListener onClickListener = adapter.getOnClickListener();
        // If the adapter supplies no listener, the settle button gets none.
        if (onClickListener != null) {
            //去结算
            tvSettleAccounts.setOnClickListener(onClickListener);
        }
    }

    /**
     * 获得购物车里数据
     */
    private void getCartData(final boolean showLoadingStatusView) {

        HttpUtils.post("https://api.shop.example:8081/api/cart/showCart", "ShoppingCartActivity", null, new HttpCallBack
                (this) {
            @Override
            public void onBefore(final BaseRequest request) {
                // When offline, the request is cancelled and the no-network view is shown.
                // Otherwise, true shows the status loading view if status exists, and false shows
                // the dialog.
                if (!Tool.isNetworkAvailable(activity)) {
                    //取消请求
                    OkHttpUtils.getInstance().cancelTag(TAG);
                    //提示网络无链接
                    if (status != null) {
                        status.showNoNewWork(null);
                    }
                } else {
                    if (status != null && showLoadingStatusView) {
                        status.showLoading();
                    } else if (!showLoadingStatusView) {
                        loadingDialog.show();
                    }
                }
            }

            @Override
            public void onSucceed(final JSONObject result, final String code, final String message) {
                ShowCartResult cartResult = AbJsonUtil.fromJson(result.toString(), ShowCartResult.class);
                cartStoreList = cartResult.getStoreList();
                // refreshData receives the list even when it is null or empty. Only a nonempty
                // list shows the bottom bar and expands groups 0 to size-1, so three stores expand
                // groups 0, 1 and 2.
                adapter.refreshData(cartStoreList);
                if (cartStoreList != null && !cartStoreList.isEmpty()) {
                    rlBottom.setVisibility(View.VISIBLE);
                    for (int i = 0; i < cartStoreList.size(); i++) {
                        eplvGoodsList.expandGroup(i);
                    }
                }
            }

            @Override
            public void onError(final String code, final String message) {

            }

            @Override
            public void onAfter(final boolean isFromCache, final JSONObject jsonObject, final Call call, final
            Response response, final Exception e) {
                // mRefresh is nulled by unbind in onDestroy, so a callback arriving after destroy
                // skips all view work here.
                if (mRefresh != null) {
                    //关闭下拉刷新
                    mRefresh.setRefreshing(false);

//                    两种情况，有错误但显示有数据表，还有没数据显示。所以加入第一个条件判断
                    if (!showLoadingStatusView) {
                        // Pairs with the loadingDialog.show in onBefore for the false case.
                        loadingDialog.dismiss();
                    }
                    // An empty adapter shows the no-data view whichever flag was used. Otherwise,
                    // only a call with true removes the attached status view.
                    if (status != null && adapter.getGroupCount() == 0) {
                        //设置显示错误数据
                        status.showNoData("");
                    } else if (status != null && showLoadingStatusView) {
                        //取消
                        status.removeAttachView();
                    }
                }
            }
        });
    }

}
