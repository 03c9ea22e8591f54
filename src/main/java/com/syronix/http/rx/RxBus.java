/*
 * Keeps a single shared event stream, created lazily by getDefault with double-checked locking,
 * and lets callers subscribe to a slice of it through toObservable. Because the stream is a
 * PublishSubject, a subscriber receives only messages emitted after it subscribes.
 */
package com.syronix.http.rx;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 基于 RxJava 的事件总线：toObservable 按 code 订阅总线上的 RxBusBaseMessage。
 */
public class RxBus {

    /**
     * volatile is what makes the double-checked locking in getDefault work: a thread that sees a
     * non-null reference also sees the fully built instance.
     */
    private static volatile RxBus defaultInstance;

    private final Subject<Object, Object> bus;

    private RxBus() {
        // 多线程发送时保证串行
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 订阅某个 code 的事件，只收到携带 eventType 类型数据的消息
     */
    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        return bus.ofType(RxBusBaseMessage.class)
                .filter(new Func1<RxBusBaseMessage, Boolean>() {
                    @Override
                    public Boolean call(RxBusBaseMessage message) {
                        // A message with a null object fails isInstance, so it is never delivered
                        // to any toObservable subscriber.
                        return message.getCode() == code && eventType.isInstance(message.getObject());
                    }
                })
                .map(new Func1<RxBusBaseMessage, Object>() {
                    @Override
                    public Object call(RxBusBaseMessage message) {
                        return message.getObject();
                    }
                })
                .cast(eventType);
    }
}
