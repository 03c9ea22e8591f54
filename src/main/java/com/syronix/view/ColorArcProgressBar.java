/*
 * Draws a 270° arc gauge: a grey track, a sweep-gradient arc in proportion to curValues, and the
 * integer value centred in the circle. setCurrentValues clamps the value to 0–100 and triggers a
 * redraw. Stroke and text sizes are fixed dp values scaled by display density.
 */
package com.syronix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 彩色圆弧进度：270° 的灰色底弧上画出 当前值/100 的渐变色弧，中间显示当前值。
 */
public class ColorArcProgressBar extends View {

    /**
     * Angles are in degrees, clockwise from 3 o'clock, so the arc starts at lower left and the
     * 270° sweep ends at lower right, leaving the bottom open.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;
    private static final float MAX_VALUES = 100;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float curValues;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(10 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(30 * density);
        mTextPaint.setColor(0xFF333333);
    }

    public void setCurrentValues(float currentValues) {
        // Clamping keeps the sweep within the track, e.g. 150 becomes 100 and -5 becomes 0.
        curValues = Math.max(0, Math.min(currentValues, MAX_VALUES));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mArcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The square is inset by half the stroke width so the thick line stays inside the view.
        mRect.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        mArcPaint.setShader(null);
        mArcPaint.setColor(0xFFE5E5E5);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        // The last colour repeats the first so there is no visible seam where the gradient wraps
        // around.
        mArcPaint.setShader(new SweepGradient(mRect.centerX(), mRect.centerY(),
                new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.GREEN}, null));
        // The sweep is in proportion to the value, e.g. curValues 50 sweeps 135°, half the track.
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE * curValues / MAX_VALUES, false, mArcPaint);
        // The int cast truncates, so 99.9 shows as 99; subtracting half of ascent plus descent
        // centres the text vertically.
        canvas.drawText(String.valueOf((int) curValues), mRect.centerX(),
                mRect.centerY() - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }
}
