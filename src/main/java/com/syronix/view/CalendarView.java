/*
 * Shows one month as a header with left and right arrows and a year/month title, above a
 * seven-column RecyclerView grid, and reports taps on selectable days. Each month change goes
 * through setDate, which rebuilds the cell list in initData and hands a copy to CalendarAdapter.
 * initData pads the start with blank day -1 cells, then adds one cell per day with a zero-padded
 * year-MM-dd time string and a selectable flag from isUnCheckDate. The left arrow does not move
 * before nowYear/nowMonth, and a tap reaches the IcalendarOnclick listener only for a selectable,
 * non-blank cell.
 */
package com.syronix.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.inteface.IcalendarOnclick;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.DensityUtil;
import com.syronix.view.Calendar.DataUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 简易日历
 */
public class CalendarView extends LinearLayoutCompat implements View.OnClickListener {
    /**
     * Captured once in initView and not refreshed, so isUnCheckDate and the adapter's today
     * highlight compare against that instant for the view's whole lifetime.
     */
    private Calendar calendar;          //日历
    /**
     * The displayed month is 1-based (1 to 12), and onClick wraps it across year boundaries.
     */
    private int year, month;            //展示的年份，月份
    /**
     * Set by initData: week is the 1-based grid column of day 1, so week - 1 blank cells come
     * before it.
     */
    private int week, days;             //展示的月份第一天是星期几，共有几天
    /**
     * Rebuilt as a new list on every initData call; the adapter keeps its own copy.
     */
    private List<CalendarEntity> Months;        //保存日历每天的bean
    private Context mContext;           //上下文
    private CalendarAdapter calendarAdapter;    //适配器
    private RecyclerView recycler;      //存放日历的recyclerView

    /**
     * Null until setUnCheckDate is called; isUnCheckDate treats null and empty the same way.
     */
    private List<CalendarEntity> unCheckDate;   //不可选的日期

    private ImageView ivLeft, ivRight;
    private TextView tv_date;
    /**
     * Lower bound for left-arrow navigation; starts as the device's current month and can be moved
     * by setNowDate.
     */
    private int nowYear, nowMonth;      //当前年，当前月
    private String nowTime;

