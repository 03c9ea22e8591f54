/*
 * Shows a vertical picker built on TosGallery and paints two thin horizontal lines that frame the
 * middle row. The constructor sets mRowHeight to 40dp before any adapter exists, and setTexts
 * builds rows of that same 40dp height, so the framed band matches one row. dispatchDraw paints
 * the lines after the children, so they lie on top of the text.
 */
package com.syronix.view.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syronix.R;
import com.syronix.view.wheel.Utils;
import com.syronix.view.wheel.WheelTextView;

import java.util.List;

/**
 * 滚轮：TosGallery 加上选中行上下两条横线。setTexts 可直接用一组文字作为各行。
 */
public class WheelView extends TosGallery {

    private final Paint mLinePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 还没有数据时也按 40dp 一行占位
        mRowHeight = Utils.dipToPx(context, 40);
        mLinePaint.setColor(0xFFE5E5E5);
        // The stroke is one density unit wide, so each line is 1dp thick on any screen.
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * 每行显示 texts 中的一项（40dp 高、居中）。
     */
    public void setTexts(final List<String> texts) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return texts.size();
            }

            @Override
            public Object getItem(int position) {
                return texts.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast assumes a recycled row was made by this same adapter; on first use
                // convertView is null and a new row is built below.
                WheelTextView textView = (WheelTextView) convertView;
                if (textView == null) {
                    textView = new WheelTextView(getContext());
                    textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dipToPx(getContext(), 40)));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_3));
                    textView.setGravity(Gravity.CENTER);
                    textView.setSingleLine(true);
                }
                textView.setText(texts.get(position));
                return textView;
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mRowHeight > 0) {
            // The canvas here is shifted by the scroll, so getScrollY is added to keep the lines
            // fixed in the visible frame. Example: a height of 600 and a row height of 120 put the
            // lines at scrollY + 240 and scrollY + 360.
            float top = getScrollY() + (getHeight() - mRowHeight) / 2;
            canvas.drawLine(0, top, getWidth(), top, mLinePaint);
            canvas.drawLine(0, top + mRowHeight, getWidth(), top + mRowHeight, mLinePaint);
        }
    }
}
