/*
 * RecyclerView with swipe-to-reveal delete. On touch down, onInterceptTouchEvent records the
 * touched row, its sliding layout and its delete width, and closes any other open row; a mostly
 * horizontal move then claims the gesture. onTouchEvent then scrolls the row's layout between 0
 * and the delete width. On release the row snaps open or shut, and a tap without movement reports
 * a delete or an item click. mOpenLayout tracks the one row left open.
 */
package com.syronix.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.syronix.R;

/**
 * 左滑删除的列表：行布局中 R.id.item_layout 左滑露出其右侧的删除区 R.id.item_right。
 * 点击删除区回调 onDeleteClick，点击行的其他地方回调 onItemClick，两者都传行的位置。
 */
public class ItemRemoveRecyclerView extends RecyclerView {

    /**
     * Minimum movement in pixels before a touch counts as a drag.
     */
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private View mItemView;         //按下的行
    private View mItemLayout;       //按下的行中左右滑动的布局
    private View mOpenLayout;       //已露出删除区的布局
    /**
     * Width of the touched row's delete area, which is also the furthest the layout may scroll.
     */
    private int mDeleteWidth;
    /**
     * Scroll offset at touch down, so dragging an already open row continues from where it is.
     */
    private int mStartScroll;
    private int mPosition;
    private boolean mDragging;
    private OnItemClickListener mListener;

    public ItemRemoveRecyclerView(Context context) {
        this(context, null);
    }

    public ItemRemoveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
            mDragging = false;
            mItemView = findChildViewUnder(e.getX(), e.getY());
            mItemLayout = mItemView == null ? null : mItemView.findViewById(R.id.item_layout);
            // While one row is open, touching a different row or empty space only closes it.
            // Clearing mItemLayout makes the rest of this gesture fall through to normal
            // RecyclerView handling.
            if (mOpenLayout != null && mOpenLayout != mItemLayout) {
                // 别的行正露出删除区：这次只把它收回
                mOpenLayout.scrollTo(0, 0);
                mOpenLayout = null;
                mItemLayout = null;
            }
            if (mItemLayout != null) {
                // Each row containing item_layout must also contain item_right; its width is read
                // at this moment.
                mDeleteWidth = mItemView.findViewById(R.id.item_right).getWidth();
                mStartScroll = mItemLayout.getScrollX();
                mPosition = getChildAdapterPosition(mItemView);
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && mItemLayout != null && isHorizontalDrag(e)) {
            // Returning true takes the gesture from the children, so the following moves arrive in
            // onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mItemLayout == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && isHorizontalDrag(e)) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Moving left raises the scroll. Example: starting at 0, down at x 300, now at
                    // x 220 gives 80; the value is clamped to 0 through the delete width, so a 150
                    // px area stops at 150.
                    int scroll = mStartScroll + (int) (mDownX - e.getX());
                    mItemLayout.scrollTo(Math.max(0, Math.min(scroll, mDeleteWidth)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // 拉出一半以上就完全露出删除区，否则收回
                    boolean open = mItemLayout.getScrollX() > mDeleteWidth / 2;
                    mItemLayout.scrollTo(open ? mDeleteWidth : 0, 0);
                    mOpenLayout = open ? mItemLayout : null;
                    mDragging = false;
                    return true;
                }
                // A tap is a release within the touch slop on both axes, and it is reported only
                // when a listener is set.
                if (e.getAction() == MotionEvent.ACTION_UP && mListener != null
                        && Math.abs(e.getX() - mDownX) < mTouchSlop && Math.abs(e.getY() - mDownY) < mTouchSlop) {
                    // Tapping an open row closes it. Only if the tap falls within the rightmost
                    // delete-width pixels of the row is onDeleteClick also called.
                    if (mItemLayout.getScrollX() > 0) {
                        mItemLayout.scrollTo(0, 0);
                        mOpenLayout = null;
                        if (e.getX() > mItemView.getRight() - mDeleteWidth) {
                            mListener.onDeleteClick(mPosition);
                        }
                    } else {
                        // On a closed row the tap reports an item click with the adapter position
                        // taken at touch down.
                        mListener.onItemClick(mItemView, mPosition);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    private boolean isHorizontalDrag(MotionEvent e) {
        float dx = Math.abs(e.getX() - mDownX);
        // A move counts as horizontal only when its x distance passes the slop and exceeds its y
        // distance, so vertical list scrolling is left alone.
        return dx > mTouchSlop && dx > Math.abs(e.getY() - mDownY);
    }
}
