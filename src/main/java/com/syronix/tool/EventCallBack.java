/*
 * Immutable holder that carries one message string delivered through an event callback.
 */
package com.syronix.tool;

/**
 * 事件回调获取数据的bean
 */

public class EventCallBack {
    private String mMsg;
    public EventCallBack(String msg){
        this.mMsg =msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
