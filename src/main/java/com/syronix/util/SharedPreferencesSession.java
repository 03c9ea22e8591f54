/*
 * Implements Session on Android SharedPreferences, by default the private file "session". Strings
 * are stored as "expireTime:value", where expireTime is Unix seconds, or 0 for no expiry. get
 * decodes an entry and returns null once that time has passed. Int and boolean entries are stored
 * directly, without expiry. Every write is committed synchronously.
 */
package com.syronix.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class SharedPreferencesSession extends Session {
    public SharedPreferencesSession(Context context) {
        this(context, DEFAULT_SESSION_FILE);
    }

    public SharedPreferencesSession(Context context, String filename) {
        this.sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    private static final String DEFAULT_SESSION_FILE = "session";

    protected SharedPreferences sp;

    protected static class Value {
        protected String value;
        protected long expireTime;

        public Value(String value, long expireTime) {
            this.value = value;
            this.expireTime = expireTime;
        }

        public Value(String value) {
            this(value, 0);
        }

        @Override
        public String toString() {
            return expireTime + ":" + value;
        }

        /**
         * Splits at the first colon, so a value that contains colons survives: "0:a:b" gives value
         * "a:b" and expiry 0. Text with no colon yields null, and a non-numeric prefix throws
         * NumberFormatException.
         */
        public static Value toValue(String valueStr) {
            Value value = null;
            if (valueStr != null) {
                int pos = valueStr.indexOf(':');
                if (pos != -1) {
                    value = new Value(valueStr.substring(pos + 1), Long.parseLong(valueStr.substring(0, pos)));
                }
            }
            return value;
        }
    }

    @Override
    public void set(String key, String value, long inteval) {
        if (inteval <= 0) {
            sp.edit().putString(key, new Value(value).toString()).commit();
        } else {
            // Expiry is the current time in seconds plus the interval: at time 1000 with interval
            // 60, the entry is stored as "1060:value".
            sp.edit().putString(key, new Value(value, new Date().getTime() / 1000 + inteval).toString()).commit();
        }
    }

    @Override
    public void set(Map<String, String> vals, long inteval) {
        // One editor collects every entry and commits them together, so all of them get the same
        // expiry.
        SharedPreferences.Editor editor = sp.edit();
        Iterator<String> i = vals.keySet().iterator();
        while (i.hasNext()) {
            String key = i.next();
            String value = vals.get(key);
            if (inteval <= 0) {
                editor.putString(key, new Value(value).toString());
            } else {
                editor.putString(key, new Value(value, new Date().getTime() / 1000 + inteval).toString());
            }
        }
        editor.commit();
    }

    @Override
    public String get(String key) {
        Value val = Value.toValue(sp.getString(key, null));
        // Expired entries are not removed; they only read as null.
        return val != null ? ((val.expireTime <= 0 || val.expireTime > new Date().getTime() / 1000) ? val.value : null)
                : null;
    }

    @Override
    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }

    @Override
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
