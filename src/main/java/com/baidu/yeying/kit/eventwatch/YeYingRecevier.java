package com.baidu.yeying.kit.eventwatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives ACTION_CLOSE_SYSTEM_DIALOGS and tells the listener whether the home key was pressed
 * or long pressed (the broadcast's "reason" extra).
 */
public class YeYingRecevier extends BroadcastReceiver {
	private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
	private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
	private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

	private OnHomePressedListener mListener;

	public YeYingRecevier(OnHomePressedListener listener) {
		mListener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
		if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
			// 短按 home 键
			mListener.onHomePressed();
		} else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
			// 长按 home 键（最近任务）
			mListener.onHomeLongPressed();
		}
	}
}
