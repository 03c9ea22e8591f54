/*
 * Zoomable image view. baseMatrix fits the drawable centered in the view, and suppMatrix holds the
 * user's zoom and pan. Every change goes through applyMatrix, which combines the two, corrects the
 * pan so the image stays centered or covers the edges, and sets the result as the image matrix.
 * Pinching, dragging and the double-tap animation all edit suppMatrix, and a new drawable or view
 * size resets it. While zoomed past 1 the view asks its parent not to intercept touches, so a
 * pager swipes only at the fitted scale.
 */
package com.syronix.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.syronix.view.photoSelectActivity.zoom.SDK16;

/**
 * 可缩放的 ImageView：图片居中完整显示，双指缩放、拖动、双击放大/还原，单击触发 OnClickListener。
 * 放大时不让父控件（ViewPager）拦截触摸。
 */
public class TouchImageView extends ImageView {
    /**
     * Upper zoom limit relative to the fitted size.
     */
    private static final float MAX_SCALE = 3f;
    /**
     * Length of the double-tap zoom animation in ms.
     */
    private static final long ZOOM_DURATION = 200;

    /**
     * 图片居中完整显示的矩阵
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * 用户的缩放和拖动
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Rebuilt on each apply as the base fit followed by the user matrix.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    /**
     * Reused buffer for reading matrix values.
     */
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is required for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // 缩放范围 1 ~ MAX_SCALE
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                // Example: at scale 2.5 a pinch factor of 1.5 is cut to 1.2 so the total stops at
                // 3, and at scale 1 any shrinking factor becomes 1.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are old minus new position, so negating them moves the image
                // with the finger; applyMatrix then pulls it back within bounds.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 returns to 1; otherwise the view zooms to MAX_SCALE around the
                // tapped point.
                float target = getScale() > 1f ? 1f : MAX_SCALE;
                post(new AnimatedZoom(getScale(), target, e.getX(), e.getY()));
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Waits for a confirmed single tap, so the first tap of a double tap does not
                // click.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every new drawable starts at the fitted, unzoomed view.
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits because the base matrix depends on the view's size.
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // Recomputed on every event, so once the scale returns to 1 the parent may intercept
            // again.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        }
        // Consumes every event so both detectors see whole gestures.
        return true;
    }

    private float getScale() {
        suppMatrix.getValues(values);
        // Only the X scale is read; zoom is always applied equally on both axes, so it stands for
        // both.
        return values[Matrix.MSCALE_X];
    }

    /**
     * 新图片或新尺寸：居中完整显示，清除缩放
     */
    private void resetMatrix() {
        Drawable d = getDrawable();
        // Zoom is cleared even when no fit is possible yet, e.g. before the first layout gives the
        // view a size.
        suppMatrix.reset();
        if (d == null || getWidth() == 0 || getHeight() == 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio: a 1000x500 image in a 500x800 view is scaled by 0.5 to
        // 500x250 and placed 275 px from the top.
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /**
     * 限制拖动范围（比控件小的方向居中），然后显示
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // Base first, then user: zoom and pan act in view coordinates on the already fitted image.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float dx = 0, dy = 0;
        // If the image is narrower than the view, it is centered horizontally. If wider, any gap
        // at the left or right edge is closed; e.g. a 1500 px wide image with its left edge at 100
        // in a 500 px view gets dx of -100.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        // The correction is also written into suppMatrix, so the stored pan stays within bounds
        // for the next gesture.
        suppMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    /**
     * 双击时逐帧缩放到目标比例
     */
    private class AnimatedZoom implements Runnable {
        /**
         * The start and target scales and the focus point are fixed when the double tap happens.
         */
        private final float from, to, focusX, focusY;
        private final long start = System.currentTimeMillis();

        AnimatedZoom(float from, float to, float focusX, float focusY) {
            this.from = from;
            this.to = to;
            this.focusX = focusX;
            this.focusY = focusY;
        }

        @Override
        public void run() {
            // t rises linearly from 0 to 1 over ZOOM_DURATION.
            float t = Math.min(1f, (System.currentTimeMillis() - start) / (float) ZOOM_DURATION);
            // postScale multiplies, so the step is the wanted scale over the current one; e.g.
            // going from 1 to 3 at t 0.5 wants 2, so at a current 1.6 it applies 1.25.
            float delta = (from + (to - from) * t) / getScale();
            suppMatrix.postScale(delta, delta, focusX, focusY);
            applyMatrix();
            if (t < 1f) {
                if (Build.VERSION.SDK_INT >= 16) {
                    // Reschedules until t reaches 1: through SDK16.postOnAnimation on API level 16
                    // and above, otherwise with a 16 ms delay.
                    SDK16.postOnAnimation(TouchImageView.this, this);
                } else {
                    postDelayed(this, 16);
                }
            }
        }
    }
}
