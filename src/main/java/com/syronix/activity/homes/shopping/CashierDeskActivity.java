/*
 * Runs the checkout screen for one order: it shows the order amount, loads the payment methods the
 * server offers for that order into a list, and sends a tapped method through the server's unified
 * order call. Depending on the method code, the response is handed to the WeChat SDK, run through
 * an Alipay PayTask on a worker thread, or treated as finished and followed by a success screen.
 * The "TLZF" code goes instead through a recharge call that leads to bank-card selection. The
 * order, payment type and follow-up activity map arrive as intent extras and are kept in static
 * fields. Each resume refreshes the user's profile, account index and security settings, which
 * decide whether balance payment asks for a password or sends the user to set one first.
 */
package com.syronix.activity.homes.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.allinpay.appayassistex.APPayAssistEx;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.activity.account.manager.PayOffSetNewTwoPasswordActivity;
import com.syronix.activity.account.manager.VerifyRealNameActivity;
import com.syronix.activity.account.managers.BindBankCardActivity;
import com.syronix.activity.account.managers.myPurse.ChooseBanksActivity;
import com.syronix.activity.account.managers.myPurse.RechargeSucceedActivity;
import com.syronix.activity.homes.service.OrderSubmissionSuccessfulActivity;
import com.syronix.adapter.shopping.PayPlatformAdapter;
import com.syronix.dialog.LoadingDialog;
import com.syronix.dialog.TradersPasswordtKeyDialog;
import com.syronix.entity.OrderResult;
import com.syronix.entity.PaymentBean;
import com.syronix.entity.account.IndexInfos;
import com.syronix.entity.account.SecurityIndex;
import com.syronix.entity.services.PayResult;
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
import com.syronix.util.DesUtil;
import com.syronix.util.TextViewUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the payment-method list, so onItemClick is where every payment
 * starts; onClick does nothing.
 */
public class CashierDeskActivity extends BaseActivity implements OnItemClick {
    private static final String TAG = "CashierDeskActivity";

