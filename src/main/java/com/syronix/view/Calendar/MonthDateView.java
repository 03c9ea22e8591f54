/*
 * Custom Android view that draws one month as a grid of seven columns by six rows of day numbers.
 * It rings today and the selected day, and puts small coloured dots under days that have schedule
 * entries. The selected year, month and day drive onDraw, which sizes the cells from the view's
 * width and height, fills daysString with the day shown in each cell, and then calls drawCircleDot
 * for the dots. Taps go through onTouchEvent to doClickAction, which reads the daysString grid
 * filled by the last draw to pick the new day. onLeftClick and onRightClick step the shown month,
 * and setCalendarList supplies the dot data along with the year and month it belongs to.
 */
package com.syronix.view.Calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syronix.entity.calaendar.CalendarResult;
import com.syronix.entity.calaendar.ScheduleListBean;
import com.syronix.tool.Tool;
import com.syronix.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthDateView extends View {

    /**
     * A month of 31 days whose first day falls in the seventh column reaches cell index 6 + 30 =
     * 36, which lies in the sixth row, so six rows are always enough.
     */
    private static final int NUM_COLUMNS = 7;
    private static final int NUM_ROWS = 6;

    private Paint mPaint;
    private Context mContext;

    /**
     * 当前显示的年月日(默认显示当前)
     */
    private int mSelYear;
    /**
     * The month is zero-based like Calendar.MONTH (0 = January); the header text and the month
     * comparisons in drawCircleDot add 1 to it.
     */
    private int mSelMonth;
    private int mSelDay;

    /**
     * 当前日(默认显示当前)
     */
    private int mCurrYear;
    private int mCurrMonth;
    private int mCurrDay;
    /**
     * One-based grid row of today, set only while the current month is being drawn; the week label
     * shows whatever value it last received.
     */
    private int weekRow;

    /**
     * 颜色设置
     */
    private int mTodayColor = Color.parseColor("#e5e5e5");
    /**
     * Ring colour of the selected day; today's ring uses mTodayColor instead.
     */
    private int mSelectColor = Color.parseColor("#e9546b");
    private int mDayColor = Color.parseColor("#555555");
    private int mSelectDayColor = Color.parseColor("#000000");
    private int mSelectBGColor = Color.parseColor("#ffffff");
    /**
     * Dot colours for the schedule types LOAN, FORESPOKE, EXPIRE and MEMOS, chosen in
     * drawCircleDot.
     */
    private int repaymentDateColor = Color.parseColor("#ff8cbd");
    private int serviceReservationColor = Color.parseColor("#86d978");
    private int investExpiringColor = Color.parseColor("#8ca7ff");
    private int memoColor = Color.parseColor("#dccf66");

    /**
     * 字体大小设置
     */
    private int mDaySize = 10;
    private int mToDaySize = 10;

    /**
     * Dot data set by setCalendarList; it is read only when yearData and monthData are both
     * non-null.
     */
    private List<CalendarResult> mCalendarResult;
    /**
     * 点标记
     */
    private int mCircleRadius;
    private int mCircleColor = Color.parseColor("#ff0000");
    /**
     * Indexed [row][col]; doClickAction uses it to turn a tap position into a day number.
     */
    private int[][] daysString;
    /**
     * Cell size in pixels, width / 7 and height / 6, recomputed by initSize at the start of every
     * draw.
     */
    private int mRowSize;
    private int mColumnSize;
    /**
     * One-based column of the month's first day, as returned by DataUtils.getFirstDayWeek; the
     * cell index of day d is weekNumber + d - 2.
     */
    private int weekNumber;

    /**
     * 定义监听
     */
    private DateClick dateClick;
    private TextView tv_date;
    private TextView tv_week;
    /**
     * Year and one-based month as strings; dots are drawn only when they equal the shown year and
     * mSelMonth + 1.
     */
    private String yearData;
    private DisplayMetrics mDisplayMetrics;
    private String monthData;
    /**
     * Reused buffer holding one day's schedules, passed to the getDayLisy listener.
     */
    private List<ScheduleListBean> mScheduleList = new ArrayList<>();
    private boolean isOnClick = false;

    /**
     * Receives the schedule list of the selected day during drawCircleDot.
     */
    private getDayLisy mGetDayLisy;
    private List<ScheduleListBean> mDayList = null;
    /**
     * Copy of one day's schedules reduced to a single entry per schedule type; its size decides
     * how many dots the day gets and where they go.
     */
    private List<ScheduleListBean> mStyleList = new ArrayList<>();
    /**
     * 记录选中状态
     */
    private boolean isSelect = false;
    /**
     * Press position recorded on ACTION_DOWN and compared on ACTION_UP to tell a tap from a drag.
     */
    private int downX = 0, downY = 0;
    /**
     * Ring stroke width, 1dp in pixels; it is assigned when today's cell is drawn, and the
     * selected day's ring radius reuses it.
     */
    private int mCircleWith;

    /**
     * Called after a tap has selected a new day and the view has been invalidated.
     */
    public interface DateClick{
        public void onClickOnDate();
    }

    /**
     * Receives the schedule list of the selected day when drawCircleDot finds data for it.
     */
    public interface getDayLisy{
        public void getDayData(List<ScheduleListBean> stuLists);
    }

    /**
     * Today's date is read from Calendar only here, so the mCurr fields keep that date for the
     * view's lifetime, and the selection starts on it.
     */
    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mDisplayMetrics = getResources().getDisplayMetrics();
        Calendar calendar = Calendar.getInstance();
        mPaint = new Paint();

        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DAY_OF_MONTH);

        setSelectYearMonth(mCurrYear, mCurrMonth, mCurrDay);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //算出每个格子的大小
        initSize();
        // Rebuilt on every draw. Cells with no date stay 0, and doClickAction ignores a tap on them.
        daysString = new int[NUM_ROWS][NUM_COLUMNS];
        // Text size is mDaySize in scaled pixels; for example 10 at a scaledDensity of 2.0 gives
        // 20 px.
        mPaint.setTextSize(mDaySize * mDisplayMetrics.scaledDensity);
        int monthDays = DataUtils.getMonthDays(mSelYear, mSelMonth);
        //第一天是周几
        weekNumber = DataUtils.getFirstDayWeek(mSelYear, mSelMonth);

        //一个界面应该是7*6格子
        for (int day = 0; day < monthDays; day++) {
            // The loop variable day is zero-based and the cell index is weekNumber + day - 1; for
            // example, with weekNumber 3 the 10th (day 9) gets index 11, which is row 1, column 4.
            String dayString =( day + 1 ) + "";
            //判断列数
            int col = ((weekNumber + day - 1)) % 7;
            //判断行数
            int row = ((weekNumber + day - 1)) / 7;
            //显示日期的数据拿出来
            daysString[row][col] = (day + 1);
            //计算x坐标
            int startX = (int) (col * mColumnSize + (mColumnSize - mPaint.measureText(dayString)) / 2f);
            //计算y坐标
            int startY = (int) (row * mRowSize + mRowSize / 2 - (mPaint.ascent() + mPaint.descent()) / 2f);
            mPaint.setStyle(Paint.Style.FILL);

            //圆心坐标
            int CircleX  = col * mColumnSize + (mColumnSize / 2);
            // Centre of the cell, shared by the today ring and the selected-day ring.
            int CircleY = row * mRowSize + (mRowSize / 2);

            //设置文字和背景颜色
            //如果是当天，就画当天颜色的圆圈
            if (dayString.equals(mCurrDay + "") && mSelYear == mCurrYear && mSelMonth == mCurrMonth) {
                //单圈
                int l = col * mColumnSize;
                int t = row * mRowSize;
                int r = l + mColumnSize;
                int b = t + mRowSize;
                int hmrad = (r - l) / 2;
                int vmrad = (b - t) / 2;
                // The radius is half the row height less four stroke widths; for example a 120 px
                // row with a 3 px stroke gives 60 - 12 = 48 px, so the ring stays inside the cell
                // vertically.
                int cardisu = vmrad;
                mCircleWith = DensityUtil.dip2px(mContext, 1);
                cardisu = cardisu - (mCircleWith * 4);
                mPaint.setColor(mTodayColor);
                mPaint.setAntiAlias(true);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth  (mCircleWith);
                canvas.drawCircle(CircleX, CircleY, cardisu, mPaint);
                weekRow = row+1;
            }
            // The selected day is matched by day number alone, so it applies to whichever month is
            // being drawn.
            if (dayString.equals(mSelDay + "")) {
                int index = weekNumber + day - 1;
                int mCol = (index) % 7;
                int mRow = (index) / 7;
                float xdd = (float) (col * mColumnSize + (mColumnSize / 2));
                float yd = (float) (row * mRowSize + (mRowSize / 2));

                //单圈
                int l = col * mColumnSize;
                int t = row * mRowSize;
                int b = t + mRowSize;
                int vmrad = (b - t) / 2;
                int cardisu = vmrad;
                cardisu = cardisu - (mCircleWith * 4);
                isOnClick = true;
                mPaint.setColor(mSelectColor);
                mPaint.setStrokeWidth(mCircleWith);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(CircleX, CircleY, cardisu , mPaint);
            } else if (dayString.equals(mCurrDay + "") && mCurrDay != mSelDay && mCurrMonth == mSelMonth) {
                //如果是今天
                mPaint.setColor(mDayColor);
            } else {
                //如果是普通的日子
                mPaint.setColor(mDayColor);
            }
            // Switched back to FILL for the text, because either ring left the paint in STROKE
            // style.
            mPaint.setStyle(Paint.Style.FILL);
            // Today's number is replaced by a text label, and startX is recomputed because the new
            // text has a different width.
            if (dayString.equals(mCurrDay + "") && mSelYear == mCurrYear && mSelMonth == mCurrMonth) {
                dayString = "今天";
                startX = (int) (col * mColumnSize + (mColumnSize - mPaint.measureText(dayString)) / 2f);
            }
            canvas.drawText(dayString, startX, startY, mPaint);

            // Both labels are rewritten on every pass of the loop; the date text is the same each
            // time, and the week text uses the latest weekRow.
            if (null != tv_date) {
                //设置日历的日期
                tv_date.setText(mSelYear + "年" + (mSelMonth + 1) + "月");
            }

            if (null != tv_week) {
                //设置当前周数
                tv_week.setText("第" + weekRow + "周");
            }
        }

        /**
         * 在这里要画标记的圆点
         */
        drawCircleDot(canvas);

    }

    public void onGetDayLisyListener(getDayLisy mGetDayLisy){
        this.mGetDayLisy = mGetDayLisy;
    }

    /**
     * 这里将点标记在日历上
     *
     * @param canvas
     */
    private void drawCircleDot(Canvas canvas) {
        //判断是否有数据返回
        if (null != yearData && null != monthData) {
            // Each CalendarResult stands for one day: its remind time goes through Tool.toDay, is
            // parsed as an integer and made zero-based, and the cell is then found with the same
            // formula onDraw uses.
            for (int i = 0; i < mCalendarResult.size(); i++){
                //日期对应的下标(从0开始)
                int mDays = Integer.valueOf(Tool.toDay(mCalendarResult.get(i).getRemindTime())) - 1;
                int col = ((weekNumber + mDays - 1)) % 7;
                int mRow = ((weekNumber + mDays - 1)) / 7;
                // The dot radius is recomputed here as 2dp in pixels on each pass.
                mCircleRadius = DensityUtil.dip2px(mContext, 2);
                float iconX = (float) ((col * mColumnSize + (mColumnSize * 0.5)));
                float iconY;
                String Year = mCurrYear+"";
                String Month = (mCurrMonth+1)+"";
                String Days = mCurrDay+"";
                String mMonth = (mSelMonth+1)+"";
                // Under today's cell the dot sits 4dp below the cell's bottom edge, clear of the
                // label; otherwise it sits exactly on the bottom edge, row * mRowSize + mRowSize.
                if (yearData.equals(Year) && monthData.equals(Month) && String.valueOf(mDays + 1).equals(Days)){
                    iconY = mRow * mRowSize + mRowSize + DensityUtil.dip2px(mContext, 4);
                }else {
                    iconY = mRow * mRowSize + mRowSize;
                }
                //对日期的颜色进行设置
                int color = 0;
                //圆点横坐标的基准位置
                float a = col * mColumnSize;
                // a, b and c start at 0%, 10% and 20% of the column width from the cell's left
                // edge, and each dot drawn adds 20% to one of them.
                float b = (float) (col * mColumnSize + (mColumnSize * 0.1));
                float c = (float) (col * mColumnSize + (mColumnSize * 0.2));

                // Only results for the year and month on display are processed further.
                if (yearData.equals(mSelYear+"") && monthData.equals( mMonth)){
                    String remindTime = Tool.toDay(mCalendarResult.get(i).getRemindTime());
                    mDayList = mCalendarResult.get(i).getScheduleList();
                    //清空重新添加
                    mScheduleList.clear();
                    mScheduleList.addAll(mCalendarResult.get(i).getScheduleList());
                    // When this entry is the selected day, the listener receives its list; the
                    // call sits inside a loop over that list, so it runs once per entry and not at
                    // all for an empty list.
                    if (mSelDay == (Integer.valueOf(Tool.toDay(mCalendarResult.get(i).getRemindTime())))) {
                        for (int s1 = 0; s1 < mScheduleList.size(); s1++) {
                            if (null != mGetDayLisy){
                                mGetDayLisy.getDayData(mScheduleList);
                            }
                        }
                    }
                    /**去除重复元素*/
                    mStyleList.clear();
                    // Removes later entries whose schedule type equals an earlier one's, walking
                    // s2 down from the end; for example, types LOAN, MEMOS, LOAN leave LOAN,
                    // MEMOS.
                    mStyleList.addAll(mCalendarResult.get(i).getScheduleList());
                    for (int s1 = 0; s1 < mStyleList.size()- 1; s1++){
                        for (int s2 = mStyleList.size()-1; s2 > s1; s2--){
                            if (mStyleList.get(s2).getScheduleType().equals(mStyleList.get(s1).getScheduleType())){
                                mStyleList.remove(s2);
                            }
                        }
                    }
                    // Dot x offsets as a fraction of the column width: 1 type gives 0.5; 2 types
                    // give 0.4 and 0.6; 3 types give 0.3, 0.5 and 0.7; 4 types give 0.2, 0.4, 0.6
                    // and 0.8.
                    for (int s = 0; s < mStyleList.size(); s++) {

                        if (mStyleList.get(s).getScheduleType().equals("LOAN")){
                            color = repaymentDateColor;
                        }else if (mStyleList.get(s).getScheduleType().equals("MEMOS")){
                            color = memoColor;
                        }else if (mStyleList.get(s).getScheduleType().equals("FORESPOKE")){
                            color = serviceReservationColor;
                        }else if (mStyleList.get(s).getScheduleType().equals("EXPIRE")){
                            color = investExpiringColor;
                        }

                        if (mStyleList.size() == 1){
                            iconX = (float) (a + (mColumnSize * 0.5));
                        }
                        if (mStyleList.size() == 2){
                            c = (float) (c + (mColumnSize * 0.2));
                            iconX = c;
                        }
                        if (mStyleList.size() == 3){
                            b = (float) (b + (mColumnSize * 0.2));
                            iconX = b;
                        }
                        if (mStyleList.size() == 4) {
                            a = (float) (a + (mColumnSize * 0.2));
                            iconX = a;
                        }
                        /**这里进行绘制*/
                        drawdot(iconX, iconY, color, canvas);
                    }
                }
            }
        }
    }

    /**
     * 绘制圆点
     */
    private void drawdot(float iconX, float iconY, int color, Canvas canvas){
        // The paint style is still FILL from the last day drawn in onDraw, so each dot is a solid
        // disc of radius mCircleRadius.
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        canvas.drawCircle(iconX, iconY, mCircleRadius, mPaint);

    }
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventCode = event.getAction();
        int x, y;
        switch (eventCode) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;

            case MotionEvent.ACTION_UP:
                x = (int) event.getX();
                y = (int) event.getY();
                // A tap is a release within 10 px of the press on both axes; the midpoint of the
                // press and release points is then used as the tap point.
                if (Math.abs(x - downX) < 10 && Math.abs(y - downY) < 10) {
                    performClick();
                    x = (downX+x)/2;
                    y = (downY+y)/2;
                    doClickAction(x, y);
                }
                break;
        }
        // Returns true for every event so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    /**
     * Integer division can leave a strip at the right and bottom; for example a width of 1080
     * gives 154 px columns and 6 px left over.
     */
    private void initSize() {
        mColumnSize = this.getWidth() / NUM_COLUMNS;
        mRowSize = this.getHeight() / NUM_ROWS;
    }

    private void setSelectYearMonth(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
    }

    private void doClickAction(int x, int y) {
        // Integer division maps a point to a cell. The check below drops the leftover pixels past
        // the last full column or row, and the empty cells before and after the month.
        int col = x / mColumnSize;
        int row = y / mRowSize;
        //点在格子以外的剩余像素上时忽略
        if (row >= NUM_ROWS || col >= NUM_COLUMNS || daysString[row][col] == 0) {
            return;
        }
        // Keeps the shown year and month; only the day changes.
        setSelectYearMonth(mSelYear, mSelMonth, daysString[row][col]);
        invalidate();
        if (dateClick != null) {
            dateClick.onClickOnDate();
            isOnClick = true;
        }
    }

    /**
     * Shows the previous month; currentSelectCol holds the year and currentSelectRow the
     * zero-based month. From January it goes to December of the previous year and keeps the day,
     * which fits because December has 31 days. From a month's last day it lands on the previous
     * month's last day, for example 30 April to 31 March; any other day is clamped, for example 31
     * March to 28 or 29 February.
     */
    public void onLeftClick() {
        int currentSelectCol = mSelYear;
        int currentSelectRow = mSelMonth;
        int currentSelectDay = mSelDay;
        if (currentSelectRow == 0) {
            currentSelectCol = mSelYear - 1;
            currentSelectRow = 11;
        } else if (DataUtils.getMonthDays(currentSelectCol, currentSelectRow) == currentSelectDay) {
            currentSelectRow--;
            currentSelectDay = DataUtils.getMonthDays(currentSelectCol, currentSelectRow);
        } else {
            currentSelectRow--;
            currentSelectDay = Math.min(currentSelectDay, DataUtils.getMonthDays(currentSelectCol, currentSelectRow));
        }
        setSelectYearMonth(currentSelectCol, currentSelectRow, currentSelectDay);
        invalidate();
    }

    /**
     * Shows the next month. From December it goes to January of the next year and keeps the day,
     * since January also has 31 days. From a month's last day it lands on the next month's last
     * day, for example 30 April to 31 May or 31 January to 28 or 29 February; any other day is
     * clamped to the new month's length.
     */
    public void onRightClick() {
        int currentSelectCol = mSelYear;
        int currentSelectRow = mSelMonth;
        int currentSelectDay = mSelDay;
        if (currentSelectRow == 11) {
            currentSelectCol = currentSelectCol + 1;
            currentSelectRow = 0;
        } else if (DataUtils.getMonthDays(currentSelectCol, currentSelectRow) == currentSelectDay) {
            currentSelectRow = currentSelectRow + 1;
            currentSelectDay = DataUtils.getMonthDays(currentSelectCol, currentSelectRow);
        } else {
            currentSelectRow = currentSelectRow + 1;
            currentSelectDay = Math.min(currentSelectDay, DataUtils.getMonthDays(currentSelectCol, currentSelectRow));
        }
        setSelectYearMonth(currentSelectCol, currentSelectRow, currentSelectDay);
        invalidate();
    }

    /**
     * Returns the zero-based month through getmSelMonth, matching Calendar.MONTH.
     */
    public int getmSelYear() {
        return mSelYear;
    }

    public int getmSelMonth() {
        return mSelMonth;
    }

    public int getmSelDay() {
        return mSelDay;
    }

    public void setmDayColor(int mDayColor) {
        this.mDayColor = mDayColor;
    }

    public void setmSelectDayColor(int mSelectDayColor) {
        this.mSelectDayColor = mSelectDayColor;
    }

    public void setmSelectBGColor(int mSelectBGColor) {
        this.mSelectBGColor = mSelectBGColor;
    }

    /**
     * Changes the colour used for FORESPOKE dots.
     */
    public void setmCurrentColor(int mCurrentColor) {
        this.serviceReservationColor = mCurrentColor;
    }

    public void setmDaySize(int mDaySize) {
        this.mDaySize = mDaySize;
    }

    /**
     * tv_date receives the year and one-based month, and tv_week the row of today; both are
     * rewritten on every draw.
     */
    public void setTextView(TextView tv_date, TextView tv_week) {
        this.tv_date = tv_date;
        this.tv_week = tv_week;
        invalidate();
    }

    /**
     * month must be one-based, and both strings must match the shown year and month for any dots
     * to appear. A null year or month hides all dots; when both are non-null, mCalendarResult is
     * iterated.
     */
    public void setCalendarList(List<CalendarResult> mCalendarResult,String year, String month) {
        this.mCalendarResult = mCalendarResult;
        this.yearData = year;
        this.monthData = month;
        invalidate();
    }

    /**
     * drawCircleDot replaces this value with 2dp on the next draw that has dot data.
     */
    public void setmCircleRadius(int mCircleRadius) {
        this.mCircleRadius = mCircleRadius;
    }

    public void setmCircleColor(int mCircleColor) {
        this.mCircleColor = mCircleColor;
    }

    public void setDateClick(DateClick dateClick) {
        this.dateClick = dateClick;
    }

    /**
     * Returns the selection to the date read at construction, not to a freshly read date.
     */
    public void setTodayToView() {
        setSelectYearMonth(mCurrYear, mCurrMonth, mCurrDay);
        invalidate();
    }

    /**
     * These getters return the date captured in the constructor, with the month zero-based.
     */
    public int getmCurrYear() {
        return mCurrYear;
    }

    public int getmCurrMonth() {
        return mCurrMonth;
    }

    public int getmCurrDay() {
        return mCurrDay;
    }
}
