/*
 * Draws a circular progress ring in three parts: a filled disc in the progress color, a
 * background-colored arc for the remaining fraction, and a progress-colored arc running clockwise
 * from the top. onMeasure fixes a square size, ring bounds centered on the origin and the
 * translation that places them, and onDraw uses those values. The color and width setters rebuild
 * the stroke paints and request a redraw. setProgress keeps mProgress as a fraction and sets
 * mOverrdraw for values above one, and setAnimProgress steps it through a Handler. Progress and
 * both colors are saved and restored in a Bundle.
 */
package com.syronix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.syronix.R;

/**
 * 自定义圆形进度View
 */
public class CircularProgressBar extends View {

    /**
     * Handler message code, and also the curProgress value at which that branch resets the
     * progress and hides the view.
     */
    private static final int MAX = 100;
    /**
     * Handler message code for the 0.03-per-tick animation started by setAnimProgress.
     */
    private static final int START = 1;

    private float mThumbPosX;
    private float mThumbPosY;
    private float mTranslationOffsetX;
    private float mTranslationOffsetY;

    /**
     * Centered on (0,0) at the inner radius; onDraw translates the canvas to the view center
     * instead of moving these bounds.
     */
    private final RectF mCircleBounds = new RectF();//圆形边界

    private Paint mProgressColorPaint;  //进度条已经走过的颜色画笔
    private Paint mBackgroundColorPaint = new Paint(); //进度条之间背景颜色画笔

    /**
     * In pixels. It also sets the thumb radius at construction and shrinks the ring radius in
     * onMeasure.
     */
    private int mCircleStrokeWidth = 20;    //进度条宽度

    private float mRadius;                  //最大半径

    private int mGravity = Gravity.CENTER;//位置格式

    private int mHorizontalInset = 0;        //嵌入水平padding
    private int mProgressBackgroundColor;   //进度条之间背景颜色
    private int mProgressColor;             //进度颜色
    /**
     * True only while the constructor runs, so setProgress does not invalidate before construction
     * has finished.
     */
    private boolean mIsInitializing = true; //初始化状态
    /**
     * Set when setProgress receives a value above 1; onDraw then draws a full progress ring and no
     * background arc.
     */
    private boolean mOverrdraw = false;     //进度超过一圈

    /**
     * Fraction of a full turn, normally 0 to 1; the constructor replaces this default through
     * setProgress with the styled value, which defaults to 0.
     */
    private float mProgress = .3f;
    private int mThumbRadius;               //滑块半径
    private int mVerticalInset = 0;         //垂直padding

    /**
     * Keys for the Bundle built in onSaveInstanceState and read in onRestoreInstanceState.
     */
    private static final String INSTANCE_STATE_SAVEDSTATE = "saved_state";
    private static final String INSTANCE_STATE_PROGRESS = "progress";
    private static final String INSTANCE_STATE_MARKER_PROGRESS = "marker_progress";
    private static final String INSTANCE_STATE_THUMB_VISIBLE = "thumb_visible";
    private static final String INSTANCE_STATE_MARKER_VISIBLE = "marker_visible";
    private static final String INSTANCE_STATE_PROGRESS_COLOR = "progress_color";
    private static final String INSTANCE_STATE_PROGRESS_BACKGROUND_COLOR = "progress_background_color";


    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    private int textColor;

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    private int textSize;

    public String getCenterString() {
        return centerString;
    }

    public void setCenterString(String centerString) {
        this.centerString = centerString;
    }

    private String centerString;


    public CircularProgressBar(Context context) {
        this(context, null);
        this.context = context;
    }

