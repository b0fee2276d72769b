/*
 * Shares one Gson instance, which is thread-safe, for all conversions in both directions.
 */
package com.base.network.net;

import com.google.gson.Gson;

/**
 * Gson 的序列化与反序列化，解析失败时返回 null。
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        // Any parse exception becomes a null result.
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
