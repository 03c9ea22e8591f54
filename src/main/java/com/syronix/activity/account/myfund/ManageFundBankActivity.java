/*
 * Screen that lists the bank cards already bound for one fund and lets the user pick one or add a
 * new card. The fund details arrive as intent extras in setData and are sent as the fundCode of a
 * paged POST request. The parsed cards are collected in bankList, which both the adapter and the
 * item-click handler read. Pull-to-refresh, onResume and setData all reset or reuse pageNo and
 * call getBankListSelect. Tapping a card returns it to the caller as result code 200 and closes
 * the screen.
 */
package com.syronix.activity.account.myfund;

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
import com.syronix.activity.account.managers.BindBankCardActivity;
import com.syronix.adapter.myFundAdapter.ManageFundBankAdapter;
import com.syronix.entity.fund.ManageFundBankCardBean;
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

public class ManageFundBankActivity extends BaseActivity implements ICallback,OnRefreshListener,OnLoadMoreListener {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.swipe_target)
    RecyclerView chooseBankRecycler;
    private ManageFundBankAdapter mAdapter;

    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;

    private ImageView ivBankLogo;
    private TextView tvBankName;
    private TextView tvCardNum;
    private TextView tvAddBank;
    /**
     * The fields from here to bankState are not referenced anywhere in this class.
     */
    private boolean isBind=true;


    /**
     * Zero-based page index. A value of 0 means the next response replaces the list instead of
     * adding to it.
     */
    private int pageNo=0;
    /**
     * Holds the cards shown by the adapter. Item positions from the adapter are used as indexes
     * into this list.
     */
    private List<ManageFundBankCardBean> bankList = new ArrayList();
    private String bankId;
    private String cancelType;
    private String memberBankId;
    private String fundsIdStr;
    private String usernameStr="";
    private String identityNumberStr="";
    private String fund_idStr;
    private  String fund_nameStr;
    String bankState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set and the fields bound before super.onCreate runs, so the bound
        // views are not null by then.
        setContentView(R.layout.activity_manage_bank_card_new);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        fundsIdStr=getIntent().getStringExtra("fundsId");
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
        // The "新增" button's listener reads usernameStr, identityNumberStr, fund_nameStr and
        // fundsIdStr when it is clicked, not when it is created. It therefore passes whatever
        // values setData has stored by then.
        title.setRightTextButton("新增");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ManageFundBankActivity.this, FundAccountToBindbankTwoActivity.class);
                intent.putExtra("usernameStr", usernameStr);
                intent.putExtra("identityNumberStr", identityNumberStr);
                intent.putExtra("fund_nameStr",fund_nameStr);
                intent.putExtra("fundsId",fundsIdStr);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {
        // This activity handles both swipe gestures itself, so onRefresh and onLoadMore are called
        // on it.
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        chooseBankRecycler.setLayoutManager(linearLayoutManager);

        mAdapter = new ManageFundBankAdapter(this);
        chooseBankRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ManageFundBankAdapter.onItemClickListener() {
            // Sends the tapped card's name, id, number and logo back as result code 200 and then
            // finishes, so the caller receives the chosen card. The position must be valid for
            // bankList, the list last passed to the adapter.
            @Override
            public void onCheckoutPositionItemClick(View v, int position) {
                memberBankId=bankList.get(position).getBank_id();
                Intent intent=new Intent(ManageFundBankActivity.this,BindBankCardActivity.class);
                intent.putExtra("bankName",bankList.get(position).getBank_name());
                intent.putExtra("bankId",bankList.get(position).getBank_id());
                intent.putExtra("bank_card_no",bankList.get(position).getBank_card_no());
                intent.putExtra("logo",bankList.get(position).getBankLogo());
                setResult(200,intent);
                finish();
            }
        });
    }

    @Override
    protected void setData() {
        if(getIntent()!=null){
            // Each getStringExtra returns null for a missing key. In particular, a missing
            // "fund_id" extra makes fundCode null in the request.
            fundsIdStr=getIntent().getStringExtra("fundsId");
            fund_nameStr= getIntent().getStringExtra("fund_nameStr");
            usernameStr=getIntent().getStringExtra("usernameStr");
            identityNumberStr=getIntent().getStringExtra("identityNumberStr");
            fund_idStr=getIntent().getStringExtra("fund_id");
            fund_nameStr=getIntent().getStringExtra("fund_nameStr");
        }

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
     * Requests one page of 10 cards for fund_idStr, using the current pageNo. On success the
     * "bindBank" array is parsed into bankList. Either outcome then stops the swipe indicator.
     */
    private void getBankListSelect(){
        HttpParams params=new HttpParams();
        params.put("pageSize","10");
        params.put("pageNo",pageNo+"");
        params.put("fundCode",fund_idStr);
        HttpUtils.post("https://m.fundapp.example:8081/api//cljj/bankApi/getAlreadyBindCard", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // Example: after a pull-to-refresh pageNo is 0, so the old cards are cleared.
                    // If the response holds 3 entries, bankList ends with exactly those 3.
                    if(pageNo==0){
                        bankList.clear();
                    }
                    // If "bindBank" is missing, getJSONArray throws and the catch skips parsing.
                    // With pageNo 0 the adapter then gets the cleared list.
                    JSONArray ja=result.getJSONArray("bindBank");
                    Log.d("mytest718", "liveList->ja->" + ja.toString());
                    if(ja!=null&&ja.length()>0) {
                        for (int i = 0; i < ja.length(); i++) {
                            ManageFundBankCardBean bk = AbJsonUtil.fromJson(ja.getJSONObject(i).toString(), ManageFundBankCardBean.class);
                            bankList.add(bk);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The adapter is updated even after a parse failure, so the list always reflects
                // the current contents of bankList.
                mAdapter.setData(bankList);
                onCompleteRefresh();
            }


            @Override
            public void onError(String code, String message) {
                // Shows the server or transport message and also ends the refresh state, so the
                // spinner does not stay visible.
                AbToastUtil.showToast(ManageFundBankActivity.this,message);
                onCompleteRefresh();
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);

            }
        });
    }

    /**
     * Stops whichever indicator is active: refreshing if it is on, otherwise load-more. The null
     * check matters because a response can arrive after onDestroy, when unbind has already set
     * refresh to null.
     */
    private void onCompleteRefresh() {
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
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }else{
                if(refresh.isLoadingMore()){
                    refresh.setLoadingMore(false);
                }
            }
        }

    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 first makes the response replace the list rather than append to it.
        this.pageNo = 0;
        getBankListSelect();
    }

    @Override
    public void callback() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page each time the screen becomes visible, for example when the user
        // returns from the add-card screen.
        pageNo=0;
        getBankListSelect();

    }
}
