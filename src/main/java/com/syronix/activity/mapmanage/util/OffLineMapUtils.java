/*
 * Returns the path of amapsdk/offlineMap under external storage, creating either folder if it is
 * missing, with a trailing slash; returns an empty string when storage is not mounted.
 */
package com.syronix.activity.mapmanage.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class OffLineMapUtils {
	/**
	 * 获取Sd卡缓存目录
	 *
	 * @param context
	 * @return 缓存目录路径
	 */
	public static String getSdCacheDir(Context context) {
		String cache = "";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File baseFile = Environment.getExternalStorageDirectory();
			File dirFile = new File(baseFile, "amapsdk");
			if (!dirFile.exists()) {
				dirFile.mkdir();
			}
			File minimapFile = new File(dirFile, "offlineMap");
			if (!minimapFile.exists()) {
				minimapFile.mkdir();
			}
			// The trailing slash lets callers append a file name directly.
			cache = minimapFile.toString() + "/";
		}
		return cache;
	}
}
