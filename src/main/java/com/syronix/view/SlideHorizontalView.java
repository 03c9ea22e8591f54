/*
 * Horizontal scroller that acts as a swipe-to-reveal row: its single LinearLayout child holds a
 * content view stretched to the window width and a delete view beyond it. On finger release it
 * decides whether the delete view should be open, snaps there with smoothScrollTo and reports the
 * outcome to an optional listener. isShow is the shared open flag read by the touch handler, the
 * content click and isShowView.
 */
package com.syronix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.syronix.tool.Tool;

public class SlideHorizontalView extends HorizontalScrollView {

    private int downScrollX;//滑动之前的位置
    private int upScrollX;//滑动之后的位置
    private boolean isShow = false;
    private View deleteView; //删除view
    private View contentView; //内容view
    private int mTouchSlop; //最小滑动距离
    private Context mContext;//上下文

    public SlideHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SlideHorizontalView(Context context) {
        this(context, null);
    }

    public SlideHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Requires child 0 to be a LinearLayout with the content view at index 0 and the delete
        // view at index 1; any other structure fails here.
        LinearLayout linear = (LinearLayout) getChildAt(0);
        contentView = linear.getChildAt(0);
        deleteView = linear.getChildAt(1);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // Making the content exactly window-wide pushes the delete view just off screen at scroll
        // 0; the params are only reset when the width differs, which avoids a relayout on every
        // pass.
        int windowWidth = Tool.getWindowWith(mContext);
        if (params.width != windowWidth) {
            params.width = windowWidth;
            contentView.setLayoutParams(params);
        }
        // Tapping the content while the row is open closes it; when the row is closed the tap does
        // nothing here.
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow) {
                    setShowView(false);
                }
            }
        });
    }

    public interface IOpenOrClose {
        void getStatus(boolean toLeft);
    }

    public void setOpenOrCloseListener(IOpenOrClose listener) {
        mIOpenOrClose = listener;
    }

    private IOpenOrClose mIOpenOrClose;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downScrollX = getScrollX(); //获得初始滑动位置
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                upScrollX = getScrollX();
                //手指移动距离
                int slideX = upScrollX - downScrollX;

                if (slideX < 0 && Math.abs(slideX) > mTouchSlop && isShow) { //向左滑动超过最小滑动距离
                    isShow = false;
                } else if (slideX > 0 && Math.abs(slideX) > mTouchSlop && !isShow) { //向右滑动超过最小滑动距离
                    isShow = true;
                } else if (upScrollX <= deleteView.getWidth() / 2 && isShow) { //向左滑动没有超过最小滑动距离并且控件已打开，则关闭
                    isShow = false;
                } else if (upScrollX > deleteView.getWidth() / 2 && !isShow) { //向右滑动没有超过最小滑动距离并且控件已关闭，则打开
                    isShow = true;
                }
                setShowView(isShow);
                super.onTouchEvent(ev);
                break;
            default:
                return super.onTouchEvent(ev);
        }
        // ACTION_UP always consumes the event after snapping, even though the superclass also
        // received it.
        return true;
    }

    public void setShowView(boolean isShow) {
        this.isShow = isShow;
        if (isShow) {
            smoothScrollTo(deleteView.getWidth(), 0);
        } else {
            smoothScrollTo(0, 0);
        }
        if (mIOpenOrClose != null) {
            mIOpenOrClose.getStatus(isShow);
        }
    }

    public boolean isShowView() {
        return isShow;
    }

}
