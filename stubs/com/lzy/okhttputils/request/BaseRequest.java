// Stand-in for the okhttputils library (com.lzy.okhttputils), written on okhttp3 from the app's calls.
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.cookie.store.CookieStore;
import com.lzy.okhttputils.model.HttpHeaders;
import com.lzy.okhttputils.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一个请求：参数、请求头、cookie和tag，execute时异步发出。
 * 设置了系统属性 backend.url（如 http://127.0.0.1:54321）时，请求改发到这个地址，路径和查询参数不变。
 */
public abstract class BaseRequest {

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    private final List<String> cookies = new ArrayList<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public BaseRequest headers(HttpHeaders headers) {
        this.headers.headersMap.putAll(headers.headersMap);
        return this;
    }

    /**
     * params为null时不加参数
     */
    public BaseRequest params(HttpParams params) {
        if (params != null) {
            this.params.urlParamsMap.putAll(params.urlParamsMap);
            this.params.fileParamsMap.putAll(params.fileParamsMap);
        }
        return this;
    }

    public BaseRequest params(String key, File file, String fileName) {
        params.put(key, file, fileName);
        return this;
    }

    /**
     * 只给这个请求加的cookie，没有值时不加
     */
    public BaseRequest addCookie(String name, String value) {
        if (value != null) cookies.add(name + "=" + value);
        return this;
    }

    /** 按请求方法生成请求（地址、参数） */
    protected abstract Request.Builder generateRequest(HttpUrl url);

    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        final OkHttpUtils okHttpUtils = OkHttpUtils.getInstance();
        // The library itself has no such rerouting and always calls the url it was given.
        HttpUrl httpUrl = route(HttpUrl.get(url));
        Request.Builder builder = generateRequest(httpUrl).tag(tag);
        // 公共请求头在前，本请求的同名头覆盖它
        Map<String, String> allHeaders = new LinkedHashMap<>(okHttpUtils.getCommonHeaders().headersMap);
        allHeaders.putAll(headers.headersMap);
        for (Map.Entry<String, String> entry : allHeaders.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        List<String> allCookies = new ArrayList<>();
        CookieStore cookieStore = okHttpUtils.getCookieStore();
        if (cookieStore != null) {
            for (Cookie cookie : cookieStore.loadCookies(httpUrl)) {
                allCookies.add(cookie.name() + "=" + cookie.value());
            }
        }
        allCookies.addAll(cookies);
        if (!allCookies.isEmpty()) builder.header("Cookie", join(allCookies));

        okHttpUtils.getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailResult(okHttpUtils, callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    // 解析在网络线程，回调在主线程
                    final T t = callback.parseNetworkResponse(response);
                    okHttpUtils.getDelivery().post(() -> {
                        // The from-cache flag is always false here because this stub keeps no
                        // response cache, whereas the library's cache modes can also deliver a
                        // cached result.
                        callback.onResponse(false, t, call.request(), response);
                        callback.onAfter(false, t, call, response, null);
                    });
                } catch (Exception e) {
                    sendFailResult(okHttpUtils, callback, call, response, e);
                }
            }
        });
    }

    private static <T> void sendFailResult(OkHttpUtils okHttpUtils, final AbsCallback<T> callback, final Call call, final Response response, final Exception e) {
        okHttpUtils.getDelivery().post(() -> {
            callback.onError(false, call, response, e);
            callback.onAfter(false, null, call, response, e);
        });
    }

    /**
     * 设置了 backend.url 时换成它的scheme、主机和端口
     */
    private static HttpUrl route(HttpUrl url) {
        String backend = System.getProperty("backend.url");
        if (backend == null) return url;
        HttpUrl base = HttpUrl.get(backend);
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    private static String join(List<String> cookies) {
        StringBuilder sb = new StringBuilder();
        for (String cookie : cookies) {
            if (sb.length() > 0) sb.append("; ");
            sb.append(cookie);
        }
        return sb.toString();
    }
}
