/*
 * Shopping cart screen: it fetches the cart from the server, shows stores as groups with their
 * goods as children in an expandable list, and shows the total and the saved amount in a bottom
 * bar. getCartData posts a request tagged with TAG and feeds the parsed store list to
 * ShoppingCartExpandableAdapter. The adapter reports back through onDataChange, onCartEmpty and
 * onCartSelectNull. Pull-to-refresh, being shown again after hiding and an empty selection each
 * trigger a new fetch.
 */
package com.syronix.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.adapter.shopping.ShoppingCartExpandableAdapter;
import com.syronix.dialog.LoadingDialog;
import com.syronix.entity.shopping.CartStoreEntity;
import com.syronix.entity.shopping.result.ShowCartResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 描述:我的购物车
 */

public class ShoppingCartFragment extends BaseFragment implements ShoppingCartExpandableAdapter.OnShoppingCartChangeListener, OnRefreshListener {
    /**
     * Tag on the cart request, so that onDestroyView can cancel any request still in flight.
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


    private Activity mActivity;
    private ShoppingCartExpandableAdapter adapter;
    private LoadingDialog loadingDialog;
    private List<CartStoreEntity> cartStoreList;
    private View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_shopping_cart, container, false);
        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancelling by tag keeps pending cart responses from reaching callbacks after the views
        // are unbound.
        HttpUtils.tagCancelRequest(TAG);
    }


    @Override
    protected void initTitle() {
        setTitle("购物车");
    }

    @Override
    protected void initView() {


        loadingDialog = new LoadingDialog(getActivity());

        // Pull-to-refresh gestures arrive in this fragment's onRefresh.
        mRefresh.setOnRefreshListener(this);
        // Load-more starts off. showCart has no pages, so load-more is disabled and the scroll
        // listener's request at the list end is ignored.
        mRefresh.setLoadingMore(false);
        mRefresh.setLoadMoreEnabled(false);
        eplvGoodsList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //当滚动到最底部并且停止滑动的时候
                    //判断是否滚动到底部
                    if (!ViewCompat.canScrollVertically(view, 1)) {
                        //触发上拉加载
                        mRefresh.setLoadingMore(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        eplvGoodsList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // While a finger is on the list, mRefresh is asked not to intercept the touch
                    // stream, so the list keeps the gesture; ACTION_UP or ACTION_CANCEL hands
                    // interception back.
                    mRefresh.requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mRefresh.requestDisallowInterceptTouchEvent(false);
                }

                // Returning false leaves the event unconsumed, so the list still scrolls and takes
                // clicks as usual.
                return false;
            }
        });


        // The total starts at zero until the adapter reports a real sum through onDataChange.
        tvTotalPrice.setText(String.format(getString(R.string.price_str), 0));
        // The saving line stays hidden until onDataChange receives a positive amount.
        tvSaveMoney.setVisibility(View.GONE);

        // initListView must run before setOnClickListener, because setOnClickListener reads the
        // click listener from the adapter created in initListView.
        initListView();
        setOnClickListener();


    }

    @Override
    protected void setData() {
        // First fetch of the cart once the view is set up.
        getCartData(true);
    }


    @Override
    public void onDataChange(String totalPrice, String totalSavePrice) {
        // Totals arrive from the adapter as strings and are put into the price_str format
        // unchanged.
        tvTotalPrice.setText(String.format(getString(R.string.price_str), totalPrice));

        // The saving is shown only for a non-empty plain number above zero: "12" and "12.5" show
        // it, while "0" hides it.
        if (TextUtils.isEmpty(totalSavePrice)
                || !totalSavePrice.matches("\\d+(\\.\\d+)?")
                || Float.valueOf(totalSavePrice) <= 0) {
            tvSaveMoney.setVisibility(View.GONE);
        } else {
            tvSaveMoney.setVisibility(View.VISIBLE);
            tvSaveMoney.setText(String.format(getResources().getString(R.string.already_save_price), totalSavePrice));
        }
    }

    /**
     * Hides only the bar; getCartData's success handler shows it again when a later fetch returns
     * stores.
     */
    @Override
    public void onCartEmpty() {
        //购物车为空,隐藏底部结算布局
        rlBottom.setVisibility(View.GONE);
    }

    @Override
    public void onCartSelectNull() {
        // Clears the shown total when the adapter reports that nothing is selected, then reloads
        // the cart from the server.
        tvTotalPrice.setText(String.format(getString(R.string.price_str), "0.0"));
        //刷新数据
        getCartData(false);
    }

    @Override
    public void onRefresh() {
        // Reloads the cart and sets the total back to zero at once; the new sum arrives later from
        // the adapter.
        getCartData(true);
        tvTotalPrice.setText(String.format(getString(R.string.price_str), 0));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again after being hidden, the cart is reloaded so the
        // list is current.
        if (!hidden) {
            getCartData(true);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    //初始化ListView的内容
    private void initListView() {
        adapter = new ShoppingCartExpandableAdapter(getActivity());
        adapter.setOnShoppingCarChangeListener(this);
        eplvGoodsList.setAdapter(adapter);
        // Null removes the expand arrow, because the user cannot toggle the groups.
        eplvGoodsList.setGroupIndicator(null);
        eplvGoodsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming the click keeps every group in the expanded state that getCartData
                // set.
                return true;  //true 不再展开
            }
        });
    }

    //设置监听
    private void setOnClickListener() {
        View.OnClickListener onClickListener = adapter.getOnClickListener();
        // The settle button gets the adapter's listener only when there is one; otherwise the
        // button has no click handler.
        if (onClickListener != null)
            tvSettleAccounts.setOnClickListener(onClickListener);
    }

    //获取购物车数据
    private void getCartData(boolean showLoadingStatusView) {

        HttpUtils.post("https://m.shop.example:8081/api/cart/showCart", TAG, null, new HttpCallBack(getActivity()) {
            @Override
            public void onBefore(BaseRequest baseRequest) {
            }

            @Override
            public void onSucceed(JSONObject reponse, String msg, String data) {
                // The whole response body is parsed into ShowCartResult, and its store list
                // replaces the adapter's data.
                ShowCartResult showCartResult = AbJsonUtil.fromJson(reponse.toString(),ShowCartResult.class) ;
              
                cartStoreList=showCartResult.getStoreList();
                adapter.refreshData(cartStoreList);
                // With a null or empty list the bottom bar is left as it is; hiding it is left to
                // onCartEmpty.
                if (cartStoreList != null && !cartStoreList.isEmpty()) {
                    rlBottom.setVisibility(View.VISIBLE);
                    // Every store group is expanded, so three stores expand groups 0, 1 and 2.
                    // Clicks on groups are consumed, so this is the only way their goods become
                    // visible.
                    for (int i = 0; i < cartStoreList.size(); i++) {
                        eplvGoodsList.expandGroup(i);
                    }
                }

            }

            @Override
            public void onError(String requestError, String json) {
            }

            public void onAfter(boolean isFromCache, JSONObject t, Call call, Response response, Exception e) {
                // mRefresh is null once the views are unbound, so the spinner is stopped only
                // while the view still exists.
                if (mRefresh != null) {
                    mRefresh.setRefreshing(false);
                    if (adapter.getGroupCount() == 0) {
                    }
                }
            }
        });

    }
}
