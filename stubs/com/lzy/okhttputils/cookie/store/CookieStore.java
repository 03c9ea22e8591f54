// Stand-in for the okhttputils library (com.lzy.okhttputils), written on okhttp3 from the app's calls.
package com.lzy.okhttputils.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * cookie的存储
 */
public interface CookieStore {

    /** 保存响应带回的cookie */
    void saveCookies(HttpUrl url, List<Cookie> cookies);

    /** 取出发往url时要带的cookie（未过期的） */
    List<Cookie> loadCookies(HttpUrl url);
}
