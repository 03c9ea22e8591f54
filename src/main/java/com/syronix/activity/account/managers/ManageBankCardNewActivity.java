/*
 * Shows a paged, pull-to-refresh list of the user's bank cards, from which one can be removed or a
 * new one added. setData and both swipe gestures go through getBankListSelect. It posts the
 * current pageNo, clears the list when pageNo is 0, appends the parsed cards and hands the whole
 * list to the adapter; onAfter then stops the refresh layout's indicator. Tapping a card stores
 * its memberBankId and opens ManageBankNewDialogFragment with this activity as its ICallback;
 * callback() removes that card and reloads from page 0. The "新增" button opens BindBankCardActivity
 * and closes this screen.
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
import com.syronix.adapter.bank.ManageBankCardAdapter;
import com.syronix.dialog.ManageBankNewDialogFragment;
import com.syronix.entity.ManageBankCardBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.inteface.ICallback;
import com.syronix.main.BaseActivity;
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

public class ManageBankCardNewActivity extends BaseActivity implements ICallback, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.title)
    TitleView title;

    private TextView tvBankName, tvCardNum, tvAddBank;
    private ImageView ivBankLogo;

    private String cancelType, bankId;
    String bankState;

    /**
     * Set on each card tap and read by callback(), so callback() acts on the last tapped card;
     * before any tap it passes null to RemoveBank.
     */
    private String memberBankId;
    @Bind(R.id.swipe_target)
    RecyclerView chooseBankRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;

    private ManageBankCardAdapter mAdapter;

    private boolean isBind = true;
    /**
     * Zero-based page number sent with each list request; 0 also tells the success handler to
     * clear the list before appending.
     */
    private int pageNo = 0;

    /**
     * Holds every card loaded since the last page-0 response, in adapter order, so adapter
     * positions index straight into it.
     */
    private List<ManageBankCardBean> bankList = new ArrayList<ManageBankCardBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so the @Bind fields are set when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_manage_bank_card_new);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle("银行卡");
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
        title.setRightTextButton("新增");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "bkStauts" = "yes" to BindBankCardActivity and finishes this activity, so
                // it is not left on the back stack behind the add screen.
                Intent intent = new Intent();
                intent.setClass(ManageBankCardNewActivity.this, BindBankCardActivity.class);
                intent.putExtra("bkStauts", "yes");
                startActivity(intent);
                finish();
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

        mAdapter = new ManageBankCardAdapter(this);
        chooseBankRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ManageBankCardAdapter.onItemClickListener() {
            @Override
            public void onLikeItemClick(View v, int position, TextView mTvLike) {

            }

            @Override
            public void onCheckoutPositionItemClick(View v, int position) {
                // The adapter was given bankList through setData, so the tapped position finds the
                // same card here.
                memberBankId = bankList.get(position).getMemberBankId();
                // The dialog receives this activity as an ICallback; callback() below then removes
                // the card whose ID was just stored.
                ManageBankNewDialogFragment.newInstance(ManageBankCardNewActivity.this)
                        .show(getSupportFragmentManager(), ManageBankNewDialogFragment.TAG);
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
        // pageNo is sent as its decimal string.
        params.put("pageNo", pageNo + "");
        HttpUtils.post("https://m.bankapp.example:8081/api/apiBank/bindBankMsg", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (code.equals("0")) {
                    try {
                        // Example: a refresh sets pageNo to 0, so the old cards are dropped and
                        // this response becomes the whole list; a load-more with pageNo 2 appends
                        // its cards after those of pages 0 and 1.
                        if (pageNo == 0) {
                            bankList.clear();
                        }
                        // getJSONArray throws when "bankList" is absent; the catch prints it and
                        // the adapter below still gets the list as it stands, already empty if
                        // this was page 0.
                        JSONArray ja = result.getJSONArray("bankList");
                        Log.d("mytest718", "liveList->ja->" + ja.toString());
                        if (ja != null && ja.length() > 0) {

                            for (int i = 0; i < ja.length(); i++) {
                                ManageBankCardBean bk = AbJsonUtil.fromJson(ja.getJSONObject(i).toString(), ManageBankCardBean.class);
                                bankList.add(bk);
                            }

                        } else {
                            // An empty page only shows this toast; the earlier pages stay in the
                            // list and are passed to the adapter again.
                            AbToastUtil.showToast(ManageBankCardNewActivity.this, "已没有更多数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The adapter is given this activity's bankList on every successful response,
                    // whether or not the page added cards.
                    mAdapter.setData(bankList);
                } else {
                    AbToastUtil.showToast(ManageBankCardNewActivity.this, message);
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(ManageBankCardNewActivity.this, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                // Stops whichever indicator is showing, refreshing first; refresh is checked for
                // null because unbinding sets it to null.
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
                // Resetting pageNo makes the reload clear and replace the list, so the removed
                // card drops out; without it, after two load-mores pageNo 2 would be fetched and
                // appended to the old list.
                pageNo = 0;
                getBankListSelect();
                AbToastUtil.showToast(ManageBankCardNewActivity.this, message);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(ManageBankCardNewActivity.this, message);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The indicator is stopped before the request is sent, so the load-more spinner clears at
        // once; onAfter checks again when the response arrives.
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            } else if (refresh.isLoadingMore()) {
                refresh.setLoadingMore(false);
            }
        }
        // pageNo advances before the request, e.g. from 0 to 1 on the first load-more, so that
        // page's cards are appended rather than replacing the list.
        pageNo++;
        getBankListSelect();

    }

    @Override
    public void onRefresh() {
        pageNo = 0;
        getBankListSelect();

    }

    @Override
    public void callback() {
        // Removes the card whose ID the last tap stored in memberBankId.
        RemoveBank(memberBankId);
    }
}
