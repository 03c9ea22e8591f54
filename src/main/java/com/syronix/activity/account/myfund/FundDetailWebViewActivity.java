/*
 * Shows a fund's detail page in a web view and starts the purchase flow from a confirm button.
 * initView reads the fund id and name from the launching intent and loads the detail page with the
 * shared request headers. A custom web client intercepts every navigation to handle login
 * redirects and the return of a session id. Tapping the button posts a member check, and the reply
 * fields decide which screen opens next; the fund id and name are passed along. The app session in
 * MXApplication is written both when a session id arrives in a URL and when the member check
 * succeeds.
 */
package com.syronix.activity.account.myfund;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.manager.VerifyRealNameActivity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ProgressWebView;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * @Description: 功能: 基金详情
 */

public class FundDetailWebViewActivity extends BaseActivity {

    private static final String TAG = "LifeCycleActivity";

    /**
     * Read from the launching intent in initView and forwarded to every purchase screen. Both stay
     * null if the extras are absent.
     */
    private String fund_idStr, fund_nameStr;
    private String idCard = "", cardNum = "";
    private int param = 1;

    @Bind(R.id.tv_toconfrim)
    TextView tv_toconfrim;
    private String memberMobileStr, usernameStr, identityNumberStr;
    @Bind(R.id.webView)
    ProgressWebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before the base class's onCreate runs, so the
        // bound fields are already filled when super.onCreate executes.
        setContentView(R.layout.funddetailactivity_layout);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only param is kept across recreation; the fund id and name are read again from the
        // intent.
        outState.putInt("param", param);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when the key is missing, not the field's initial value of 1.
        param = savedInstanceState.getInt("param");
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            fund_idStr = getIntent().getStringExtra("fund_id");
            fund_nameStr = getIntent().getStringExtra("fund_name");
        }

        // The title comes straight from the fund_name extra and may be null.
        setTitle(fund_nameStr);

        // The fund id is appended as is, so id 123 gives a query of fundId=123.
        String URL = "https://api.fundapp.example:8081/api/cljj/api/fundBaseInfo" + "?fundId=" + fund_idStr;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error replaces the page with the bundled 404 page from the app's
                // assets.
                view.loadUrl("file:///android_asset/404.html");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书有误时中止加载
                handler.cancel();
            }

            // True is always returned, so the web view never follows a link on its own. Ordinary
            // URLs are loaded into the same view by the last branch.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // On the login marker URL, the login screen is started, the app session is logged
                // out, and this screen closes.
                if (url.contains("http://meixianginsurance/?reason=1&target=login")) {
                    context.startActivity(new Intent(context, LoginNewActivity.class));
                    AbToastUtil.showToast(context, "请去登录");
                    MXApplication.mApp.logout();
                    finish();
                } else if (url.contains("sessionid")) {
                    // The session id is whatever follows the last '=', so a URL ending in
                    // sessionid=abc123 gives abc123. If other parameters follow, the value of the
                    // last one is taken.
                    String sessionId = url.substring(url.lastIndexOf("=") + 1);
                    HashMap<String, String> vals = new HashMap<String, String>();
                    vals.put("fundSessionId", sessionId);
                    // The id is stored in the app session as fundSessionId. RESULT_OK is then
                    // returned to the caller before the screen closes.
                    MXApplication.mApp.getSession().set(vals);
                    Intent mIntent = new Intent();
                    setResult(RESULT_OK, mIntent);
                    finish();


                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

        //带上请求头加载
        webView.loadUrl(URL, HttpUtils.getHeader().headersMap);

    }

    @Override
    protected void setData() {

    }


    /**
     * Only the confirm button is wired here, through the view binder. Repeat taps are filtered
     * twice: first by the binder's debouncing listener, then by Tool.isFastDoubleClick. The member
     * check is sent only when that call returns false.
     */
    @Override
    @OnClick({R.id.tv_toconfrim})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_toconfrim:
                //点击去申购先判断是否实名认证

                if (!Tool.isFastDoubleClick()) {
                    getCheckMember();

                }
                break;

        }
    }


    /**
     * Posts an empty parameter set and handles the reply through the overridden onSucceed and
     * onError of HttpCallBack.
     */
    private void getCheckMember() {
        final HttpParams params = new HttpParams();
        HttpUtils.post("https://api.fundapp.example:8081/api/cljj/api/checkMember", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // optString returns an empty string for a missing key, so an absent field never
                // equals "0" and takes the non-zero branch. For example, a reply without code goes
                // straight to real-name verification.
                String idCard = result.optString("idCard");
                String codeStr = result.optString("code");
                String memberTruename = result.optString("memberTruename");
                String fundsId = result.optString("fundsId");
                String memberMobile = result.optString("memberMobile");
                String isBankBind = result.optString("isBankBind");
                String riskTest = result.optString("riskTest");
                // riskTest is saved to the app session on every successful reply, before any
                // branch is chosen.
                HashMap<String, String> vals = new HashMap<String, String>();
                vals.put("riskTest", riskTest);
                MXApplication.mApp.getSession().set(vals);


                // Decision order: if code is "0" and fundsId is "0", account opening opens.
                // Otherwise, isBankBind "0" with riskTest "0" opens the purchase screen.
                // isBankBind "0" with any other riskTest opens the risk test. Any other isBankBind
                // opens card binding.
                if (codeStr.equals("0")) {
                    //判断是否开户
                    if (fundsId.equals("0")) {
                        // The account screen gets the ID number and true name under the keys
                        // idCard and memberTruename. The other branches use identityNumberStr and
                        // usernameStr for these.
                        Intent intent = new Intent(context, FundAccountActivity.class);
                        intent.putExtra("idCard", idCard);
                        intent.putExtra("memberTruename", memberTruename);
                        intent.putExtra("fund_name", fund_nameStr);
                        intent.putExtra("fund_id", fund_idStr);
                        intent.putExtra("fundsId", fundsId);
                        intent.putExtra("memberMobile", memberMobile);
                        startActivity(intent);
                    } else {
                        //判断是否绑定银行卡
                        if (isBankBind.equals("0")) {
                            //判断是否做过风险测试
                            if (riskTest.equals("0")) {
                                Intent intent = new Intent(context, BuyFundActivity.class);
                                intent.putExtra("fund_name", fund_nameStr);
                                intent.putExtra("fund_id", fund_idStr);
                                intent.putExtra("fundsId", fundsId);
                                intent.putExtra("usernameStr", memberTruename);
                                intent.putExtra("identityNumberStr", idCard);
                                intent.putExtra("memberMobile", memberMobile);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, RiskTestingActivity.class);
                                intent.putExtra("usernameStr", memberTruename);
                                intent.putExtra("identityNumberStr", idCard);
                                intent.putExtra("fund_name", fund_nameStr);
                                intent.putExtra("fund_id", fund_idStr);
                                intent.putExtra("fundsId", fundsId);
                                intent.putExtra("memberMobile", memberMobile);
                                startActivity(intent);

                            }
                        } else {
                            Intent intent = new Intent(context, FundAccountToBindbankActivity.class);
                            intent.putExtra("usernameStr", memberTruename);
                            intent.putExtra("identityNumberStr", idCard);
                            // Here the fund name goes under the key fund_nameStr, not fund_name as
                            // in the other branches.
                            intent.putExtra("fund_nameStr", fund_nameStr);
                            intent.putExtra("fund_id", fund_idStr);
                            intent.putExtra("fundsId", fundsId);
                            intent.putExtra("memberMobile", memberMobile);
                            startActivity(intent);

                        }

                    }

                } else {
                    AbToastUtil.showToast(FundDetailWebViewActivity.this, "您还未实名认证");
                    // Any code other than "0" opens real-name verification with RealName set to
                    // yes.
                    Intent intent = new Intent(activity, VerifyRealNameActivity.class);
                    intent.putExtra("RealName", "yes");
                    startActivity(intent);
                }

            }

            // On failure only the returned message is shown; no screen opens and nothing is stored
            // in the session.
            @Override
            public void onError(String code, String message) {
                //网络请求失败
                AbToastUtil.showToast(activity, message);
            }
        });

    }


}
