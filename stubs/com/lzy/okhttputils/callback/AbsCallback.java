// Stand-in for the okhttputils library (com.lzy.okhttputils), written on okhttp3 from the app's calls.
package com.lzy.okhttputils.callback;

import com.lzy.okhttputils.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求回调：onBefore在发起请求的线程，parseNetworkResponse在网络线程，其余在主线程。
 * 成功时 onResponse → onAfter，失败时 onError → onAfter。
 */
public abstract class AbsCallback<T> {

    /** 请求发出之前 */
    public void onBefore(BaseRequest request) {
    }

    /** 把响应转成需要的数据，抛出异常时走onError */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

    /** 网络失败、响应码不是2xx或解析失败，response可能为null */
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
    }

    /** 成功失败都会最后调用 */
    public void onAfter(boolean isFromCache, T t, Call call, Response response, Exception e) {
    }
}
