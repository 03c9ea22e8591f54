/*
 * Wraps a scrollable child and turns an overscroll drag at its top or bottom into a refresh or
 * load-more request. onInterceptTouchEvent watches each gesture and, once startDrag decides a drag
 * may begin, takes the rest of it, so onTouchEvent moves the target by half the finger distance
 * and, on release past the trigger distance, calls setRefreshing(true) or setLoadingMore(true).
 * mStatus is the one shared state: no new drag or start is accepted until the caller ends the
 * current one with setRefreshing(false) or setLoadingMore(false).
 */
package com.syronix.view.swipetoloadlayout.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.syronix.R;

/**
 * 下拉刷新、上拉加载更多的容器，包着 id 为 swipe_target 的子视图。
 * 目标视图在顶部时下拉、在底部时上拉，拉过一段距离松手即开始刷新或加载；
 * setRefreshing(true) / setLoadingMore(true) 同样会开始并回调监听。同一时间只有一种状态。
 */
public class SwipeToLoadLayout extends FrameLayout {

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_REFRESHING = 1;
    private static final int STATUS_LOADING_MORE = 2;

    private View mTargetView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private int mStatus = STATUS_DEFAULT;

    /**
     * Distance in pixels the finger must move before a gesture counts as a drag rather than a tap.
     */
    private final int mTouchSlop;
    /** 松手时目标视图移动超过这个距离才触发 */
    private final int mTriggerOffset;
    private float mDownY;
    private boolean mDragging;
    /** 拖动方向：true 为下拉刷新，false 为上拉加载 */
    private boolean mPullDown;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 48dp in pixels; at density 2 this is 96px, and since the target follows half the finger
        // distance the finger must travel about 192px to trigger.
        mTriggerOffset = (int) (48 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up once after inflation; if no child has this id, mTargetView stays null and no
        // drag can begin.
        mTargetView = findViewById(R.id.swipe_target);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return mStatus == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return mStatus == STATUS_LOADING_MORE;
    }

    /**
     * true：未在刷新或加载且允许刷新时开始刷新并回调 onRefresh；false：结束刷新。
     */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            // Ending only clears this state, so setRefreshing(false) during a load-more leaves the
            // load-more running.
            if (mStatus == STATUS_REFRESHING) {
                mStatus = STATUS_DEFAULT;
            }
            return;
        }
        // While disabled or while either operation is running, the call is ignored and the
        // listener is not called.
        if (!mRefreshEnabled || mStatus != STATUS_DEFAULT) {
            return;
        }
        mStatus = STATUS_REFRESHING;
        // The status changes even without a listener, so the caller must still end it with
        // setRefreshing(false).
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /**
     * true：未在刷新或加载且允许加载更多时开始加载并回调 onLoadMore；false：结束加载。
     */
    public void setLoadingMore(boolean loadingMore) {
        if (!loadingMore) {
            if (mStatus == STATUS_LOADING_MORE) {
                mStatus = STATUS_DEFAULT;
            }
            return;
        }
        if (!mLoadMoreEnabled || mStatus != STATUS_DEFAULT) {
            return;
        }
        // Set before calling the listener, so a listener that calls setRefreshing(true) is
        // refused.
        mStatus = STATUS_LOADING_MORE;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts undecided; the start point is reset so slop is measured
                // from here.
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDrag(ev.getY());
                break;
        }
        // Once true, Android sends the child a cancel and routes the rest of the gesture to
        // onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                // DOWN reaches here only when no child consumed it; returning true keeps the
                // following moves coming to this view.
                return mTargetView != null;
            case MotionEvent.ACTION_MOVE:
                startDrag(ev.getY());
                if (mDragging) {
                    float offset = ev.getY() - mDownY;
                    // Clamping keeps the target on the side it was pulled to: moving back past the
                    // start pins it at 0 instead of pushing the other way.
                    offset = mPullDown ? Math.max(0, offset) : Math.min(0, offset);
                    // 拖动带阻尼，目标视图只跟随一半距离
                    mTargetView.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // A cancelled gesture never triggers, even past the trigger distance.
                    boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(mTargetView.getTranslationY()) >= mTriggerOffset;
                    // The target always springs back to its resting place over 200 ms, whether or
                    // not an action starts.
                    mTargetView.animate().translationY(0).setDuration(200);
                    if (trigger) {
                        if (mPullDown) {
                            setRefreshing(true);
                        } else {
                            setLoadingMore(true);
                        }
                    }
                }
                return true;
        }
        // Other actions, such as extra pointers, go to the default handling.
        return super.onTouchEvent(ev);
    }

    /**
     * 移动超过 touchSlop 时，判断能否在这个方向上开始拖动。
     */
    private void startDrag(float y) {
        // No drag starts while a refresh or load-more is running, or once one has already started.
        if (mDragging || mTargetView == null || mStatus != STATUS_DEFAULT) {
            return;
        }
        float dy = y - mDownY;
        // canScrollVertically(-1) false means the target is already at its top, so a downward pull
        // cannot scroll it further.
        if (dy > mTouchSlop && mRefreshEnabled && !mTargetView.canScrollVertically(-1)) {
            mPullDown = true;
            mDragging = true;
        } else if (dy < -mTouchSlop && mLoadMoreEnabled && !mTargetView.canScrollVertically(1)) {
            mPullDown = false;
            mDragging = true;
        }
        if (mDragging) {
            // 从越过 touchSlop 的位置开始跟随，避免跳动
            mDownY = y;
            if (getParent() != null) {
                // Stops enclosing scroll containers from taking the gesture away once the pull has
                // begun.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
