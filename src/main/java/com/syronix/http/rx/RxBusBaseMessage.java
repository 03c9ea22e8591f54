/*
 * Pairs an int event code with any payload object; RxBus.toObservable filters on the code and on
 * the payload's type.
 */
package com.syronix.http.rx;

/**
 * RxBus 传递的消息：code 区分事件类型（见 RxCodeConstants），object 为携带的数据。
 */
public class RxBusBaseMessage {

    private int code;
    private Object object;

    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
