/*
 * Abstract key-value store in which string entries can carry a lifetime, while ints and booleans
 * cannot. The two-argument set overloads pass an interval of 0, which SharedPreferencesSession
 * treats as never expiring.
 */
package com.syronix.util;

import java.util.Map;

public abstract class Session {
    public abstract void set(String key, String value, long inteval);

    public void set(String key, String value) {
        set(key, value, 0);
    }

    public abstract void set(Map<String, String> vals, long inteval);

    public void set(Map<String, String> vals) {
        set(vals, 0);
    }

    public abstract String get(String key);

    public abstract void putInt(String key, int value);

    public abstract int getInt(String key, int defValue);

    public abstract void putBoolean(String key, boolean value);

    public abstract boolean getBoolean(String key, boolean defValue);
}