    @Bind(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @Bind(R.id.ry_pay_platform)
    RecyclerView ryPayPlatform;
    /**
     * Holds the methods from the last successful list request; onItemClick indexes it by the
     * tapped position, so it stays null until that request succeeds, and no rows can be tapped
     * before then.
     */
    private List<PaymentBean> mPayList;
    /**
     * Static and public, so the order set in onCreate is reachable through the class; it is also
     * passed on as an extra to the success and bank-selection screens.
     */
    public static OrderResult mOrderResult;
    private PayPlatformAdapter adapter;
    /**
     * Sent as paymentType with every request; toSuccessActivity compares it with "1" to choose
     * between the order-success and recharge-success screens.
     */
    public static String payType = "";

    public static final String CLUB_CARD_PAY = "2";
    public static final String PACKAGE_PAY = "2";
    public static final String ORDER_PAY = "1";

    public static final String IS_AUTHENTICATION = "isAuthentication";
    public static final String ORDER_TYPE = "orderType";
    public static final String PAYMENT_TYPE = "paymentType";
    public static final String GOTO_ACTIVITY = "gotoActivity";
    public static final String ORDER_RESULT = "OrderResult";

    /**
     * Comes in through the gotoActivity extra and is passed on unchanged to the success and
     * bank-selection screens.
     */
    public static HashMap<String, Class> gotoActivityMap;
    private LoadingDialog loadingDialog;

    private SecurityIndex securityIndex;

    private String userName;
    private String realNameAuthentication;

    public static final String MY_ORDER_SHOPPING_ORDER  = "com.meixi.shopping.order";

    /**
     * Type and code are remembered on a TLZF tap so the recharge call can be repeated when the
     * card-binding screen returns to onActivityResult.
     */
    private String getPayType;
    private String getPaycode;

    private IndexInfos indexInfo;

    private int successType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout, bound views and extras are all set before super.onCreate runs, so whatever
        // the base class does during onCreate already sees them.
        setContentView(R.layout.activity_cashier_desk);
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        Intent intent = getIntent();
        if (intent != null) {
            mOrderResult = intent.getParcelableExtra(ORDER_RESULT);
            payType = intent.getStringExtra(PAYMENT_TYPE);
            // Unchecked cast of the serialized map sent by the caller; if the extra is missing,
            // the field becomes null.
            gotoActivityMap = (HashMap<String, Class>) intent.getSerializableExtra(GOTO_ACTIVITY);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkHttpUtils requests tagged with this activity, so their callbacks do
        // not act on a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected void initTitle() {
        setTitle("美享生活收银台");
    }

    @Override
    protected void initView() {
        MXApplication.mApp.AddActivity(this);
        // 初始化 Dialog
        loadingDialog = new LoadingDialog(this);
        // The adapter is created inline and stored in the field, so the list callback can refresh
        // it and the click listener can be attached next.
        ryPayPlatform.setAdapter(adapter = new PayPlatformAdapter(this));
        ryPayPlatform.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClick(this);

    }

    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void setData() {

        // Recreates the WeChat API handle that pay uses to send "WX" requests.
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");

        if (api.getWXAppSupportAPI() >= 0x22000001) {
        }

        // Without an order nothing is shown or loaded, so the list stays empty and no payment can
        // be tapped.
        if (mOrderResult != null) {
            String text = String.format(getString(R.string.order_amount), mOrderResult.getOrderAmount());
            // Colours the text from index 4 to its end. For example, in a 10-character string,
            // characters 4 to 9 turn price red and the first four keep the default colour.
            TextViewUtil.setDiffColorText(tvOrderAmount, text, 4, text.length(), R.color.goods_price_red);

            getOrderData();
        }
    }

    @Override
    public void onClick(View v) {

    }

    private String bankCode = "";

    @Override
    public void onItemClick(View view, final int position) {
        // The position comes from the adapter fed with mPayList, so both index the same list.
        final PaymentBean payment = mPayList.get(position);
        // The code is trimmed before comparison, so codes with surrounding spaces from the server
        // still match.
        final String payCode = payment.getPaymentCode().trim();

        if (payCode.equals("YE")) { //余额支付

            // If the settings are not loaded yet, this fetches them and stops; the user must tap
            // again once securityIndex is set.
            if (securityIndex == null) {
                getSecurityTypes();
                return;
            }
            // Only "0" and "1" are handled; any other value makes the tap do nothing.
            if (securityIndex.getPaymentPassword().equals("0")) {
                AbToastUtil.showToast(activity, "您还未设置支付密码");
                // After this screen returns, onResume fetches the security settings again, so the
                // next tap sees the new password state.
                Intent intent = new Intent(activity, PayOffSetNewTwoPasswordActivity.class);
                intent.putExtra("ClassStatus", "2s");
                startActivity(intent);
            } else if (securityIndex.getPaymentPassword().equals("1")) {
                new TradersPasswordtKeyDialog(this, "余额支付", mOrderResult.getOrderAmount(), new TradersPasswordtKeyDialog.OnCustomDialogListener() {
                    @Override
                    public void getPayPassWord(TradersPasswordtKeyDialog numPwdDialog, String paypsWord) {
                        // flag blocks a second submission while a pay request is in flight; pay
                        // clears it in both onSucceed and onError.
                        if (!flag) {
                            flag = true;
                            pay(payCode, paypsWord);
                        }
                    }
                });
            }
        } else if (payCode.equals("HYC")) { //会员卡支付
            // Member-card payment always asks for a password, without checking the security
            // settings first.
            new TradersPasswordtKeyDialog(this, "会员卡支付", mOrderResult.getOrderAmount(), new TradersPasswordtKeyDialog.OnCustomDialogListener() {
                @Override
                public void getPayPassWord(TradersPasswordtKeyDialog customDialog, String payWord) {
                    if (!flag) {
                        flag = true;
                        pay(payCode, payWord);
                    }
                }
            });
        } else if (payCode.equals("TLZF")){
            getPayType = payType;
            getPaycode = payCode;
            // Goes through the recharge call instead of pay; its success or error code decides
            // whether the user picks a bank, verifies their identity or binds a card.
            getRechargeFLZF(payType,payCode);
        }else {
            // Every other code, including "WX" and "ZFB", is paid without a password; flag is
            // neither checked nor set on this path.
            pay(payCode, null);
        }
    }

    /**
     * 获取订单获取支付平台
     */
    private void getOrderData() {
        HttpParams params = new HttpParams();
        // Sends both the payment type and the order id, so the methods offered can differ by type
        // and by order.
        params.put("paymentType", payType);
        params.put("orderId", mOrderResult.getOrderId());
        HttpUtils.post("https://api.shop.example:8081/api/payment/list", TAG, params, new HttpCallBack(this) {
            @Override
            public void onBefore(BaseRequest request) {
                // The show and dismiss calls are guarded, so the single dialog is never shown
                // twice or dismissed while hidden.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response e, Exception exception) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSucceed(JSONObject result, String code, String msg) {

                // The list under paymentList replaces mPayList and the adapter's data together,
                // keeping click positions in step with the rows shown.
                mPayList = AbJsonUtil.fromJson(result.optString("paymentList"), new TypeToken<List<PaymentBean>>() {
                });
                adapter.refreshData(mPayList);
            }

            @Override
            public void onError(String errcode, String msg) {
                Tool.showTextToast(activity, msg);
            }
        });
    }


    /**
     * 支付
     *
     * @param payCode
     * @param payPwd
     */
    private void pay(final String payCode, final String payPwd) {

        HttpParams params = new HttpParams();
        params.put("orderId", mOrderResult.getOrderId());
        params.put("paymentCode", payCode);
        params.put("paymentType", payType);
        if (!TextUtils.isEmpty(payPwd)) {
            // A password is sent only when it is non-empty, and only as its digest from
            // DesUtil.md5; calls with null send no tradePasswd.
            params.put("tradePasswd", DesUtil.md5(payPwd));
        }
        HttpUtils.post("https://api.shop.example:8081/api/payment/unifiedorder", TAG, params, new HttpCallBack(this) {
            @Override
            public void onBefore(BaseRequest request) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response e, Exception exception) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSucceed(final JSONObject result, String code, String msg) {

                // Cleared first so the password dialog can submit again after any result.
                flag = false;

                if (payCode.equals("WX")) {

                    // Every PayReq field is copied verbatim from the server's response, sign
                    // included; nothing is signed on the device.
                    PayReq req = new PayReq();
                    req.appId = result.optString("appid");
                    req.partnerId = result.optString("partnerid");
                    req.prepayId = result.optString("prepayid");
                    req.nonceStr = result.optString("noncestr");
                    req.timeStamp = result.optString("timestamp");
                    req.packageValue = result.optString("package");
                    req.sign = result.optString("sign");
                    // Only sends the request; this method neither waits for nor handles the WeChat
                    // payment outcome.
                    api.sendReq(req);
                } else if (payCode.equals("ZFB")) {

                    Tool.showTextToast(activity, msg);

                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // PayTask.pay blocks until the Alipay flow ends, hence the separate
                            // thread; its result string is posted to mHandler as SDK_PAY_FLAG.
                            PayTask alipay = new PayTask(activity);
                            String result1 = alipay.pay(result.optString("payInfo"), true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result1;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 在子线程中调用支付宝支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                } else {
                    // For codes other than WX and ZFB, a successful response counts as a completed
                    // payment; for example, "YE" or "HYC" go straight to the success screen.
                    Tool.showTextToast(activity, msg);
                    toSuccessActivity(payCode);
                }
            }

            @Override
            public void onError(String errcode, String msg) {
                flag = false;
                Tool.showTextToast(activity, msg);
            }
        });
    }

    private boolean flag = false;

    /**
     * Created with the activity on the main thread, so handleMessage runs there and can show
     * toasts and start activities.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        // Only this status opens the success screen; pending and failed results
                        // just show a toast and keep the user on this screen.
                        toSuccessActivity("ZFB");
                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };


    /**
     * 获取通联支付的验签 和 订单信息
     */
    private void getTLpayInfo(final String bankCodes) {

        // Sends the order id and card number, copies the listed response fields into a JSON
        // object, and hands that object as a string to APPayAssistEx.startPay with this activity.
        HttpParams params = new HttpParams();
        params.put("orderId", mOrderResult.getOrderId());
        params.put("cardNO", bankCodes);
        HttpUtils.post("https://api.shop.example:8081/api/payment/tlOrderDetail", TAG, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String msg) {

                JSONObject paaParams = new JSONObject();
                try {
                    paaParams.put("inputCharset", result.optString("inputCharset"));
                    paaParams.put("receiveUrl", result.optString("receiveUrl"));
                    paaParams.put("version", result.optString("version"));
                    paaParams.put("language", result.optString("language"));
                    paaParams.put("signType", result.optString("signType"));
                    paaParams.put("merchantId", result.optString("merchantId"));

                    paaParams.put("orderNo", result.optString("orderNo"));
                    paaParams.put("orderAmount", result.optString("orderAmount"));
                    paaParams.put("orderCurrency", result.optString("orderCurrency"));

                    paaParams.put("orderDatetime", result.optString("orderDatetime"));
                    paaParams.put("productName", result.optString("productName"));
                    paaParams.put("payType", result.optString("payType"));
                    paaParams.put("signMsg", result.optString("signMsg"));

                    APPayAssistEx.startPay(CashierDeskActivity.this, paaParams.toString(), "00");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errcode, String msg) {
                Tool.showTextToast(activity, msg);
            }
        });
    }

