/*
 * Lists the user's bound bank cards under the title "提现" so one can be picked and handed back to
 * the calling screen. setData and both swipe gestures call getBankListSelect. It posts bankType
 * "1" to the bind-list endpoint, rebuilds bankList from the response's "bankList" array and passes
 * it to the adapter; onAfter stops the refresh indicator. Tapping a card puts that
 * TiXianBankCardBean in the result intent under "bankeEntity", sets result code 200 and finishes.
 * It uses the same layout as ManageBankCardNewActivity, and its right title button has blank text
 * and no action.
 */
package com.syronix.activity.account.managers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.managers.myPurse.WithdrawActivity;
import com.syronix.adapter.bank.TiXianBankCardAdapter;
import com.syronix.entity.TiXianBankCardBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;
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

/**
 * 银行卡
 */

public class TixianToBankActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.title)
    TitleView title;

    private TextView tvBankName, tvCardNum, tvAddBank;
    private ImageView ivBankLogo;

    private String cancelType, bankId;
    String bankState;

    @Bind(R.id.swipe_target)
    RecyclerView chooseBankRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;

    private TiXianBankCardAdapter mAdapter;

    private boolean isBind = true;
    /**
     * Only ever set to 0 in this class and never sent with the request, so its sole effect is that
     * every successful response clears and refills the list.
     */
    private int pageNo = 0;

    private List<TiXianBankCardBean> bankList = new ArrayList<TiXianBankCardBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Same layout as ManageBankCardNewActivity; views are bound before super.onCreate so the
        // fields are set when the base class's onCreate runs.
        setContentView(R.layout.activity_manage_bank_card_new);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle("提现");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right button gets empty text and a listener that does nothing.
        title.setRightTextButton("");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    protected void initView() {
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chooseBankRecycler.setLayoutManager(linearLayoutManager);

        mAdapter = new TiXianBankCardAdapter(this);
        chooseBankRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes bankList, which is the list the adapter was given.
                TiXianBankCardBean bankeEntity = bankList.get(position);

                // The intent names WithdrawActivity, but setResult hands it to whichever activity
                // started this one for a result, along with code 200.
                Intent intent = new Intent(TixianToBankActivity.this, WithdrawActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable takes a Serializable, so TiXianBankCardBean must implement it
                // for this to compile.
                bundle.putSerializable("bankeEntity", bankeEntity);
                intent.putExtras(bundle);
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
        ButterKnife.unbind(this);
    }


    @Override
    public void onClick(View v) {

    }


    //重新获得银行卡
    private void getBankListSelect() {
        HttpParams params = new HttpParams();
        // Only bankType "1" is sent, with no page number.
        params.put("bankType", "1");
        HttpUtils.post("https://m.bankapp.example:8081/api/apiBank/bindBankList", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A code other than "0" is ignored here: no toast is shown and the adapter keeps
                // its current rows.
                if (code.equals("0")) {
                    try {
                        // pageNo is always 0 here, so each response replaces the whole list.
                        if (pageNo == 0) {
                            bankList.clear();
                        }
                        // A missing "bankList" key throws; the catch prints it and the adapter
                        // below receives the already cleared, empty list.
                        JSONArray ja = result.getJSONArray("bankList");
                        Log.d("mytest718", "liveList->ja->" + ja.toString());
                        if (ja != null && ja.length() > 0) {

                            for (int i = 0; i < ja.length(); i++) {
                                TiXianBankCardBean bk = AbJsonUtil.fromJson(ja.getJSONObject(i).toString(), TiXianBankCardBean.class);
                                bankList.add(bk);
                            }

                        } else {
                            // Shown when the array is empty; the list stays cleared and the
                            // adapter gets it with no rows.
                            AbToastUtil.showToast(TixianToBankActivity.this, "已没有更多数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.setData(bankList);
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(TixianToBankActivity.this, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                // Stops whichever indicator is showing, refreshing first; the null check covers
                // refresh being cleared on unbind.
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



    /*
    删除对应的银行卡
    */
    private void RemoveBank(String memberBankId) {
        HttpParams params = new HttpParams();
        params.put("memberBankId", memberBankId);

        HttpUtils.post("https://m.bankapp.example:8081/api/apiBank/unBindBank", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                getBankListSelect();
                AbToastUtil.showToast(TixianToBankActivity.this, message);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(TixianToBankActivity.this, message);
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
        // Load-more resets pageNo to 0 just like refresh, so pulling up reloads and replaces the
        // whole list rather than appending.
        pageNo = 0;
        getBankListSelect();

    }

    @Override
    public void onRefresh() {
        pageNo = 0;
        getBankListSelect();

    }
}
