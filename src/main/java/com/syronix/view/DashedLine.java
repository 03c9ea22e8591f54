/*
 * Draws one horizontal gray dashed line across the full width at half the view's height, using a
 * paint set up once in the constructor.
 */
package com.syronix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水平灰色虚线，画在控件垂直居中处。
 */
public class DashedLine extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashedLine(Context context) {
        this(context, null);
    }

    public DashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and dash pattern scale with density: 1 dp thick, 4 dp dash and 2 dp gap,
        // e.g. 12 px dashes and 6 px gaps at density 3.
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(0xFFCCCCCC);
        mPaint.setStrokeWidth(density);
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 2 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, mPaint);
    }
}
