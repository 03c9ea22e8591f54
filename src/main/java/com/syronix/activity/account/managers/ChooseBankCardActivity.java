/*
 * Shows a pull-to-refresh list of banks fetched from the server and returns the tapped one to the
 * caller. onCreate reads cardType from the launching intent, setData triggers the first request,
 * and refresh or load-more rerun the same request. Each successful response rebuilds bankList,
 * which the adapter displays. Tapping a row finishes with result 200 carrying bankName and bankId,
 * which BindBankCardActivity reads in onActivityResult.
 */
package com.syronix.activity.account.managers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.bank.ChooseBankCardAdapter;
import com.syronix.entity.BankBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseBankCardActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    RecyclerView chooseBankRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;

    /**
     * The same list object is handed to the adapter, then cleared and refilled on each successful
     * response.
     */
    private List<BankBean> bankList = new ArrayList<>();
    private ChooseBankCardAdapter mAdapter;
    /**
     * Only ever set to 0, so each successful response clears the list before adding, and the
     * request itself always sends the literal page "0".
     */
    private int pageNo = 0;
    private String cardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_bank_card);
        ButterKnife.bind(this);
        // cardType is read before super.onCreate, so it is already set when the first request
        // builds its parameters.
        cardType=getIntent().getStringExtra("cardType");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("选择银行");
    }

    @Override
    protected void initView() {
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chooseBankRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new ChooseBankCardAdapter(this);
        mAdapter.setData(bankList);
        chooseBankRecycler.setAdapter(mAdapter);
        // position indexes bankList directly, so the adapter's rows must stay in bankList order.
        // The bkStauts extra is also placed on the returned intent.
        mAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ChooseBankCardActivity.this, BindBankCardActivity.class);
                intent.putExtra("bankName",bankList.get(position).getBankName());
                intent.putExtra("bankId",bankList.get(position).getBankId());
                intent.putExtra("bkStauts", "yes");
                setResult(200,intent);
                finish();
            }
        });
    }


    @Override
    protected void setData() {
        getBankListSelect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 银行列表
     **/
    private void getBankListSelect() {
        HttpParams params = new HttpParams();
        params.put("cardType", cardType);
        params.put("pageNo", "0");
        HttpUtils.post("https://m.example:8081/api/apiBank/list", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Only code "0" counts as success; any other code just shows the server message
                // and leaves the list unchanged.
                if (code.equals("0")) {
                    try {
                        if (pageNo == 0) {
                            bankList.clear();
                        }
                        JSONArray ja = result.getJSONArray("bankList");
                        Log.d("mytest718", "liveList->ja->" + ja.toString());
                        // An empty array shows a no-more-data toast with the list already cleared.
                        // A missing "bankList" key makes getJSONArray throw, and the catch below
                        // only logs it.
                        if (ja != null && ja.length() > 0) {
                            for (int i = 0; i < ja.length(); i++) {
                                BankBean bk= AbJsonUtil.fromJson(ja.getJSONObject(i).toString(), BankBean.class);
                                bankList.add(bk);
                            }
                        } else {
                            AbToastUtil.showToast(ChooseBankCardActivity.this, "已没有更多数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // setData runs even after a parse failure, so the adapter shows whatever rows
                    // were parsed before the error.
                    mAdapter.setData(bankList);
                    AbToastUtil.showToast(ChooseBankCardActivity.this, message);
                } else {
                    AbToastUtil.showToast(ChooseBankCardActivity.this, message);
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(ChooseBankCardActivity.this, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                if (refresh != null) {
                    if (refresh.isRefreshing()) {
                        refresh.setRefreshing(false);
                    } else if (refresh.isLoadingMore()) {
                        refresh.setLoadingMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            } else if (refresh.isLoadingMore()) {
                refresh.setLoadingMore(false);
            }
        }
        // Load-more stops its own indicator first and then reloads page 0, so it rebuilds the
        // whole list instead of appending.
        pageNo = 0;
        getBankListSelect();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh resets to page 0 so the response replaces the current list.
        pageNo = 0;
        getBankListSelect();
    }
}
