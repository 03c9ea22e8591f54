/*
 * Five callbacks; only onSwipe takes arguments, an int y and a completion flag.
 */
package com.syronix.view.swipetoloadlayout.base;

/*
 * 响应swipe事件的接口
 */
public interface SwipeTrigger {

    void onPrepare();

    void onSwipe(int y, boolean isComplete);

    void onRelease();

    void complete();

    void onReset();

}
