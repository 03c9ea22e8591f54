/*
 * Shows a full-width dialog at the bottom of the screen with wheels for year, month and day. Years
 * run from 1900 up to the current year. On open, the wheels show today's date, with the year wheel
 * on the last entry. onCreate sets currentYear, builds the adapters through updateTimes and then
 * positions each wheel. The confirm button sends the year value, plus the month and day joined
 * with "-", to a TimeSelectDialog.TimeSelectListener and closes the dialog. Any change on the
 * month or day wheel rebuilds all three adapters.
 */
package com.syronix.view.wheel.time;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.tool.Tool;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyTimeSelectDialog extends Dialog {

	private TextView tv_left_title = null;
	private TextView tv_right_title = null;
	private TextView mTitleTextView = null;
	private View mDecorView = null;
	private String title, leftTitle, rightTitle,data;
	private boolean scrolling = false;
	private Context context;
	private TextView mViewDate =null;
	private WheelView mViewYear =null;
	private WheelView mViewMonth = null;
	private WheelView mViewDay = null;
	private View view;

	/**
	 * onCreate replaces this with the calendar's year before updateTimes first builds the year
	 * range from it.
	 */
	private int currentYear=2016;

	/**
	 * Each updateTimes call replaces all three adapters, and the confirm handler reads the current
	 * instances.
	 */
	private NumericWheelAdapter dayAdapter,yearAdapter,monthAdapter;


	public MyTimeSelectDialog(Context context,String data, String title, String leftTitle, String rightTitle,
							TimeSelectDialog.TimeSelectListener timeSelectListener) {
		super(context);
		this.context = context;
		this.timeSelectListener = timeSelectListener;
		this.title = title;
		this.leftTitle = leftTitle;
		this.rightTitle = rightTitle;
		this.data=data;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView adds content, or Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		view = LayoutInflater.from(context).inflate(R.layout.mydialog_time_select_layout, null);
		setContentView(view);
		super.onCreate(savedInstanceState);
		
		//初始化dialog
		initDialog();
		
		mDecorView = getWindow().getDecorView();
		mViewYear = (WheelView) findViewById(R.id.wheel1);
		mViewMonth = (WheelView) findViewById(R.id.wheel2);
		mViewDay = (WheelView) findViewById(R.id.wheel3);
		tv_left_title = (TextView) findViewById(R.id.tv_left_title);
		tv_right_title = (TextView) findViewById(R.id.tv_right_title);
		mTitleTextView = (TextView) findViewById(R.id.title);
		mTitleTextView.setText(title);
		tv_left_title.setText(leftTitle);
		tv_right_title.setText(rightTitle);




		tv_left_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyTimeSelectDialog.this.dismiss();
			}
		});
		tv_right_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If either value is null, the click does nothing and the dialog stays open.
				if (monthAdapter.getValues()==null||dayAdapter.getValues()==null) return;

				// The first argument is the year value, and the second is the month value, a
				// hyphen and the day value.
				timeSelectListener.getTimeSelect( yearAdapter.getValues()
						 , monthAdapter.getValues() +"-"+dayAdapter.getValues() );
				MyTimeSelectDialog.this.dismiss();

			}
		});
		// One shared handler serves both wheels, so moving either rebuilds every adapter.
		mViewMonth.addChangingListener(listener);
		mViewDay.addChangingListener(listener);

		Calendar calendar = Calendar.getInstance();
		currentYear=	calendar.get(Calendar.YEAR);
		updateTimes(mViewMonth, mViewDay);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DATE);

	     // Calendar.MONTH counts from 0, matching the item index of the 1-based month wheel.
	     mViewMonth.setCurrentItem(month);
		// The day range starts at 1, so the index is one less than the day: the 7th is index 6,
		// which holds 7.
		mViewDay.setCurrentItem(day-1);
		// currentYear is the upper year bound in updateTimes; it is assigned before the first call,
		// so the initial year range already ends at the current year.
		mViewYear.setCurrentItem(currentYear-1900);

	}

	private void initDialog() {
		// Because the dialog is non-cancelable, onKeyDown handles back itself by dismissing.
		setCancelable(false);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setBackgroundDrawableResource(R.color.transparent);
		int width = Tool.getWindowWith(context);// 获得屏幕宽度
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// The width from Tool.getWindowWith, together with a height that wraps the content,
		// stretches the dialog across the screen bottom.
		params.width = width;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(params);
	}



	/**
	 * Rebuilds the year, month and day adapters
	 * @param timeHour month wheel
	 * @param timeMinute day wheel
	 */
	private void updateTimes(WheelView timeHour, WheelView timeMinute) {

		 // The range covers currentYear-1900+1 entries. For a current year of 2020, that is 121
		 // entries with the last one at index 120.
		 yearAdapter =
				new NumericWheelAdapter(1900,currentYear, "%02d");
		mViewYear.setAdapter(yearAdapter);
		mViewYear.setCyclic(true);
		mViewYear.setVisibleItems(5);

		 // Ranges start at 1: 12 month values and 31 day values.
		 monthAdapter = new NumericWheelAdapter(1, 12, "%02d");
		timeHour.setAdapter(monthAdapter);
		timeHour.setCyclic(true);
		timeHour.setVisibleItems(5);

		 dayAdapter = new NumericWheelAdapter(1, 31, "%02d");
		timeMinute.setAdapter(dayAdapter);
		timeMinute.setCyclic(true);
		timeMinute.setVisibleItems(5);
	}

	private String getNowTime(Calendar mCalendarDate) {
		// The instant is formatted in the default locale and time zone as a two-digit month and
		// day, each followed by a literal character.
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
		Date date = new Date(mCalendarDate.getTimeInMillis());

		return format.format(date);

	}


	public interface TimeSelectListener {
		public void getTimeSelect(String data, String time);
	}


	/**
	 * scrolling is never set to true in this class, so every month or day change calls updateTimes
	 * and replaces the adapters.
	 */
	public OnWheelChangedListener listener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			if (!scrolling) {
				updateTimes(mViewMonth, mViewDay);
			}
		}

	};



	
	
	/**
	 * This field uses TimeSelectDialog's interface, as the constructor does. The nested interface
	 * above has the same method.
	 */
	private TimeSelectDialog.TimeSelectListener timeSelectListener;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is dismissed here, because setCancelable(false) stops the default back handling
		// from closing the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

}
