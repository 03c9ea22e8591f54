/*
 * Lists all privileges on one screen. onCreate binds the views, initTitle picks the title, and
 * initView sets up a linear RecyclerView with its adapter and turns off the pull gestures. setData
 * sends one POST, parses its "list" array into entities and hands them to the adapter. With
 * refresh and load-more both off, that single request is the only load.
 */
package com.syronix.activity.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.syronix.R;
import com.syronix.adapter.AllPrivilegeAdapter;
import com.syronix.entity.account.AllPrivilegeEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 全部特权
 */
public class AllPrivilegeActivity extends BaseActivity {

    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    private AllPrivilegeAdapter mAdapter;
    private String strStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_all_privilege);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("全部特权");
        // A non-empty "status" extra replaces the default title; a missing or empty one keeps it.
        strStatus = getIntent().getStringExtra("status");
        if (!AbStrUtil.isEmpty(strStatus)) {
            setTitle(strStatus);
        }

    }

    @Override
    protected void initView() {

        // With both gestures off, the swipe layout only hosts the list.
        mRefresh.setLoadMoreEnabled(false);
        mRefresh.setRefreshEnabled(false);
        mAdapter = new AllPrivilegeAdapter(context);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {

            }

        });
    }


    @Override
    protected void setData() {
        getAllPrivilegeData();
    }

    private void getAllPrivilegeData() {
        HttpUtils.post("https://api.shop.example:8081/api/ServerGoodsEntitygetAllPrivilege", null, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The status view is removed before the code is checked, so it is cleared on
                // success and failure alike.
                status.removeView();
                // Only code "0" is handled as success; any other code shows the server message as
                // a toast.
                if ("0".equals(code)) {
                    List<AllPrivilegeEntity> mList = AbJsonUtil.fromJson(result.optJSONArray("list").toString(), new TypeToken<ArrayList<AllPrivilegeEntity>>() {
                    });
                    // An empty list leaves the adapter untouched and shows the no-data state with
                    // empty text instead.
                    if (mList.size() > 0) {
                        mAdapter.refreshData(mList);
                    } else {
                        status.showNoData("");
                    }
                } else {
                    AbToastUtil.showToast(context, message);
                }
            }

            @Override
            public void onError(String result, String message) {
                // A failed request only shows its message as a toast and leaves the list as it
                // was.
                AbToastUtil.showToast(context, message);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
