/*
 * A ListView that decides, on each move, whether its parent may take over the gesture. It claims
 * the gesture on touch-down, then releases it to the parent only while the list is scrolled to its
 * top and the finger is below where it went down.
 */
package com.syronix.view.dragview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 商品详情上拉后显示的列表：列表在顶部时继续下拉，交给外层处理（回到上一页）；其余滑动由列表自己处理。
 */
public class DragListView extends ListView {

    private float downY;

    public DragListView(Context context) {
        super(context);
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Blocks the parent from intercepting until a move shows which way the finger
                // goes.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 已在顶部并且向下拉
                boolean atTop = getFirstVisiblePosition() == 0
                        && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
                // The comparison is against the touch-down point, not the previous move; any other
                // case keeps the parent blocked.
                getParent().requestDisallowInterceptTouchEvent(!(atTop && ev.getY() > downY));
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
