/*
 * Animated level bar. setAnimProgress runs a one-second animator from 0 to the target, storing
 * each value and redrawing. onDraw paints a gray rounded track and an orange rounded fill whose
 * width is progress/100 of the view.
 */
package com.syronix.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 条形进度条（会员等级进度）：圆角灰色底条上画出 0-100 的进度，setAnimProgress 时从 0 动画到目标值。
 */
public class StripTypeProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public StripTypeProgressBar(Context context) {
        super(context);
    }

    public StripTypeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param progress 进度 0-100
     */
    public void setAnimProgress(int progress) {
        // Targets above 100 are capped, and each call animates again from 0 rather than from the
        // current value.
        ValueAnimator animator = ValueAnimator.ofFloat(0, Math.min(progress, 100));
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat produces Float values, hence the cast.
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mPaint.setColor(0xFFE5E5E5);
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(0xFFF5A623);
        // Example: progress 40 on a 250 px bar fills 100 px; the half-height radius keeps both
        // ends round.
        mRect.set(0, 0, getWidth() * mProgress / 100f, getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
