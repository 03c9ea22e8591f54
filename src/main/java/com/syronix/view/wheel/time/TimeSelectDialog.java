/*
 * Shows a full-width dialog at the bottom of the screen that lets the user pick an hour and a
 * minute on two numeric wheels. A text view at wheel1 shows the date string passed to the
 * constructor. onCreate builds the adapters through updateTimes and opens on the current hour and
 * minute. The confirm button sends that date text and "hour:minute" to the TimeSelectListener
 * declared here, which the other dialogs also use, and then closes the dialog. Changing either
 * wheel rebuilds both adapters.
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

public class TimeSelectDialog extends Dialog {

	private TextView tv_left_title = null;
	private TextView tv_right_title = null;
	private TextView mTitleTextView = null;
	private View mDecorView = null;
	private String title, leftTitle, rightTitle,data;
	private boolean scrolling = false;
	private Context context;
	private TextView mViewDate =null;
	private WheelView mViewHour =null;
	private WheelView mViewMinute = null;
	private View view;


	/**
	 * Each updateTimes call replaces these, and the confirm handler reads the current instances.
	 */
	private NumericWheelAdapter hourAdapter,minuteAdapter;


	public TimeSelectDialog(Context context,String data, String title, String leftTitle, String rightTitle,
							TimeSelectListener timeSelectListener) {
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
		// This must come before setContentView, because Android rejects feature requests once
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		view = LayoutInflater.from(context).inflate(R.layout.dialog_time_select, null);
		setContentView(view);
		super.onCreate(savedInstanceState);
		
		
		//初始化dialog
		initDialog();
		
		mDecorView = getWindow().getDecorView();
		// Unlike in the other dialogs, wheel1 is treated as a plain TextView that only displays
		// the date string.
		mViewDate = (TextView) findViewById(R.id.wheel1);
		mViewHour = (WheelView) findViewById(R.id.wheel2);
		mViewMinute = (WheelView) findViewById(R.id.wheel3);
		tv_left_title = (TextView) findViewById(R.id.tv_left_title);
		tv_right_title = (TextView) findViewById(R.id.tv_right_title);
		mTitleTextView = (TextView) findViewById(R.id.title);
		mTitleTextView.setText(title);
		tv_left_title.setText(leftTitle);
		tv_right_title.setText(rightTitle);




		tv_left_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TimeSelectDialog.this.dismiss();
			}
		});
		tv_right_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If either value is null, the click returns early and the dialog stays open.
				if (hourAdapter.getValues()==null||minuteAdapter.getValues()==null) return;

				// The date is read back from the text view, so it is the constructor's data string
				// unless the view was changed.
				timeSelectListener.getTimeSelect(mViewDate.getText().toString(), hourAdapter.getValues() +":"+minuteAdapter.getValues() );
				TimeSelectDialog.this.dismiss();

			}
		});
		// Both wheels share one handler, so a move on either one rebuilds both adapters.
		mViewHour.addChangingListener(listener);
		mViewMinute.addChangingListener(listener);

		updateTimes(mViewHour, mViewMinute);
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);

		// Both ranges start at 0, so index equals value: at 14:05, index 14 selects hour 14 and
		// index 5 selects minute 5.
		mViewHour.setCurrentItem(hour);
		mViewMinute.setCurrentItem(minute);

		// This fills the text view that the confirm handler later reads.
		mViewDate.setText(data);
	}

	private void initDialog() {
		// Non-cancelable, so onKeyDown dismisses on back itself.
		setCancelable(false);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setBackgroundDrawableResource(R.color.transparent);
		int width = Tool.getWindowWith(context);// 获得屏幕宽度
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// The width from Tool.getWindowWith, together with a height that wraps the content, makes
		// the dialog span the bottom of the screen.
		params.width = width;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(params);
	}



	/**
	 * Updates hour and minute
	 * @param timeHour hour wheel
	 * @param timeMinute minute wheel
	 */
	private void updateTimes(WheelView timeHour, WheelView timeMinute) {

		// Hours run 0 to 23 (24 entries) and minutes 0 to 59 (60 entries).
		hourAdapter = new NumericWheelAdapter(0, 23, "%02d");
		timeHour.setAdapter(hourAdapter);
		timeHour.setCyclic(true);
		timeHour.setVisibleItems(5);

		minuteAdapter = new NumericWheelAdapter(0, 59, "%02d");
		timeMinute.setAdapter(minuteAdapter);
		timeMinute.setCyclic(true);
		timeMinute.setVisibleItems(5);
	}

	private String getNowTime(Calendar mCalendarDate) {
		// Formats in the default locale and time zone as a two-digit month and day, each followed
		// by a literal character.
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
		Date date = new Date(mCalendarDate.getTimeInMillis());

		return format.format(date);

	}


	public interface TimeSelectListener {
		public void getTimeSelect(String data, String time);
	}


	/**
	 * scrolling is never set to true here, so every hour or minute change calls updateTimes.
	 */
	public OnWheelChangedListener listener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			if (!scrolling) {
				updateTimes(mViewHour, mViewMinute);
			}
		}

	};



	
	
	/**
	 * This is the nested interface from this class, which is also the listener type the other two
	 * dialogs take.
	 */
	private TimeSelectListener timeSelectListener;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Dismissing here is needed because setCancelable(false) keeps the default back handling
		// from closing the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

}
