// Stand-in for the okhttputils library (com.lzy.okhttputils), written on okhttp3 from the app's calls.
package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;

/**
 * 请求头
 */
public class HttpHeaders {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    /**
     * 没有值的头不发送
     */
    public void put(String key, String value) {
        if (value != null) headersMap.put(key, value);
    }

    public void remove(String key) {
        headersMap.remove(key);
    }
}
