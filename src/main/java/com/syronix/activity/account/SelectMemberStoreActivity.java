/*
 * Lists the stores the user can join and switches the session to the one picked. One request loads
 * page 1 of the store list, five stores per page. If the result is empty, the screen goes straight
 * to MainActivity; if it holds a single store, that store is chosen automatically; otherwise the
 * user taps a row. Choosing posts the store's storeId, and a response code of "0" also fetches the
 * user profile and saves it on the application object. Swipe refresh and load-more are turned off,
 * so the container only has its indicators reset after the list request.
 */
package com.syronix.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.SelectMemberStoreAdapter;
import com.syronix.entity.account.SelectMemberStoreEntity;
import com.syronix.entity.account.UserInfo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 选择加入店铺
 */

public class SelectMemberStoreActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.img_pic)
    ImageView mImgPic;
    private SelectMemberStoreAdapter mAdapter;
    /**
     * pageNo and pageSize are never changed here, so only the first five stores are requested;
     * totalPage is filled from each response.
     */
    private int pageNo = 1, pageSize = 5, totalPage;
    private boolean isRefresh = true;
    private Activity mActivity;
    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content view and binding come before the base onCreate so the bound fields exist by the
        // time initView uses them.
        setContentView(R.layout.activity_select_member_store);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Both gestures are disabled, which is why onRefresh and onLoadMore are left empty.
        mRefresh.setRefreshEnabled(false);
        mRefresh.setLoadMoreEnabled(false);
        mAdapter = new SelectMemberStoreAdapter(context);
        mSwipeTarget.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mSwipeTarget.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                selectShop(position);
            }
        });
    }

    /**
     * 选店
     */
    private void selectShop(int position) {
        HttpParams params = new HttpParams();
        // The adapter's mList supplies the storeId for the tapped position.
        params.put("storeId", mAdapter.mList.get(position).getStoreId());
        HttpUtils.post("https://m.shop.example:8081/api/chooseStore", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Only code "0" triggers the profile fetch; MainActivity is started and the
                // message shown for any successful response, without waiting for the profile
                // request to return.
                if ("0".equals(code))
                    getUserinfo();
                startActivity(new Intent(context, com.syronix.main.MainActivity.class));
                AbToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(mActivity, message);
            }
        });


    }

    @Override
    protected void setData() {
        sendHttp();
    }

    @Override
    public void onClick(View view) {

    }

    private void sendHttp() {
        HttpParams params = new HttpParams();
        params.put("pageSize", pageSize + "");
        params.put("pageNo", pageNo + "");
        HttpUtils.post("https://m.shop.example:8081/api/selectStoreList", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                // A missing totalPage becomes 0 through optInt.
                totalPage = result.optInt("totalPage");
                List<SelectMemberStoreEntity> mList = AbJsonUtil.fromJson(result.optJSONArray("list").toString(), new TypeToken<ArrayList<SelectMemberStoreEntity>>() {
                });
                if (mList.size() > 0) {
                    mAdapter.refreshData(mList);
                    // With exactly one store there is nothing to pick, so it is selected at once;
                    // two or more wait for a tap, and zero skips to MainActivity.
                    if (mList.size() == 1) {
                        selectShop(0);
                    }
                } else {
                    startActivity(new Intent(SelectMemberStoreActivity.this, MainActivity.class));
                }

            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);

                // Both indicators are reset after the request, whatever the outcome.
                onCompleRefresh();
            }
        });
    }

    /**
     * 完成刷新
     */
    private void onCompleRefresh() {

        mRefresh.setRefreshing(false);
        mRefresh.setLoadingMore(false);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
    }

    private void getUserinfo() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://m.shop.example:8081/api/userinfo", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The whole response body is parsed into UserInfo and stored as the application's
                // current user.
                mUserInfo = AbJsonUtil.fromJson(result.toString(), UserInfo.class);
                MXApplication.mApp.setUser(mUserInfo);

            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });


    }
}