    //跳转到成功支付的页面
    private void toSuccessActivity(String payCode) {
        Intent intent = new Intent();
        // A payType of "1" means an order payment; any other type is treated as a recharge and
        // goes to RechargeSucceedActivity.
        if (payType.equals("1")) {
            intent.setClass(this, OrderSubmissionSuccessfulActivity.class);
            // When this checkout was opened with the shopping-order marker, the order list is told
            // to refresh and this screen finishes before the success screen starts.
            if (!AbStrUtil.isEmpty(getIntent().getStringExtra(GlobalType.ORDER_PAYMENT_TYPE))
                    &&MY_ORDER_SHOPPING_ORDER.equals(getIntent().getStringExtra(GlobalType.ORDER_PAYMENT_TYPE))) {
                notifyOrderList();
            }
            intent.putExtra("payCode", payCode);
            intent.putExtra("orderType", getIntent().getStringExtra(ORDER_TYPE));
        } else {
            intent.setClass(this, RechargeSucceedActivity.class);
        }
        // Both branches pass on the order and the gotoActivity map, so the next screen can
        // continue the flow.
        intent.putExtra("OrderResult", mOrderResult);
        intent.putExtra("gotoActivity", gotoActivityMap);
        startActivity(intent);
    }

    private void notifyOrderList(){
        // The broadcast carries only its action and no extras.
        Intent intent = new Intent(GlobalType.ORDER_DETAIL_OPERATION);
        sendBroadcast(intent);
        finish();
    }



