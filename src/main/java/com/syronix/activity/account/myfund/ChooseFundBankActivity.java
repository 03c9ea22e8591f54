/*
 * Shows a paged list of banks that can be bound and returns the chosen bank to the screen that
 * opened it. initView wires the swipe layout and an adapter over bankList, and setData starts the
 * first request. Each request posts pageNo with a page size of 10, appends the parsed
 * ManageFundBankCardBean entries and then ends the swipe indicator. A page number of 0 clears the
 * list first. Tapping a row returns that bank's name and id with result code 200 and finishes.
 */
package com.syronix.activity.account.myfund;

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
import com.syronix.activity.account.managers.BindBankCardActivity;
import com.syronix.adapter.myFundAdapter.ChooseFundBankAdapter;
import com.syronix.entity.fund.ManageFundBankCardBean;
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

public class ChooseFundBankActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    @Bind(R.id.swipe_target)
    RecyclerView chooseBankRecycler;

    private ChooseFundBankAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes what
     * the adapter holds.
     */
    private List<ManageFundBankCardBean> bankList = new ArrayList<>();
    /**
     * Zero means the next response replaces the list; onRefresh resets it to zero.
     */
    private int pageNo = 0;
    private String cardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_bank_card);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        cardType = getIntent().getStringExtra("cardType");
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
        mAdapter = new ChooseFundBankAdapter(this);
        mAdapter.setData(bankList);
        chooseBankRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ChooseFundBankActivity.this, BindBankCardActivity.class);
                intent.putExtra("bankName", bankList.get(position).getBank_name());
                intent.putExtra("bankId", bankList.get(position).getBank_id());
                // The caller must check for result code 200, not RESULT_OK. The intent's target
                // class does not matter here, since the result goes back to whichever activity
                // started this one for a result.
                setResult(200, intent);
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
        // Unbinding nulls refresh after destruction, which is why onCompleteRefresh checks it for
        // null when a late response arrives.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {

    }

    private void getBankListSelect() {
        HttpParams params = new HttpParams();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");

        HttpUtils.post("https://m.fundapp.example:8081/api/cljj/bankApi/getCanBindCard", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // Clearing on page 0 makes a pull-to-refresh replace the list instead of
                    // appending duplicates.
                    if (pageNo == 0) {
                        bankList.clear();
                    }
                    JSONArray ja = result.getJSONArray("canBindBank");
                    Log.d("mytest718", "liveList->ja->" + ja.toString());
                    if (ja != null && ja.length() > 0) {
                        for (int i = 0; i < ja.length(); i++) {
                            ManageFundBankCardBean bk = AbJsonUtil.fromJson(ja.getJSONObject(i).toString(), ManageFundBankCardBean.class);
                            bankList.add(bk);
                        }
                    } else {
                        // An empty array only shows the toast; the list keeps its current entries.
                        AbToastUtil.showToast(ChooseFundBankActivity.this, "已没有更多数据");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mAdapter.setData(bankList);
                onCompleteRefresh();
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(ChooseFundBankActivity.this, message);
                onCompleteRefresh();
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);

            }
        });
    }
    private void onCompleteRefresh() {
        // Stops the refresh indicator if it is running; otherwise it always stops load-more, even
        // when neither indicator was active.
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            } else {
                refresh.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Stops whichever indicator is running and sends no request, so a load-more gesture
        // fetches nothing further.
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            } else if (refresh.isLoadingMore()) {
                refresh.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets to the first page before fetching so that the response replaces the list.
        pageNo = 0;
        getBankListSelect();
    }
}
