// Stand-in for the okhttputils library (com.lzy.okhttputils), written on okhttp3 from the app's calls.
package com.lzy.okhttputils.callback;

import okhttp3.Response;

/**
 * 返回响应文本的回调
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