    public static final boolean isWX = false;

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including returns from the password, real-name and card screens,
        // so the checks in onItemClick and getRechargeFLZF use current data.
        getUserinfo();
        getIndex();
        getSecurityTypes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 is the card-binding screen started from getRechargeFLZF; when it reports
        // result 100, the saved TLZF type and code retry the recharge call.
        if(requestCode == 100 && resultCode == 100){
            getRechargeFLZF(getPayType,getPaycode);
        }

        // 处理返回结果
        if (1356 == requestCode && data != null) {
            String payRes = null;
            String payAmount = null;
            String payTime = null;
            String payOrderId = null;
            try {
                // If parsing fails, the fields read after the failure stay null, and a null payRes
                // shows the failure dialog.
                JSONObject resultJson = new JSONObject(data.getExtras()
                        .getString("result"));
                payRes = resultJson.getString("allinpay_pay_res");
                payAmount = resultJson.getString("payAmount");
                payTime = resultJson.getString("payTime");
                payOrderId = resultJson.getString("payOrderId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (payRes != null && payRes.equals("allinpay_pay_success")) {

                showAppayRes("支付成功！");

            } else {

                showAppayRes("支付失败！");

            }
            Log.d("payResult", "payRes: " + payRes + "  payAmount: "
                    + payAmount + "  payTime: " + payTime + "  payOrderId: "
                    + payOrderId);
        }
        // super is still called for every request code, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 展示通联下单接口响应结果
     *
     * @param res
     */
    public void showAppayRes(String res) {
        // With a null listener, the button just closes the dialog.
        new AlertDialog.Builder(this).setMessage(res).setPositiveButton("确定", null).show();
    }


    /**
     * Posts the recharge type and the order id as pdrId. On success the user moves to bank
     * selection and this screen finishes; on error the user is routed by the returned code.
     */
    private void getRechargeFLZF(final String payTypes, final String paycode) {

        HttpParams params = new HttpParams();
        params.put("rechargeType", payTypes);
        params.put("pdrId", mOrderResult.getOrderId());
        HttpUtils.post("https://api.shop.example:8081/api/payment/rechargeTLZF", params, new HttpCallBack(activity) {

            @Override
            public void onSucceed(JSONObject result, String code, String msg) {
                //跳转到选择银行卡页面
                Intent intent = new Intent(activity, ChooseBanksActivity.class);
                intent.putExtra("orderId", mOrderResult.getOrderId());
                intent.putExtra("rechargeType", payTypes);
                // orderId and pdrId carry the same order id.
                intent.putExtra("pdrId", mOrderResult.getOrderId());

                intent.putExtra("OrderResult", mOrderResult);
                intent.putExtra("gotoActivity", gotoActivityMap);

                intent.putExtra("payCodes", paycode);
                intent.putExtra("orderType", getIntent().getStringExtra(ORDER_TYPE));
                startActivity(intent);
                // This screen finishes, so the bank-selection screen carries the rest of the
                // payment.
                finish();
            }

            @Override
            public void onError(String errcode, String msg) {

                // Error "-2" opens real-name verification only when getUserinfo stored "0"; if
                // user info has not loaded, the field is null and only the message is shown.
                if (errcode.equals("-2")) {
                    if ("0".equals(realNameAuthentication)) {
                        AbToastUtil.showToast(activity, "您还未实名认证");
                        Intent intents = new Intent(activity, VerifyRealNameActivity.class);
                        intents.putExtra("RealName", "no");
                        startActivity(intents);
                    } else {
                        Tool.showTextToast(activity, msg);
                    }
                } else if (errcode.equals("-3")) {//未绑卡
                    Intent intent = new Intent();
                    intent.setClass(activity, BindBankCardActivity.class);
                    intent.putExtra("bkStauts", "no");//银行卡未绑定
                    // Started for result 100 so onActivityResult can retry the recharge after a
                    // card is bound.
                    startActivityForResult(intent, 100);//绑定银行卡
                } else {
                    Tool.showTextToast(activity, msg);
                }
            }
        });
    }


    private void getUserinfo() {
        HttpUtils.post("https://api.shop.example:8081/api/userinfo", null, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String msg) {

                userName = result.optString("memberTruename");
                // realNameAuthentication is the value getRechargeFLZF checks on error "-2";
                // because errors are ignored here, a failed call leaves the previous values in
                // place.
                realNameAuthentication = result.optString("realNameAuthentication");
            }

            @Override
            public void onError(String errcode, String msg) {

            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response e, Exception exception) {
                super.onAfter(isFromCache, result, call, e, exception);
            }
        });
    }


    private void getIndex() {

        HttpUtils.get("https://api.shop.example:8081/api/account/api/index", new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String msg) {

                status.removeView();
                Gson gson = new Gson();
                // Maps the whole response onto IndexInfos with Gson.
                indexInfo = gson.fromJson(result.toString(), IndexInfos.class);

            }

            @Override
            public void onError(String errcode, String msg) {

            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response e, Exception exception) {
                super.onAfter(isFromCache, result, call, e, exception);

            }
        });
    }

    /**
     * 获取资金安全设置信息
     */
    private void getSecurityTypes() {
        HttpUtils.post("https://api.shop.example:8081/api/account/api/securityIndex", null, new HttpCallBack(activity) {

            @Override
            public void onSucceed(JSONObject result, String code, String msg) {

                Gson gson = new Gson();
                // Replaced on each success; on error the previous value, or null, stays, and a
                // balance-payment tap then fetches it again.
                securityIndex = gson.fromJson(result.toString(), SecurityIndex.class);
            }

            @Override
            public void onError(String errcode, String msg) {
                AbToastUtil.showToast(activity, msg);

            }
        });
    }
}
