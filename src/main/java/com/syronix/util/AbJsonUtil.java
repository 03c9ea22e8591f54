package com.syronix.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;

/**
 * Gson的json与对象互转。
 */
public class AbJsonUtil {

    /**
     * File 按路径字符串读写（JVM 上 Gson 不能反射 java.io.File 的字段，如 EvaluateSuccessData.uploadFile）
     */
    private static final Gson gson = new GsonBuilder().registerTypeAdapter(File.class, new TypeAdapter<File>() {
        @Override
        public void write(JsonWriter out, File file) throws IOException {
            if (file == null) out.nullValue();
            else out.value(file.getPath());
        }

        @Override
        public File read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return new File(in.nextString());
        }
    }).create();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * 泛型（如列表）用TypeToken：new TypeToken&lt;ArrayList&lt;X&gt;&gt;(){}
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }
}
