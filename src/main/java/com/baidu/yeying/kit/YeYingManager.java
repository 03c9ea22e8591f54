/*
 * Keeps the SDK configuration in a process-wide singleton and launches YeYingActivity from it. One
 * of the init methods must be called before show, which does nothing while runMode is null.
 * initWithToken and initWithTokenAndParam select single-product mode, which builds the URL from a
 * base and the token. initWithProductUrl selects multi-product mode with a given URL. setUserInfo
 * and configTitleBar are optional and are read when show runs.
 */
package com.baidu.yeying.kit;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class YeYingManager {

	public static final String SDK_VERSION = "2.0.0";
	
    private static final String YY_URL_ONLINE = "https://helpdesk.example/sdk/";

    private static final String YY_URL_BETA = "https://beta.helpdesk.example/sdk/";

    private String runMode = null;

    private int barBackBtnDrawable;

    private String barBackgroundColor;

    private String barTitle;

    private String token;

    private String params;

    private String domain;

    private String bduss;

    private String url;

    private YeYingManager() {
    }

    private static YeYingManager instance = null;

    /**
     * Synchronized lazy creation, so threads racing on the first call still share one instance.
     */
    public synchronized static YeYingManager sharedYYSDK() {
        if (instance == null) {
            instance = new YeYingManager();
        }
        return instance;
    }

    public void initWithToken(final String token, final String domain) {
        this.token = token;
        this.domain = domain;
        runMode = "YYSingelProduct";
    }

    public void initWithTokenAndParam(final String token, final String domain, final String params) {
        this.token = token;
        this.domain = domain;
        this.params = params;
        runMode = "YYSingelProduct";
    }


    /**
     * An env of "debug" selects the beta base, and any other value, null included, selects the
     * online base. For example, token "t1" with params "a=1" outside debug gives the online base
     * followed by "t1?a=1". Both modes pass the base as the baseUrl extra, which the bridge's
     * naPageBack relies on.
     */
    public void show(final Activity parent, final String env) {

        if (runMode != null) {
            Intent intent = new Intent(parent, YeYingActivity.class);
            String url = "";

            if ("YYSingelProduct".equals(runMode)) {
                if ("debug".equals(env)) {
                    url = YY_URL_BETA + token;
                    intent.putExtra("baseUrl", YY_URL_BETA);
                } else {
                    url = YY_URL_ONLINE + token;
                    intent.putExtra("baseUrl", YY_URL_ONLINE);
                }

                if(params != null && params.trim().length() > 0) {
                    url = String.format("%s?%s", url, params);
                }
            } else if ("YYMultiProduct".equals(runMode)) {
                url = this.url;
                if ("debug".equals(env)) {
                    intent.putExtra("baseUrl", YY_URL_BETA);
                } else {
                    intent.putExtra("baseUrl", YY_URL_ONLINE);
                }
            }

            CookieSyncManager.createInstance(parent);
            CookieManager cookieManager = CookieManager.getInstance();
            String nCookie;
            // Without setUserInfo, an empty BDUSS cookie is written for the domain instead.
            if (bduss != null) {
                nCookie = "BDUSS=" + bduss + ";domain=" + domain
                        + "; HttpOnly";
            } else {
                nCookie = "BDUSS=;";
            }
            cookieManager.setCookie(domain, nCookie);

            intent.putExtra("url", url);
            intent.putExtra("barBC", barBackgroundColor);
            intent.putExtra("barTitle", barTitle);
            intent.putExtra("barBBD", barBackBtnDrawable);
            parent.startActivity(intent);
        }
    }
    
    public void initWithProductUrl(final String url) {
        this.url = url;
        // The cookie domain is fixed in this mode, and the given URL is used as is, without token
        // or params.
        this.domain = ".helpdesk.example";
        runMode = "YYMultiProduct";
    }

    public void setUserInfo(final String bduss) {
        this.bduss = bduss;
    }

    public void configTitleBar(final String backgroundColor,
            final String title, final int backBtnDrawable) {
        barBackgroundColor = backgroundColor;
        barTitle = title;
        barBackBtnDrawable = backBtnDrawable;
    }

    public static String getUrl() {
        // Static so the bridge can read it without holding the instance; null when no instance
        // exists or initWithProductUrl was never called.
        return instance == null ? null : instance.url;
    }
}
