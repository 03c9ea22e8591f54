/*
 * Vertical wheel that lays adapter rows out in its own scroll space at row times row height and
 * treats scrollY = position times mRowHeight as that position centred. onMeasure finds the row
 * height from a row view; onLayout and onScrollChanged call fillRows, which reuses one child per
 * visible row and updates their alpha. Touch drags scroll directly, a fast release flings through
 * the OverScroller, and computeScroll ends every scroll with snap, which aligns to the nearest row
 * and then commits the selection and calls fireSelected. In cyclic mode scroll limits are
 * effectively open and row numbers are wrapped with mod.
 */
package com.syronix.view.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.OverScroller;

/**
 * 竖直滚动的选择列表：适配器的各行自上而下排列，选中行停在正中。
 * 拖动或快速滑动后对齐到最近的一行，选中项改变时回调 OnItemSelectedListener；
 * setScrollCycle(true) 时首尾相接循环滚动。换适配器时保留选中位置（超出新数据时取最后一行），不回调。
 */
public class TosGallery extends TosAdapterView<Adapter> {

    /**
     * 行视图的布局参数，行高取 height。
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** 布局高度为 wrap_content 时显示的行数 */
    protected int mVisibleRows = 5;
    /**
     * Height in pixels of every row; 0 until a measure pass sees adapter data, and most scrolling
     * and layout steps do nothing while it is 0.
     */
    protected int mRowHeight;
    private boolean mScrollCycle;
    private float mUnselectedAlpha = 1f;
    /** 第 i 个子视图显示第 mFirstRow + i 行；循环滚动时行号可以超出数据范围 */
    private int mFirstRow = Integer.MIN_VALUE;
    /**
     * Centre row seen at the last alpha update, so onSelecting fires only when it changes.
     */
    private int mCenterRow;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mLastY;
    private boolean mDragging;

    public TosGallery(Context context) {
        this(context, null);
    }

