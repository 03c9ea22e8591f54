/*
 * A vertical picker that scrolls a column of single-line text rows and treats the row in the
 * middle of the view as the selection. setItems pads the list with offset blank rows at each end
 * and measures the row height, which onMeasure, dispatchDraw, refreshItemView and scrollerTask all
 * depend on. Lifting the finger starts a polling task that waits for the scroll to stop, snaps to
 * the nearest row and reports the choice. Each scroll change recolors the rows so the middle one
 * stands out.
 */
package com.syronix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示 offset * 2 + 1 行，中间一行为选中项（两条横线之间，深色字）。
 * 滚动停止后对齐到最近的一行，并回调 IWheelView（位置从 0 开始）。
 */
public class WheelView extends ScrollView {

    public interface IWheelView {
        void OnWheelViewListener(int selectedIndex, String item);
    }

    /**
     * The single child a ScrollView allows; it holds one TextView per padded item in order, so a
     * child index equals an index into items.
     */
    private final LinearLayout views;
    private final Paint paint = new Paint();
    /** 包含上下空白行的全部条目 */
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex = 1;
    private int itemHeight;
    private int initialY;
    private IWheelView listener;

    /**
     * Polls every 50 ms until two readings of scrollY agree, then rounds to the nearest row; e.g.
     * itemHeight 100 and scrollY 260 give remainder 60 > 50, so divided becomes 3 and the view
     * snaps to 300. With offset 1 and items a to e (padded to "", a, b, c, d, e, ""),
     * selectedIndex is 4 and the listener receives 3 and "d".
     */
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            if (initialY != newY) {
                // 还在滚动，稍后再检查
                initialY = newY;
                postDelayed(this, 50);
                return;
            }
            int remainder = initialY % itemHeight;
            int divided = initialY / itemHeight;
            if (remainder > itemHeight / 2) {
                divided++;
            }
            smoothScrollTo(0, divided * itemHeight);
            selectedIndex = divided + offset;
            if (listener != null) {
                listener.OnWheelViewListener(selectedIndex - offset, items.get(selectedIndex));
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        paint.setColor(0xFFE5E5E5);
        // Divider lines are one dp thick, since density is the pixel count of one dp.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * 选中行上下各显示的行数，须在 setItems 之前设置
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setText(item);
            tv.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tv.setPadding(padding, padding, padding, padding);
            // A spec of 0 is UNSPECIFIED in both directions, so the row reports its natural
            // height; every row has the same text size and padding, so the last one measured
            // stands for all.
            tv.measure(0, 0);
            itemHeight = tv.getMeasuredHeight();
            views.addView(tv);
        }
        // Starts on the first real item, just below the top padding rows.
        selectedIndex = offset;
        refreshItemView();
        requestLayout();
    }

    /**
     * 选中第 position 项（从 0 开始）
     */
    public void setSeletion(final int position) {
        selectedIndex = position + offset;
        // The scroll is posted so it runs after the rows are laid out; at scrollY = position *
        // itemHeight, row position + offset sits offset rows below the top, which is the middle.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(IWheelView listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Shows exactly offset * 2 + 1 rows, e.g. 3 rows for offset 1.
        setMeasuredDimension(getMeasuredWidth(), itemHeight * (offset * 2 + 1));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            // Releasing the finger may start a fling, so the first check waits 50 ms before
            // comparing scroll positions.
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // 减慢惯性滚动
        super.fling(velocityY / 3);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The canvas here is in scrolled coordinates, so adding getScrollY keeps both lines fixed
        // on screen, framing the row that is offset rows from the top.
        float top = getScrollY() + itemHeight * offset;
        canvas.drawLine(0, top, getWidth(), top, paint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, paint);
    }

    /**
     * 中间一行用深色字，其余用浅色字
     */
    private void refreshItemView() {
        // Returns while no items have been measured, which also keeps the division below from
        // using zero.
        if (itemHeight == 0) {
            return;
        }
        // Rounds to the nearest row and adds the padding: scrollY 260 with itemHeight 100 gives
        // 310 / 100 = 3, plus offset 1 = child 4.
        int position = (getScrollY() + itemHeight / 2) / itemHeight + offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == position ? 0xFF333333 : 0xFFBBBBBB);
        }
    }
}
