/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets the user add one, delete one
 * or make one the default. onRefresh marks the load as a pull and posts a request for the whole
 * list. The success handler swaps the adapter contents, rebuilds the position-to-selected map and,
 * when exactly one address exists and is not default, makes it default. The default and delete
 * actions take the position from the adapter's click, index mAddressList with it and post their
 * own requests. onResume and a successful default change switch the refresh indicator on.
 * Load-more fetches nothing and only stops its indicator.
 */
package com.syronix.activity.account.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.AddressManageAdapter;
import com.syronix.entity.account.AddressListEntity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressManageActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    private AddressManageAdapter mAdapter;
    private List<AddressListEntity> mAddressList;
    private Activity mActivity;

    /**
     * Maps each list position to whether its default toggle is on. setSelected rebuilds it after
     * every non-empty load with all positions false; until then it is null.
     */
    public Map<Integer, Boolean> isSelected; // 存放已被选中的Item位置
    /**
     * Holds at most one address, the one whose toggle was last switched on. It is cleared on each
     * toggle and on each rebuild of isSelected.
     */
    private List<Object> selectedData = new ArrayList<>();
    /**
     * True when the current load comes from onRefresh, which makes the success handler clear the
     * adapter before adding the reply; onLoadMore sets it back to false.
     */
    private boolean isDownPull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_manage);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle(R.string.address_manage);
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setRightTextButton(R.string.add);
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the address screen with status "2"; AddressActivity decides what that
                // value selects.
                Intent intent = new Intent(context, AddressActivity.class);
                intent.putExtra("status", "2");
                startActivity(intent);

            }
        });
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(linearLayoutManager);
        mAdapter = new AddressManageAdapter(this);
        mSwipeTarget.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        // Once scrolling stops and the list cannot move further down, the load-more indicator is
        // switched on from the bottom edge.
        mSwipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        //加载更多功能的代码
                        mRefresh.setLoadingMore(true);
                    }
                }
            }

        });

        //设置默认
        mAdapter.setOnAddressItemClickListener(new AddressManageAdapter.onAddressItemClickListener() {
            @Override
            public void onSetDefaultItemClick(View view, int position) {
                // Inverts the stored flag for the tapped position, sets all flags to false, then
                // stores only the new value, so at most one position is ever on. For example,
                // tapping position 2 while it is off gives {0:false, 1:false, 2:true}.
                boolean isSelect = !isSelected.get(position);
                // 先把所有条目置为未选中
                for (Integer p : isSelected.keySet()) {
                    isSelected.put(p, false);
                }
                // 将 isSelect 存入 map
                isSelected.put(position, isSelect);
                // 通知数据源改变
                mAdapter.notifyDataSetChanged();
                // 将选中的数据放入 selectedData 集合中

                selectedData.clear();
                if (isSelect) {
                    selectedData.add(mAddressList.get(position));
                }
                // The default request is sent whether the toggle has just turned on or off.
                setDefault(position);
            }

            @Override
            public void onDeleteItemClick(View view, int position) {

                // The position is handed on unchanged and indexes mAddressList inside
                // deleteAddress.
                deleteAddress(position);
            }
        });

    }

    @Override
    protected void setData() {

    }

    private void getAddressData() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://m.shop.example:8081/api/account/api/myaddressIndex", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // On a pull refresh the old rows are dropped, so the reply replaces the list
                // instead of being appended to it.
                if (isDownPull) {
                    mAdapter.clearData();
                }
                JSONArray list = result.optJSONArray("list");
                // The whole "list" array is parsed into a new mAddressList, which the click
                // handlers then index by adapter position.
                mAddressList = AbJsonUtil.fromJson(list.toString(), new TypeToken<ArrayList<AddressListEntity>>() {
                });
                // An empty or unparsed reply shows the no-data view and adds nothing to the
                // adapter.
                if (mAddressList == null || mAddressList.size() == 0) {
                    status.showNoData("");
                } else {
                    status.removeView();
                    setSelected();
                    // Runs only for a list of exactly one address, since a size of 1 gives 1 - 1
                    // == 0. If that address's isDefault is not "1", it is made the default at
                    // once.
                    if (mAddressList.size() - 1 == 0) {
                        if (!mAddressList.get(0).getIsDefault().equals("1")) {
                            setDefault(0);
                        }
                    }
                    mAdapter.addData(mAddressList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Stops both the refreshing and the loading indicators from this finishing hook,
                // whichever of them was running.
                onCompleRefresh();
            }
        });

    }

    /**
     * 选中默认
     */
    private void setSelected() {
        // Rebuilds the map only for a non-empty list, with one false entry for each position 0 to
        // size - 1, and drops any selected address.
        if (mAddressList != null && mAddressList.size() != 0) {
            if (isSelected != null) {
                isSelected = null;
            }
            isSelected = new HashMap<Integer, Boolean>();
            // 初始化数据
            for (int i = 0; i < mAddressList.size(); i++) {
                isSelected.put(i, false);
            }
            if (selectedData.size() > 0) {
                selectedData.clear();
            }

        }
    }

    private void setDefault(final int position) {
        HttpParams params = new HttpParams();
        // The position must point into the same mAddressList the adapter was filled from, or the
        // wrong address id is sent.
        params.put("addressId", mAddressList.get(position).getAddressId());
        HttpUtils.post("https://m.shop.example:8081/api/account/api/myaddressSetDefault", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Only code "0" counts as success here. Any other code just shows the server's
                // message and leaves the local entry as it was.
                if ("0".equals(code)) {
                    Tool.showTextToast(activity, "设置默认地址成功");
                    // Marks the local entry as default, redraws its row, then switches the refresh
                    // indicator on.
                    mAddressList.get(position).setIsDefault("1");
                    mAdapter.notifyItemChanged(position);
                    mRefresh.setRefreshing(true);
                } else {
                    Tool.showTextToast(activity, message);
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }

    private void deleteAddress(final int position) {
        HttpParams params = new HttpParams();
        params.put("addressId", mAddressList.get(position).getAddressId());
        HttpUtils.post("https://m.shop.example:8081/api/account/api/myaddressDelete", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(activity, "删除成功");
                // Removes the same position from the activity's list and from the adapter, so
                // later positions shift the same way in both.
                mAddressList.remove(position);
                mAdapter.removeData(position);
                mAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore() {
        // Fetches nothing. It clears the pull flag and posts the stop of the loading indicator to
        // the view's message queue, so it runs after this callback returns.
        isDownPull = false;
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setLoadingMore(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        isDownPull = true;
        getAddressData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted, so the indicator switches on only after onResume has returned.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });
    }

    private void onCompleRefresh() {
        mRefresh.setRefreshing(false);
        mRefresh.setLoadingMore(false);
    }
}
