/*
 * A TextView that draws a 1 dp grey horizontal line across its full width, 2 dp below its vertical
 * middle, like a struck-out price. onLayout saves the view's size, and onDraw uses it for the
 * line's length and position. All constructors end in the four-argument one, which sets up the
 * paint once.
 */
package com.syronix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.util.DensityUtil;

public class OldPriceView extends TextView {

    private Paint mPaint;
    /**
     * LineColor is a colour resource id resolved in initView; LineHeight is the stroke width in
     * dp.
     */
    private int width, height, LineColor = R.color.gray_c8, LineHeight = 1;
    private Context mContext;

    public OldPriceView(Context context) {
        this(context, null);
    }

    public OldPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OldPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public OldPriceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        mPaint = new Paint();
        //画笔抗锯齿
        mPaint.setAntiAlias(true);
        //画笔颜色--灰色
        mPaint.setColor(ContextCompat.getColor(mContext, LineColor));
        //画笔宽度
        mPaint.setStrokeWidth(DensityUtil.dip2px(mContext, LineHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super so the line lies over the text, running from x 0 to the full width.
        // Example: in a view 40 pixels high the line sits at 20 pixels plus 2 dp converted.
        canvas.drawLine(0, height / 2 + DensityUtil.dip2px(mContext, 2), width, height / 2 + DensityUtil.dip2px(mContext, 2), mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        // Kept for onDraw, which would draw at 0 if no layout had run.
        height = getHeight();
    }

    @Override
    protected void onFinishInflate() {
        // Runs only when the view is inflated from XML and replaces all padding: 4 dp left, 1 dp
        // right, none at top or bottom.
        super.onFinishInflate();
        //手动的调整线的位置的左右距离
        setPadding(DensityUtil.dip2px(mContext, 4), 0, DensityUtil.dip2px(mContext, 1), 0);
    }
}
