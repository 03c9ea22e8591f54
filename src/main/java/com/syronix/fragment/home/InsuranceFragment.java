/*
 * Shows a web page inside a fragment hosted by MainActivity and steers where that page may
 * navigate. onCreateView inflates the layout, binds the ProgressWebView and stores the activity
 * before calling the base class. initView installs a WebViewClient and then loads the start URL
 * with shared HTTP headers. That client swaps failed loads for a bundled asset page and cancels
 * loads that hit SSL errors. For each URL the page navigates to, it opens the login screen, stores
 * a session id and closes the activity, or loads the URL in place.
 */
package com.syronix.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ProgressWebView;

import java.util.HashMap;

public class InsuranceFragment extends BaseFragment implements View.OnClickListener  {

    @Bind(R.id.webView)
    ProgressWebView webView;
    private View view;
    private String title="保险";
    private String url="https://m.app.example:8081/api/insurance/index?type=1";

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.insurancefragment_layout, container, false);
        // initView dereferences webView, so it depends on this binding having already run.
        ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initTitle() {
    }


    @Override
    protected void initView() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadUrl("file:///android_asset/404.html");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String sessionid;
                // A URL containing this marker means the page wants a login: the login screen is
                // started, the application logs out and the hosting activity is closed, in that
                // order.
                if(url.contains("http://meixianginsurance/?reason=1&target=login")){
                    getActivity().startActivity(new Intent(getActivity(), LoginNewActivity.class));
                    AbToastUtil.showToast(getActivity(),"请去登录");
                    MXApplication.mApp.logout();
                    getActivity().finish();
                }else{

                    // For example, a URL ending in ?sessionid=ab12 stores "ab12" under
                    // fundSessionId. A URL with no '=' gives lastIndexOf -1, so the whole URL is
                    // stored. After storing, the activity returns RESULT_OK with an empty intent
                    // and finishes.
                    if(url.contains("sessionid")){
                        // the session id is the value after the last '='
                       sessionid = url.substring(url.lastIndexOf("=")+1);
                        HashMap<String, String> vals = new HashMap<String, String>();
                        vals.put("fundSessionId", sessionid);
                        MXApplication.mApp.getSession().set(vals);
                        Intent mIntent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, mIntent);
                        getActivity().finish();
                    }else{
                        view.loadUrl(url);
                    }

                }
                // Returning true for every URL stops the WebView from following links itself, so
                // plain URLs only load through the loadUrl call above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });


        // Only this first request carries the header map from HttpUtils; pages loaded later in
        // shouldOverrideUrlLoading go out without those headers.
        webView.loadUrl(url, HttpUtils.getHeader().headersMap);
    }

    @Override
    protected void setData() {

    }


    @Override
    public void onClick(View v) {

    }

}