    public TosGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        mScroller.forceFinished(true);
        removeAllViewsInLayout();
        // The sentinel cannot equal any computed first row, so the next fillRows rebuilds every
        // child.
        mFirstRow = Integer.MIN_VALUE;
        int count = getCount();
        // The old selection is kept but clamped: position 7 with 5 new items becomes 4, -1 with 5
        // items becomes 0, and an empty adapter gives INVALID_POSITION; no listener is told.
        mSelectedPosition = count == 0 ? INVALID_POSITION : Math.max(0, Math.min(mSelectedPosition, count - 1));
        requestLayout();
        invalidate();
    }

    public void setScrollCycle(boolean scrollCycle) {
        mScrollCycle = scrollCycle;
    }

    /**
     * 非选中行的透明度。
     */
    public void setUnselectedAlpha(float unselectedAlpha) {
        mUnselectedAlpha = unselectedAlpha;
        updateAlpha();
    }

    /**
     * 选中第 position 行并回调监听；超出数据范围时不变。
     */
    public void setSelection(int position, boolean animate) {
        selectPosition(position, animate, true);
    }

    protected void selectPosition(int position, boolean animate, boolean notify) {
        if (position < 0 || position >= getCount()) {
            return;
        }
        // Listeners are told only when the position actually changes, so reselecting the current
        // row is silent.
        boolean changed = position != mSelectedPosition;
        mSelectedPosition = position;
        mScroller.forceFinished(true);
        // Before the row height is known only the position is stored; onLayout scrolls to it
        // later.
        if (mRowHeight > 0) {
            int target = position * mRowHeight;
            if (animate) {
                // The scroller animates from the current offset; computeScroll drives it and snap
                // runs when it finishes.
                mScroller.startScroll(0, getScrollY(), 0, target - getScrollY());
                invalidate();
            } else {
                scrollTo(0, target);
            }
        }
        if (changed && notify) {
            // fireSelected runs after scrollTo, which already refilled the rows through
            // onScrollChanged, so the selected child is normally found.
            fireSelected(getSelectedView());
        }
    }

    /**
     * 滚动中正中的行变成 position 时调用。
     */
    protected void onSelecting(int position) {
    }

    protected int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private View getSelectedView() {
        int index = mSelectedPosition - mFirstRow;
        // Returns null when the selected row has no child, for example before the first layout.
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        if (getCount() > 0) {
            // Uses the first child if there is one, otherwise asks the adapter for row 0 without
            // attaching it, only to learn its height.
            View row = getChildCount() > 0 ? getChildAt(0) : mAdapter.getView(0, null, this);
            ViewGroup.LayoutParams lp = row.getLayoutParams();
            // A fixed height in the row's layout params wins; otherwise the row is measured at
            // full width with unlimited height.
            if (lp != null && lp.height > 0) {
                mRowHeight = lp.height;
            } else {
                row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                mRowHeight = row.getMeasuredHeight();
            }
        }
        // With wrap_content this is mVisibleRows rows, 5 by default; an AT_MOST spec caps it and
        // an exact spec overrides it. With no data mRowHeight keeps its previous value.
        setMeasuredDimension(width, resolveSize(mRowHeight * mVisibleRows, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout re-centres the selection only when no drag or scroll is running, so a layout pass
        // mid-gesture does not make the wheel jump.
        if (!mDragging && mScroller.isFinished() && mSelectedPosition != INVALID_POSITION) {
            scrollTo(0, mSelectedPosition * mRowHeight);
        }
        fillRows(true);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        fillRows(false);
    }

    /**
     * 为可见的每一行取适配器视图并放到它的位置；只在首个可见行变化时重新取。
     */
    private void fillRows(boolean force) {
        int count = getCount();
        if (count == 0 || mRowHeight == 0 || getHeight() == 0) {
            return;
        }
        // Top offset that centres one row; with height 500 and row height 100 it is 200, so row
        // r's top is at 200 + 100r in scroll space.
        int top0 = (getHeight() - mRowHeight) / 2;
        // First row whose band reaches the top edge; at scrollY 0 in the example this is
        // floorDiv(-200, 100) = -2, hence floorDiv for negative values.
        int first = floorDiv(getScrollY() - top0, mRowHeight);
        if (force || first != mFirstRow) {
            mFirstRow = first;
            // Visible rows plus two, covering partly shown rows at top and bottom; 7 children for
            // the 500-pixel example.
            int rows = getHeight() / mRowHeight + 2;
            for (int i = 0; i < rows; i++) {
                int row = first + i;
                // Non-cyclic rows outside the data, such as -2 and -1 at the top, still get a
                // child but it is made invisible below.
                int position = mScrollCycle ? mod(row, count) : row;
                boolean inRange = position >= 0 && position < count;
                View old = i < getChildCount() ? getChildAt(i) : null;
                // The existing child at this index is offered for reuse; out-of-range rows borrow
                // position 0 only to obtain a view.
                View child = mAdapter.getView(inRange ? position : 0, old, this);
                if (child != old) {
                    if (old != null) {
                        removeViewInLayout(old);
                    }
                    ViewGroup.LayoutParams lp = child.getLayoutParams();
                    addViewInLayout(child, i, lp != null ? lp : generateDefaultLayoutParams(), true);
                }
                child.setVisibility(inRange ? VISIBLE : INVISIBLE);
                child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mRowHeight, MeasureSpec.EXACTLY));
                int top = top0 + row * mRowHeight;
                child.layout(0, top, getWidth(), top + mRowHeight);
            }
            // Drops leftover children when fewer rows fit than before.
            if (getChildCount() > rows) {
                removeViewsInLayout(rows, getChildCount() - rows);
            }
            invalidate();
        }
        // Alpha is refreshed on every scroll step, even when the same rows stay visible.
        updateAlpha();
    }

    private void updateAlpha() {
        if (mRowHeight == 0) {
            return;
        }
        int center = centerRow();
        for (int i = 0; i < getChildCount(); i++) {
            // Only the child on the centre row is fully opaque; the rest use mUnselectedAlpha.
            getChildAt(i).setAlpha(mFirstRow + i == center ? 1f : mUnselectedAlpha);
        }
        if (center != mCenterRow) {
            mCenterRow = center;
            // onSelecting fires only during a drag or scroller motion, with cyclic rows wrapped
            // into the data range.
            if ((mDragging || !mScroller.isFinished()) && getCount() > 0) {
                onSelecting(mScrollCycle ? mod(center, getCount()) : center);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getCount() == 0 || mRowHeight == 0) {
            // Returning false with no data or no row height makes the view receive no further
            // events of this gesture.
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = ev.getY();
                mDragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The integer step is subtracted from mLastY instead of resetting it, so
                // fractional movement carries over: mLastY 100 and y 97.6 scroll by 2 and leave
                // mLastY at 98.
                int dy = (int) (mLastY - ev.getY());
                mLastY -= dy;
                // Clamps to the scroll range, so non-cyclic drags stop at the first and last rows.
                scrollTo(0, Math.max(minScroll(), Math.min(maxScroll(), getScrollY() + dy)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Velocity is in pixels per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    // A finger moving down has positive velocity but must lower scrollY, hence the
                    // sign flip; slower releases snap immediately.
                    mScroller.fling(0, getScrollY(), 0, -velocity, 0, 0, minScroll(), maxScroll());
                    invalidate();
                } else {
                    snap();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            if (mScroller.isFinished()) {
                // When the fling or snap scroll ends, snap runs again: it either starts a short
                // alignment scroll or, once aligned, commits the selection.
                snap();
            } else {
                postInvalidate();
            }
        }
    }

    /**
     * 滚到最近的一行；已对齐时确定选中项。
     */
    private void snap() {
        // The target is the nearest row's offset; if not aligned yet, a scroll is started and the
        // selection waits for the next snap.
        int target = centerRow() * mRowHeight;
        if (target != getScrollY()) {
            mScroller.startScroll(0, getScrollY(), 0, target - getScrollY());
            invalidate();
            return;
        }
        int row = centerRow();
        int position = mScrollCycle ? mod(row, getCount()) : row;
        if (position != row) {
            // 循环滚动时回到数据范围内的行号
            scrollTo(0, position * mRowHeight);
        }
        if (position != mSelectedPosition) {
            // The selection and the listener call happen only when the aligned row differs from
            // the stored one.
            mSelectedPosition = position;
            fireSelected(getSelectedView());
        }
    }

    private int centerRow() {
        // Rounds to the nearest row with ties going down the list: with row height 100, scrollY
        // 230 gives row 2 and 250 gives row 3.
        return floorDiv(getScrollY() + mRowHeight / 2, mRowHeight);
    }

    private int minScroll() {
        // Half the int range leaves room for the added offsets such as mRowHeight / 2 without
        // overflowing.
        return mScrollCycle ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        // Non-cyclic scrolling stops with the last row centred.
        return mScrollCycle ? Integer.MAX_VALUE / 2 : (getCount() - 1) * mRowHeight;
    }

    private static int floorDiv(int a, int b) {
        // Rounds toward negative infinity: floorDiv(-50, 100) = -((50 + 99) / 100) = -1, while
        // plain division would give 0.
        return a >= 0 ? a / b : -((-a + b - 1) / b);
    }

    private static int mod(int a, int b) {
        // Always returns 0 to b - 1 for positive b, such as mod(-1, 12) = 11.
        return (a % b + b) % b;
    }
}
