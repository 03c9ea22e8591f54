/*
 * Application class that keeps a static reference to itself and sets up process-wide services at
 * start. These are a session store, the image loader, the shared HTTP client with session headers
 * and one-minute timeouts, the messaging client (only in the main or push process), crash
 * reporting, leak detection, analytics and sharing. It then acts as a global holder for a list of
 * activities that can be finished together, for session and login state, and for the current user,
 * kept in memory and serialized to a private file. It also holds evaluation grades stored as JSON
 * in shared preferences and a province list. getHeader reads the session through mApp, so onCreate
 * assigns mApp and session before configuring the client.
 */
package com.syronix.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.ShareSDK;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cookie.store.MemoryCookieStore;
import com.lzy.okhttputils.model.HttpHeaders;
import com.syronix.data.SPHelper;
import com.syronix.entity.EvaluateGradle;
import com.syronix.entity.account.UserInfo;
import com.syronix.global.Config;
import com.syronix.global.apiConfig;
import com.syronix.mxchat.widget.MyReceiveMessageListener;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.Session;
import com.syronix.util.SharedPreferencesSession;
import com.syronix.view.wheel.mode.ProvinceModel;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MXApplication extends MultiDexApplication {
	/**
	 * Null until onCreate runs.
	 */
	public static MXApplication mApp;
	/**
	 * Milliseconds: 1000 × 60 = 60000, one minute each for connect, read and write.
	 */
	private static final int TIME_OUT = 1000 * 60;
	/**
	 * Created lazily by AddActivity; null until the first add.
	 */
	public List<Activity> mAcitivity;

	@Override
	public void onCreate() {
	    super.onCreate();
        mApp = this;

		session = new SharedPreferencesSession(this);
		initImageLoader();
		OkHttpUtils.init(this);
		// The header values are taken from the session now; logout and fundLogout later remove
		// them from the client's common headers.
		OkHttpUtils.getInstance()
				.addCommonHeaders(getHeader())//设置公共请求头
				.debug("http")          //打开调试模式
				.setCookieStore(new MemoryCookieStore())//cookie使用内存缓存（app退出后，cookie消失）
				.setConnectTimeout(TIME_OUT)
				.setReadTimeOut(TIME_OUT)
				.setWriteTimeOut(TIME_OUT);//全局的写入超时时间

		// The messaging client and its receive listener are set up only when the current process
		// name equals the package name or the named push process; a null name from
		// getCurProcessName fails both checks.
		if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext())) ||
				"io.rong.push".equals(getCurProcessName(getApplicationContext()))) {
			RongIM.init(this);
			MyReceiveMessageListener.init(this);
		}
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
		LeakCanary.install(this);
		MobclickAgent.setCatchUncaughtExceptions(true);

		ShareSDK.initSDK(this);

		SPHelper.getInstance().init(this);
	}

	public static HttpHeaders getHeader() {
		HttpHeaders headers = new HttpHeaders();
		headers.put("jsessionid", mApp.getSession().get("jsessionid"));
		headers.put("fundSessionId", mApp.getSession().get("fundSessionId"));
		return headers;
	}

	public void AddActivity(Activity activity) {
		if (mAcitivity == null) {
			mAcitivity = new ArrayList<>();
		}
		mAcitivity.add(activity);
	}

	public void RemoveActivity() {
		// Finishes every registered activity in insertion order, then empties the list so none is
		// finished twice.
		if (mAcitivity != null && mAcitivity.size() > 0) {
			for (int i = 0; i < mAcitivity.size(); i++) {
				mAcitivity.get(i).finish();
			}
			mAcitivity.clear();
		}
	}


	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}

	/**
	 * 判断会话中key对应的值是否等于cVal
	 *
	 * @param key
	 * @param cVal
	 */
	public boolean sessionEqual(String key, String cVal) {
		// A missing key counts as not equal, even when cVal is null.
		return session.get(key) != null && session.get(key).equals(cVal);
	}

	@SuppressLint("NewApi")
	public boolean hasLogin() {
		// Logged in means the stored jsessionid is non-empty; logout writes an empty string, which
		// makes this false.
		return !TextUtils.isEmpty(mApp.getSession().get("jsessionid"));
	}

	public void logout() {
		// Empties the session id, drops the header so later requests go without it, then
		// overwrites the saved user file and clears the in-memory user.
		Map<String, String> vals = new HashMap<String, String>();

		vals.put("jsessionid", "");
		OkHttpUtils.getInstance().getCommonHeaders().remove("jsessionid");
		this.session.set(vals);
		clearUser();
		user = null;
	}

	/**
	 * Same as logout but for the fund session id, leaving the user untouched.
	 */
	public void fundLogout() {
		Map<String, String> vals = new HashMap<String, String>();

		vals.put("fundSessionId", "");
		OkHttpUtils.getInstance().getCommonHeaders().remove("fundSessionId");
		this.session.set(vals);
	}

	public void removeToken() {
		Map<String, String> vals = new HashMap<String, String>();

		vals.put("token", "");
		this.session.set(vals);
	}

	public void setSessionVal(String key, String value) {
		session.set(key, value);
	}

	private void initImageLoader() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)    //设置下载的图片是否缓存在内存中
				.cacheOnDisk(true)    //设置下载的图片是否缓存在SD卡中
				.build(); //构建完成

		// The disk cache lives under external storage at base_data_path/images_cache_path, with a
		// size of 100 * 1024 * 1024 = 104857600 bytes.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
				.diskCache(new UnlimitedDiskCache(new File(Environment.getExternalStorageDirectory()
						+ File.separator + Config.base_data_path + File.separator
						+ Config.images_cache_path)))    //设置缓存路径
				.defaultDisplayImageOptions(options)
				.diskCacheSize(100 * 1024 * 1024) //硬盘缓存100MB
				.build(); //开始构建

		ImageLoader.getInstance().init(config);
	}

	private String TAG = this.getClass().getSimpleName();

	private Session session;

	/**
	 * Scans the running processes for the current pid and returns null when none matches.
	 */
	public static String getCurProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager activityManager = (ActivityManager)
				context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
				.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

	private UserInfo user;

	public UserInfo getUser_2() {
		// Falls back to the file when no user is in memory; the recovered object is not stored in
		// the field, so each call rereads the file until setUser is called.
		return this.user == null ? recoverUser() : this.user;
	}

	public void setUser(UserInfo netUser) {
		this.user = netUser;
		// A null user clears only the memory copy, and the file keeps the last saved user.
		if (user != null) {
			saveUser(user);
		}
	}

	/**
	 * Any failure, including a missing file, returns null; after clearUser the file holds a
	 * serialized null, so info.toString() throws inside the try and the catch returns null.
	 */
	private UserInfo recoverUser() {
		UserInfo info = null;
		try {
			FileInputStream fos = openFileInput(apiConfig.user_file_name);
			ObjectInputStream oinput = new ObjectInputStream(fos);
			info = (UserInfo) oinput.readObject();
			fos.close();
			oinput.close();
			Log.i(TAG, "recover user success!");
			Log.i(TAG, info.toString());
		} catch (Exception e) {
			Log.i(TAG, "recover user failed!");
			e.printStackTrace();
			info = null;
		}
		return info;
	}

	/**
	 * Overwrites the private user file with the serialized UserInfo; failures are only logged.
	 */
	public void saveUser(UserInfo user) {
		try {
			FileOutputStream fos = openFileOutput(apiConfig.user_file_name, MODE_PRIVATE);
			ObjectOutputStream oout = new ObjectOutputStream(fos);
			oout.writeObject(user);
			fos.close();
			oout.close();
			Log.i(TAG, "save user success!");
		} catch (Exception e) {
			Log.i(TAG, "save user failed!");
			e.printStackTrace();
		}
	}

	/**
	 * Writes a null object rather than deleting the file, so recoverUser then yields null.
	 */
	public void clearUser() {
		try {
			FileOutputStream fos = openFileOutput(apiConfig.user_file_name, MODE_PRIVATE);
			ObjectOutputStream oout = new ObjectOutputStream(fos);
			oout.writeObject(null);
			fos.close();
			oout.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	//保存评价评分
	public void saveEvaluateGradle(String jsonArray) {
		SharedPreferences sharedPreferences = getSharedPreferences("evaluate_gradle", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Stores the raw JSON string under one key, and getEvaluateGradle parses it back.
		editor.putString("evaluate_start", jsonArray);
		editor.commit();
	}

	//获取评价评分
	public List<EvaluateGradle> getEvaluateGradle() {
		List<EvaluateGradle> gradles = new ArrayList<>();
		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("evaluate_gradle", Activity.MODE_PRIVATE);
		String evaluate_start = sharedPreferences.getString("evaluate_start", "");
		if (!AbStrUtil.isEmpty(evaluate_start)) {
			gradles = AbJsonUtil.fromJson(evaluate_start, new TypeToken<ArrayList<EvaluateGradle>>() {
			});
		}
		// An absent or empty string, or a parse that yields null or no items, returns null and
		// never an empty list.
		if (gradles == null || gradles.size() <= 0) {
			gradles = null;
		}
		return gradles;
	}

	/**
	 * In-memory copy set by saveProvinceList; getProvinceList reads only this field, not
	 * province.dat, so it is null in a new process until saved again.
	 */
	List<ProvinceModel> provinceList;

	/**
	 * 省市信息保存
	 *
	 * @param province
	 */
	public void saveProvinceList(List<ProvinceModel> province) {
		try {
			// Kept in memory even when writing the file fails.
			provinceList = province;
			FileOutputStream fos = openFileOutput("province.dat", MODE_PRIVATE);
			ObjectOutputStream oout = new ObjectOutputStream(fos);
			oout.writeObject(provinceList);
			fos.close();
			oout.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获得省市信息
	 *
	 * @return
	 */
	public List<ProvinceModel> getProvinceList() {
		return provinceList;
	}
}
