/*
 * Sold-progress bar: draws a full-size rounded pale track, then a red rounded fill whose width is
 * the current/max ratio; each setter invalidates so the next draw uses the new value.
 */
package com.syronix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 限时抢购的已售进度条：圆角浅红底条上按 已售/总数 画出红色进度。
 */
public class CustomProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int maxProgress;
    private int curProgress;

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using half the height as the corner radius gives both shapes pill-shaped ends.
        float radius = getHeight() / 2f;
        mPaint.setColor(0xFFFAD0D6);
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // With a max of zero or below only the track is drawn, which also keeps the division below
        // away from zero.
        if (maxProgress > 0) {
            mPaint.setColor(0xFFE21536);
            // Progress is capped at max: on a 200 px bar, 5 of 20 fills 50 px and 30 of 20 fills
            // the whole 200 px.
            mRect.set(0, 0, getWidth() * Math.min(curProgress, maxProgress) / (float) maxProgress, getHeight());
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
