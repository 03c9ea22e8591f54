/*
 * Has only setters, so the four values can be stored but this class gives no way to read them
 * back. code is 0 until setCode is called.
 */
package com.syronix.entity;

import org.json.JSONObject;

/**
 * assets模拟数据（VirtualDataHelper）解析结果：code、message，以及result的文字和JSONObject两种形式。
 */
public class JsonBean {
    private int code;
    private String message;
    private String result;
    private JSONObject jsonResult;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setJsonResult(JSONObject jsonResult) {
        this.jsonResult = jsonResult;
    }
}
