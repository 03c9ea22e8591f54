/*
 * Registers a receiver for the system broadcast sent when system dialogs close, wrapping the
 * listener given to setOnHomePressedListener. That setter must run before startWatch, since start
 * and stop only log while no receiver exists.
 */
package com.baidu.yeying.kit.eventwatch;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class HomeKeyWatcher {
	private static final String TAG = "HomeKeyWatcher";
	private Context mContext;
	private final IntentFilter mFilter;
	private YeYingRecevier mRecevier;

	// 构造函数
	public HomeKeyWatcher(Context context) {
		mContext = context;
		mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
	}

	// 设置监听
	public void setOnHomePressedListener(OnHomePressedListener listener) {
		mRecevier = new YeYingRecevier(listener);
	}

	// 开始监听，注册广播
	public void startWatch() {
		if (mRecevier != null) {
			mContext.registerReceiver(mRecevier, mFilter);
		}
		Log.d(TAG, "startWatch");
	}

	// 停止监听，注销广播
	public void stopWatch() {
		if (mRecevier != null) {
			mContext.unregisterReceiver(mRecevier);
		}
		Log.d(TAG, "stopWatch");
	}
}
