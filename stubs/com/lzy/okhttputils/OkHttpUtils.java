// Stand-in for the okhttputils library (com.lzy.okhttputils), written on okhttp3 from the app's calls.
package com.lzy.okhttputils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okhttputils.cookie.store.CookieStore;
import com.lzy.okhttputils.model.HttpHeaders;
import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求入口：全局的OkHttpClient、公共请求头、cookie和主线程回调。
 */
public class OkHttpUtils {

    private static OkHttpUtils mInstance;

    private OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private final HttpHeaders mCommonHeaders = new HttpHeaders();
    private CookieStore cookieStore;

    /**
     * 在Application中初始化：重新建立全局实例，公共请求头、cookie和超时随后设置
     */
    public static void init(Application app) {
        mInstance = new OkHttpUtils();
    }

    public static synchronized OkHttpUtils getInstance() {
        if (mInstance == null) mInstance = new OkHttpUtils();
        return mInstance;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /**
     * 公共请求头，每个请求都会带上（请求自己的同名头优先）
     */
    public OkHttpUtils addCommonHeaders(HttpHeaders headers) {
        mCommonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    /**
     * 打开调试：用tag打印每个请求的地址和响应码
     */
    public OkHttpUtils debug(final String tag) {
        okHttpClient = okHttpClient.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            Log.d(tag, request.method() + " " + request.url());
            Response response = chain.proceed(request);
            Log.d(tag, response.code() + " " + request.url());
            return response;
        }).build();
        return this;
    }

    /**
     * 响应里的cookie存入cookieStore；发送时由请求自己取出（和addCookie的合在一起）
     */
    public OkHttpUtils setCookieStore(final CookieStore cookieStore) {
        this.cookieStore = cookieStore;
        okHttpClient = okHttpClient.newBuilder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                cookieStore.saveCookies(url, cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // This jar sends none of the stored cookies, unlike the library's cookie jar,
                // which gives every request the cookies the store holds for its url.
                return Collections.emptyList();
            }
        }).build();
        return this;
    }

    public OkHttpUtils setConnectTimeout(int connectTimeout) {
        okHttpClient = okHttpClient.newBuilder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkHttpUtils setReadTimeOut(int readTimeOut) {
        okHttpClient = okHttpClient.newBuilder().readTimeout(readTimeOut, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkHttpUtils setWriteTimeOut(int writeTimeout) {
        okHttpClient = okHttpClient.newBuilder().writeTimeout(writeTimeout, TimeUnit.MILLISECONDS).build();
        return this;
    }

    /**
     * 取消所有带这个tag的、还在排队或进行中的请求
     */
    public void cancelTag(Object tag) {
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }
}