    private IcalendarOnclick onclick;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.VERTICAL);
        mContext = context;
        initView();
    }


    /**
     * 设置不可选的日期
     */
    public void setUnCheckDate(List<String> holidayList) {
        // Replaces any earlier list. Each string is split on '-' and its first three parts are
        // parsed as year, month and day. A part that is not an integer throws
        // NumberFormatException, fewer than three parts throw ArrayIndexOutOfBoundsException, and
        // a null list throws NullPointerException. The shown month is then rebuilt so the new
        // flags appear at once.
        unCheckDate = new ArrayList<>();
        for (int i = 0; i < holidayList.size(); i++) {
            String[] dateParts = holidayList.get(i).split("-");
            CalendarEntity entity = new CalendarEntity();
            entity.setYear(Integer.parseInt(dateParts[0]));
            entity.setMonth(Integer.parseInt(dateParts[1]));
            entity.setDay(Integer.parseInt(dateParts[2]));
            unCheckDate.add(entity);
        }
        setDate(year, month);
    }

    /**
     * Refreshes the title, the cell list and the adapter for the given month. tv_date and
     * calendarAdapter must already exist, which is why initView creates both before its first call
     * here.
     */
    private void setDate(int year, int month) {
        tv_date.setText(year + " 年 " + month + " 月");
        initData(year, month);
        calendarAdapter.AddData(Months);
    }

    /**
     * Moves both the navigation lower bound and the displayed month to the given month, so the
     * left arrow then stops there.
     */
    public void setNowDate(int nowYear, int nowMonth) {
        this.nowYear = nowYear;
        this.nowMonth = nowMonth;
        this.year = nowYear;
        this.month = nowMonth;
        setDate(year, month);
    }


    /**
     * 初始化View
     */

    private void initView() {

        // Inflated without a parent and added as the first child, so it sits above the grid in
        // this vertical layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_calendar_head, null);
        ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONDAY and Calendar.MONTH share the int value 2, so this reads the zero-based
        // month; adding 1 makes it 1-based.
        month = calendar.get(Calendar.MONDAY) + 1;
        nowYear = calendar.get(Calendar.YEAR);
        nowMonth = calendar.get(Calendar.MONDAY) + 1;
        addView(view);
        recycler = new RecyclerView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        recycler.setLayoutParams(layoutParams);
        // Seven spans, one per weekday column, filled row by row, so the leading blank cells push
        // day 1 into its column.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 7));
        recycler.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        recycler.setPadding(0, 0, 0, DensityUtil.dip2px(mContext, 18));
        // Must exist before the setDate call below, which calls AddData on it.
        calendarAdapter = new CalendarAdapter();
        setDate(year, month);
        recycler.setAdapter(calendarAdapter);
        calendarAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the adapter's own copy, which matches what is on screen; the day check
                // filters out the leading blank cells.
                CalendarEntity entity = calendarAdapter.Months.get(position);
                if (entity.isChecked() && entity.getDay() != -1) {
                    if (onclick != null) {
                        onclick.getOnclickDate(calendarAdapter.Months.get(position).getTime());
                    }
                }
            }
        });
        addView(recycler);
    }

    public void setICalendarOnclickListener(IcalendarOnclick onclick) {
        this.onclick = onclick;
    }

    /**
     * 初始化数据
     */
    public void initData(int year, int month) {
        Months = new ArrayList<>();
        //获取第一天是星期几，共有几天
        week = DataUtils.getFirstDayWeek(year, month - 1);
        days = DataUtils.getMonthDays(year, month - 1);

        // Blank cells carry only day -1; both onBindViewHolder and the click listener test for
        // that value.
        for (int i = 1; i < week; i++) {    //第一天之前的空白格
            CalendarEntity entity = new CalendarEntity();
            entity.setDay(-1);
            Months.add(entity);
        }

        for (int i = 1; i <= days; i++) {
            CalendarEntity entity = new CalendarEntity();
            entity.setYear(year);
            entity.setMonth(month);
            entity.setDay(i);
            // Here "checked" means selectable: the adapter draws these cells with the checked
            // background and white text, and only they reach the click listener.
            if (isUnCheckDate(entity)) {
                entity.setChecked(false);
            } else {
                entity.setChecked(true);
            }

            // Zero-pads month and day to two digits; month 3, day 7 yields the year followed by
            // -03-07.
            String time = year + "-";
            if (month < 10) {
                time = time + "0" + month + "-";
            } else {
                time = time + month + "-";
            }
            if (i < 10) {
                time = time + "0" + i;
            } else {
                time = time + i;
            }
            entity.setTime(time);
            Months.add(entity);
        }
    }

    /**
     * 判断是否是不可选日期
     */
    private boolean isUnCheckDate(CalendarEntity entity) {
        // Days before today in the real current month, taken from calendar, are unselectable
        // whatever nowYear/nowMonth hold; other months are checked only against unCheckDate.
        if (calendar.get(Calendar.YEAR) == entity.getYear() && (calendar.get(Calendar.MONTH) + 1 == entity.getMonth()) && calendar.get(Calendar.DAY_OF_MONTH) > entity.getDay()) {
            return true;
        }
        if (unCheckDate == null || unCheckDate.size() == 0) {
            return false;
        }
        // Linear scan per day; duplicate entries do no harm because the first match returns.
        for (int i = 0; i < unCheckDate.size(); i++) {
            if (entity.getYear() == unCheckDate.get(i).getYear() && entity.getMonth() == unCheckDate.get(i).getMonth() && entity.getDay() == unCheckDate.get(i).getDay()) {
                return true;
            }
        }
        return false;
    }

    public void setDateColor(int ResId) {
        // ResId is a color resource id, resolved through ContextCompat.
        tv_date.setTextColor(ContextCompat.getColor(mContext, ResId));
    }

    @Override
    public void onClick(View v) {
        if (v.equals(ivLeft)) {
            // Going back is allowed only while the shown month is later than nowYear/nowMonth;
            // otherwise nothing changes, but the icon update below still runs.
            if ((nowYear == year && nowMonth < month) || nowYear < year) {
                // January wraps to December of the previous year.
                if (month == 1) {
                    month = 12;
                    year--;
                } else {
                    month--;
                }
                setDate(year, month);
            }

        } else if (v.equals(ivRight)) {
            // No upper bound; December wraps to January of the next year.
            if (month == 12) {
                month = 1;
                year++;
            } else {
                month++;
            }
            setDate(year, month);
        }
        // Runs after either arrow, so the left arrow shows one drawable at the lower bound and the
        // other drawable for later months.
        if (nowYear == year && nowMonth == month) {
            ivLeft.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.month_3));
        } else {
            ivLeft.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.back));
        }
    }


    /**
     * 日历适配器
     */
    class CalendarAdapter extends RecyclerAdapter<CalendarAdapter.ViewHolder> {

        /**
         * The adapter's own list, separate from CalendarView.Months; AddData replaces its contents
         * in place.
         */
        public List<CalendarEntity> Months = new ArrayList<>();

        /**
         * Copies the passed list instead of keeping it, then redraws every cell through
         * notifyDataSetChanged.
         */
        public void AddData(List<CalendarEntity> Months) {
            this.Months.clear();
            this.Months.addAll(Months);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.calendar_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Blank cell: empty text and a white background, because a recycled holder may still
            // show a previous day.
            if (Months.get(position).getDay() == -1) {
                holder.tvNumber.setText("");
                holder.tvNumber.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (calendar.get(Calendar.YEAR) == Months.get(position).getYear() &&
                    (calendar.get(Calendar.MONTH) + 1 == Months.get(position).getMonth())
                    && calendar.get(Calendar.DAY_OF_MONTH) == Months.get(position).getDay()) {
                //今天
                holder.tvNumber.setText("今天");
                holder.tvNumber.setBackgroundResource(R.drawable.calendar_unchecked);
            } else {
                holder.tvNumber.setText(Months.get(position).getDay() + "");
                holder.tvNumber.setBackgroundResource(R.drawable.calendar_unchecked);
            }

            // Sets the final background and text color of every non-blank cell, overriding the
            // background chosen above. Selectable cells get calendar_checked with white text; the
            // others get calendar_unchecked with black_9 text. Blank cells keep the holder's last
            // text color, which cannot be seen with empty text.
            if (Months.get(position).getDay() != -1) {
                if (Months.get(position).isChecked()) {
                    holder.tvNumber.setBackgroundResource(R.drawable.calendar_checked);
                    holder.tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    holder.tvNumber.setBackgroundResource(R.drawable.calendar_unchecked);
                    holder.tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.black_9));
                }
            }


        }

        @Override
        public int getItemCount() {
            return Months.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {


            @Bind(R.id.tv_number)
            TextView tvNumber;

            ViewHolder(View view) {
                super(view);
                // Fills tvNumber through the generated ViewBinder for this holder, which requires
                // calendar_item to contain tv_number.
                ButterKnife.bind(this, view);
            }
        }


    }

}
