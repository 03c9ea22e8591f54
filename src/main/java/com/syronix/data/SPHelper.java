/*
 * Stores and reads app settings in one private SharedPreferences file, through a single shared
 * instance. init must be given a Context first: until then addData drops its value and every
 * getter returns its default. The preferences handle is opened on first use and kept in dataSP, so
 * each method shares one handle after that. The public string constants are the keys callers pass
 * in; urgoouserid and urgoousername hold the same strings as userId and username, so each pair
 * reads and writes one stored entry.
 */
package com.syronix.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class SPHelper {

	public static final String isFirstStart = "isFirstStart";// 判断是否第一次启动 boolean,保存true
	public static final String username = "username";// 用户登录名,保存String
	public static final String logins = "logins";// 用户登录名集合,保存String
	public static final String password = "password";// 密码,保存String
	public static final String cookie = "cookie";// cookie,保存String
	public static final String userId = "userId";// userId,保存int
	public static final String getuiclientid = "clientid";// 个推ID,保存 String
	public static final String isLogin = "islogin";
	public static final String hostId = "hostId";//可可店铺id
	public static final String targetType = "targetType";
	public static final String SenderUserId = "SenderUserId";// 用户的融云id
	public static final String my_status = "status";// 用户状态
	public static final String isAutoLogin = "isAutologin";// 自动登录,保存boolean
	public static final String isAutoSave = "isAutoSave";// 记忆密码,保存boolean
	public static final String option = "option";// 记事本提示
	public static final String havemeesage = "havemeesage";
	public static final String versionCode = "versionCode";
	/**
	 * Unlike the other fields this is a mutable static value, not a key; it holds process-wide
	 * state and is never written to preferences.
	 */
	public static String zoomChatId = "";
	/**
	 * Same key string as userId, so writing through either constant overwrites the other's value.
	 */
	public static final String urgoouserid = "userId";// 优购userId
	/**
	 * Same key string as username, so both constants address one stored entry.
	 */
	public static final String urgoousername = "username";// 优购username
	public static final String urgoonickname = "nickName";// 优购nickname
	public static final String urgootoken = "urgootoken";// 优购token
	public static final String tongxf = "tongxf";
	public static final String fontsize = "fontsize";
	public static final String orderId = "orderId";//订单id

	public static final String goodsId = "goodsId";// 商品ID,保存String
	public static final String type = "type";//商品类型 1：限时购 2：拼购 3：必买
	public static final String price = "price";//商品价格
	public static final String payRequestOrderId = "payRequestOrderId";//支付时请求的id

	/**
	 * Kept only in memory; nothing in this class saves it to or loads it from preferences.
	 */
	public static final List<String> searchList = new ArrayList<String>();

	private static final String SP_DATA = "spdata";

	/**
	 * Created eagerly when the class loads; getInstance always returns this one object.
	 */
	private static final SPHelper spHelp = new SPHelper();
	/**
	 * Null until init runs; addData and every getter test it before touching preferences.
	 */
	private Context context;
	/**
	 * Opened lazily by whichever method runs first, then reused by all later calls.
	 */
	private SharedPreferences dataSP = null;

	public static SPHelper getInstance() {
		return spHelp;
	}

	/**
	 * Must run before any read or write has an effect.
	 */
	public void init(Context context) {
		this.context = context;
	}

	public void clear() {
		// Removes every key in the file and writes synchronously with commit. If init has not run,
		// the context call throws; the catch prints the exception and nothing is cleared.
		try {
			if (dataSP == null)
				dataSP = context.getSharedPreferences(SP_DATA, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = dataSP.edit();
			editor.clear();
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 添加数据
	public void addData(String key, Object value) {
		// With no context the value is silently discarded.
		if (context != null) {
			if (dataSP == null)
				dataSP = context.getSharedPreferences(SP_DATA, Context.MODE_PRIVATE);
			setValue(dataSP, key, value);
		}
	}

	// 获取String类型数据
	public String getDataString(String key) {
		// Gives null both when the key is absent and when init has not run.
		String value = null;
		if (context != null) {
			if (dataSP == null)
				dataSP = context.getSharedPreferences(SP_DATA, Context.MODE_PRIVATE);
			if (dataSP != null)
				value = dataSP.getString(key, null);
		}
		return value;
	}

	// 获取boolean类型数据
	public boolean getDataBoolean(String key) {
		// A missing key and a stored false both read as false.
		boolean value = false;
		if (context != null) {
			if (dataSP == null)
				dataSP = context.getSharedPreferences(SP_DATA, Context.MODE_PRIVATE);
			if (dataSP != null)
				value = dataSP.getBoolean(key, false);
		}
		return value;
	}

	// 获取long类型数据
	public long getDataLong(String key) {
		// Uses -1 as the missing-key default, so a stored -1 cannot be told apart from an absent
		// key.
		long value = -1;
		if (context != null) {
			if (dataSP == null)
				dataSP = context.getSharedPreferences(SP_DATA, Context.MODE_PRIVATE);
			if (dataSP != null)
				value = dataSP.getLong(key, -1);
		}
		return value;
	}

	// 获取Int类型数据
	public int getDataInt(String key) {
		// Same -1 convention as getDataLong; e.g. an unset userId reads as -1.
		int value = -1;
		if (context != null) {
			if (dataSP == null)
				dataSP = context.getSharedPreferences(SP_DATA, Context.MODE_PRIVATE);
			if (dataSP != null)
				value = dataSP.getInt(key, -1);
		}
		return value;
	}

	// 保存数据
	@SuppressLint("NewApi")
	private void setValue(SharedPreferences sp, String key, Object value) {
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			// Picks the typed put from the runtime class of value. A value of any other type, or
			// null, matches no branch, so nothing is stored but the editor is still applied.
			// Values must be read back with the matching getter, e.g. an Integer with getDataInt.
			if (value instanceof String)
				editor.putString(key, String.valueOf(value));
			else if (value instanceof Boolean)
				editor.putBoolean(key, Boolean.valueOf(String.valueOf(value)));
			else if (value instanceof Long)
				editor.putLong(key, Long.valueOf(String.valueOf(value)));
			else if (value instanceof Integer)
				editor.putInt(key, Integer.valueOf(String.valueOf(value)));
			// apply writes in the background and returns at once, while commit blocks until the
			// write finishes; apply exists only from API level 9.
			if (Build.VERSION.SDK_INT >= 9) {
				editor.apply();
			} else {
				editor.commit();
			}
		}
	}

}
