/*
 * Shows a full-width dialog at the bottom of the screen with three numeric wheels for year, month
 * and day. It opens on the current year, month and day. onCreate inflates the layout, sizes the
 * window, wires the two title buttons and builds the adapters through updateTimes. The confirm
 * button passes the year and month values to a TimeSelectDialog.TimeSelectListener and then closes
 * the dialog. A change on the month or day wheel calls updateTimes again, which replaces all three
 * adapters.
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

public class MyNewTimeSelectDialog extends Dialog {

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
	 * onCreate replaces this with the calendar's year before the first updateTimes call reads it.
	 */
	private int currentYear=2016;

	/**
	 * Each updateTimes call replaces all three adapters, and the confirm handler reads whichever
	 * instances are current at the time of the click.
	 */
	private NumericWheelAdapter dayAdapter,yearAdapter,monthAdapter;


	public MyNewTimeSelectDialog(Context context,String data, String title, String leftTitle, String rightTitle,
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
		// Android requires the no-title feature to be requested before setContentView and throws
		// if content has already been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		view = LayoutInflater.from(context).inflate(R.layout.mynewdialog_time_select_layout, null);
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
				MyNewTimeSelectDialog.this.dismiss();
			}
		});
		tv_right_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (monthAdapter.getValues()==null||monthAdapter.getValues()==null) return;

				// The listener gets the year adapter's value as its first argument and the month
				// adapter's value as its second.
				timeSelectListener.getTimeSelect( yearAdapter.getValues()
						 , monthAdapter.getValues() );
				MyNewTimeSelectDialog.this.dismiss();

			}
		});
		// Both wheels share one handler, so moving either one rebuilds every adapter through
		// updateTimes.
		mViewMonth.addChangingListener(listener);
		mViewDay.addChangingListener(listener);
		// This must run before updateTimes, because currentYear becomes the first year of the
		// range built there.
		currentYear = Calendar.getInstance().get(Calendar.YEAR);
		updateTimes(mViewMonth, mViewDay);
		Calendar calendar = Calendar.getInstance();
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DATE);

		// Calendar.MONTH is zero-based (March is 2), matching the index of the 1-12 month wheel.
		mViewMonth.setCurrentItem(month);
		// The day range starts at 0, so index equals value: on the 5th, index 5 selects the entry
		// 05.
		mViewDay.setCurrentItem(day);
		// updateTimes reads currentYear as the year range's lower bound, so the current year is
		// the first entry of every year adapter.
		mViewYear.setCurrentItem(0);

		

	}

	private void initDialog() {
		// The dialog is made non-cancelable, so outside touches and the default back handling do
		// not close it; onKeyDown dismisses on back instead.
		setCancelable(false);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setBackgroundDrawableResource(R.color.transparent);
		int width = Tool.getWindowWith(context);// 获得屏幕宽度
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// The width from Tool.getWindowWith, combined with a height that wraps the content, lets
		// the dialog span the screen along the bottom edge.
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

		 // Years run from currentYear up to 2030, so index 0 is always the current year.
		 yearAdapter =
				new NumericWheelAdapter(currentYear,2030, "%02d");
		mViewYear.setAdapter(yearAdapter);
		mViewYear.setCyclic(true);
		mViewYear.setVisibleItems(5);

		 // Months run 1-12; the day range includes 0, giving 32 day entries.
		 monthAdapter = new NumericWheelAdapter(1, 12, "%02d");
		timeHour.setAdapter(monthAdapter);
		timeHour.setCyclic(true);
		timeHour.setVisibleItems(5);

		 dayAdapter = new NumericWheelAdapter(0, 31, "%02d");
		timeMinute.setAdapter(dayAdapter);
		timeMinute.setCyclic(true);
		timeMinute.setVisibleItems(5);
	}

	private String getNowTime(Calendar mCalendarDate) {
		// The calendar's instant is formatted with the default locale and time zone as a two-digit
		// month and a two-digit day, each followed by a literal character.
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
		Date date = new Date(mCalendarDate.getTimeInMillis());

		return format.format(date);

	}


	public interface TimeSelectListener {
		public void getTimeSelect(String data, String time);
	}


	/**
	 * scrolling starts false and nothing in this class sets it, so every change on the month or
	 * day wheel rebuilds all three adapters.
	 */
	public OnWheelChangedListener listener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			if (!scrolling) {
				updateTimes(mViewMonth, mViewDay);
			}
		}

	};



	
	
	/**
	 * This field uses TimeSelectDialog's interface, which is what the constructor accepts. The
	 * nested TimeSelectListener above declares the same method.
	 */
	private TimeSelectDialog.TimeSelectListener timeSelectListener;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The dialog is dismissed before the key is passed on, because setCancelable(false) keeps
		// the default back handling from closing it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

}