    private Context context;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // Uses circularProgressBarStyle as the default style attribute, then delegates to the
        // three-argument constructor.
        this(context, attrs, R.attr.circularProgressBarStyle);
        this.context = context;
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // Attributes are read by index into the HoloCircularProgressBar styleable, with the
        // indexes and fallback values as written; each setter below also rebuilds its paint.
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.HoloCircularProgressBar, defStyle, 0);

        if (attributes != null) {
            try {


                setProgressColor(attributes
                        .getColor(
                                4,
                                0xFFF78182));


                setProgressBackgroundColor(attributes
                        .getColor(
                                5,
                                0xFFFEF0F0));

                // Runs while mIsInitializing is true, so no redraw is requested yet.
                setProgress(attributes.getFloat(
                        2, 0));

                // Falls back to 20 when the dimension is absent; the cast truncates to whole
                // pixels.
                setWheelSize((int) attributes.getDimension(
                        1, 20));

                mGravity = attributes.getInt(
                        0,
                        Gravity.CENTER);

            } finally {
                // Recycled in finally so the TypedArray is released even if a getter throws.
                attributes.recycle();
            }


        }

        // The thumb radius is twice the stroke width and is fixed from the styled value.
        mThumbRadius = mCircleStrokeWidth * 2;
        // Rebuilds both paints with the final stroke width and colors before initialization ends.
        updateBackgroundColor();
        updateProgressColor();
        mIsInitializing = false;
    }

    @SuppressLint("NewApi")
    private void computeInsets(int dx, int dy) {

        // Turns relative gravity into LEFT/RIGHT using the layout direction when the version check
        // passes, then splits the leftover space. For example, dx 100 gives an inset of 0 for
        // LEFT, 100 for RIGHT, and 50 for center or any other horizontal value.
        int absoluteGravity = mGravity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            absoluteGravity = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection());
        }

        switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                mHorizontalInset = 0;
                break;
            case Gravity.RIGHT:
                mHorizontalInset = dx;
                break;
            case Gravity.CENTER_HORIZONTAL:
            default:
                mHorizontalInset = dx / 2;
                break;
        }
        switch (absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                mVerticalInset = 0;
                break;
            case Gravity.BOTTOM:
                mVerticalInset = dy;
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                mVerticalInset = dy / 2;
                break;
        }
    }

    /**
     * @return The stroke with of the background and progress circle in pixels.
     */
    public int getCircleStrokeWidth() {
        return mCircleStrokeWidth;
    }

    /**
     * @return the current rotation in degrees.
     */
    private float getCurrentRotation() {
        // For example, progress 0.25 gives 90 degrees.
        return mProgress * 360;
    }

    /**
     * @return the progress the ProgressBar shows.
     */
    public float getProgress() {
        return this.mProgress;
    }

    /**
     * @return wheel color of the progress.
     */
    public int getProgressColor() {
        return this.mProgressColor;
    }

    // 绘制ProgressBar
    @Override
    protected void onDraw(final Canvas canvas) {
        // All of our positions are using our internal coordinate system.
        // Instead of translating
        // them we let Canvas do the work for us.
        canvas.translate(mTranslationOffsetX, mTranslationOffsetY);

        // Filled disc with a radius of half the width minus the stroke width; with width 200 and
        // stroke 20 the radius is 80.
        Paint p2 = new Paint();
        p2.setStyle(Paint.Style.FILL);
        p2.setAntiAlias(true);// 设置画笔为抗锯齿
        p2.setColor(mProgressColor); // 设置颜色

        canvas.drawCircle(mCircleBounds.centerX(), mCircleBounds.centerY(), getWidth() / 2 - mProgressColorPaint.getStrokeWidth(), p2);


        // The fraction converted to degrees, shared by both arcs below.
        final float progressRotation = getCurrentRotation();

        // 未超过一圈时绘制剩余部分的背景圆环
        if (!mOverrdraw) {

            // Starts at 270 degrees (the top) and sweeps counterclockwise over the uncovered part.
            // With progress 0.25 it sweeps -270 degrees, from the top round to the 3 o'clock
            // point, where the 90-degree clockwise progress arc ends.
            canvas.drawArc(mCircleBounds, 270, -(360f - progressRotation),
                    false, mBackgroundColorPaint);
        }

        // useCenter 为 true 时会画成扇形
        canvas.drawArc(mCircleBounds, 270, mOverrdraw ? 360 : progressRotation, false,
                mProgressColorPaint);

    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width;
        int height;

        // getDefaultSize returns the spec size for AT_MOST and EXACTLY, and the padded minimum for
        // UNSPECIFIED.
        height = getDefaultSize(getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        width = getDefaultSize(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);

        int diameter;

        // A spec equal to 0 (unspecified with no size) on one axis lets the other axis set the
        // diameter, with no insets.
        if (heightMeasureSpec == 0) {
            diameter = width;
            computeInsets(0, 0);
        } else if (widthMeasureSpec == 0) {
            diameter = height;
            computeInsets(0, 0);
        } else {
            // The smaller side becomes the diameter and the surplus goes to computeInsets; width
            // 300 and height 200 give diameter 200, dx 100 and dy 0.
            diameter = Math.min(width, height);
            computeInsets(width - diameter, height - diameter);
        }
        setMeasuredDimension(diameter, diameter);
        final float halfWidth = diameter * .5f;
        // Subtracts half the stroke so the stroke fits inside the view, plus half a pixel:
        // diameter 200 with stroke 20 gives 100 - 10 - 0.5 = 89.5.
        final float innerCircleRadius = halfWidth - mCircleStrokeWidth / 2.0f - 0.5f;
        // The smaller rect for our 内部 circle.
        mRadius = innerCircleRadius;
        mCircleBounds.set(-innerCircleRadius, -innerCircleRadius,
                innerCircleRadius, innerCircleRadius);
        // 滑块位置
        mThumbPosX = (float) (mRadius * Math.cos(0));
        mThumbPosY = (float) (mRadius * Math.sin(0));

        // With center gravity and the 300 by 200 example, the offsets are 150 and 100.
        mTranslationOffsetX = halfWidth + mHorizontalInset;
        mTranslationOffsetY = halfWidth + mVerticalInset;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {

        // Only a Bundle is unpacked; any other state goes straight to the superclass.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;


            setProgress(bundle.getFloat(INSTANCE_STATE_PROGRESS));

            final int progressColor = bundle
                    .getInt(INSTANCE_STATE_PROGRESS_COLOR);
            // Paints are rebuilt only when a restored color differs from the current one.
            if (progressColor != mProgressColor) {
                mProgressColor = progressColor;
                updateProgressColor();
            }
            final int progressBackgroundColor = bundle
                    .getInt(INSTANCE_STATE_PROGRESS_BACKGROUND_COLOR);
            if (progressBackgroundColor != mProgressBackgroundColor) {
                mProgressBackgroundColor = progressBackgroundColor;
                updateBackgroundColor();
            }
            // Hands the superclass back the Parcelable it produced in onSaveInstanceState.
            super.onRestoreInstanceState(bundle
                    .getParcelable(INSTANCE_STATE_SAVEDSTATE));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE_SAVEDSTATE,
                super.onSaveInstanceState());
        // Stores mProgress as kept after setProgress, so values above 1 are saved as their
        // fractional part.
        bundle.putFloat(INSTANCE_STATE_PROGRESS, mProgress);
        bundle.putInt(INSTANCE_STATE_PROGRESS_COLOR, mProgressColor);
        bundle.putInt(INSTANCE_STATE_PROGRESS_BACKGROUND_COLOR,
                mProgressBackgroundColor);

        return bundle;
    }

    /**
     * <p>
     * Set the progress to a specific value
     * </p>
     */
    public void setProgress(final float progress) {
        // An equal value returns early, without a redraw.
        if (progress == mProgress)
            return;

        // Exactly 1 gives a full progress arc through mProgress 1. Larger values set mOverrdraw
        // and keep only the fractional part: 1.5 becomes 0.5 with the full ring drawn, and 2
        // becomes 0.
        if (progress == 1) {
            mOverrdraw = false;
            mProgress = 1f;
        } else {
            if (progress >= 1) {
                mOverrdraw = true;
            } else {
                mOverrdraw = false;
            }
            mProgress = progress % 1;
        }
        // Skipped while the constructor is still running.
        if (!mIsInitializing) {
            invalidate();
        }
    }

    /**
     * <p>
     * Set the background color of the progress ProgressBar.
     * </p>
     */
    public void setProgressBackgroundColor(final int color) {
        mProgressBackgroundColor = color;
        updateBackgroundColor();

    }

    /**
     * <p>
     * Set the progress color of the wheel.
     * </p>
     */
    public void setProgressColor(final int color) {
        mProgressColor = color;
        updateProgressColor();

    }

    /**
     * This method changed the stroke width of the ProgressBar and the
     * progresscircle.
     */
    public void setWheelSize(final int dimension) {
        // Rebuilds both paints with the new width; the ring radius uses mCircleStrokeWidth only in
        // onMeasure.
        mCircleStrokeWidth = dimension;
        updateBackgroundColor();
        updateProgressColor();

    }

    private void updateBackgroundColor() {

        // Creates a new Paint each time instead of changing the old one, and invalidate asks
        // onDraw to use it.
        mBackgroundColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundColorPaint.setColor(mProgressBackgroundColor);
        mBackgroundColorPaint.setStyle(Paint.Style.STROKE);
        mBackgroundColorPaint.setStrokeWidth(mCircleStrokeWidth);
        invalidate();

    }

    private void updateProgressColor() {
        mProgressColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressColorPaint.setColor(mProgressColor);
        mProgressColorPaint.setStyle(Paint.Style.STROKE);
        mProgressColorPaint.setStrokeWidth(mCircleStrokeWidth);
        invalidate();
    }

    /**
     * 每 50ms 推进一次进度，直到 maxProgress
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Made with the no-argument Handler constructor, so messages run on the Looper of the
            // thread that created the view.
            switch (msg.what) {
                case START:
                    // Each START tick draws curProgress, adds 0.03 and reposts itself. Once
                    // curProgress reaches maxProgress it is drawn one last time and the chain
                    // stops. For example, maxProgress 0.6 takes about 20 ticks, roughly one second
                    // after the 200 ms start delay.
                    if (curProgress < maxProgress) {
                        setProgress(curProgress);
                        curProgress += 0.03;
                        mHandler.sendEmptyMessageDelayed(START, 50);
                    } else {
                        setProgress(curProgress);
                    }
                    break;

                case MAX:
                    // MAX ticks advance by whole units, 50 ms apart; values of 1 and above go
                    // through setProgress's overdraw handling.
                    if (curProgress < maxProgress) {
                        setProgress(curProgress);
                        curProgress += 1;
                        mHandler.sendEmptyMessageDelayed(MAX, 50);
                    } else {
                        setProgress(curProgress);
                    }

                    // When curProgress lands exactly on 100, progress is reset to 0 and the view
                    // is set to GONE.
                    if (curProgress == MAX) {

                        TranslateAnimation animationUP = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                                -1.0f);
                        animationUP.setDuration(600);// 设置动画持续时间
                        animationUP.setFillAfter(true);
                        setProgress(0);
                        setVisibility(View.GONE);

                        //已经到100了，隐藏
                    }

                    break;
                // Any other message code redraws at curProgress without rescheduling.
                default:
                    setProgress(curProgress);
                    break;
            }
        }


    };

    /**
     * Resets curProgress to 0 and starts the START chain after 200 ms; the handler reads
     * maxProgress and curProgress on every tick.
     */
    public synchronized void setAnimProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        curProgress = 0;
        mHandler.sendEmptyMessageDelayed(START, 200);
    }

    private float maxProgress = 0;
    private float curProgress = 0;


}
