/*
 * Lets the user pick a bound bank card and uses it to pay an order or a recharge through the
 * APPayAssistEx payment library. setData loads the card list into bankList and the adapter, and
 * both pull-to-refresh and load-more reload the whole list. Tapping a card asks the server for
 * signed payment parameters for that card and order type, then starts the payment. The payment
 * result comes back in onActivityResult. On success it opens a success screen chosen by the order
 * type and passes on the OrderResult and target-activity map read from the launching intent.
 */
package com.syronix.activity.account.managers.myPurse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allinpay.appayassistex.APPayAssistEx;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.service.OrderSubmissionSuccessfulActivity;
import com.syronix.adapter.bank.TiXianBankCardAdapter;
import com.syronix.dialog.LoadingDialog;
import com.syronix.entity.OrderResult;
import com.syronix.entity.TiXianBankCardBean;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives refresh and load-more callbacks from SwipeToLoadLayout. Both listeners are registered
 * in initView.
 */
public class ChooseBanksActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.swipe_target)
    RecyclerView chooseBankRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;


    /**
     * Shows bankList. Its item click listener, set in initView, maps a tapped position back into
     * bankList.
     */
    private TiXianBankCardAdapter mAdapter;
    private boolean isBind = true;

    private String bankId;
    private TextView tvBankName;
    private TextView tvCardNum;
    private ImageView ivBankLogo;
    private TextView tvAddBank;
    private LoadingDialog loadingDialog;


    String bankState;
    /**
     * Always 0 in this class, because both reload callbacks reset it. As a result, every
     * successful load clears bankList before filling it.
     */
    private int pageNo = 0;

    public static final String GOTO_ACTIVITY = "gotoActivity";//跳转目标Activity
    public static final String ORDER_TYPE = "orderType";//订单类型
    public static final String ORDER_RESULT = "OrderResult";
    private static final String TAL = "ChooseBanksActivity";
    public static final String MY_ORDER_SHOPPING_ORDER = "com.meixi.shopping.order";
    /**
     * Read from intent extras in setData. getTLpayInfo sends orderId, under the key orderId or
     * pdrId depending on the order type, and sends rechargeType for recharges.
     */
    private String orderId, rechargeType, pdrId;

    /**
     * Cards from the last successful load, in the order the server returned them. Adapter
     * positions index into this list.
     */
    private List<TiXianBankCardBean> bankList = new ArrayList<>();
    /**
     * prderTypes comes from the orderType extra: CZ selects the recharge request, while SC, FW and
     * PX select the order request and the order success screen. payCodes comes from the payCodes
     * extra and is passed to the success screen.
     */
    private String prderTypes, payCodes;
    private String cancelType;
    /**
     * Static, so these are shared by every instance and overwritten by the latest initView.
     * toSuccessActivity forwards both unchanged to the next screen.
     */
    public static HashMap<String, Class> gotoActivityMap;
    public static OrderResult mOrderResult;

    //支付
    private String url;
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_manage_bank_card_new);
        ButterKnife.bind(this);
        // super.onCreate runs after setContentView and ButterKnife.bind, so the bound fields are
        // already set when the base class's onCreate executes.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle("选择银行卡");
        // The right button gets no-op listeners and empty text, so tapping it does nothing.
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
        // A missing orderType leaves prderTypes null, and the item click treats null as a
        // recharge.
        prderTypes = getIntent().getStringExtra("orderType");
        payCodes = getIntent().getStringExtra("payCodes");
        if (getIntent() != null) {
            // The OrderResult and target-activity map are stored in static fields and used only
            // when building the success screen's intent.
            mOrderResult = getIntent().getParcelableExtra(ORDER_RESULT);
            gotoActivityMap = (HashMap<String, Class>) getIntent().getSerializableExtra(GOTO_ACTIVITY);
        }
        mAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the tapped card by adapter position in bankList, the list the adapter
                // was last given.
                TiXianBankCardBean bankeEntity = bankList.get(position);
                try{
                    // A null type is replaced by CZ and kept, so later taps and toSuccessActivity
                    // also treat this screen as a recharge. For example, with no orderType extra,
                    // the first tap sets prderTypes to CZ, and a successful payment then opens
                    // RechargeSucceedActivity.
                    if (prderTypes == null){
                        //从充值界面跳转过来的
                        prderTypes = "CZ";
                        // The card's bank code is sent as the cardNo parameter.
                        getTLpayInfo(bankeEntity.getBankCode(), prderTypes);
                    }else {
                        getTLpayInfo(bankeEntity.getBankCode(), prderTypes);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void setData() {
        MXApplication.mApp.AddActivity(this);
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            rechargeType = getIntent().getStringExtra("rechargeType");
            pdrId = getIntent().getStringExtra("pdrId");
        }
        // The first card list load starts here, after the order ids have been read from the
        // intent.
        getBankListSelect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class's onDestroy. Callbacks that finish
        // later must null-check them, as onAfter does with refresh.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Posts bankType 1 and, when the response code is "0", rebuilds bankList from the response's
     * bankList array and hands it to the adapter.
     */
    private void getBankListSelect() {
        String bankType = "1";
        HttpParams httpParams = new HttpParams();
        httpParams.put("bankType", bankType);
        HttpUtils.post("https://api.shop.example:8081/api/apiBank/bindBankList", httpParams, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A response with any other code leaves both the list and the adapter unchanged.
                if (code.equals("0")) {
                    try {
                        if (pageNo == 0) {
                            bankList.clear();
                        }
                        // getJSONArray throws when the key is absent, which jumps to the catch.
                        // The adapter is still given bankList, which has already been cleared
                        // because pageNo is 0.
                        JSONArray ja = result.getJSONArray("bankList");
                        Log.d("mytest718", "liveList->ja->" + ja.toString());
                        // An empty array shows the no-more-data toast and leaves bankList empty,
                        // since it was cleared above.
                        if (ja == null || ja.length() <= 0) {
                            AbToastUtil.showToast(ChooseBanksActivity.this, "已没有更多数据");
                        } else {
                            for (int i = 0; i < ja.length(); i++) {
                                // Each element is turned back into a string and parsed into a
                                // TiXianBankCardBean.
                                TiXianBankCardBean bk = AbJsonUtil.fromJson(ja.getJSONObject(i).toString(), TiXianBankCardBean.class);
                                bankList.add(bk);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs even after a JSONException, so after any code "0" response the adapter
                    // shows whatever bankList holds.
                    mAdapter.setData(bankList);
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(ChooseBanksActivity.this, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response response, Exception e) {
                // Runs after success or error and stops whichever spinner is active. refresh is
                // null-checked because unbind clears it when the activity is destroyed.
                super.onAfter(isFromCache, result, call, response, e);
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

    /**
     * Stops any active spinner at once, then reloads the full list from page 0 instead of
     * appending a page.
     */
    @Override
    public void onLoadMore() {
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            } else if (refresh.isLoadingMore()) {
                refresh.setLoadingMore(false);
            }
        }
        pageNo = 0;
        getBankListSelect();
    }

    /**
     * Resets to page 0 and reloads. The refresh spinner is stopped in onAfter when the request
     * ends.
     */
    @Override
    public void onRefresh() {
        pageNo = 0;
        getBankListSelect();
    }

    /**
     * 获取通联支付的订单信息并发起支付
     *
     * @param cardNo 银行卡号
     * @param types  订单类型
     */
    private void getTLpayInfo(String cardNo, String types) {
        // Builds the request for the order type. CZ sends the card, rechargeType and orderId
        // (under the key pdrId) to the recharge detail endpoint. SC, FW and PX send the card and
        // orderId to the order detail endpoint.
        HttpParams httpParams = new HttpParams();
        if (types.equals("CZ")) {
            url = "https://api.shop.example:8081/api/payment/rechargeOrderDetail";
            httpParams.put("cardNo", cardNo);
            httpParams.put("rechargeType", rechargeType);
            httpParams.put("pdrId", orderId);
        } else if (types.equals("SC") || types.equals("FW") || types.equals("PX")) {
            httpParams.put("cardNo", cardNo);
            httpParams.put("orderId", orderId);
            url = "https://api.shop.example:8081/api/payment/tlOrderDetail";
        }
        // url is the endpoint chosen above, and TAG is passed along with the request.
        HttpUtils.post(url, TAG, httpParams, new HttpCallBack(ChooseBanksActivity.this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Copies each signed payment field from the response. optString returns an empty
                // string for any absent field, so the payment JSON always carries all fourteen
                // keys.
                JSONObject paaParams = new JSONObject();
                try {
                    paaParams.put("cardNo", result.optString("cardNo"));
                    paaParams.put("inputCharset", result.optString("inputCharset"));
                    paaParams.put("receiveUrl", result.optString("receiveUrl"));
                    paaParams.put("version", result.optString("version"));
                    paaParams.put("signType", result.optString("signType"));
                    paaParams.put("merchantId", result.optString("merchantId"));
                    paaParams.put("orderNo", result.optString("orderNo"));
                    paaParams.put("orderAmount", result.optString("orderAmount"));
                    paaParams.put("orderCurrency", result.optString("orderCurrency"));
                    paaParams.put("orderDatetime", result.optString("orderDatetime"));
                    paaParams.put("productName", result.optString("productName"));
                    paaParams.put("payType", result.optString("payType"));
                    paaParams.put("signMsg", result.optString("signMsg"));
                    paaParams.put("ext1", result.optString("ext1"));
                    // Starts the payment with the assembled JSON string. The outcome comes back
                    // through onActivityResult.
                    APPayAssistEx.startPay(ChooseBanksActivity.this, paaParams.toString(), "00", "com.syronix");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        });
    }

    /**
     * Sends the GlobalType.ORDER_DETAIL_OPERATION broadcast, then finishes this screen.
     */
    private void notifyOrderList() {
        Intent intent = new Intent(GlobalType.ORDER_DETAIL_OPERATION);
        sendBroadcast(intent);
        finish();
    }

    /**
     * 支付完成跳转到完成页面
     */
    private void toSuccessActivity(String payCode) {
        Intent intent = new Intent();
        // SC, FW and PX are order payments and open OrderSubmissionSuccessfulActivity with the pay
        // code and the original orderType extra. Any other type, CZ included, opens
        // RechargeSucceedActivity.
        if (prderTypes.equals("SC") || prderTypes.equals("FW") || prderTypes.equals("PX")) {
            intent.setClass(this, OrderSubmissionSuccessfulActivity.class);
            // When the payment-type extra equals MY_ORDER_SHOPPING_ORDER, the order broadcast is
            // sent and this screen finishes before the success screen is started.
            if (!AbStrUtil.isEmpty(getIntent().getStringExtra(GlobalType.ORDER_PAYMENT_TYPE)))
                if (MY_ORDER_SHOPPING_ORDER.equals(getIntent().getStringExtra(GlobalType.ORDER_PAYMENT_TYPE))) {
                    notifyOrderList();
                }
            intent.putExtra("payCode", payCode);
            intent.putExtra("orderType", getIntent().getStringExtra("orderType"));
        } else {
            intent.setClass(this, RechargeSucceedActivity.class);
        }
        // Both targets receive the static OrderResult and target-activity map read in initView.
        intent.putExtra(ORDER_RESULT, mOrderResult);
        intent.putExtra(GOTO_ACTIVITY, gotoActivityMap);
        startActivity(intent);
    }


    /**
     * 提示支付结果(String res)
     */
    public void showAppayRes(final String res) {
        // The OK button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(res).setPositiveButton("确定", null).show();
    }

    /**
     * 通联支付回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 支付请求返回
        if (1356 == requestCode && null != data) {
            String payRes = null;
            String payAmount = null;
            String payTime = null;
            String payOrderId = null;

            // The fields are read in order, so a JSONException leaves the failing value and all
            // later ones null. A null payRes falls through to the failure dialog.
            try {
                JSONObject resultJson = new JSONObject(data.getExtras().getString(
                        "result"));
                payRes = resultJson.getString("allinpay_pay_res");
                payAmount = resultJson.getString("payAmount");
                payTime = resultJson.getString("payTime");
                payOrderId = resultJson.getString("payOrderId");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Only allinpay_pay_success counts as success, which opens the success screen with
            // payCodes and shows a toast. Any other value, or a missing one, shows the failure
            // dialog.
            if (payRes != null && payRes.equals("allinpay_pay_success")) {
                toSuccessActivity(payCodes);
                AbToastUtil.showToast(activity, "支付成功！");
            } else {
                showAppayRes("支付失败！");
            }
            Log.d("payResult", "payRes: " + payRes + "  payAmount: " + payAmount
                    + "  payTime: " + payTime + "  payOrderId: " + payOrderId);
        }
        // super is called for every request code, including 1356.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
