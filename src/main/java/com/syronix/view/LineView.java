/*
 * Thin divider that uses a light gray background unless the layout already set one, and can indent
 * its left edge in dp.
 */
package com.syronix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 分割线：灰色细线，setMarginLeft 设置左侧缩进（dp）。
 */
public class LineView extends View {

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(0xFFE5E5E5);
        }
    }

    /**
     * @param marginLeft 左缩进 dp，0 为通栏
     */
    public void setMarginLeft(int marginLeft) {
        // The view must already have MarginLayoutParams, i.e. sit in a parent whose params support
        // margins.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Converts dp to px with rounding: 15 dp at density 2 gives 30.5, stored as 30 px.
        lp.leftMargin = (int) (marginLeft * getResources().getDisplayMetrics().density + 0.5f);
        setLayoutParams(lp);
    }
}
