/*
 * Wraps one shared Gson instance for converting between JSON text and objects.
 */
package com.syronix.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson的json与对象互转。
 */
public class AbJsonUtil {

    /**
     * Gson instances are thread-safe, so one static instance serves every call.
     */
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * 泛型（如列表）用TypeToken：new TypeToken&lt;ArrayList&lt;X&gt;&gt;(){}
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        // getType keeps the generic type arguments that a plain Class would lose to erasure.
        return gson.fromJson(json, typeToken.getType());
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }
}
